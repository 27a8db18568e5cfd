/*
 * Shows a grid-tied solar quote for the panel sheet and phase type passed in the Intent, and
 * recomputes it as the user edits the capacity or the panel rate. Editing either field recomputes
 * the panel quantity and panel cost, then starts three single Firebase reads for the stand rate,
 * the bos band and the net-meter cost. The stand and net-meter replies write into editable fields
 * whose watchers rebuild the total, so the on-screen fields are the state shared between
 * callbacks. setTotalCostWithoutInverter sums whatever those fields hold at that moment, and
 * onCostWithInverter passes the last good total on to CostWithInverterActivity.
 */
package com.soldavan.solarrates;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.text.NumberFormat;
import java.util.Locale;

public class FinalCalculationActivity extends AppCompatActivity {

    private TextView textViewPhaseType;
    private TextView textViewCompName;
    private TextView textViewPanelType;
    private TextView textViewPanelWp;
    private TextView textViewPanelQuantity;
    private TextView textViewPanelTotalRate;
    private TextView textViewCostWithoutInverter;
    private EditText textViewPanelStandCost;
    private EditText textViewNetmeterCost;
    private String phaseType;
    PanelSheet ps;
    private DatabaseReference mDatabase;
    /**
     * Starts at 1 and is replaced by setBOSValue whenever a bos entry matches the phase and the
     * capacity band.
     */
    private Long bosRate = 1L;
    private ImageView imageView;
    private TextInputEditText textInputPanelRate;
    private TextInputLayout textFieldPanelRate;
    private TextInputEditText textViewTotalCapacityRequired;
    private TextInputLayout textFieldTotalCapacityRequired;
    /**
     * Written only by setTotalCostWithoutInverter when it succeeds, and read by
     * onCostWithInverter.
     */
    Long totalCostWithoutInverter;

