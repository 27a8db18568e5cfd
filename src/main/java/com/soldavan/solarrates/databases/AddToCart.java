/*
 * Holds one cart entry (an item code, a long date value and a paid marker) that can be passed
 * between Android components as a Parcel or flattened into a key-value map. The Parcel constructor
 * and writeToParcel must handle the three fields in the same order: item_code, bdate, paid.
 */
package com.soldavan.solarrates.databases;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;

public class AddToCart implements Parcelable {
    public String item_code;
    public long bdate;
    public String paid;

    protected AddToCart(Parcel in) {
        item_code = in.readString();
        bdate = in.readLong();
        paid = in.readString();
    }

    /**
     * Lets the Android framework rebuild an AddToCart from a Parcel and allocate typed arrays of
     * it.
     */
    public static final Creator<AddToCart> CREATOR = new Creator<AddToCart>() {
        @Override
        public AddToCart createFromParcel(Parcel in) {
            return new AddToCart(in);
        }

        @Override
        public AddToCart[] newArray(int size) {
            return new AddToCart[size];
        }
    };

    /**
     * Leaves the string fields null and bdate at 0 until the setters or public fields are
     * assigned.
     */
    public AddToCart() {
    }

    /**
     * The map keys equal the field names, and bdate is boxed to a Long.
     */
    public HashMap<String,Object> toMap(){
        HashMap<String, Object> result = new HashMap<>();
        result.put("item_code",item_code);
        result.put("bdate",bdate);
        result.put("paid",paid);
        return result;
    }

    public String getItem_code() {
        return item_code;
    }

    public void setItem_code(String item_code) {
        this.item_code = item_code;
    }

    public long getBdate() {
        return bdate;
    }

    public void setBdate(long bdate) {
        this.bdate = bdate;
    }

    public String getPaid() {
        return paid;
    }

    public void setPaid(String paid) {
        this.paid = paid;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(item_code);
        parcel.writeLong(bdate);
        parcel.writeString(paid);
    }
}
