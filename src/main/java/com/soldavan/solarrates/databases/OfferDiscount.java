/*
 * Holds a discount as a long and an offer string. It can be passed between Android components as a
 * Parcel or turned into a map. The Parcel constructor reads discount first and then offer1,
 * matching writeToParcel.
 */
package com.soldavan.solarrates.databases;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;

public class OfferDiscount implements Parcelable {
    private long discount;
    private String offer1;

    protected OfferDiscount(Parcel in) {
        discount = in.readLong();
        offer1 = in.readString();
    }

    public static final Creator<OfferDiscount> CREATOR = new Creator<OfferDiscount>() {
        @Override
        public OfferDiscount createFromParcel(Parcel in) {
            return new OfferDiscount(in);
        }

        @Override
        public OfferDiscount[] newArray(int size) {
            return new OfferDiscount[size];
        }
    };

    /**
     * The keys equal the field names, and discount is boxed to a Long.
     */
    public HashMap<String,Object> toMap(){
        HashMap<String, Object> result = new HashMap<>();
        result.put("discount",discount);
        result.put("offer1",offer1);
        return result;
    }

    /**
     * Leaves discount at 0 and offer1 null until the setters run.
     */
    public OfferDiscount() {
    }

    public long getDiscount() {
        return discount;
    }

    public void setDiscount(long discount) {
        this.discount = discount;
    }

    public String getOffer1() {
        return offer1;
    }

    public void setOffer1(String offer1) {
        this.offer1 = offer1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(discount);
        parcel.writeString(offer1);
    }
}
