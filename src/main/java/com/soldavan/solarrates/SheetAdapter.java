/*
 * Binds the sheet list by reference and shows each sheet's type and its Wp with a " Wp" suffix.
 * The click picks its route from the context the adapter was built with. When that context is
 * PanelTypeActivity, the click starts an activity with an Intent; otherwise it follows a
 * navigation action out of the panel type destination. On both routes the sheet travels as a
 * Parcelable under the same key.
 */
package com.soldavan.solarrates;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.soldavan.solarrates.databinding.TypeItemBinding;

import java.util.ArrayList;

/**
 * One type_item row per panel sheet (type and Wp). From PanelTypeActivity a click starts
 * TotalCapacityActivity; inside FrontActivity it moves on to the grid phase screen. Either way the
 * sheet goes on as "panel_sheet".
 */
public class SheetAdapter extends RecyclerView.Adapter<SheetAdapter.MyViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    private ArrayList<PanelSheet> panelSheetList;

    public SheetAdapter(Context context, ArrayList<PanelSheet> panelSheetList) {
        this.context = context;
        this.panelSheetList = panelSheetList;
        this.inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(TypeItemBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        final PanelSheet panelSheet = panelSheetList.get(position);
        holder.binding.textViewType.setText(panelSheet.getPanel_type());
        // A panel_wp of 330, for example, shows as "330 Wp".
        holder.binding.textViewWp.setText(panelSheet.getPanel_wp() + " Wp");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check is on the adapter's own context, not on the clicked view;
                // PanelTypeFragment passes its activity, so its rows take the else branch.
                if (context instanceof PanelTypeActivity) {
                    Intent it = new Intent();
                    it.setClass(context, TotalCapacityActivity.class);
                    it.putExtra("panel_sheet", panelSheet);
                    context.startActivity(it);
                } else {
                    Bundle bundle = new Bundle();
                    // GridPhaseFragment reads the sheet back with getParcelable under this key.
                    bundle.putParcelable("panel_sheet", panelSheet);
                    // navigate throws unless the current destination defines this action, so these
                    // rows work only on the panel type screen.
                    Navigation.findNavController(v).navigate(R.id.action_panelTypeFragment_to_gridPhaseFragment, bundle);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return panelSheetList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TypeItemBinding binding;

        public MyViewHolder(TypeItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
