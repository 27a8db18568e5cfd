// Stand-in for PayU Custom Browser's logger class com.payu.custombrowser.util.e.
package com.payu.custombrowser.util;

import android.util.Log;

/** Debug logging under the tag "PayUCustomBrowser". */
public final class e {
    private e() {
    }

    public static void a(String message) {
        Log.d("PayUCustomBrowser", String.valueOf(message));
    }
}
