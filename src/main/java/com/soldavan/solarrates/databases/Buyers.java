/*
 * Plain holder for one quotation and its buyer's details, with one public String field for each
 * column of the QUOTATIONS table that BuyerList creates, plus getter and setter pairs. The fields
 * are public, so callers can skip the accessors, but both routes read and write the same storage.
 */
package com.soldavan.solarrates.databases;

public class Buyers {
    /**
     * The uppercase field names match BuyerList's constant names, not the lowercase column strings
     * those constants hold.
     */
    public String QUOTE_NUM;
    public String QUOTE_DATE;

    public String getQuoteNum() {
        return QUOTE_NUM;
    }

    public void setQuoteNum(String quoteNum) {
        QUOTE_NUM = quoteNum;
    }

    public String getQuoteDate() {
        return QUOTE_DATE;
    }

    public void setQuoteDate(String quoteDate) {
        QUOTE_DATE = quoteDate;
    }

    /**
     * All of these start as null and stay that way until they are set. Nothing here checks the
     * format of the email, mobile, GSTIN or PIN values.
     */
    public String BUYER_NAME;
    public String BUSSI_NAME;
    public String EMAIL_ADDRESS;
    public String MOBILE_NUM;
    public String GSTIN;
    public String ADDRESS;
    public String PIN_CODE;
    public String COUNTRY;

    public String getBuyerName() {
        return BUYER_NAME;
    }

    public void setBuyerName(String buyerName) {
        BUYER_NAME = buyerName;
    }

    public String getBussiName() {
        return BUSSI_NAME;
    }

    public void setBussiName(String bussiName) {
        BUSSI_NAME = bussiName;
    }

    public String getEmailAddress() {
        return EMAIL_ADDRESS;
    }

    public void setEmailAddress(String emailAddress) {
        EMAIL_ADDRESS = emailAddress;
    }

    public String getMobileNum() {
        return MOBILE_NUM;
    }

    public void setMobileNum(String mobileNum) {
        MOBILE_NUM = mobileNum;
    }

    public String getGSTIN() {
        return GSTIN;
    }

    public void setGSTIN(String GSTIN) {
        this.GSTIN = GSTIN;
    }

    public String getADDRESS() {
        return ADDRESS;
    }

    public void setADDRESS(String ADDRESS) {
        this.ADDRESS = ADDRESS;
    }

    public String getPinCode() {
        return PIN_CODE;
    }

    public void setPinCode(String pinCode) {
        PIN_CODE = pinCode;
    }

    public String getCOUNTRY() {
        return COUNTRY;
    }

    public void setCOUNTRY(String COUNTRY) {
        this.COUNTRY = COUNTRY;
    }
}
