// Stand-in for PayU Custom Browser's enum com.payu.custombrowser.util.PaymentOption.
package com.payu.custombrowser.util;

/** The UPI intent apps the UPI wrapper knows. */
public enum PaymentOption {
    PHONEPE,
    SAMSUNGPAY,
    TEZ
}
