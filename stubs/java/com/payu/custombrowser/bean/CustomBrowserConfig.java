// Stand-in for PayU Custom Browser's configuration bean com.payu.custombrowser.bean.CustomBrowserConfig.
package com.payu.custombrowser.bean;

import android.view.View;

/** The settings of one payment handed to the UPI wrapper. */
public class CustomBrowserConfig {
    /**
     * Unlike PayU's class, which has getMerchantKey and getTransactionID, this stub keeps the two
     * constructor values but has no getter for either.
     */
    private final String merchantKey;
    private final String transactionID;
    private String payuPostData;
    private String postURL;
    private String paymentType;
    private String packageNameForSpecificApp;
    private int disableIntentSeamlessFailure;
    private int gmsProviderUpdatedStatus;
    private int isPhonePeUserCacheEnabled;
    private int merchantResponseTimeout;
    private View progressDialogCustomView;

    public CustomBrowserConfig(String merchantKey, String transactionID) {
        this.merchantKey = merchantKey;
        this.transactionID = transactionID;
    }

    public String getPayuPostData() { return payuPostData; }
    public void setPayuPostData(String payuPostData) { this.payuPostData = payuPostData; }

    public String getPostURL() { return postURL; }
    public void setPostURL(String postURL) { this.postURL = postURL; }

    public String getPaymentType() { return paymentType; }
    public void setPaymentType(String paymentType) { this.paymentType = paymentType; }

    public String getPackageNameForSpecificApp() { return packageNameForSpecificApp; }
    public void setPackageNameForSpecificApp(String packageName) { this.packageNameForSpecificApp = packageName; }

    public int getDisableIntentSeamlessFailure() { return disableIntentSeamlessFailure; }
    public void setDisableIntentSeamlessFailure(int value) { this.disableIntentSeamlessFailure = value; }

    public int getGmsProviderUpdatedStatus() { return gmsProviderUpdatedStatus; }
    public void setGmsProviderUpdatedStatus(int value) { this.gmsProviderUpdatedStatus = value; }

    public int getIsPhonePeUserCacheEnabled() { return isPhonePeUserCacheEnabled; }
    public void setIsPhonePeUserCacheEnabled(int value) { this.isPhonePeUserCacheEnabled = value; }

    public int getMerchantResponseTimeout() { return merchantResponseTimeout; }
    public void setMerchantResponseTimeout(int value) { this.merchantResponseTimeout = value; }

    public View getProgressDialogCustomView() { return progressDialogCustomView; }
    public void setProgressDialogCustomView(View view) { this.progressDialogCustomView = view; }
}
