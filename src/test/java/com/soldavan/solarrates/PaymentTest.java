/*
 * Checks the payment and terms screens, each started directly with the Intent extras its caller
 * would send. PayuSample gets its payment hash through an AsyncTask that setUp makes run inline;
 * the test checks the request it then opens PayUBaseActivity with, feeds the checkout's result
 * back through activity, and reads the dialog or toast that follows. TermsAndCondition must render
 * HTML from its tc extra with a link that opens a browser intent.
 */
package com.soldavan.solarrates;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.payu.india.Model.PayuHashes;
import com.payu.paymentparamhelper.PaymentParams;
import com.payu.payuui.Activity.PayUBaseActivity;

import localserver.LocalServer;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/** PayuSample (hash server, PayU checkout, its answer) and TermsAndCondition, each started by its Intent. */
@RunWith(RobolectricTestRunner.class)
public class PaymentTest {
    /**
     * Set by startPayment; the tests later hand results back to this same activity.
     */
    private PayuSample activity;

    @Before
    public void setUp() {
        StubData.fresh();
        // The hash request's AsyncTask runs at once; its answer is posted to the main looper.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /** Starts PayuSample as the product description's buy button does; returns the Intent it opens PayU with. */
    private Intent startPayment() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), PayuSample.class)
                .putExtra("email", "asha.patil@mail.example").putExtra("amount", "36500.00")
                .putExtra("prod_info", "Volta Grid 3 kW single phase inverter").putExtra("f_n", "Asha")
                .putExtra("address", "Plot 14, Baner Road").putExtra("city", "Pune")
                .putExtra("state", "Maharashtra").putExtra("country", "India").putExtra("mobile", "9876543210");
        // The address, city, state, country and mobile extras reappear as udf1 to udf5 in the hash
        // string below.
        activity = Robolectric.buildActivity(PayuSample.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        // The checkout is started for a result with request code 100, and receiveResult reuses the
        // same intent to return it.
        assertEquals(100, started.requestCode);
        assertEquals(PayUBaseActivity.class.getName(), started.intent.getComponent().getClassName());
        return started.intent;
    }

    @Test
    public void paysWithHashesFromTheServerAndShowsPayusAnswer() throws Exception {
        Intent payu = startPayment();
        PaymentParams params = payu.getParcelableExtra("payment_params");
        String txnId = params.getTxnId();
        // User credentials are the merchant key and the buyer's email joined by a colon.
        assertEquals("test-merchant-key:asha.patil@mail.example", params.getUserCredentials());
        assertEquals("test-salt", payu.getStringExtra("salt"));
        // PayU: sha512(key|txnid|amount|productinfo|firstname|email|udf1|udf2|udf3|udf4|udf5||||||SALT)
        String hash = LocalServer.sha512("test-merchant-key|" + txnId + "|36500.00|Volta Grid 3 kW single phase inverter"
                + "|Asha|asha.patil@mail.example|Plot 14, Baner Road|Pune|Maharashtra|India|9876543210||||||test-salt");
        // The activity toasts the hash it got back, and the same value goes into the PayuHashes
        // extra.
        assertEquals(hash, ShadowToast.getTextOfLatestToast());
        assertEquals(hash, ((PayuHashes) payu.getParcelableExtra("payu_hashes")).getPaymentHash());

        // Only onCreate runs; the checkout is already finishing, and its result code and intent
        // are passed back to PayuSample.
        PayUBaseActivity checkout = Robolectric.buildActivity(PayUBaseActivity.class, payu).create().get();
        assertTrue(checkout.isFinishing());
        shadowOf(activity).receiveResult(payu, shadowOf(checkout).getResultCode(), shadowOf(checkout).getResultIntent());

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        String message = shadowOf(dialog).getMessage().toString();
        assertTrue(message, message.startsWith("Payu's Data "));
        // The dialog message is the "Payu's Data " prefix followed by JSON, which must carry the
        // failure status and the same txnid and amount.
        JSONObject answer = new JSONObject(message.substring("Payu's Data ".length()));
        assertEquals("failure", answer.getString("status"));
        assertEquals(txnId, answer.getString("txnid"));
        assertEquals("36500.00", answer.getString("amount"));
    }

    @Test
    public void noAnswerFromPayuShowsTheToast() {
        Intent payu = startPayment();
        // A cancelled result with no data intent gives the toast instead of the dialog.
        shadowOf(activity).receiveResult(payu, Activity.RESULT_CANCELED, null);
        assertEquals("Could not receive data....", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void termsShowTheHtmlWithATappableLink() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), TermsAndCondition.class)
                .putExtra("tc", "<p>Payments follow our <a href=\"https://terms.example/refunds\">refund policy</a>.</p>");
        TermsAndCondition terms = Robolectric.buildActivity(TermsAndCondition.class, intent).setup().get();
        TextView text = terms.findViewById(R.id.textViewTC);
        // Trimmed because HTML conversion adds line breaks after the paragraph.
        assertEquals("Payments follow our refund policy.", text.getText().toString().trim());
        assertTrue(text.getMovementMethod() instanceof LinkMovementMethod);
        URLSpan[] links = ((Spanned) text.getText()).getSpans(0, text.length(), URLSpan.class);
        assertEquals(1, links.length);
        // Clicking the span must start an ACTION_VIEW intent for the link's URL.
        links[0].onClick(text);
        Intent opened = shadowOf(terms).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(Uri.parse("https://terms.example/refunds"), opened.getData());
    }
}
