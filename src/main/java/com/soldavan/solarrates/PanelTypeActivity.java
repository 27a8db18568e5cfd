/*
 * Shows the panel sheets of one brand. The launching intent supplies a brand name and a full
 * parcelable list of PanelSheet objects. The activity keeps only the sheets whose company name
 * matches the brand and hands that subset to a SheetAdapter on a vertical RecyclerView. An image
 * loaded with Glide is shown while the list is filtered and hidden before the adapter is attached.
 */
package com.soldavan.solarrates;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class PanelTypeActivity extends AppCompatActivity {
    private RecyclerView recyclerViewPanelSheet;
    private RecyclerView.LayoutManager layoutManager;
    private SheetAdapter adapter;
    private ArrayList<PanelSheet> currentSheetList;
    private ImageView imageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_panel_type);
        recyclerViewPanelSheet = findViewById(R.id.recyclerViewPanelSheet);
        layoutManager = new LinearLayoutManager(this);
        recyclerViewPanelSheet.setLayoutManager(layoutManager);
        recyclerViewPanelSheet.setHasFixedSize(true);
        currentSheetList = new ArrayList<>();

        imageView = findViewById(R.id.imageView);
        imageView.setVisibility(View.VISIBLE);

        // Center-crops the image into the view, showing the gear drawable as a placeholder until
        // it has loaded.
        Glide.with(this).load(ProgressImage.prog_image).centerCrop().
                placeholder(R.drawable.gear_duo).into(imageView);

        Intent intent = getIntent();
        String brandName = intent.getStringExtra("brand_name");
        ArrayList<PanelSheet> panelList = intent.getParcelableArrayListExtra("panel_list");
        // The match ignores case and surrounding spaces, so a brand of " Sun " keeps sheets named
        // "sun". Both the brand extra and each comp_name must be non-null for the comparison to
        // run.
        for (PanelSheet panelSheet : panelList) {
            if (brandName.trim().toLowerCase().equals(panelSheet.getComp_name().trim().toLowerCase())) {
                currentSheetList.add(panelSheet);
            }
        }
        // Hidden once filtering has finished, just before the list gets its adapter.
        imageView.setVisibility(View.INVISIBLE);
        adapter = new SheetAdapter(PanelTypeActivity.this, currentSheetList);
        recyclerViewPanelSheet.setAdapter(adapter);
    }
}
