// Stand-in for PayU Custom Browser's helper class com.payu.custombrowser.util.c (post data and analytics events).
package com.payu.custombrowser.util;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.net.URLDecoder;

/** Reads fields of PayU post data and builds analytics events. */
public class c {

    /**
     * The value of field {@code key} in post data "k1=v1&k2=v2..." (field names compared ignoring
     * case, value URL-decoded), or "" when absent.
     */
    public String a(String postData, String key) {
        if (postData == null || key == null) return "";
        for (String pair : postData.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).equalsIgnoreCase(key)) {
                String value = pair.substring(eq + 1);
                try {
                    return URLDecoder.decode(value, "UTF-8");
                } catch (Exception ignored) {
                    return value;
                }
            }
        }
        return "";
    }

    /** One analytics event as JSON text; null values are left out. */
    public static String a(Context context, String eventKey, String eventValue, String bank,
                           String merchantKey, String txnId, String pageType) {
        JSONObject event = new JSONObject();
        try {
            event.put("package_name", context == null ? null : context.getPackageName());
            event.put("event_key", eventKey);
            event.put("event_value", eventValue);
            event.put("bank", bank);
            event.put("merchant_key", merchantKey);
            event.put("txnid", txnId);
            event.put("page_type", pageType);
            event.put("ts", System.currentTimeMillis());
        } catch (JSONException ex) {
            throw new IllegalStateException(ex);
        }
        return event.toString();
    }
}
