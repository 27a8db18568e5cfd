// Stand-in for PayU's checkout screen com.payu.payuui.Activity.PayUBaseActivity: it never takes a payment.
package com.payu.payuui.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.payu.paymentparamhelper.PaymentParams;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows that it is a stand-in, then at once finishes with RESULT_CANCELED and extra
 * "payu_response": a JSON answer with status "failure" and the txnid/amount it was given.
 */
public class PayUBaseActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText("PayU checkout stand-in: no payment is taken here.");
        setContentView(text);

        Intent intent = getIntent();
        String txnId = intent.getStringExtra("txnid");
        String amount = intent.getStringExtra("amount");
        PaymentParams params = intent.getParcelableExtra("payment_params");
        if (params != null) {
            if (params.getTxnId() != null) txnId = params.getTxnId();
            if (params.getAmount() != null) amount = params.getAmount();
        }

        JSONObject response = new JSONObject();
        try {
            response.put("status", "failure");
            response.put("unmappedstatus", "userCancelled");
            response.put("txnid", txnId);    // put(name, null) leaves the field out
            response.put("amount", amount);
            response.put("error_Message", "Payment not made: PayU checkout is not available in this build");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        Intent result = new Intent();
        result.putExtra("payu_response", response.toString());
        setResult(RESULT_CANCELED, result);
        finish();
    }
}
