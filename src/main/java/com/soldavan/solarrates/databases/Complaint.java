/*
 * Carries one complaint record (user id, item code, complaint code, a long date value, a
 * resolution marker and a transaction id) so it can be passed between Android components as a
 * Parcel or flattened into a map. The Parcel constructor reads the fields in exactly the order
 * writeToParcel writes them. A new field has to be added to both methods at the same position, and
 * to toMap.
 */
package com.soldavan.solarrates.databases;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;

public class Complaint implements Parcelable {
    private String uid;
    private String itemcode;
    private String comp_code;
    private long com_date;
    private String resolve;
    private String tran_id;

    /**
     * Leaves the five strings null and com_date at 0, for code that fills the record through its
     * setters.
     */
    public Complaint() {
     }

    protected Complaint(Parcel in) {
        uid = in.readString();
        itemcode = in.readString();
        comp_code = in.readString();
        com_date = in.readLong();
        resolve = in.readString();
        tran_id = in.readString();
    }

    /**
     * Framework entry point that recreates a Complaint from a Parcel and allocates arrays of it.
     */
    public static final Creator<Complaint> CREATOR = new Creator<Complaint>() {
        @Override
        public Complaint createFromParcel(Parcel in) {
            return new Complaint(in);
        }

        @Override
        public Complaint[] newArray(int size) {
            return new Complaint[size];
        }
    };

    /**
     * Produces six entries whose keys equal the field names, with com_date boxed to a Long.
     */
    public HashMap<String,Object> toMap(){
        HashMap<String, Object> result = new HashMap<>();
        result.put("uid",uid);
        result.put("itemcode",itemcode);
        result.put("comp_code",comp_code);
        result.put("com_date",com_date);
        result.put("resolve",resolve);
        result.put("tran_id",tran_id);
        return result;
    }

    public String getTran_id() {
        return tran_id;
    }

    public void setTran_id(String tran_id) {
        this.tran_id = tran_id;
    }

    public String getResolve() {
        return resolve;
    }

    public void setResolve(String resolve) {
        this.resolve = resolve;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getItemcode() {
        return itemcode;
    }

    public void setItemcode(String itemcode) {
        this.itemcode = itemcode;
    }

    public String getComp_code() {
        return comp_code;
    }

    public void setComp_code(String comp_code) {
        this.comp_code = comp_code;
    }

    public long getCom_date() {
        return com_date;
    }

    public void setCom_date(long com_date) {
        this.com_date = com_date;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is ignored. The values are written in declaration order: two strings,
     * then the three remaining string and long values in the same sequence the constructor reads
     * them.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(uid);
        parcel.writeString(itemcode);
        parcel.writeString(comp_code);
        parcel.writeLong(com_date);
        parcel.writeString(resolve);
        parcel.writeString(tran_id);
    }
}
