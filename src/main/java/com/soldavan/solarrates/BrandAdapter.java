/*
 * Builds one clickable row per entry of brandNameList, so the row count follows that list alone.
 * Each bind gives the row a new click listener that captures that row's brand name. The click
 * packs the name and the unfiltered panelSheetList into a Bundle and navigates along the
 * gallery-to-panel-type action. Both lists are held by reference, so a caller that changes them
 * must notify the adapter itself.
 */
package com.soldavan.solarrates;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.soldavan.solarrates.databinding.FilterItemBinding;

import java.util.ArrayList;

/**
 * One row per panel brand. A click hands the brand name and the full sheet list on to the panel
 * types screen, which keeps the sheets of that brand.
 */
public class BrandAdapter extends RecyclerView.Adapter<BrandAdapter.MyViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    private ArrayList<String> brandNameList;
    private ArrayList<PanelSheet> panelSheetList;

    public BrandAdapter(Context context, ArrayList<String> brandNameList, ArrayList<PanelSheet> panelSheetList) {
        this.context = context;
        this.brandNameList = brandNameList;
        this.panelSheetList = panelSheetList;
        this.inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(FilterItemBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // This is final so the anonymous listener can capture it; a recycled holder gets a fresh
        // listener on each bind, so it never sends a stale name.
        final String brandName = brandNameList.get(position);
        holder.binding.textViewTypeName.setText(brandName);
        holder.binding.imageView4.setImageResource(R.drawable.ic_forward);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The keys "brand_name" and "panel_list" must match what PanelTypeFragment reads
                // from its arguments.
                bundle.putString("brand_name", brandName);
                bundle.putParcelableArrayList("panel_list", panelSheetList);
                // The action is resolved from the current destination of the controller that owns
                // the clicked view, so this works only while that destination defines the action.
                Navigation.findNavController(v).navigate(R.id.action_nav_gallery_to_panelTypeFragment, bundle);
            }
        });
    }

    @Override
    public int getItemCount() {
        return brandNameList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        FilterItemBinding binding;

        public MyViewHolder(FilterItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
