/*
 * Shows the cost of a solar panel setup before the inverter and lets the user go on to the
 * inverter cost screen. It takes a phase type and a PanelSheet from the fragment arguments and
 * fills the form from them. It then reads the panel stand rate, the bos table and the netmeter
 * table from Firebase Realtime Database. Editing the capacity recomputes the panel quantity and
 * panel total and repeats those reads, and each result refreshes the total through
 * setTotalCostWithoutInverter. A signed-in user also sees a product grid filled by nested reads of
 * the product node.
 */
package com.soldavan.solarrates.ui.gallery;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.soldavan.solarrates.PanelSheet;
import com.soldavan.solarrates.ProgressImage;
import com.soldavan.solarrates.R;
import com.soldavan.solarrates.bos;
import com.soldavan.solarrates.netmeter;
import com.soldavan.solarrates.ui.products.ProductDisplayAdapter;
import com.soldavan.solarrates.ui.products.Products;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

public class FinalCalculationFragment extends Fragment {

    private FirebaseAuth mAuth;

    private FinalCalculationViewModel mViewModel;

    private String phaseType;

    /**
     * Panel sheet from the arguments; its values fill the form, and onCostWithInverter passes it
     * on to the next screen.
     */
    PanelSheet ps;

    private DatabaseReference  mDatabase;

    private ImageView imageView;

    private Button button;

    /**
     * Last total computed by setTotalCostWithoutInverter. It stays null until the first successful
     * computation, and onCostWithInverter checks for that before navigating.
     */
    Long totalCostWithoutInverter;

    /**
     * Formats the total with US digit grouping, so 136500 is shown as 136,500.
     */
    NumberFormat nf = NumberFormat.getInstance(new Locale("en", "US"));

    private RecyclerView recyclerViewProducts;
    private ProductDisplayAdapter productsAdapter;
    private RecyclerView.LayoutManager productsLayoutManager;

    /**
     * Backs the product grid; the nested reads in onCreateView insert into it and then notify the
     * adapter.
     */
    private ArrayList<Products> arrayListProducts;
    private DatabaseReference mRef;


    private TextView textViewCompName;

    private TextView textViewPanelType;


    /**
     * Disabled field that only code fills, from the netmeter read; its watcher refreshes the
     * total.
     */
    private EditText textViewNetmeterCost;

    /**
     * Disabled field that only code fills, from the stand rate read; its watcher refreshes the
     * total.
     */
    private EditText textViewPanelStandCost;

    private TextInputLayout textFieldPanelRate;

    private TextInputLayout textFieldTotalCapacityRequired;

    /**
     * Capacity in watts, editable by the user; its watcher drives the whole recalculation.
     */
    private TextInputEditText textViewTotalCapacityRequired;

    private TextView textViewPanelQuantity;

    private TextView textViewPanelWp;

    private TextView textViewPanelTotalRate;

    private TextInputEditText textInputPanelRate;

    private TextView textViewPhaseType;
    
    private TextView textViewCostWithoutInverter;

    /**
     * Rate of the last bos entry whose item matches the capacity band in setBOSValue; it is 1
     * until a match is read.
     */
    private Long bosRate = 1L;


    public static FinalCalculationFragment newInstance() {
        return new FinalCalculationFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.final_calculation_fragment, container, false);

        Bundle bundle_rec = getArguments();

        // The arguments must be present and carry "phase_type" and "panel_sheet"; a null
        // getArguments() fails here.
        phaseType = bundle_rec.getString("phase_type");

        ps = bundle_rec.getParcelable("panel_sheet");

        mRef = FirebaseDatabase.getInstance().getReference();

        mAuth = FirebaseAuth.getInstance();


        recyclerViewProducts = root.findViewById(R.id.recyclerViewProducts);
        recyclerViewProducts.hasFixedSize();
        productsLayoutManager = new GridLayoutManager(getContext(), 2);
        recyclerViewProducts.setLayoutManager(productsLayoutManager);
        arrayListProducts = new ArrayList<>();
        productsAdapter = new ProductDisplayAdapter(getContext(), arrayListProducts, "no");
        recyclerViewProducts.setAdapter(productsAdapter);

        mDatabase = FirebaseDatabase.getInstance().getReference();

        imageView = root.findViewById(R.id.imageView);

        imageView.setVisibility(View.VISIBLE);

        // Shows the loading animation from ProgressImage.prog_image, with gear_duo as a
        // placeholder until it loads; changePanelStandsValue hides the view when its read returns.
        Glide.with(this).load(ProgressImage.prog_image).centerCrop().placeholder(R.drawable.gear_duo).into(imageView);

