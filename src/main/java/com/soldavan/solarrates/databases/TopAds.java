/*
 * Holds three string fields (topad, visible and visit) that can be passed between Android
 * components as a Parcel or turned into a map. The Parcel constructor reads them in the order
 * writeToParcel writes them. All three are strings, so reordering only one side swaps their values
 * without any error.
 */
package com.soldavan.solarrates.databases;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;

public class TopAds implements Parcelable {

    private String topad;
    private String visible;
    private String visit;

    protected TopAds(Parcel in) {
        topad = in.readString();
        visible = in.readString();
        visit = in.readString();
    }

    public static final Creator<TopAds> CREATOR = new Creator<TopAds>() {
        @Override
        public TopAds createFromParcel(Parcel in) {
            return new TopAds(in);
        }

        @Override
        public TopAds[] newArray(int size) {
            return new TopAds[size];
        }
    };

    /**
     * All three fields stay null until they are set.
     */
    public TopAds() {
    }

    /**
     * The keys equal the field names, and a null field is stored as a null value.
     */
    public HashMap<String,Object> toMap(){
        HashMap<String, Object> result = new HashMap<>();
        result.put("topad",topad);
        result.put("visible",visible);
        result.put("visit",visit);
        return result;
    }

    public String getVisit() {
        return visit;
    }

    public void setVisit(String visit) {
        this.visit = visit;
    }

    public String getTopad() {
        return topad;
    }

    public void setTopad(String topad) {
        this.topad = topad;
    }

    public String getVisible() {
        return visible;
    }

    public void setVisible(String visible) {
        this.visible = visible;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(topad);
        parcel.writeString(visible);
        parcel.writeString(visit);
    }
}
