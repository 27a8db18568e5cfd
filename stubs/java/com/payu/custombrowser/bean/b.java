// Stand-in for PayU Custom Browser's shared state singleton com.payu.custombrowser.bean.b.
package com.payu.custombrowser.bean;

import com.payu.custombrowser.PayUCustomBrowserCallback;
import com.payu.custombrowser.util.PaymentOption;

import java.util.EnumSet;
import java.util.Set;

/** Process-wide state: the merchant's callback and the UPI payment options the UPI SDK has reported. */
public enum b {
    SINGLETON;

    private PayUCustomBrowserCallback payuCustomBrowserCallback;
    private final EnumSet<PaymentOption> paymentOptions = EnumSet.noneOf(PaymentOption.class);

    public synchronized PayUCustomBrowserCallback getPayuCustomBrowserCallback() {
        return payuCustomBrowserCallback;
    }

    public synchronized void setPayuCustomBrowserCallback(PayUCustomBrowserCallback callback) {
        this.payuCustomBrowserCallback = callback;
    }

    /** Records a reported option; null (an unrecognised app) is ignored. */
    public synchronized void setPaymentOption(PaymentOption option) {
        if (option != null) paymentOptions.add(option);
    }

    /** Forgets an option; null is ignored. */
    public synchronized void removePaymentOption(PaymentOption option) {
        if (option != null) paymentOptions.remove(option);
    }

    public synchronized Set<PaymentOption> getPaymentOptions() {
        return EnumSet.copyOf(paymentOptions);
    }
}
