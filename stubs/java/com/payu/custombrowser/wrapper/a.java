// Stand-in for PayU Custom Browser's base class of its UPI wrapper bridge (com.payu.custombrowser.wrapper.a).
package com.payu.custombrowser.wrapper;

import com.payu.custombrowser.PayUCustomBrowserCallback;

/** Holds the merchant callback that the bridge forwards the UPI SDK's answers to. */
public abstract class a {
    protected PayUCustomBrowserCallback a;
}