    /**
     * Uses a fixed en-US locale, so totals are grouped with commas whatever the device locale is.
     */
    NumberFormat nf = NumberFormat.getInstance(new Locale("en", "US"));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_final_calculation);
        Intent it = getIntent();
        phaseType = it.getStringExtra("phase_type");
        // ps supplies every starting value below, and the same object is passed on to the next
        // screen.
        ps = it.getParcelableExtra("panel_sheet");
        mDatabase = FirebaseDatabase.getInstance().getReference();
        this.imageView = findViewById(R.id.imageView);
        imageView.setVisibility(View.VISIBLE);
        // The image stays visible until the stand-rate read in changePanelStandsValue replies or
        // is cancelled.
        Glide.with(FinalCalculationActivity.this).load(ProgressImage.prog_image).centerCrop()
                .placeholder(R.drawable.gear_duo).into(imageView);


        //texts
        textViewPhaseType = findViewById(R.id.textViewPhaseType);
        textViewPhaseType.setText(phaseType);

        textFieldPanelRate = findViewById(R.id.textFieldPanelRate);
        textInputPanelRate = findViewById(R.id.textInputPanelRate);
        // Starting texts are set before any watcher is attached, so filling the form here does not
        // start a recalculation.
        textInputPanelRate.setText(ps.getPanel_rate() + "");

        textViewCompName = findViewById(R.id.textViewCompName);
        textViewCompName.setText(ps.getComp_name());

        textViewPanelType = findViewById(R.id.textViewPanelType);
        textViewPanelType.setText(ps.getPanel_type());

        textViewPanelWp = findViewById(R.id.textViewPanelWp);
        textViewPanelWp.setText(ps.getPanel_wp() + "");

        textFieldTotalCapacityRequired = findViewById(R.id.textFieldTotalCapacityRequired);
        textViewTotalCapacityRequired = findViewById(R.id.textViewTotalCapacityRequired);
        textViewTotalCapacityRequired.setText(ps.getTotal_wp() + "");

        textViewPanelQuantity = findViewById(R.id.textViewPanelQuantity);
        textViewPanelQuantity.setText(ps.getPanel_quantity() + "");

        textViewPanelTotalRate = findViewById(R.id.textViewPanelTotalRate);
        textViewPanelTotalRate.setText(ps.getTotal_rate() + "");

        textViewPanelStandCost = findViewById(R.id.textViewPanelStandCost);
        textViewNetmeterCost = findViewById(R.id.textViewNetmeterCost);
        textViewCostWithoutInverter = findViewById(R.id.textViewCostWithoutInverter);
        // The capacity and panel-rate watchers run the same steps, so editing either field
        // refreshes the quantity, the panel cost, the three Firebase reads and the total.
        this.textViewTotalCapacityRequired.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    Long panelWp = ps.getPanel_wp();
                    // The quotient is taken in double and rounded to the nearest whole panel:
                    // 5000 W with 330 Wp panels gives 15, with 300 Wp panels 17. A null panel Wp
                    // throws and ends in the toast.
                    Long quantityRequired = Math.round(Long.valueOf(textViewTotalCapacityRequired.getText().toString()) / (double) panelWp);
                    // The quantity is written before the rate is parsed, so an empty or non-digit
                    // rate leaves the new quantity on screen with the old panel cost and ends in
                    // the toast.
                    textViewPanelQuantity.setText("" + quantityRequired);

                    Long rate = Long.valueOf(textInputPanelRate.getText().toString());

                    // For example, 15 panels at a rate of 10000 give a panel cost of 150000.
                    Long cost = rate * quantityRequired;
                    textViewPanelTotalRate.setText(cost.toString());
                    // Each call sends fresh single-value reads whose replies arrive after this
                    // method returns, and each reply ends in a total recalculation.
                    changePanelStandsValue();
                    setBOSValue(phaseType);
                    setNetmeterCost(phaseType);
                    setTotalCostWithoutInverter();
                } catch (Exception e) {
                    // Long.valueOf throws on empty text, so clearing either field while typing
                    // also lands here.
                    Toast.makeText(FinalCalculationActivity.this, "Number format error...", Toast.LENGTH_LONG).show();
                }
            }
        });
        this.textInputPanelRate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    Long panelWp = ps.getPanel_wp();
                    Long quantityRequired = Math.round(Long.valueOf(textViewTotalCapacityRequired.getText().toString()) / (double) panelWp);
                    textViewPanelQuantity.setText("" + quantityRequired);

                    Long rate = Long.valueOf(textInputPanelRate.getText().toString());

                    Long cost = rate * quantityRequired;
                    textViewPanelTotalRate.setText(cost.toString());
                    changePanelStandsValue();
                    setBOSValue(phaseType);
                    setNetmeterCost(phaseType);
                    setTotalCostWithoutInverter();
                } catch (Exception e) {
                    Toast.makeText(FinalCalculationActivity.this, "Number format error...", Toast.LENGTH_LONG).show();
                }
            }
        });
        // changePanelStandsValue also writes this field, so a stand-rate reply recalculates the
        // total through this watcher.
        this.textViewPanelStandCost.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    setTotalCostWithoutInverter();
                } catch (Exception e) {
                    textViewPanelStandCost.setText("0");
                    setTotalCostWithoutInverter();
                }
            }
        });
        // setNetmeterCost writes here when a net-meter entry matches the phase, and the total is
        // rebuilt through this watcher.
        this.textViewNetmeterCost.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    setTotalCostWithoutInverter();
                } catch (Exception e) {
                    textViewNetmeterCost.setText("0");
                    setTotalCostWithoutInverter();
                }
            }
        });
        // The first reads use the capacity and quantity taken from ps, and the total appears once
        // the replies have filled the stand and net-meter fields.
        changePanelStandsValue();
        setBOSValue(phaseType);
        setNetmeterCost(phaseType);
    }

    /**
     * Reads the stand rate once from panel_stand/2, writes rate × panel quantity into the stand
     * cost field, whose watcher recalculates the total, and hides the progress image on the reply.
     */
    public void changePanelStandsValue() {
        DatabaseReference myRef = mDatabase.child("panel_stand").child("2");
        myRef.child("panel_rate").addListenerForSingleValueEvent(
                new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot snapshot) {
                        if (snapshot.getValue() != null) {
                            // The cast needs panel_rate stored as a whole number, which the
                            // database client returns as a Long.
                            Long rate = (Long) snapshot.getValue();
                            // Uses the quantity shown when the reply arrives, so a rate reply that
                            // comes after a capacity edit is multiplied by the new quantity.
                            Long noOfPanels = Long.valueOf(textViewPanelQuantity.getText().toString().trim());
                            Long cost = rate * noOfPanels;
                            textViewPanelStandCost.setText(cost.toString());
                        }
                        // Hidden on every reply, including an empty one that leaves the stand cost
                        // unchanged.
                        imageView.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError error) {
                        imageView.setVisibility(View.INVISIBLE);
                        Toast.makeText(FinalCalculationActivity.this, error.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }
        );
    }

    /**
     * Picks the bos band from the phase and the capacity: "GTI 1" uses "1-3 KW" up to 3000 and
     * "4-6 KW" above that, and any other phase uses "4-8 KW" up to 8000 and "8-12 KW" above. For
     * example, "GTI 3" with a capacity of 10000 picks "8-12 KW".
     */
    public void setBOSValue(String phaseType) {
        DatabaseReference myRef = mDatabase.child("bos");
        myRef.addListenerForSingleValueEvent(
                new ValueEventListener() {
                    // Parsed when setBOSValue builds the listener, so the reply uses the capacity
                    // at request time, and a non-numeric capacity throws from setBOSValue itself
                    // before any read is sent.
                    Long totalCapacity = Long.valueOf(textViewTotalCapacityRequired.getText().toString());

                    @Override
                    public void onDataChange(@NonNull DataSnapshot snapshot) {
                        // Every child is scanned, so if several match, the last one sets bosRate.
                        for (DataSnapshot snp : snapshot.getChildren()) {
                            bos bos = snp.getValue(bos.class);
                            if (phaseType.equals("GTI 1")) {
                                if (totalCapacity <= 3000) {
                                    if (bos.getItem().equals("1-3 KW")) {
                                        bosRate = bos.getRate();
                                    }
                                } else if (totalCapacity > 3000) {
                                    if (bos.getItem().equals("4-6 KW")) {
                                        bosRate = bos.getRate();
                                    }
                                }
                            } else {
                                if (totalCapacity <= 8000) {
                                    if (bos.getItem().equals("4-8 KW")) {
                                        bosRate = bos.getRate();
                                    }
                                } else if (totalCapacity > 8000) {
                                    if (bos.getItem().equals("8-12 KW")) {
                                        bosRate = bos.getRate();
                                    }
                                }
                            }
                            // Runs once for each child, so the total is recomputed even when no
                            // entry matched.
                            setTotalCostWithoutInverter();
                        }
                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError error) {
                    }
                }
        );
    }

    /**
     * Writes the total_cost of the child whose meter_type equals phaseType, and if none match, the
     * field keeps its value.
     */
    public void setNetmeterCost(String phaseType) {
        DatabaseReference myRef = mDatabase.child("netmeter");
        myRef.addListenerForSingleValueEvent(
                new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot snapshot) {
                        for (DataSnapshot snp : snapshot.getChildren()) {
                            netmeter net = snp.getValue(netmeter.class);
                            // Because the comparison starts from phaseType, a child with no meter
                            // type simply does not match.
                            if (phaseType.equals(net.getMeter_type())) {
                                textViewNetmeterCost.setText(net.getTotal_cost().toString());
                            }
                            setTotalCostWithoutInverter();
                        }
                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError error) {
                    }
                }
        );
    }

    /**
     * Total = panel cost + stand cost + net-meter cost. E.g. 150000 + 22500 + 10000 = 182500, shown
     * as "182,500".
     */
    public void setTotalCostWithoutInverter() {
        try {
            Long panelCost = Long.valueOf(textViewPanelTotalRate.getText().toString()); //solar panels
            Long standRate = Long.valueOf(textViewPanelStandCost.getText().toString()); //panel stands
            // Parsing the capacity here means a non-numeric capacity also blanks the total.
            Long totalCapacity = Long.valueOf(textViewTotalCapacityRequired.getText().toString());
            Long cost = panelCost + standRate;
            Long netmeterCost = Long.valueOf(textViewNetmeterCost.getText().toString());
            cost = cost + netmeterCost;
            totalCostWithoutInverter = cost;
            textViewCostWithoutInverter.setText(nf.format(cost));
        } catch (Exception e) {
            // Any empty or non-digit field ends here, and the label is cleared while
            // totalCostWithoutInverter keeps its last value.
            textViewCostWithoutInverter.setText("");
        }
    }

    /**
     * Sends the last successful total, which is null if none has been computed yet, along with the
     * capacity currently in the field. A capacity that is not a whole number toasts and stays.
     */
    public void onCostWithInverter(View view) {
        // Requires one or more digits from 0 to 9 and nothing else, so empty text, signs and
        // decimals are rejected.
        if (!textViewTotalCapacityRequired.getText().toString().matches("\\d+")) {
            Toast.makeText(this, "Number format error...", Toast.LENGTH_LONG).show();
            return;
        }
        Intent it = new Intent();
        it.setClass(this, CostWithInverterActivity.class);
        // The keys phase_type and panel_sheet are the same ones this activity reads in onCreate.
        it.putExtra("phase_type", phaseType);
        it.putExtra("panel_sheet", ps);
        it.putExtra("cost_without_inverter", totalCostWithoutInverter);
        it.putExtra("total_capacity", Long.valueOf(textViewTotalCapacityRequired.getText().toString()));
        startActivity(it);
    }
}
