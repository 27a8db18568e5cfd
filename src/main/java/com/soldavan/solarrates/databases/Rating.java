/*
 * Describes one rating record. toMap returns a fresh map of all five entries, with the float rate
 * boxed as a Float and addedon as a Long. Every key is present even when uid, itemcode or txn_id
 * is null.
 */
package com.soldavan.solarrates.databases;

import java.util.HashMap;

/**
 * A user's rating of one order, stored at p_rating/<itemcode>/<uid>/<txn_id>. addedon is epoch
 * milliseconds; rate is the RatingBar value. toMap keys equal the field names.
 */
public class Rating {
    private String uid;
    private String itemcode;
    private String txn_id;
    private float rate;
    private long addedon;

    public Rating() {
    }

    public HashMap<String, Object> toMap() {
        HashMap<String, Object> result = new HashMap<>();
        result.put("uid", uid);
        result.put("itemcode", itemcode);
        result.put("txn_id", txn_id);
        // A fractional RatingBar value such as 3.5 keeps its fraction here as a Float.
        result.put("rate", rate);
        result.put("addedon", addedon);
        return result;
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

    public String getTxn_id() {
        return txn_id;
    }

    public void setTxn_id(String txn_id) {
        this.txn_id = txn_id;
    }

    public float getRate() {
        return rate;
    }

    public void setRate(float rate) {
        this.rate = rate;
    }

    public long getAddedon() {
        return addedon;
    }

    public void setAddedon(long addedon) {
        this.addedon = addedon;
    }
}
