/*
 * Turns a list of YourOrder objects into order_item rows for a RecyclerView. Each row loads the
 * product image through Glide and fills the name and tracking-id texts. A tap navigates to the
 * order detail destination with the tapped order placed in a Bundle as a Parcelable.
 */
package com.soldavan.solarrates.ui.orders;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.soldavan.solarrates.R;
import com.soldavan.solarrates.databases.YourOrder;
import com.soldavan.solarrates.databinding.OrderItemBinding;

import java.util.ArrayList;

/**
 * One order_item row per order: product image, name and tracking id. A tap opens the order's
 * detail with the order as "yorder".
 */
public class OrderAdapter extends RecyclerView.Adapter<OrderAdapter.MyViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    /**
     * The caller's list is kept as passed, not copied, so getItemCount and onBindViewHolder always
     * read its current contents.
     */
    private ArrayList<YourOrder> yourOrderArrayList;

    public OrderAdapter(Context context, ArrayList<YourOrder> yourOrderArrayList) {
        this.context = context;
        this.yourOrderArrayList = yourOrderArrayList;
        // The inflater is built once from the constructor's context and reused for every row that
        // onCreateViewHolder creates.
        this.inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(OrderItemBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Declared final because the anonymous click listener below captures it, so each row's
        // listener sends its own order.
        final YourOrder yourOrder = yourOrderArrayList.get(position);
        // Glide shows gear_duo while the image loads, then crops the result to fill
        // imageViewProduct.
        Glide.with(context).load(yourOrder.getImageurl())
                .centerCrop()
                .placeholder(R.drawable.gear_duo)
                .into(holder.binding.imageViewProduct);
        holder.binding.imageViewDetail.setImageResource(R.drawable.ic_forward);
        holder.binding.textViewProductName.setText(yourOrder.getProduct_info());
        holder.binding.textViewTrackid.setText(yourOrder.getTrack_id());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The order travels as a Parcelable, so YourOrder must implement Parcelable.
                bundle.putParcelable("yorder", yourOrder);
                // The action starts at the orders destination, so this adapter only works while
                // the RecyclerView sits inside that destination's NavController.
                Navigation.findNavController(v).navigate(R.id.action_nav_orders_to_orderDetailFragment, bundle);
            }
        });
    }

    @Override
    public int getItemCount() {
        return yourOrderArrayList.size();
    }

    /**
     * The holder keeps the generated binding, so onBindViewHolder reaches each row's views without
     * calling findViewById.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        OrderItemBinding binding;

        public MyViewHolder(OrderItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
