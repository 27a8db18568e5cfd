/*
 * Lists the entries of the total_capacity string array in a vertical RecyclerView, and gives the
 * adapter the PanelSheet received in the "panel_sheet" extra.
 */
package com.soldavan.solarrates;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class TotalCapacityActivity extends AppCompatActivity {
    private RecyclerView recyclerViewTotalCapacity;
    private RecyclerView.LayoutManager layoutManager;
    private String[] totalCapacityList;
    private TotalCapacityAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_total_capacity);

        // getParcelableExtra returns null when the extra is absent, and the adapter receives
        // whatever came.
        PanelSheet panelSheet = getIntent().getParcelableExtra("panel_sheet");
        recyclerViewTotalCapacity = findViewById(R.id.recyclerViewTotalCapacity);
        layoutManager = new LinearLayoutManager(this);
        recyclerViewTotalCapacity.setLayoutManager(layoutManager);
        // Tells RecyclerView that item changes don't change the RecyclerView's own size, so it can
        // skip a full relayout.
        recyclerViewTotalCapacity.setHasFixedSize(true);
        totalCapacityList = getResources().getStringArray(R.array.total_capacity);
        adapter = new TotalCapacityAdapter(this, totalCapacityList, panelSheet);
        recyclerViewTotalCapacity.setAdapter(adapter);

    }
}