        textViewPhaseType = root.findViewById(R.id.textViewPhaseType);

        textViewPhaseType.setText(phaseType);

        textFieldPanelRate = root.findViewById(R.id.textFieldPanelRate);

        textInputPanelRate = root.findViewById(R.id.textInputPanelRate);

        // The rate field is read-only to the user and shows the panel sheet's rate.
        textInputPanelRate.setFocusable(false);
        textInputPanelRate.setEnabled(false);

        textInputPanelRate.setText(""+ps.getPanel_rate());

        textViewCompName = root.findViewById(R.id.textViewCompName);

        textViewCompName.setText(ps.getComp_name());

        textViewPanelType = root.findViewById(R.id.textViewPanelType);

        textViewPanelType.setText(ps.getPanel_type());

        textViewPanelWp = root.findViewById(R.id.textViewPanelWp);

        textViewPanelWp.setText(""+ps.getPanel_wp());

        textFieldTotalCapacityRequired = root.findViewById(R.id.textFieldTotalCapacityRequired);

        textViewTotalCapacityRequired = root.findViewById(R.id.textViewTotalCapacityRequired);

        // This value is set before the watcher below is attached, so it does not start a
        // recalculation; the explicit calls near the end of onCreateView do that instead.
        textViewTotalCapacityRequired.setText(""+ps.getTotal_wp());

        textViewPanelQuantity = root.findViewById(R.id.textViewPanelQuantity);

        textViewPanelQuantity.setText(""+ps.getPanel_quantity());

        textViewPanelTotalRate = root.findViewById(R.id.textViewPanelTotalRate);

        textViewPanelTotalRate.setText(""+ps.getTotal_rate());

        textViewPanelStandCost = root.findViewById(R.id.textViewPanelStandCost);
        // Stand and net meter costs are written only by code, from database values.
        textViewPanelStandCost.setFocusable(false);
        textViewPanelStandCost.setEnabled(false);
        
        textViewNetmeterCost = root.findViewById(R.id.textViewNetmeterCost);
        textViewNetmeterCost.setFocusable(false);
        textViewNetmeterCost.setEnabled(false);

        textViewCostWithoutInverter = root.findViewById(R.id.textViewCostWithoutInverter);

        button = root.findViewById(R.id.button);

