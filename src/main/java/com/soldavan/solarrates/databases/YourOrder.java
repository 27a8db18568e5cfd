/*
 * Carries one order as eighteen nullable strings between the database and the order screens. The
 * Parcel constructor and writeToParcel each list the same fields by hand and must keep one order,
 * txnid first and imageurl last. Reading goes purely by position, so a field added to one method
 * and not the other shifts every later value into the wrong field without any error. The no-arg
 * constructor and the getter and setter pairs let a snapshot map onto the class by property name.
 * Those names come from the accessors, so getIbibo_code maps to "ibibo_code".
 */
package com.soldavan.solarrates.databases;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One order under orders/<uid>. Every field is a string, as the payment answer gives it: udf1 to
 * udf5 carry address, city, state, country and mobile number, addedon is "yyyy-MM-dd hh:mm:ss",
 * and invoice is a link or "available soon". Parcelable because the order detail receives it in a
 * bundle under "yorder".
 */
public class YourOrder implements Parcelable {
    private String txnid;
    /**
     * amount, quantity and discount are all kept as text, so any sum or comparison must parse them
     * first. A blank or non-numeric value makes that parse fail.
     */
    private String amount;
    private String product_info;
    private String first_name;
    private String email;
    private String udf1;
    private String udf2;
    private String udf3;
    private String udf4;
    private String udf5;
    private String addedon;
    private String quantity;
    private String discount;
    private String ibibo_code;
    private String track_id;
    private String invoice;
    private String itemcode;
    private String imageurl;

    /**
     * Public and argument-free so a mapper can create the order before calling the setters.
     */
    public YourOrder() {
    }

    /**
     * Reads the strings in the order writeToParcel writes them.
     */
    protected YourOrder(Parcel in) {
        // readString returns null for fields written as null, so values missing from the payment
        // answer stay null after the round trip.
        txnid = in.readString();
        amount = in.readString();
        product_info = in.readString();
        first_name = in.readString();
        email = in.readString();
        udf1 = in.readString();
        udf2 = in.readString();
        udf3 = in.readString();
        udf4 = in.readString();
        udf5 = in.readString();
        addedon = in.readString();
        quantity = in.readString();
        discount = in.readString();
        ibibo_code = in.readString();
        track_id = in.readString();
        invoice = in.readString();
        itemcode = in.readString();
        imageurl = in.readString();
    }

    /**
     * Android looks up this static field by name when it rebuilds a YourOrder from a bundle;
     * newArray supplies typed arrays.
     */
    public static final Creator<YourOrder> CREATOR = new Creator<YourOrder>() {
        @Override
        public YourOrder createFromParcel(Parcel in) {
            return new YourOrder(in);
        }

        @Override
        public YourOrder[] newArray(int size) {
            return new YourOrder[size];
        }
    };

    public String getTxnid() {
        return txnid;
    }

    public void setTxnid(String txnid) {
        this.txnid = txnid;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getProduct_info() {
        return product_info;
    }

    public void setProduct_info(String product_info) {
        this.product_info = product_info;
    }

    public String getFirst_name() {
        return first_name;
    }

    public void setFirst_name(String first_name) {
        this.first_name = first_name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getUdf1() {
        return udf1;
    }

    public void setUdf1(String udf1) {
        this.udf1 = udf1;
    }

    public String getUdf2() {
        return udf2;
    }

    public void setUdf2(String udf2) {
        this.udf2 = udf2;
    }

    public String getUdf3() {
        return udf3;
    }

    public void setUdf3(String udf3) {
        this.udf3 = udf3;
    }

    public String getUdf4() {
        return udf4;
    }

    public void setUdf4(String udf4) {
        this.udf4 = udf4;
    }

    public String getUdf5() {
        return udf5;
    }

    public void setUdf5(String udf5) {
        this.udf5 = udf5;
    }

    public String getAddedon() {
        return addedon;
    }

    public void setAddedon(String addedon) {
        this.addedon = addedon;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getIbibo_code() {
        return ibibo_code;
    }

    public void setIbibo_code(String ibibo_code) {
        this.ibibo_code = ibibo_code;
    }

    public String getTrack_id() {
        return track_id;
    }

    public void setTrack_id(String track_id) {
        this.track_id = track_id;
    }

    public String getInvoice() {
        return invoice;
    }

    public void setInvoice(String invoice) {
        this.invoice = invoice;
    }

    public String getItemcode() {
        return itemcode;
    }

    public void setItemcode(String itemcode) {
        this.itemcode = itemcode;
    }

    public String getImageurl() {
        return imageurl;
    }

    public void setImageurl(String imageurl) {
        this.imageurl = imageurl;
    }

    @Override
    public int describeContents() {
        // Zero because only strings are written, with no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Each write here must sit at the same position as its read in the Parcel constructor.
        parcel.writeString(txnid);
        parcel.writeString(amount);
        parcel.writeString(product_info);
        parcel.writeString(first_name);
        parcel.writeString(email);
        parcel.writeString(udf1);
        parcel.writeString(udf2);
        parcel.writeString(udf3);
        parcel.writeString(udf4);
        parcel.writeString(udf5);
        parcel.writeString(addedon);
        parcel.writeString(quantity);
        parcel.writeString(discount);
        parcel.writeString(ibibo_code);
        parcel.writeString(track_id);
        parcel.writeString(invoice);
        parcel.writeString(itemcode);
        parcel.writeString(imageurl);
    }
}
