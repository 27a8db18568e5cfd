// Stand-in for PayU Analytics' event logger com.payu.payuanalytics.analytics.model.PayUAnalytics (sends nothing).
package com.payu.payuanalytics.analytics.model;

import android.util.Log;

/** Writes each analytics event to the Android log under the tag "PayUAnalytics"; nothing is sent. */
public class PayUAnalytics {

    public void log(String event) {
        Log.i("PayUAnalytics", String.valueOf(event));
    }
}