        // Each edit of the capacity recomputes the quantity and the panel total, then restarts the
        // three database reads, and each read ends by refreshing the total.
        textViewTotalCapacityRequired.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                try{
                    Long single_panel_wp = ps.getPanel_wp();
                    // The division is done in double and rounded to the nearest whole panel: 5000 W
                    // with 540 Wp panels gives 9 panels, with 300 Wp panels 17. Empty or
                    // non-numeric text, or a missing panel Wp, throws here and lands in the catch
                    // below.
                    Long panel_quant = Math.round(Long.valueOf(textViewTotalCapacityRequired.getText().toString())/(double) single_panel_wp);

                    // The quantity is written first because changePanelStandsValue reads it back
                    // from this field.
                    textViewPanelQuantity.setText(""+panel_quant);

                    Long panel_rt = Long.valueOf(textInputPanelRate.getText().toString());

                    // For example, 9 panels at a rate of 12000 give 108000.
                    Long total_panel_rt = panel_quant * panel_rt;

                    textViewPanelTotalRate.setText(total_panel_rt.toString());

                    // These reads are asynchronous, so their results arrive later and refresh the
                    // total again; the setTotalCostWithoutInverter call below uses whatever the
                    // fields hold right now.
                    changePanelStandsValue();

                    setBOSValue(phaseType);

                    setNetmeterCost(phaseType);

                    setTotalCostWithoutInverter();

                }catch(Exception e){
                    // Any parse failure, such as an empty field in the middle of an edit, lands
                    // here. Fields written before the failure keep their new values, and the later
                    // ones keep their old values.
                    Toast.makeText(getContext(),"Number format error...", Toast.LENGTH_LONG).show();
                }
            }
        });

        // Runs the same recalculation as the capacity watcher whenever the panel rate field
        // changes.
        textInputPanelRate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                try{
                    Long single_panel_wp = ps.getPanel_wp();
                    Long panel_quant = Math.round(Long.valueOf(textViewTotalCapacityRequired.getText().toString())/(double) single_panel_wp);

                    textViewPanelQuantity.setText(""+panel_quant);

                    Long panel_rt = Long.valueOf(textInputPanelRate.getText().toString());

                    Long total_panel_rt = panel_quant * panel_rt;

                    textViewPanelTotalRate.setText(total_panel_rt.toString());

                    changePanelStandsValue();

                    setBOSValue(phaseType);

                    setNetmeterCost(phaseType);

                    setTotalCostWithoutInverter();

                }catch(Exception e){
                    Toast.makeText(getContext(),"Number format error...", Toast.LENGTH_LONG).show();
                }
            }
        });

        // Runs when code writes the stand cost. If the refresh throws, the field is reset to "0",
        // which fires this watcher again and recomputes the total with a zero stand cost.
        textViewPanelStandCost.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                try{

                    setTotalCostWithoutInverter();

                }catch(Exception e){

                    textViewPanelStandCost.setText("0");

                    setTotalCostWithoutInverter();
                }

            }
        });

        // Runs when setNetmeterCost writes the cost. If the refresh throws, the field is reset to
        // "0", which fires this watcher again.
        textViewNetmeterCost.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                try{

                    setTotalCostWithoutInverter();

                }catch(Exception e){

                    textViewNetmeterCost.setText("0");

                    setTotalCostWithoutInverter();
                }

            }
        });

        // The button checks the inputs and then moves to the inverter cost screen.
        button.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                onCostWithInverter(view);
            }
        });


        // Starts the first stand, bos and net meter reads with the values placed in the form
        // above; their results produce the first total.
        changePanelStandsValue();

        setBOSValue(phaseType);

        setNetmeterCost(phaseType);

        // Products load only when a user is signed in.
        if(mAuth.getUid()!=null){

            // Works through three levels of reads: the product node, each of its children, and
            // then each grandchild ordered by rating. The items under a grandchild become
            // Products.
            mRef.child("product").addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot snapshot) {

                    for (DataSnapshot ds : snapshot.getChildren()) {
                        ds.getRef().addListenerForSingleValueEvent(new ValueEventListener() {
                            @Override
                            public void onDataChange(@NonNull DataSnapshot snapshot) {

                                for (DataSnapshot dataSnapshot : snapshot.getChildren()) {
                                    // Logs the key of the child being walked, once for each
                                    // grandchild.
                                    Log.i("sub_item", snapshot.getKey());

                                    // Asks the Firebase client to keep this rating-ordered query
                                    // synced locally.
                                    dataSnapshot.getRef().orderByChild("rating").keepSynced(true);

                                    dataSnapshot.getRef().orderByChild("rating").addListenerForSingleValueEvent(new ValueEventListener() {
                                        @Override
                                        public void onDataChange(@NonNull DataSnapshot snapshot) {

                                            // Children arrive in ascending rating order and each
                                            // is inserted at the front, so within one group the
                                            // list ends highest rating first. Groups that answer
                                            // later end up ahead of earlier ones.
                                            for (DataSnapshot d : snapshot.getChildren()) {

                                                Products p = d.getValue(Products.class);


                                                arrayListProducts.add(0, p);

                                                // The adapter is notified after every insert, so the
                                                // grid grows as items arrive.
                                                productsAdapter.notifyDataSetChanged();

                                            }



                                        }

                                        @Override
                                        public void onCancelled(@NonNull DatabaseError error) {

                                        }
                                    });

                                }

                            }

                            @Override
                            public void onCancelled(@NonNull DatabaseError error) {

                            }
                        });
                    }

                }

                @Override
                public void onCancelled(@NonNull DatabaseError error) {

                }
            });

        }

        return root;
    }

    /**
     * Reads "panel_stand/2/panel_rate", writes rate × panel quantity into the stand cost field,
     * whose watcher refreshes the total. The loading image is hidden whether or not the value
     * exists.
     */
    public void changePanelStandsValue(){

        // Reads the stand rate stored under key "2" of panel_stand.
        mDatabase.child("panel_stand").child("2").child("panel_rate").addListenerForSingleValueEvent(new ValueEventListener(){

            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {

                if(snapshot.getValue()!=null){

                    // Expects the stored rate to be a whole number, which the Firebase client
                    // returns as Long.
                    Long ps_rt = (Long)snapshot.getValue();

                    // Reads the quantity field that the watchers have just updated, with spaces
                    // trimmed.
                    Long panel_quant_temp = Long.valueOf(textViewPanelQuantity.getText().toString().trim());

                    // For example, a rate of 1500 with 9 panels gives 13500.
                    Long total_ps_cost = ps_rt * panel_quant_temp;

                    // Writing the field fires its watcher, which recomputes the total.
                    textViewPanelStandCost.setText(total_ps_cost.toString());

                }

                imageView.setVisibility(View.INVISIBLE);

            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                imageView.setVisibility(View.INVISIBLE);
                Toast.makeText(getContext(), error.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Reads every bos entry and keeps in bosRate the rate of the entry whose item matches the
     * capacity band for the given phase type.
     */
    public void setBOSValue(String phaseType){

        mDatabase.child("bos").addListenerForSingleValueEvent(new ValueEventListener() {
            // The capacity is parsed when setBOSValue is called, not when the data arrives. A
            // non-numeric capacity throws from the call itself, and the text watchers catch that.
            Long totalCapacity = Long.valueOf(textViewTotalCapacityRequired.getText().toString());

            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {

                for(DataSnapshot ds : snapshot.getChildren()){

                    bos bs = ds.getValue(bos.class);

                    // For "GTI 1" the bands are up to 3000 W and above it; for any other phase
                    // they are up to 8000 W and above it. For example, "GTI 1" with 2500 W takes
                    // the "1-3 KW" rate, and another phase with 10000 W takes "8-12 KW".
                    if(phaseType.equals("GTI 1")){

                        if(totalCapacity <= 3000){

                            if(bs.getItem().equals("1-3 KW")){
                                // If several entries share the item name, the last one read wins.
                                bosRate = bs.getRate();
                            }

                        }else if(totalCapacity > 3000){
                            if(bs.getItem().equals("4-6 KW")){
                                bosRate = bs.getRate();
                            }
                        }

                    }else{

                        if(totalCapacity <= 8000){

                            if(bs.getItem().equals("4-8 KW")){
                                bosRate = bs.getRate();
                            }

                        }else if(totalCapacity > 8000){
                            if(bs.getItem().equals("8-12 KW")){
                                bosRate = bs.getRate();
                            }
                        }

                    }

                    // Runs once for each entry read.
                    setTotalCostWithoutInverter();

                }

            }


            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });

    }

    /**
     * Reads every netmeter entry and puts the total cost of the entry whose meter type equals the
     * phase type into the net meter field.
     */
    public void setNetmeterCost(String phaseType){

        mDatabase.child("netmeter").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {

                for(DataSnapshot ds : snapshot.getChildren()){

                    netmeter n = ds.getValue(netmeter.class);

                    if(phaseType.equals(n.getMeter_type())){
                        // This write fires the field's watcher, which refreshes the total; with no
                        // match, the field keeps its text.
                        textViewNetmeterCost.setText(n.getTotal_cost().toString());
                    }

                    // Runs once for each entry read, whether it matched or not.
                    setTotalCostWithoutInverter();

                }

            }


            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });

    }

    /**
     * Total = panel total rate + stand cost + net meter cost; for example 108000 + 13500 + 15000 =
     * 136500. If any field is empty or not a whole number, the displayed total is cleared and
     * totalCostWithoutInverter keeps its previous value.
     */
    public void setTotalCostWithoutInverter(){

        try{

            Long panel_total_rate = Long.valueOf(textViewPanelTotalRate.getText().toString());

            Long panelStandCost = Long.valueOf(textViewPanelStandCost.getText().toString());

            // The capacity is parsed only so that an invalid capacity also clears the shown total.
            Long totalCapacityWp = Long.valueOf(textViewTotalCapacityRequired.getText().toString());

            if(panelStandCost!=0){

                panel_total_rate = panel_total_rate + panelStandCost;

            }

            // The net meter cost is added last. An empty net meter field, as before its read
            // returns, makes this throw and clears the total.
            totalCostWithoutInverter = panel_total_rate + Long.valueOf(textViewNetmeterCost.getText().toString());

            textViewCostWithoutInverter.setText(nf.format(totalCostWithoutInverter));

        }catch(Exception e){

            textViewCostWithoutInverter.setText("");

        }
    }

    /**
     * Hands the phase type, panel sheet, total before inverter and capacity to the next screen.
     * With no total computed yet, or a capacity that is not a whole number, it toasts and stays.
     */
    public void onCostWithInverter(View view){

        // The capacity must be digits only, so an empty field, a sign or a decimal point stops
        // here.
        if(totalCostWithoutInverter==null || !textViewTotalCapacityRequired.getText().toString().matches("\\d+")){
            Toast.makeText(getContext(),"Number format error...", Toast.LENGTH_LONG).show();
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putString("phase_type",phaseType);
        bundle.putParcelable("panel_sheet", ps);
        bundle.putLong("cost_without_inverter",totalCostWithoutInverter);
        bundle.putLong("total_capacity",Long.valueOf(textViewTotalCapacityRequired.getText().toString()));
        // Navigates with the nav graph action to the inverter cost screen, carrying the bundle
        // above.
        Navigation.findNavController(view).navigate(R.id.action_finalCalculationFragment_to_costWithInverterFragment, bundle);
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The ViewModel is scoped to this fragment.
        mViewModel = new ViewModelProvider(this).get(FinalCalculationViewModel.class);
    }



}
