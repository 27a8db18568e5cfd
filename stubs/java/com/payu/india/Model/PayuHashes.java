// Stand-in for PayU's hash bean com.payu.india.Model.PayuHashes.
package com.payu.india.Model;

import android.os.Parcel;
import android.os.Parcelable;

/** The hashes the merchant's server computed for one payment. */
public class PayuHashes implements Parcelable {
    private String paymentHash;
    private String merchantIbiboCodesHash;
    private String vasForMobileSdkHash;
    private String paymentRelatedDetailsForMobileSdkHash;
    private String deleteCardHash;
    private String storedCardsHash;
    private String editCardHash;
    private String saveCardHash;
    private String checkOfferDetailsHash;
    private String verifyPaymentHash;

    public PayuHashes() {
    }

    private PayuHashes(Parcel in) {
        paymentHash = in.readString();
        merchantIbiboCodesHash = in.readString();
        vasForMobileSdkHash = in.readString();
        paymentRelatedDetailsForMobileSdkHash = in.readString();
        deleteCardHash = in.readString();
        storedCardsHash = in.readString();
        editCardHash = in.readString();
        saveCardHash = in.readString();
        checkOfferDetailsHash = in.readString();
        verifyPaymentHash = in.readString();
    }

    /**
     * Only the payment hash has a getter in this stub, unlike PayU's class, which has a getter for
     * each hash; the other nine hashes are only carried through the parcel.
     */
    public String getPaymentHash() {
        return paymentHash;
    }

    public void setPaymentHash(String paymentHash) {
        this.paymentHash = paymentHash;
    }

    public void setMerchantIbiboCodesHash(String hash) {
        this.merchantIbiboCodesHash = hash;
    }

    public void setVasForMobileSdkHash(String hash) {
        this.vasForMobileSdkHash = hash;
    }

    public void setPaymentRelatedDetailsForMobileSdkHash(String hash) {
        this.paymentRelatedDetailsForMobileSdkHash = hash;
    }

    public void setDeleteCardHash(String hash) {
        this.deleteCardHash = hash;
    }

    public void setStoredCardsHash(String hash) {
        this.storedCardsHash = hash;
    }

    public void setEditCardHash(String hash) {
        this.editCardHash = hash;
    }

    public void setSaveCardHash(String hash) {
        this.saveCardHash = hash;
    }

    public void setCheckOfferDetailsHash(String hash) {
        this.checkOfferDetailsHash = hash;
    }

    public void setVerifyPaymentHash(String hash) {
        this.verifyPaymentHash = hash;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(paymentHash);
        dest.writeString(merchantIbiboCodesHash);
        dest.writeString(vasForMobileSdkHash);
        dest.writeString(paymentRelatedDetailsForMobileSdkHash);
        dest.writeString(deleteCardHash);
        dest.writeString(storedCardsHash);
        dest.writeString(editCardHash);
        dest.writeString(saveCardHash);
        dest.writeString(checkOfferDetailsHash);
        dest.writeString(verifyPaymentHash);
    }

    public static final Creator<PayuHashes> CREATOR = new Creator<PayuHashes>() {
        @Override
        public PayuHashes createFromParcel(Parcel in) {
            return new PayuHashes(in);
        }

        @Override
        public PayuHashes[] newArray(int size) {
            return new PayuHashes[size];
        }
    };
}
