// Stand-in for PayU Custom Browser's result bean com.payu.custombrowser.bean.CustomBrowserResultData.
package com.payu.custombrowser.bean;

import com.payu.custombrowser.util.PaymentOption;

/** Whether one payment option (UPI app) can be used, with a message. */
public class CustomBrowserResultData {
    private PaymentOption paymentOption;
    private boolean paymentOptionAvailable;
    private String errorMessage;

    public PaymentOption getPaymentOption() { return paymentOption; }
    public void setPaymentOption(PaymentOption paymentOption) { this.paymentOption = paymentOption; }

    public boolean isPaymentOptionAvailable() { return paymentOptionAvailable; }
    public void setPaymentOptionAvailable(boolean available) { this.paymentOptionAvailable = available; }

    public String getErrorMessage() { return errorMessage; }
    public void setErrorMessage(String errorMessage) { this.errorMessage = errorMessage; }
}
