/*
 * Runs UPI payments through the external class com.payu.upisdk.UpiWrapper, which it loads by name
 * and drives only through reflection: makePayment, verifyVpa and checkForPaymentAvailability are
 * looked up and invoked by name. The library reports back through upiCallbackHandler, which
 * branches on the callback's method name, passes transaction-status or user-input events to
 * payUAnalytics when a config is present, and forwards results to the inherited a. Each public
 * entry point first replaces a with the SINGLETON's callback when one is set. activity,
 * customBrowserConfig, postDataParser and payUAnalytics are assigned only by the make-payment
 * method, so callbacks that arrive before it has run skip every analytics call.
 */
package com.payu.custombrowser.wrapper;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.payu.custombrowser.PackageListDialogFragment;
import com.payu.custombrowser.bean.CustomBrowserConfig;
import com.payu.custombrowser.bean.CustomBrowserResultData;
import com.payu.custombrowser.util.PaymentOption;
import com.payu.custombrowser.util.c;
import com.payu.custombrowser.util.e;
import com.payu.payuanalytics.analytics.factory.AnalyticsFactory;
import com.payu.payuanalytics.analytics.model.AnalyticsType;
import com.payu.payuanalytics.analytics.model.PayUAnalytics;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

/**
 * Bridges to the UPI SDK class com.payu.upisdk.UpiWrapper, which is reached only through
 * reflection; its callbacks come back through upiCallbackHandler and are forwarded through the
 * inherited callback a.
 */
public class b extends a {
    /**
     * Its application context is used by every analytics call in the handler.
     */
    private Activity activity;
    /**
     * Null until createUpiWrapper succeeds; the make-payment and VPA methods build it only when it
     * is null, while the availability check rebuilds it on every call.
     */
    private Object upiWrapper;

    /**
     * Its payuPostData is the source of the "key" and "txnId" values sent with each analytics
     * event.
     */
    private CustomBrowserConfig customBrowserConfig;
    /**
     * Reassigned by each make-payment or VPA call and invoked right after the lookup, so it never
     * carries a method from one call into the next.
     */
    private Method upiWrapperMethod;
    private PayUAnalytics payUAnalytics;
    private c postDataParser;

   /**
    * Builds the wrapper instance, handing it upiCallbackHandler. upiWrapper is assigned only on
    * success, so on failure it keeps its earlier value, which is null on the first call.
    */
   private void createUpiWrapper() {
        try {
            // The class is loaded through this class's own loader and its constructor taking an
            // InvocationHandler is looked up; a missing class, a missing constructor or a
            // constructor that throws all end in the catch below.
            Constructor<?> constructor = b.class.getClassLoader().loadClass("com.payu.upisdk.UpiWrapper")
                    .getDeclaredConstructor(InvocationHandler.class);
            // Allows the constructor to be called even if it is not public.
            constructor.setAccessible(true);
            upiWrapper = constructor.newInstance(upiCallbackHandler);

            e.a("Class Name: " + getClass().getCanonicalName() + "UpiWrapper Initiated");
        } catch (Exception exception) {
            e.a("Class Name: " + getClass().getCanonicalName() + "Exception " + exception.getMessage());
            exception.printStackTrace();
        }

    }

    /**
     * UPI callback handles the callback made by the UPI wrapper library
     */

