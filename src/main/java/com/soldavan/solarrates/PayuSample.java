/*
 * Runs a payment through the PayU SDK in stages. onCreate copies customer and order details from
 * the launching intent, and navigateToBaseActivity packs them into PaymentParams and a PayuConfig.
 * A background task then posts the same values as a form body to a hash server and parses the JSON
 * reply into PayuHashes. When the task finishes, launchSdkUI starts PayUBaseActivity with the
 * params, hashes and config, and onActivityResult shows the SDK's response in a dialog.
 * mPaymentParams and payuConfig are set before the task starts and read after it ends, so
 * launchSdkUI relies on navigateToBaseActivity having run first.
 */
package com.soldavan.solarrates;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.soldavan.solarrates.databases.AppEnvironment;
import com.payu.india.Model.PayuConfig;
import com.payu.india.Model.PayuHashes;
import com.payu.india.Payu.Payu;
import com.payu.paymentparamhelper.PaymentParams;
import com.payu.payuui.Activity.PayUBaseActivity;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class PayuSample extends AppCompatActivity {

    /**
     * Taken from AppEnvironment.PRODUCTION each time navigateToBaseActivity runs.
     */
    private String merchantKey;

    /**
     * Built in navigateToBaseActivity, read by generateHashFromServer, and read again in
     * launchSdkUI after the hash task returns.
     */
    private PaymentParams mPaymentParams;


    //user credentials to allow storing and getting the user's stored cards.
    private String userCredentials;

    private PayuConfig payuConfig;


    /**
     * Copied from intent extras in onCreate; an extra that is missing leaves its field null.
     */
    private String email;
    private String amount;
    private String product_info;
    private String first_name;
    private String offer_key;
    private String card_bin;
    private String state;
    private String city;
    private String country;
    private String address;
    private String mobile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_payu_sample);

        // Hands this activity to the SDK's Payu singleton before any params are built.
        Payu.setInstance(this);

        Intent intent = getIntent();

            email = intent.getStringExtra("email");
        amount = intent.getStringExtra("amount");
        // The amount extra must be present, because Log.i rejects a null message with a
        // NullPointerException.
        Log.i("AMOUNT",amount);
            product_info = intent.getStringExtra("prod_info");
            first_name = intent.getStringExtra("f_n");
            offer_key = intent.getStringExtra("offer_key");
            card_bin = intent.getStringExtra("card_bin");
            state = intent.getStringExtra("state");
            city = intent.getStringExtra("city");
            country = intent.getStringExtra("country");
            address = intent.getStringExtra("address");
            mobile = intent.getStringExtra("mobile");

            // Starts the payment flow straight away; this screen does not wait for user input.
            navigateToBaseActivity();


    }

    /**
     * Builds the payment params and requests their hashes, after which the SDK's base activity is opened.
     */
    public void navigateToBaseActivity() {

        merchantKey = AppEnvironment.PRODUCTION.merchant_Key();
        // Merchant key and email joined by a colon, so key K and email E give "K:E".
        userCredentials = merchantKey + ":" + email;
        mPaymentParams = new PaymentParams();
        mPaymentParams.setKey(merchantKey);
        mPaymentParams.setAmount(amount);
        mPaymentParams.setProductInfo(product_info);
        mPaymentParams.setFirstName(first_name);
        mPaymentParams.setEmail(email);
        // The transaction id is the current epoch time in milliseconds, converted to decimal text.
        mPaymentParams.setTxnId(System.currentTimeMillis() + "");
        mPaymentParams.setSurl("https://www.payumoney.com/mobileapp/payumoney/success.php");
        mPaymentParams.setFurl("https://www.payumoney.com/mobileapp/payumoney/failure.php");
        // The five user-defined slots carry address, city, state, country and mobile in that
        // order. The hash request reads them back through the same getters, so both sides use one
        // order.
        mPaymentParams.setUdf1(address);
        mPaymentParams.setUdf2(city);
        mPaymentParams.setUdf3(state);
        mPaymentParams.setUdf4(country);
        mPaymentParams.setUdf5(mobile);
        mPaymentParams.setUserCredentials(userCredentials);

        mPaymentParams.setOfferKey(offer_key);
        mPaymentParams.setCardBin(card_bin);


        payuConfig = new PayuConfig();
        payuConfig.setEnvironment(0);

        //generate Hash from your backend here
        generateHashFromServer(mPaymentParams);
    }



    //Use below code when you want to get hashes from your server
    private void generateHashFromServer(PaymentParams mPaymentParams) {
        // lets create the post params
        StringBuffer postParamsBuffer = new StringBuffer();
        // Appends key=value& pairs in a fixed order. Null udf, credential, offer and card-bin
        // values become empty strings. Key, amount, txnid, email, productinfo and firstname are
        // appended as they are, so a null among those becomes the text "null".
        postParamsBuffer.append(concatParams("key", mPaymentParams.getKey()));
        postParamsBuffer.append(concatParams("amount", mPaymentParams.getAmount()));
        postParamsBuffer.append(concatParams("txnid", mPaymentParams.getTxnId()));
        postParamsBuffer.append(concatParams("email", mPaymentParams.getEmail()));
        postParamsBuffer.append(concatParams("productinfo", mPaymentParams.getProductInfo()));
        postParamsBuffer.append(concatParams("firstname", mPaymentParams.getFirstName()));
        postParamsBuffer.append(concatParams("udf1", mPaymentParams.getUdf1() == null ? "" : mPaymentParams.getUdf1()));
        postParamsBuffer.append(concatParams("udf2", mPaymentParams.getUdf2() == null ? "" : mPaymentParams.getUdf2()));
        postParamsBuffer.append(concatParams("udf3", mPaymentParams.getUdf3() == null ? "" : mPaymentParams.getUdf3()));
        postParamsBuffer.append(concatParams("udf4", mPaymentParams.getUdf4() == null ? "" : mPaymentParams.getUdf4()));
        postParamsBuffer.append(concatParams("udf5", mPaymentParams.getUdf5() == null ? "" : mPaymentParams.getUdf5()));
        postParamsBuffer.append(concatParams("user_credentials", mPaymentParams.getUserCredentials() == null?"":mPaymentParams.getUserCredentials()));
        postParamsBuffer.append(concatParams("offer_key", mPaymentParams.getOfferKey() == null?"":mPaymentParams.getOfferKey()));
        postParamsBuffer.append(concatParams("card_bin", mPaymentParams.getCardBin() != null ? mPaymentParams.getCardBin() : ""));

        if(mPaymentParams.getOfferKey() != null)
            postParamsBuffer.append(concatParams("offer_key", mPaymentParams.getOfferKey()));

        String postParams;
        // Drops the trailing ampersand that concatParams always leaves, so "a=1&b=2&" becomes
        // "a=1&b=2". The buffer is never empty at this point, so charAt cannot go out of range.
        if(postParamsBuffer.charAt(postParamsBuffer.length()-1) == '&'){
            postParams = postParamsBuffer.substring(0, postParamsBuffer.length()-1);
        }
        else{
            postParams = postParamsBuffer.toString();
        }
        Log.i("POSTPARAM",postParams);
        // make api call
         new GetHashFromServerTask().execute(postParams);
    }

    /**
     * Formats one pair as key=value& with the value inserted as given; the caller strips the final
     * ampersand.
     */
    protected String concatParams(String key, String value) {
        return key + "=" + value + "&";
    }

    /**
     * Posts the form body off the main thread and returns PayuHashes; the progress dialog opened
     * in onPreExecute is closed in onPostExecute.
     */
    private class GetHashFromServerTask extends AsyncTask<String, String, PayuHashes> {
        private ProgressDialog progressDialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(PayuSample.this);
            progressDialog.setMessage("Please wait...");
            progressDialog.show();
        }

        @Override
        protected PayuHashes doInBackground(String... postParams) {

            PayuHashes payuHashes = new PayuHashes();
            try {
                // The endpoint comes from the system property solarrates.hash_server_url, with a
                // built-in default when that property is unset.
                URL url = new URL(System.getProperty("solarrates.hash_server_url", "https://hash-server.example/payuhash.php"));

                String postParam = postParams[0];

                byte[] postParamsByte = postParam.getBytes("UTF-8");

                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                conn.setRequestMethod("POST");
                conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                // Content-Length is the byte count of the UTF-8 body, not its character count, so
                // it stays correct for non-ASCII values.
                conn.setRequestProperty("Content-Length", String.valueOf(postParamsByte.length));
                conn.setDoOutput(true);
                conn.getOutputStream().write(postParamsByte);

                InputStream responseInputStream = conn.getInputStream();
                StringBuffer responseStringBuffer = new StringBuffer();
                byte[] byteContainer = new byte[1024];
                // Reads 1024-byte chunks until read returns -1 at end of stream, decoding each
                // chunk with the platform's default charset.
                for (int i; (i = responseInputStream.read(byteContainer)) != -1;) {
                    responseStringBuffer.append(new String(byteContainer, 0, i));
                }

                JSONObject response = new JSONObject(responseStringBuffer.toString());

                // Copies each recognised key into its matching setter and ignores unknown keys; a
                // hash missing from the reply stays unset on the PayuHashes object.
                Iterator<String> payuHashIterator = response.keys();
                while (payuHashIterator.hasNext()) {
                    String key = payuHashIterator.next();
                    switch (key) {
                        case "payment_hash":
                            payuHashes.setPaymentHash(response.getString(key));
                            break;
                        case "get_merchant_ibibo_codes_hash":
                            payuHashes.setMerchantIbiboCodesHash(response.getString(key));
                            break;
                        case "vas_for_mobile_sdk_hash":
                            payuHashes.setVasForMobileSdkHash(response.getString(key));
                            break;
                        case "payment_related_details_for_mobile_sdk_hash":
                            payuHashes.setPaymentRelatedDetailsForMobileSdkHash(response.getString(key));
                            break;
                        case "delete_user_card_hash":
                            payuHashes.setDeleteCardHash(response.getString(key));
                            break;
                        case "get_user_cards_hash":
                            payuHashes.setStoredCardsHash(response.getString(key));
                            break;
                        case "edit_user_card_hash":
                            payuHashes.setEditCardHash(response.getString(key));
                            break;
                        case "save_user_card_hash":
                            payuHashes.setSaveCardHash(response.getString(key));
                            break;
                        case "check_offer_status_hash":
                            payuHashes.setCheckOfferDetailsHash(response.getString(key));
                            break;
                        case "verify_payment_hash":
                            payuHashes.setVerifyPaymentHash(response.getString(key));
                            break;
                        default:
                            break;
                    }
                }
            }catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Also reached after any caught network, encoding or JSON exception, so a failed
            // request still returns a partly or wholly empty PayuHashes and the SDK launch goes
            // ahead.
            return payuHashes;
        }

        @Override
        protected void onPostExecute(PayuHashes payuHashes) {
            super.onPostExecute(payuHashes);
            // Closes the dialog from onPreExecute before the SDK screen opens.
            progressDialog.dismiss();

            Toast.makeText(PayuSample.this, payuHashes.getPaymentHash(), Toast.LENGTH_SHORT).show();
            launchSdkUI(payuHashes);
        }
    }


    /**
     * Passes the config, params, hashes and the PRODUCTION salt as extras. Request code 100 ties
     * the result back to onActivityResult.
     */
    private void launchSdkUI(PayuHashes payuHashes) {
        Intent intent = new Intent(this, PayUBaseActivity.class);
        intent.putExtra("payuConfig", payuConfig);
        intent.putExtra("payment_params", mPaymentParams);
        intent.putExtra("payu_hashes", payuHashes);
        intent.putExtra("salt", AppEnvironment.PRODUCTION.salt());
        startActivityForResult(intent, 100);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the result of launchSdkUI's request is handled, and resultCode is not checked. The
        // dialog shows the payu_response extra, which prints as "null" if absent. A null Intent
        // shows a short toast instead.
        if (requestCode == 100) {
            if(data != null) {
                new AlertDialog.Builder(this)
                        .setCancelable(false)
                        .setMessage("Payu's Data " + data.getStringExtra("payu_response"))
                        .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                            dialog.dismiss();

                        }).show();
            }else{

                Toast.makeText(this, "Could not receive data....", Toast.LENGTH_SHORT).show();
            }

        }

    }


}
