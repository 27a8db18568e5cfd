/*
 * Holds one profile as thirteen nullable strings and moves it three ways. toMap serves database
 * writes, the getters and setters with the no-arg constructor map snapshots back, and the Parcel
 * constructor with writeToParcel serves bundles. Each path lists every field by hand, so adding or
 * renaming a field means changing toMap, both Parcel methods and the accessor pair together. The
 * map keys must also match the property names the getters expose, such as getUser_name for
 * "user_name". Otherwise a written map will not read back into the same fields.
 */
package com.soldavan.solarrates;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;

/**
 * Profile stored under users/<uid>. Every field is a string; toMap keys equal the field names, so
 * a written map reads back into this class. Parcelable because the post detail receives it in a
 * bundle under "user".
 */
public class Users implements Parcelable {
    private String uid;
    private String user_type;
    private String user_name;
    private String user_businessname;
    private String user_email;
    private String user_mobile;
    private String user_gstin;
    private String user_address;
    private String user_state;
    private String user_city;
    private String user_pincode;
    private String user_country;
    private String user_image;

    /**
     * Public and argument-free so mappers such as Firebase getValue can create the object before
     * calling the setters.
     */
    public Users() {
    }

    /**
     * Reads the thirteen strings in the order writeToParcel writes them.
     */
    protected Users(Parcel in) {
        // readString returns null where null was written, so unset fields stay null after the
        // round trip.
        uid = in.readString();
        user_type = in.readString();
        user_name = in.readString();
        user_businessname = in.readString();
        user_email = in.readString();
        user_mobile = in.readString();
        user_gstin = in.readString();
        user_address = in.readString();
        user_state = in.readString();
        user_city = in.readString();
        user_pincode = in.readString();
        user_country = in.readString();
        user_image = in.readString();
    }

    /**
     * Android looks for this static field by name when it rebuilds a Users from a bundle; newArray
     * supplies typed arrays.
     */
    public static final Creator<Users> CREATOR = new Creator<Users>() {
        @Override
        public Users createFromParcel(Parcel in) {
            return new Users(in);
        }

        @Override
        public Users[] newArray(int size) {
            return new Users[size];
        }
    };

    public HashMap<String, Object> toMap() {
        // A new map is built on each call, so the caller may change it freely. Every key is
        // present even when its field is null, and a null value written with Firebase
        // updateChildren deletes that child instead of keeping it.
        HashMap<String, Object> result = new HashMap<>();
        result.put("uid", uid);
        result.put("user_type", user_type);
        result.put("user_name", user_name);
        result.put("user_businessname", user_businessname);
        result.put("user_email", user_email);
        result.put("user_mobile", user_mobile);
        result.put("user_gstin", user_gstin);
        result.put("user_address", user_address);
        result.put("user_state", user_state);
        result.put("user_city", user_city);
        result.put("user_pincode", user_pincode);
        result.put("user_country", user_country);
        result.put("user_image", user_image);
        return result;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUser_type() {
        return user_type;
    }

    public void setUser_type(String user_type) {
        this.user_type = user_type;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getUser_businessname() {
        return user_businessname;
    }

    public void setUser_businessname(String user_businessname) {
        this.user_businessname = user_businessname;
    }

    public String getUser_email() {
        return user_email;
    }

    public void setUser_email(String user_email) {
        this.user_email = user_email;
    }

    public String getUser_mobile() {
        return user_mobile;
    }

    public void setUser_mobile(String user_mobile) {
        this.user_mobile = user_mobile;
    }

    public String getUser_gstin() {
        return user_gstin;
    }

    public void setUser_gstin(String user_gstin) {
        this.user_gstin = user_gstin;
    }

    public String getUser_address() {
        return user_address;
    }

    public void setUser_address(String user_address) {
        this.user_address = user_address;
    }

    public String getUser_state() {
        return user_state;
    }

    public void setUser_state(String user_state) {
        this.user_state = user_state;
    }

    public String getUser_city() {
        return user_city;
    }

    public void setUser_city(String user_city) {
        this.user_city = user_city;
    }

    public String getUser_pincode() {
        return user_pincode;
    }

    public void setUser_pincode(String user_pincode) {
        this.user_pincode = user_pincode;
    }

    public String getUser_country() {
        return user_country;
    }

    public void setUser_country(String user_country) {
        this.user_country = user_country;
    }

    public String getUser_image() {
        return user_image;
    }

    public void setUser_image(String user_image) {
        this.user_image = user_image;
    }

    @Override
    public int describeContents() {
        // Zero because only strings are written, with no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The write order must mirror the Parcel constructor exactly, uid first and user_image
        // last.
        parcel.writeString(uid);
        parcel.writeString(user_type);
        parcel.writeString(user_name);
        parcel.writeString(user_businessname);
        parcel.writeString(user_email);
        parcel.writeString(user_mobile);
        parcel.writeString(user_gstin);
        parcel.writeString(user_address);
        parcel.writeString(user_state);
        parcel.writeString(user_city);
        parcel.writeString(user_pincode);
        parcel.writeString(user_country);
        parcel.writeString(user_image);
    }
}
