// Stand-in for PayU's UPI SDK class com.payu.upisdk.UpiWrapper: it makes no payment and finds no UPI app.
package com.payu.upisdk;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Reports to the InvocationHandler it is built with: every answer is a call on a proxy of
 * {@link Callback}, so the handler sees the method name and arguments. Answers are given at once,
 * on the caller's thread. No payment is ever made.
 */
public class UpiWrapper {

    /** The callbacks this stand-in makes. */
    interface Callback {
        void onPaymentFailure(String payuResponse, String merchantResponse);

        void onVpaEntered(String vpa);

        void onUpiErrorReceived(int code, String errorMessage);

        void isPaymentOptionAvailable(boolean available, String appName);
    }

    static final int ERROR_MISSING_PARAM = 1001;
    static final int ERROR_NO_VPA = 1002;
    static final int ERROR_INVALID_VPA = 1003;

    /** name@handle: 2-256 of letters, digits, '.', '-', '_', then a handle starting with a letter. */
    private static final Pattern VPA = Pattern.compile("[A-Za-z0-9._-]{2,256}@[A-Za-z][A-Za-z0-9.-]{1,63}");

    private final Callback callback;
    private Map<String, String> payment;   // fields of the payment in progress
    private String pendingVpa;             // a collect payment's VPA, waiting for verifyVpa

    public UpiWrapper(InvocationHandler handler) {
        callback = (Callback) Proxy.newProxyInstance(Callback.class.getClassLoader(),
                new Class<?>[]{Callback.class}, handler);
    }

    /**
     * Starts a payment from bundle "payuPostData" (key=value&...). Without key or txnid: error
     * ERROR_MISSING_PARAM. With a "vpa" field (UPI collect): onVpaEntered(vpa), and verifyVpa(hash)
     * goes on. Otherwise (intent flow): onPaymentFailure, as no UPI app is reachable.
     */
    public void makePayment(Activity activity, View progressView, Bundle bundle) {
        pendingVpa = null;
        payment = parse(bundle == null ? null : bundle.getString("payuPostData"));
        if (isEmpty(payment.get("key")) || isEmpty(payment.get("txnid"))) {
            payment = null;
            callback.onUpiErrorReceived(ERROR_MISSING_PARAM, "payuPostData must carry key and txnid");
            return;
        }
        String vpa = payment.get("vpa");
        if (!isEmpty(vpa)) {
            pendingVpa = vpa;
            callback.onVpaEntered(vpa);
            return;
        }
        callback.onPaymentFailure(failure("No UPI app can take the payment"), "");
    }

    /**
     * Verifies the VPA of the collect payment in progress (the hash is the merchant's; it must be
     * present). A VPA shaped name@handle ends the payment unpaid through onPaymentFailure; any
     * other VPA gives error ERROR_INVALID_VPA; no VPA waiting gives ERROR_NO_VPA.
     */
    public void verifyVpa(String hash) {
        String vpa = pendingVpa;
        if (vpa == null) {
            callback.onUpiErrorReceived(ERROR_NO_VPA, "No VPA is waiting to be verified");
            return;
        }
        if (isEmpty(hash)) {
            callback.onUpiErrorReceived(ERROR_MISSING_PARAM, "verifyVpa needs the merchant's hash");
            return;
        }
        pendingVpa = null;
        if (!VPA.matcher(vpa).matches()) {
            callback.onUpiErrorReceived(ERROR_INVALID_VPA, "Invalid VPA: " + vpa);
            return;
        }
        callback.onPaymentFailure(failure("VPA " + vpa + " is valid, but no collect request was sent"), "");
    }

    /**
     * Reports each asked-for UPI intent app ("Tez", "PPINTENT", "SAMPAY", or any other name given;
     * all three when paymentType is empty) as unavailable: this build hands payments to no app.
     */
    public void checkForPaymentAvailability(Context context, String key, String amount,
                                            String paymentType, String txnId) {
        String[] apps = isEmpty(paymentType)
                ? new String[]{"Tez", "PPINTENT", "SAMPAY"}
                : new String[]{appName(paymentType)};
        for (String app : apps) {
            callback.isPaymentOptionAvailable(false, app);
        }
    }

    private static String appName(String paymentType) {
        switch (paymentType.toUpperCase(Locale.ROOT)) {
            case "TEZ": return "Tez";
            case "PPINTENT": return "PPINTENT";
            case "SAMPAY": return "SAMPAY";
            default: return paymentType;
        }
    }

    /** PayU-style response of an unpaid transaction. */
    private String failure(String message) {
        JSONObject response = new JSONObject();
        try {
            response.put("status", "failure");
            response.put("txnid", payment.get("txnid"));
            response.put("amount", payment.get("amount"));
            response.put("productinfo", payment.get("productinfo"));
            response.put("vpa", payment.get("vpa"));
            response.put("mode", "UPI");
            response.put("error_Message", message);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        payment = null;
        return response.toString();
    }

    /** Fields of "k1=v1&k2=v2", names lower-cased, values URL-decoded. */
    private static Map<String, String> parse(String postData) {
        Map<String, String> fields = new HashMap<>();
        if (postData == null) return fields;
        for (String pair : postData.split("&")) {
            int eq = pair.indexOf('=');
            if (eq <= 0) continue;
            String value = pair.substring(eq + 1);
            try {
                value = URLDecoder.decode(value, "UTF-8");
            } catch (Exception ignored) {
                // keep the raw value
            }
            fields.put(pair.substring(0, eq).toLowerCase(Locale.ROOT), value);
        }
        return fields;
    }

    private static boolean isEmpty(String s) {
        return s == null || s.trim().isEmpty();
    }
}
