/*
 * Shows a list of Users records as cards in a RecyclerView. onCreateViewHolder inflates
 * buyer_item, MyViewHolder looks up its image, text and layout views once, and onBindViewHolder
 * fills them from the entry at the given position. The adapter keeps the list passed to its
 * constructor by reference, so its count and contents follow whatever the caller later puts in
 * that list, once the caller notifies the adapter.
 */
package com.soldavan.solarrates;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class BuyerAdapter extends RecyclerView.Adapter<BuyerAdapter.MyViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    private ArrayList<Users> usersArrayList;

    public BuyerAdapter(Context context, ArrayList<Users> usersArrayList) {
        this.context = context;
        this.usersArrayList = usersArrayList;
        // The inflater is built once from the constructor's context and reused for every row.
        this.inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.buyer_item,parent,false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, int position) {
        Users users = usersArrayList.get(position);
        // Rows alternate colours by position parity: positions 0, 2 and 4 get card_back, and
        // positions 1, 3 and 5 get card_back2.
        if (position%2==0){
            holder.constraintLayout.setBackgroundResource(R.color.card_back);
        }else{
            holder.constraintLayout.setBackgroundResource(R.color.card_back2);
        }
        // The gear_duo drawable shows until the user image loads, and the image is cropped to fill
        // the view.
        Glide.with(context)
                .load(users.getUser_image())
                .centerCrop()
                .placeholder(R.drawable.gear_duo)
                .into(holder.imageViewBS);
        holder.textViewBSName.setText(users.getUser_name());
        holder.textViewBSBusinessName.setText(users.getUser_businessname());
        holder.textViewBSMobileNo.setText(users.getUser_mobile());
        holder.textViewBSEmail.setText(users.getUser_email());
        // Address parts are joined on one line as address, city, state, country, then " Pincode -
        // " and the pincode.
        holder.textViewBSAddress.setText(users.getUser_address()+", "+users.getUser_city()+", "+users.getUser_state()+", "+users.getUser_country()+" Pincode - "+users.getUser_pincode());
        holder.textViewType.setText(users.getUser_type());
    }

    @Override
    public int getItemCount() {
        return usersArrayList.size();
    }

    @Override
    public long getItemId(int position) {
        // The id equals the position, so it names a slot in the list rather than a particular
        // user.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView imageViewBS;
        TextView textViewBSName,textViewBSBusinessName,textViewBSMobileNo,textViewBSEmail,textViewBSAddress,textViewType;
        ConstraintLayout constraintLayout;
        public MyViewHolder(View itemView) {
            super(itemView);
            imageViewBS = itemView.findViewById(R.id.imageViewBS);
            textViewBSName = itemView.findViewById(R.id.textViewBSName);
            textViewBSBusinessName = itemView.findViewById(R.id.textViewBSBusinessName);
            textViewBSMobileNo = itemView.findViewById(R.id.textViewBSMobileNo);
            textViewBSEmail = itemView.findViewById(R.id.textViewBSEmail);
            textViewBSAddress = itemView.findViewById(R.id.textViewBSAddress);
            textViewType = itemView.findViewById(R.id.textViewType);
            constraintLayout = itemView.findViewById(R.id.constraintLayout);
        }
    }
}