    private InvocationHandler upiCallbackHandler = new InvocationHandler() {

        // Two independent chains test the method name, ignoring case: the first covers option
        // success and failure, UPI errors, initialisation success and availability; the second
        // covers the payment result, termination, initialisation failure, VPA entry and
        // back-button events. A name that neither chain recognises has no effect, and the handler
        // returns null in every case. Arguments are read by position with no length check.
        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {

            // OnPaymentSuccess Callback Handle
            if (method.getName().equalsIgnoreCase("onPaymentOptionSuccess")) {
                e.a("Class Name: " + getClass().getCanonicalName() + "   Success cb UpiWrapper "+args[0]);
                // customBrowserConfig is set only by the make-payment method, which sets activity
                // and postDataParser before it and payUAnalytics after it.
                if (customBrowserConfig != null)
                    payUAnalytics.log(c.a(activity.getApplicationContext(), "trxn_status", "success_transaction", null, postDataParser.a(customBrowserConfig.getPayuPostData(), "key"), postDataParser.a(customBrowserConfig.getPayuPostData(), "txnId"), null));

                // Concatenating with "" turns args[0] into text, so a null argument reaches the
                // merchant as "null" instead of throwing.
                if (a != null)
                    a.onPaymentSuccess("" + args[0], null);
            } else
                // OnPaymentFailure Callback Handle
                if (method.getName().equalsIgnoreCase("onPaymentOptionFailure")) {
                e.a("Failure cb Upiwrapper "+args[0]);
                if (customBrowserConfig != null)
                    payUAnalytics.log(c.a(activity.getApplicationContext(), "trxn_status", "failure_transaction", null, postDataParser.a(customBrowserConfig.getPayuPostData(), "key"), postDataParser.a(customBrowserConfig.getPayuPostData(), "txnId"), null));
                e.a("Class Name: " + getClass().getCanonicalName() + "CbListener " + a);
                if (a != null)
                    a.onPaymentFailure("" + args[0], null);
            } else
                // OnErrorReceived Handle Callback Handle
                if (method.getName().equalsIgnoreCase("onUpiErrorReceived")) {
                e.a("Failure cb Upiwrapper "+args[0]);
                if (customBrowserConfig != null)
                    payUAnalytics.log(c.a(activity.getApplicationContext(), "trxn_status", "failure_transaction", null, postDataParser.a(customBrowserConfig.getPayuPostData(), "key"), postDataParser.a(customBrowserConfig.getPayuPostData(), "txnId"), null));
                e.a("Class Name: " + getClass().getCanonicalName() + "CbListener " + a);
                // args[0] is cast to Integer as the error code, so anything else in that slot
                // throws; args[1] becomes the message text.
                if (a != null)
                    a.onCBErrorReceived((Integer) args[0], "" + args[1]);
            } else if (method.getName().equalsIgnoreCase("onPaymentOptionInitialisationSuccess")) {
               // OnPaymentInitSuccess Handle Callback Handle
                e.a("Class Name: " + getClass().getCanonicalName() + "Payment Option cbInit Success");
                // The option is fixed to PHONEPE here no matter which option was initialised; the
                // second chain below also stores it in the SINGLETON.
                CustomBrowserResultData resultData = new CustomBrowserResultData();
                resultData.setPaymentOption(PaymentOption.PHONEPE);
                e.a("Class Name: " + getClass().getCanonicalName() + "paymentoptioninitsuccess  type>> " + resultData.getPaymentOption());
                resultData.setPaymentOptionAvailable(true);
                if (a!=null)
                    a.isPaymentOptionAvailable(resultData);
            }else
                // IsPaymentOptionAvailable Callback Handle
                if (method.getName().equalsIgnoreCase("isPaymentOptionAvailable")) {
                e.a("Class Name: " + getClass().getCanonicalName() + "Payment Option isPaymentOptionAvailable cb");
                CustomBrowserResultData customBrowserResultData = new CustomBrowserResultData();
                e.a("Class Name: " + getClass().getCanonicalName() + "paymentoption available cb type>> " + args[1]+(Boolean)args[0]);
                // args[1] must exactly match PPINTENT, SAMPAY or Tez (case-sensitive). Any other
                // name leaves the option at whatever CustomBrowserResultData holds by default, and
                // that value is still stored in the SINGLETON below.
                if (args[1].toString().equals("PPINTENT")) {
                    customBrowserResultData.setPaymentOption(PaymentOption.PHONEPE);
                } else if (args[1].toString().equals("SAMPAY")) {
                    customBrowserResultData.setPaymentOption(PaymentOption.SAMSUNGPAY);
                } else if (args[1].toString().equals("Tez")) {
                    customBrowserResultData.setPaymentOption(PaymentOption.TEZ);
                }
                // args[0] is unboxed as the availability flag.
                customBrowserResultData.setPaymentOptionAvailable((Boolean) args[0]);
                com.payu.custombrowser.bean.b.SINGLETON.setPaymentOption(customBrowserResultData.getPaymentOption());
                // The option name itself is sent as the error message, so an available Tez option
                // carries the message "Tez".
                customBrowserResultData.setErrorMessage("" + args[1]);
                if (a!=null)
                    a.isPaymentOptionAvailable(customBrowserResultData);
            }

           // This is a separate if, not an else-if, so a name the first chain handled is tested
           // again here. That is how onPaymentOptionInitialisationSuccess both reaches the
           // merchant and updates the SINGLETON.
           if (method.getName().equalsIgnoreCase("onPaymentFailure")) {
                e.a("Class Name: " + getClass().getCanonicalName() + "onPayment Failure UpiWrapper Cb "+args[0]);
                if (customBrowserConfig != null)
                    payUAnalytics.log(c.a(activity.getApplicationContext(), "trxn_status", "failure_transaction", null, postDataParser.a(customBrowserConfig.getPayuPostData(), "key"), postDataParser.a(customBrowserConfig.getPayuPostData(), "txnId"), null));

                if (a != null)
                    a.onPaymentFailure("" + args[0], "" + args[1]);
            }

            if (method.getName().equalsIgnoreCase("onPaymentSuccess")) {
                e.a("Class Name: " + getClass().getCanonicalName() + "onPayment Success UpiWrapper Cb "+args[0]);
                if (customBrowserConfig != null)
                    payUAnalytics.log(c.a(activity.getApplicationContext(), "trxn_status", "success_transaction", null, postDataParser.a(customBrowserConfig.getPayuPostData(), "key"), postDataParser.a(customBrowserConfig.getPayuPostData(), "txnId"), null));
                a.onPaymentSuccess("" + args[0], "" + args[1]);
            }else if (method.getName().equalsIgnoreCase("onPaymentTerminate")) {
                e.a("Class Name: " + getClass().getCanonicalName() + "onPaymentTerminate UpiWrapper Cb ");
                a.onPaymentTerminate();
            }
            else if (method.getName().equalsIgnoreCase("onPaymentOptionInitialisationSuccess")) {
                e.a("Class Name: " + getClass().getCanonicalName() + "PAYMENT_OPTION_INIT_SUCCESS");
                // The first chain has already reported this event to the merchant.
                com.payu.custombrowser.bean.b.SINGLETON.setPaymentOption(PaymentOption.PHONEPE);
            } else if (method.getName().equalsIgnoreCase("onPaymentOptionInitialisationFailure"))
            {
                e.a("Class Name: " + getClass().getCanonicalName() + "PAYMENT_OPTION_INIT_FAILURE type>> " + args[1]);
                CustomBrowserResultData customBrowserResultData = new CustomBrowserResultData();
                // Without a description the option stays at its default, yet removePaymentOption
                // is still called with that value and the merchant is still told the option is
                // unavailable.
                if (args[1] != null) {

                    final String description = (String) args[1];
                    e.a("Check description " + description.toLowerCase());
                    // The description is matched by lowercase substring, so "Tez not installed"
                    // maps to TEZ and "PPINTENT failed" to PHONEPE. When several match, the first
                    // in the order tez, ppintent, sampay wins.
                    String lowercaseString = description.toLowerCase();
                    if (lowercaseString.contains("tez")) {
                        customBrowserResultData.setPaymentOption(PaymentOption.TEZ);
                    } else if (lowercaseString.contains("ppintent")) {
                        customBrowserResultData.setPaymentOption(PaymentOption.PHONEPE);
                    } else if (lowercaseString.contains("sampay")) {
                        customBrowserResultData.setPaymentOption(PaymentOption.SAMSUNGPAY);
                    }
                }
                com.payu.custombrowser.bean.b.SINGLETON.removePaymentOption(customBrowserResultData.getPaymentOption());
                customBrowserResultData.setPaymentOptionAvailable(false);
                // A null description is passed on as the text "null".
                customBrowserResultData.setErrorMessage("" + args[1]);
                a.isPaymentOptionAvailable(customBrowserResultData);
            } else if (method.getName().equalsIgnoreCase("onVpaEntered")) {
                e.a("Class Name: " + getClass().getCanonicalName() + "Check Validilty upiwrapper cb");
                // Each onVpaEntered event gets a new dialog fragment, which goes to the merchant
                // together with the entered VPA from args[0].
                PackageListDialogFragment packageListDialog = new PackageListDialogFragment();
                a.onVpaEntered("" + args[0], packageListDialog);

            } else if (method.getName().equalsIgnoreCase("onBackApprove")) {
               e.a("Class Name: " + getClass().getCanonicalName() + "On Back Approve");
               if (customBrowserConfig != null)
                   payUAnalytics.log(c.a(activity.getApplicationContext(), "user_input", "back_button_ok", null, postDataParser.a(customBrowserConfig.getPayuPostData(), "key"), postDataParser.a(customBrowserConfig.getPayuPostData(), "txnId"), null));
               a.onBackApprove();
           } else if (method.getName().equalsIgnoreCase("onBackDismiss")) {
               e.a("Class Name: " + getClass().getCanonicalName() + "On Back Dismiss");
               if (customBrowserConfig != null)
                   payUAnalytics.log(c.a(activity.getApplicationContext(), "user_input", "back_button_cancel", null, postDataParser.a(customBrowserConfig.getPayuPostData(), "key"), postDataParser.a(customBrowserConfig.getPayuPostData(), "txnId"), null));
               a.onBackDismiss();
           } else if (method.getName().equalsIgnoreCase("onBackButton")) {
               e.a("Class Name: " + getClass().getCanonicalName() + "On Back Button");
               // args[0] is cast to AlertDialog.Builder, and that same builder object is what the
               // merchant receives.
               a.onBackButton((AlertDialog.Builder) args[0]);
           }

            return null;
        }
    };


