/*
 * Shows the HTML string passed in the "tc" intent extra as styled, clickable text.
 */
package com.soldavan.solarrates;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class TermsAndCondition extends AppCompatActivity {

    private TextView textView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terms_and_condition);

        textView = findViewById(R.id.textViewTC);
        // LinkMovementMethod makes the link spans produced by the HTML parse respond to taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        String msg = getIntent().getStringExtra("tc");

        // The overload that takes flags exists from API 24 (N); older devices use the
        // single-argument form.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.N){
            textView.setText(Html.fromHtml(msg,Html.FROM_HTML_MODE_COMPACT));
        } else{
            textView.setText(Html.fromHtml(msg));
        }
    }
}
