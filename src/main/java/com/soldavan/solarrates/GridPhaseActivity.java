/*
 * Receives the panel sheet and sends it on to FinalCalculationActivity with the phase type "GTI 1"
 * for single phase or "GTI 3" for three phase.
 */
package com.soldavan.solarrates;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public class GridPhaseActivity extends AppCompatActivity {
    PanelSheet ps;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_grid_phase);
        Intent it = getIntent();
        ps = it.getParcelableExtra("panel_sheet");
    }

    public void onSinglePhase(View view) {
        Intent it = new Intent();
        it.setClass(this, FinalCalculationActivity.class);
        // FinalCalculationActivity chooses bos bands by testing for exactly "GTI 1", and it
        // matches net-meter entries against this same text.
        it.putExtra("phase_type", "GTI 1");
        it.putExtra("panel_sheet", ps);
        startActivity(it);
    }

    public void onThreePhase(View view) {
        Intent it = new Intent();
        it.setClass(this, FinalCalculationActivity.class);
        it.putExtra("phase_type", "GTI 3");
        it.putExtra("panel_sheet", ps);
        startActivity(it);
    }
}