    /**
     * Make Payment API is used to call the UPI wrapper library make payment method
     *
     * @param activity      Activity object
     * @param config CustomBrowser Config object
     */

    public void a(final Activity activity, CustomBrowserConfig config) {
        try {
            e.a("Class Name: " + getClass().getCanonicalName() + "Make Payment params " + config.getIsPhonePeUserCacheEnabled() + " - --  " + config.getPaymentType());
            // When the SINGLETON has no callback, the earlier a is kept, and it may be null.
            if (com.payu.custombrowser.bean.b.SINGLETON.getPayuCustomBrowserCallback() != null) {
                a = com.payu.custombrowser.bean.b.SINGLETON.getPayuCustomBrowserCallback();
            }
            // Once built, the wrapper is reused by later payments, so every payment's callbacks
            // reach the same handler.
            if (upiWrapper == null) {
                createUpiWrapper();
            }
            this.activity = activity;
            postDataParser=new c();
            this.customBrowserConfig = config;
            // A new analytics factory and instance are created on every payment, both from the
            // application context rather than the activity.
            AnalyticsFactory analyticsFactory = new AnalyticsFactory(activity.getApplicationContext());
            payUAnalytics = (PayUAnalytics) analyticsFactory.getAnalyticsClass(AnalyticsType.PAYU_ANALYTICS);
            // The library receives the config only as this Bundle under fixed string keys, never
            // as the config object itself.
            Bundle bundle = new Bundle();
            bundle.putString("packageNameForSpecificApp", config.getPackageNameForSpecificApp());
            bundle.putInt("disableIntentSeamlessFailure", config.getDisableIntentSeamlessFailure());
            bundle.putString("postURL", config.getPostURL());
            bundle.putInt("gmsProviderUpdatedStatus", config.getGmsProviderUpdatedStatus());
            bundle.putString("paymentType", config.getPaymentType());
            bundle.putBoolean("isPhonePeUserCacheEnabled", config.getIsPhonePeUserCacheEnabled() == 0);
            bundle.putString("payuPostData", config.getPayuPostData());
            bundle.putInt("merchantResponseTimeout", config.getMerchantResponseTimeout());
            // Lookup is by exact parameter types; a mismatch, or a null upiWrapper after failed
            // loading, throws, is logged by the catch below and reported to the merchant as a
            // failure.
            upiWrapperMethod = upiWrapper.getClass().getMethod("makePayment", new Class[]{Activity.class, View.class, Bundle.class});
            // The custom progress view is passed as its own View argument, apart from the Bundle.
            upiWrapperMethod.invoke(upiWrapper, activity, config.getProgressDialogCustomView(), bundle);
        } catch (Exception exception) {
            e.a("Class Name: " + getClass().getCanonicalName() + "Exception make payment " + exception.getMessage());
            e.a("Class Name: " + getClass().getCanonicalName() + "Cause make payment " + exception.getCause());
            exception.printStackTrace();
            // When makePayment itself throws, invoke wraps the error in an
            // InvocationTargetException that carries no message of its own. The real error is in
            // the cause read above, and the merchant receives the text "null".
            if (a != null)
                a.onPaymentFailure("" + exception.getMessage(), null);
        }
    }

