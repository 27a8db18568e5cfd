/*
 * Shows each capacity string as a row. A click writes the sized values into the single panelSheet
 * the adapter was given, then puts that sheet into the Intent. Every row shares that one sheet, so
 * each click overwrites the totals left by the previous one.
 */
package com.soldavan.solarrates;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.soldavan.solarrates.databinding.CapacityItemBinding;

/**
 * One capacity_item row per total capacity in watts. A click sizes the sheet to that capacity the
 * way FinalCalculationActivity does on an edit (quantity = watts / panel Wp, total rate = quantity
 * * panel rate) and starts GridPhaseActivity with it.
 */
public class TotalCapacityAdapter extends RecyclerView.Adapter<TotalCapacityAdapter.MyViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    private String[] totalCapacityList;
    private PanelSheet panelSheet;

    public TotalCapacityAdapter(Context context, String[] totalCapacityList, PanelSheet panelSheet) {
        this.context = context;
        this.totalCapacityList = totalCapacityList;
        this.panelSheet = panelSheet;
        this.inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(CapacityItemBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        final String capacity = totalCapacityList[position];
        holder.binding.textViewCapacity.setText(capacity);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row text must be a plain integer apart from surrounding spaces: "3000"
                // parses, while "3 KW" makes Long.valueOf throw NumberFormatException.
                Long totalWp = Long.valueOf(capacity.trim());
                // Rounds to the nearest whole panel: 3000 W on 330 Wp panels gives 9.09, so 9
                // panels. A Wp of 0 gives Infinity, which Math.round turns into Long.MAX_VALUE.
                Long quantity = Math.round(totalWp / (double) panelSheet.getPanel_wp());
                panelSheet.setTotal_wp(totalWp);
                panelSheet.setPanel_quantity(quantity);
                // Continuing the example, a panel rate of 10000 gives a total rate of 9 * 10000 =
                // 90000.
                panelSheet.setTotal_rate(quantity * panelSheet.getPanel_rate());
                Intent it = new Intent();
                it.setClass(context, GridPhaseActivity.class);
                it.putExtra("panel_sheet", panelSheet);
                context.startActivity(it);
            }
        });
    }

    @Override
    public int getItemCount() {
        return totalCapacityList.length;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        CapacityItemBinding binding;

        public MyViewHolder(CapacityItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
