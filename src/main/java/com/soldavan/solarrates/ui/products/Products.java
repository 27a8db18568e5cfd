/*
 * Holds one product record that Firebase fills through the no-argument constructor and setters,
 * and that screens pass to each other as a Parcelable. writeToParcel and the Parcel constructor
 * must handle the same fields in the same order, because the parcel holds values without names.
 * Adding a field means adding it to both in matching positions, and to toMap if it is stored.
 * toMap gives the same fields as a map keyed by their stored names.
 */
package com.soldavan.solarrates.ui.products;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashMap;

public class Products implements Parcelable {

    private ArrayList<String> imageArrays;
    private String pro_name;
    private long price;
    private String desc;
    private String item_code;
    private long discount;
    private HashMap<String, String> ship_details, tech_spec;
    private String offer_code;
    /**
     * Whole-number rating, converted to float when shown on a RatingBar.
     */
    private long rating;
    private String item,sub_item;
    private long mrp;
    /**
     * Compared with "yes" and "no" by the display adapter, which requires it to be non-null.
     */
    private String available;

    /**
     * Firebase getValue(Products.class) needs this public no-argument constructor to build the
     * object before setting its fields.
     */
    public Products()
    {

    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; any mismatch shifts every later
     * value into the wrong field.
     */
    protected Products(Parcel in) {
        // createStringArrayList returns null when writeStringList was given null, so a null image
        // list survives the round trip.
        imageArrays = in.createStringArrayList();
        pro_name = in.readString();
        price = in.readLong();
        desc = in.readString();
        item_code = in.readString();
        discount = in.readLong();
        // Both maps are read with a String class loader, matching their String keys and values.
        ship_details = in.readHashMap(String.class.getClassLoader());
        tech_spec = in.readHashMap(String.class.getClassLoader());
        offer_code = in.readString();
        rating = in.readLong();
        item = in.readString();
        sub_item = in.readString();
        mrp = in.readLong();
        available = in.readString();
    }

    /**
     * Used by the platform when the product is read back with getParcelable, as the description
     * screen receives it.
     */
    public static final Creator<Products> CREATOR = new Creator<Products>() {
        @Override
        public Products createFromParcel(Parcel in) {
            return new Products(in);
        }

        @Override
        public Products[] newArray(int size) {
            return new Products[size];
        }
    };

    /**
     * Keys are the stored field names, so getValue(Products.class) maps them back.
     */
    public HashMap<Object,Object> toMap()
    {
        HashMap<Object,Object> hashMap = new HashMap<>();
        hashMap.put("imageArrays",imageArrays);
        hashMap.put("pro_name",pro_name);
        hashMap.put("price",price);
        hashMap.put("desc",desc);
        hashMap.put("item_code",item_code);
        hashMap.put("discount",discount);
        hashMap.put("ship_details",ship_details);
        hashMap.put("tech_spec",tech_spec);
        hashMap.put("offer_code",offer_code);
        hashMap.put("rating",rating);
        hashMap.put("item",item);
        hashMap.put("sub_item",sub_item);
        hashMap.put("mrp",mrp);
        hashMap.put("available",available);

        return hashMap;
    }

    public String getAvailable() {
        return available;
    }

    public void setAvailable(String available) {
        this.available = available;
    }

    public long getMrp() {
        return mrp;
    }

    public void setMrp(long mrp) {
        this.mrp = mrp;
    }

    public String getItem() {
        return item;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public String getSub_item() {
        return sub_item;
    }

    public void setSub_item(String sub_item) {
        this.sub_item = sub_item;
    }

    public long getRating() {
        return rating;
    }

    public void setRating(long rating) {
        this.rating = rating;
    }

    public long getDiscount() {
        return discount;
    }

    public void setDiscount(long discount) {
        this.discount = discount;
    }

    public ArrayList<String> getImageArrays() {
        return imageArrays;
    }

    public void setImageArrays(ArrayList<String> imageArrays) {
        this.imageArrays = imageArrays;
    }

    public String getPro_name() {
        return pro_name;
    }

    public void setPro_name(String pro_name) {
        this.pro_name = pro_name;
    }

    public long getPrice() {
        return price;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getItem_code() {
        return item_code;
    }

    public void setItem_code(String item_code) {
        this.item_code = item_code;
    }

    public HashMap<String, String> getShip_details() {
        return ship_details;
    }

    public void setShip_details(HashMap<String, String> ship_details) {
        this.ship_details = ship_details;
    }

    public HashMap<String, String> getTech_spec() {
        return tech_spec;
    }

    public void setTech_spec(HashMap<String, String> tech_spec) {
        this.tech_spec = tech_spec;
    }

    public String getOffer_code() {
        return offer_code;
    }

    public void setOffer_code(String offer_code) {
        this.offer_code = offer_code;
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Each write here must stay paired, in the same position, with a read in the Parcel
        // constructor.
        parcel.writeStringList(imageArrays);
        parcel.writeString(pro_name);
        parcel.writeLong(price);
        parcel.writeString(desc);
        parcel.writeString(item_code);
        parcel.writeLong(discount);
        parcel.writeMap(ship_details);
        parcel.writeMap(tech_spec);
        parcel.writeString(offer_code);
        parcel.writeLong(rating);
        parcel.writeString(item);
        parcel.writeString(sub_item);
        parcel.writeLong(mrp);
        parcel.writeString(available);
    }
}
