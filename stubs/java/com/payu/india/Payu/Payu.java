// Stand-in for PayU's Android SDK entry class com.payu.india.Payu.Payu.
package com.payu.india.Payu;

import android.content.Context;

/** Holds the application context the SDK works with. */
public class Payu {
    private static Payu instance;

    private final Context context;

    private Payu(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized Payu setInstance(Context context) {
        instance = new Payu(context);
        return instance;
    }
}
