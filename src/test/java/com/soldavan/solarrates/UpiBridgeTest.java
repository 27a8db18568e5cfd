/*
 * Drives three entry points of the PayU wrapper class b against a Robolectric activity and records
 * each callback it passes on. setUp gives each test a fresh copy of the stub data, builds a plain
 * activity and registers a recording callback on the PayU bean singleton. Each test then calls one
 * of b's a overloads and checks the recorded lines in order. The payment test also checks the
 * event logged under the PayUAnalytics tag.
 */
package com.soldavan.solarrates;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.payu.custombrowser.PackageListDialogFragment;
import com.payu.custombrowser.PayUCustomBrowserCallback;
import com.payu.custombrowser.bean.CustomBrowserConfig;
import com.payu.custombrowser.bean.CustomBrowserResultData;
import com.payu.custombrowser.wrapper.b;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/** The UPI bridge com.payu.custombrowser.wrapper.b: its three entry points and the callbacks it hands on. */
@RunWith(RobolectricTestRunner.class)
public class UpiBridgeTest {
    /**
     * Each callback adds one line that starts with its kind ("failure ", "vpa ", "error ") or, for
     * availability, the option, its flag and its message, so tests can check both count and order.
     */
    private final List<String> heard = new ArrayList<>();
    private Activity activity;

    @Before
    public void setUp() {
        StubData.fresh();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The callback is set on a shared singleton, so it is set again before every test;
        // otherwise callbacks would land in the previous test's list.
        com.payu.custombrowser.bean.b.SINGLETON.setPayuCustomBrowserCallback(new PayUCustomBrowserCallback() {
            @Override
            public void onPaymentFailure(String payuResponse, String merchantResponse) {
                heard.add("failure " + payuResponse);
            }

            @Override
            public void onVpaEntered(String vpa, PackageListDialogFragment dialog) {
                heard.add("vpa " + vpa);
            }

            @Override
            public void onCBErrorReceived(int code, String errorMessage) {
                heard.add("error " + code);
            }

            @Override
            public void isPaymentOptionAvailable(CustomBrowserResultData data) {
                heard.add(data.getPaymentOption() + " " + data.isPaymentOptionAvailable() + " " + data.getErrorMessage());
            }
        });
    }

    private static CustomBrowserConfig config(String postData) {
        CustomBrowserConfig config = new CustomBrowserConfig("test-merchant-key", "TXN1");
        // The extra fields are appended after the fixed key, txnid and amount, so an empty string
        // gives the base post data.
        config.setPayuPostData("key=test-merchant-key&txnid=TXN1&amount=36500.00" + postData);
        config.setPaymentType("upi");
        return config;
    }

    @Test
    public void paymentEndsInTheFailureCallbackAndIsLogged() throws Exception {
        // Exactly one callback is expected, a failure whose payuResponse is parsed as JSON after
        // its "failure " prefix is stripped.
        new b().a(activity, config(""));
        assertEquals(1, heard.size());
        JSONObject answer = new JSONObject(heard.get(0).substring("failure ".length()));
        assertEquals("failure", answer.getString("status"));
        assertEquals("TXN1", answer.getString("txnid"));
        // The event is taken from the first line logged under that tag, so an earlier line logged
        // under the same tag would be read instead.
        String event = ShadowLog.getLogsForTag("PayUAnalytics").get(0).msg;
        assertTrue(event, event.contains("failure_transaction") && event.contains("\"txnid\":\"TXN1\""));
    }

    @Test
    public void verifiesTheEnteredVpaThenReportsNoneWaiting() throws Exception {
        b bridge = new b();
        // The vpa arrives URL-encoded in the post data: "%40" must reach the vpa callback as "@".
        bridge.a(activity, config("&vpa=asha%40okaxis"));
        bridge.a("vpa-hash");
        // This second call uses the same hash; after the vpa and failure callbacks from the first
        // call, the third callback is expected to be error 1002.
        bridge.a("vpa-hash");
        assertEquals(3, heard.size());
        assertEquals("vpa asha@okaxis", heard.get(0));
        assertEquals("asha@okaxis", new JSONObject(heard.get(1).substring("failure ".length())).getString("vpa"));
        assertEquals("error 1002", heard.get(2));
    }

    @Test
    public void reportsEachAppsAvailabilityAsTheSdkDoes() {
        // Three results are expected in this order: TEZ, PHONEPE, SAMSUNGPAY, each marked
        // unavailable with its own message.
        new b().a(activity, "test-merchant-key", "TXN1", "36500.00", "");
        assertEquals(List.of("TEZ false Tez", "PHONEPE false PPINTENT", "SAMSUNGPAY false SAMPAY"), heard);
    }
}
