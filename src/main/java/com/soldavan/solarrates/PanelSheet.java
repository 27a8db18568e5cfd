/*
 * Carries one panel sheet row: a company name, a panel type and five nullable Long fields. toMap
 * produces a string-keyed map of all seven fields, and the Parcelable pair writes and reads them
 * in a fixed order that must match exactly. Each Long is written as a flag byte, 0 for null or 1
 * followed by the value, so absent numbers survive a round trip as null instead of turning into
 * zero.
 */
package com.soldavan.solarrates;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

public class PanelSheet implements Parcelable {
    private String comp_name;
    /**
     * Each Long field is boxed so it can be null, which the flag-byte encoding below preserves.
     */
    private Long panel_quantity;
    private Long panel_rate;
    private String panel_type;
    private Long panel_wp;
    private Long total_rate;
    private Long total_wp;

    public PanelSheet() {
    }

    /**
     * Reads in the write order: a string, two flagged longs, a string, then three flagged longs.
     * For example, with panel_quantity null and panel_rate 5 it reads flag 0, then flag 1 and the
     * long 5, then panel_type.
     */
    protected PanelSheet(Parcel in) {
        comp_name = in.readString();
        if (in.readByte() == 0) {
            panel_quantity = null;
        } else {
            panel_quantity = in.readLong();
        }
        if (in.readByte() == 0) {
            panel_rate = null;
        } else {
            panel_rate = in.readLong();
        }
        panel_type = in.readString();
        if (in.readByte() == 0) {
            panel_wp = null;
        } else {
            panel_wp = in.readLong();
        }
        if (in.readByte() == 0) {
            total_rate = null;
        } else {
            total_rate = in.readLong();
        }
        if (in.readByte() == 0) {
            total_wp = null;
        } else {
            total_wp = in.readLong();
        }
    }

    /**
     * createFromParcel delegates to the parcel constructor; newArray only allocates an empty array
     * of the given size.
     */
    public static final Creator<PanelSheet> CREATOR = new Creator<PanelSheet>() {
        @Override
        public PanelSheet createFromParcel(Parcel in) {
            return new PanelSheet(in);
        }

        @Override
        public PanelSheet[] newArray(int size) {
            return new PanelSheet[size];
        }
    };

    public String getComp_name() {
        return comp_name;
    }

    public void setComp_name(String comp_name) {
        this.comp_name = comp_name;
    }

    public Long getPanel_quantity() {
        return panel_quantity;
    }

    public void setPanel_quantity(Long panel_quantity) {
        this.panel_quantity = panel_quantity;
    }

    public Long getPanel_rate() {
        return panel_rate;
    }

    public void setPanel_rate(Long panel_rate) {
        this.panel_rate = panel_rate;
    }

    public String getPanel_type() {
        return panel_type;
    }

    public void setPanel_type(String panel_type) {
        this.panel_type = panel_type;
    }


    public Long getPanel_wp() {
        return panel_wp;
    }

    public void setPanel_wp(Long panel_wp) {
        this.panel_wp = panel_wp;
    }

    public Long getTotal_rate() {
        return total_rate;
    }

    public void setTotal_rate(Long total_rate) {
        this.total_rate = total_rate;
    }

    public Long getTotal_wp() {
        return total_wp;
    }

    public void setTotal_wp(Long total_wp) {
        this.total_wp = total_wp;
    }

    /**
     * Returns a new HashMap with seven keys named after the fields. A null field appears with a
     * null value rather than being left out. The declared type is Map, unlike Inquery.toMap, which
     * returns HashMap.
     */
    public Map<String, Object> toMap() {
        HashMap<String, Object> result = new HashMap<>();
        result.put("comp_name", comp_name);
        result.put("panel_quantity", panel_quantity);
        result.put("panel_rate", panel_rate);
        result.put("panel_type", panel_type);
        result.put("panel_wp", panel_wp);
        result.put("total_rate", total_rate);
        result.put("total_wp", total_wp);
        return result;
    }

    /**
     * Writes comp_name first, then a presence byte before each Long's value, with panel_type in
     * third position. Any change here must be mirrored in the parcel constructor, or every later
     * field is read misaligned.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(comp_name);
        if (panel_quantity == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeLong(panel_quantity);
        }
        if (panel_rate == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeLong(panel_rate);
        }
        parcel.writeString(panel_type);
        if (panel_wp == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeLong(panel_wp);
        }
        if (total_rate == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeLong(total_rate);
        }
        if (total_wp == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeLong(total_wp);
        }
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