    /**
     * VerifyVpa calls the UPI wrapper library verifyVpa method
     *
     * @param hash Hash
     */

    public void a(String hash) {
        try {
            e.a("Class Name: " + getClass().getCanonicalName() + "verifyVpa called with Hash");

            // The callback refresh and lazy creation match the make-payment path, but activity,
            // config and analytics are left alone. Callbacks after a VPA check therefore reach
            // analytics only if a payment ran earlier.
            if (com.payu.custombrowser.bean.b.SINGLETON.getPayuCustomBrowserCallback() != null)
                a = com.payu.custombrowser.bean.b.SINGLETON.getPayuCustomBrowserCallback();

            if (upiWrapper == null)
                createUpiWrapper();


            upiWrapperMethod = upiWrapper.getClass().getMethod("verifyVpa", new Class[]{String.class});
            upiWrapperMethod.invoke(upiWrapper, hash);
        } catch (Exception exception) {
            e.a("Class Name: " + getClass().getCanonicalName() + "Exception make payment " + exception.getMessage());
            e.a("Class Name: " + getClass().getCanonicalName() + "Cause make payment " + exception.getCause());
            // Unlike the make-payment path, a failure here is never reported to the merchant.
            exception.printStackTrace();
        }
    }
    /**
     * CheckWhich app supports TEZ, Samsung or PhonePe intent
     *
     * @param context Context
     */

    public void a(Context context, String key, String txnId, String amount, String paymentType) {
        e.a("paymentType "+paymentType);

        if (com.payu.custombrowser.bean.b.SINGLETON.getPayuCustomBrowserCallback() != null) {
            a = com.payu.custombrowser.bean.b.SINGLETON.getPayuCustomBrowserCallback();
        }

        try {
            // Unlike the other two entry points, this builds a new wrapper every time and replaces
            // any earlier one. If creation fails, the previous instance is kept and used.
            createUpiWrapper();
            upiWrapper.getClass().getMethod("checkForPaymentAvailability", new Class[]{Context.class, String.class,String.class, String.class,String.class})
                    .invoke(upiWrapper, context,key,amount,paymentType,txnId);

        } catch (Exception exception) {
            e.a("Class Name: "+getClass().getCanonicalName()+" Exception catch "+exception.getMessage());
            // Failures here are not forwarded to a.
            exception.printStackTrace();
        }
    }
}
