/*
 * Binds a list of FinalPrices into rows, each showing one inverter offer with its prices,
 * capacity, warranty and spec link. Each row's button records an inquiry for the signed-in user in
 * Firebase under inquery, grouped by the day of the click, and disables itself once the write
 * succeeds. The adapter reads the list it was given and keeps one Auth instance and one database
 * reference for all rows.
 */
package com.soldavan.solarrates;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class FinalPriceInverter extends RecyclerView.Adapter<FinalPriceInverter.MyViewHolder> {

    private Context context;
    private LayoutInflater layoutInflater;
    private ArrayList<FinalPrices> finalPricesArrayList;
    private FirebaseAuth firebaseAuth;
    private DatabaseReference mRef;
    /**
     * Formats in the device's default time zone, so the day key follows local time.
     */
    SimpleDateFormat dt = new SimpleDateFormat("dd-MM-yyyy");

    public FinalPriceInverter(Context context, ArrayList<FinalPrices> arrayList) {
        this.context = context;
        // The caller's list is kept as is, not copied, and getItemCount and binding read it
        // directly.
        finalPricesArrayList = arrayList;
        layoutInflater = LayoutInflater.from(context);
        firebaseAuth = FirebaseAuth.getInstance();
        mRef = FirebaseDatabase.getInstance().getReference();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.cost_with_inv_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final FinalPrices fp = finalPricesArrayList.get(position);
        holder.textViewCN.setText(fp.getComp_name());
        holder.textViewNo.setText(fp.getModel_no());
        holder.textViewInvP.setText(fp.getInv_price());
        holder.textViewTP.setText(fp.getTotal_price());
        // The capacity number is turned into text with a " KW" suffix, and the inquiry stores the
        // same string.
        holder.textViewInvC.setText(fp.getInv_cap().toString() + " KW");
        holder.textViewWarrY.setText(fp.getWarr_year());
        holder.textViewLink.setText(fp.getSpec_link());
        holder.buttonInqueryNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // One timestamp serves as both inqdate and the day key, so the two always agree.
                Long time = System.currentTimeMillis();
                Inquery iq = new Inquery();
                iq.setInqdate(time);
                iq.setCostwinv(fp.getTotal_price());
                // getCurrentUser() is used directly, so a signed-in user is required here.
                iq.setEmailid(firebaseAuth.getCurrentUser().getEmail());
                iq.setInvcap(fp.getInv_cap().toString() + " KW");
                iq.setInvcomp(fp.getComp_name());
                iq.setInvprice(fp.getInv_price());
                iq.setModelno(fp.getModel_no());
                iq.setSpeclink(fp.getSpec_link());
                iq.setUid(firebaseAuth.getUid());
                iq.setWarranty(fp.getWarr_year());

                Date date = new Date();
                date.setTime(time);
                String reqtime = dt.format(date);

                // push() makes a new unique child, so each click before a success adds a separate
                // inquiry.
                DatabaseReference newRef = mRef.child("inquery").child(reqtime).push();
                // Only success is handled, so if the write fails the button stays enabled and no
                // message shows.
                newRef.setValue(iq.toMap()).addOnSuccessListener(new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void unused) {
                        Toast.makeText(context, "inquery added", Toast.LENGTH_SHORT).show();
                        holder.buttonInqueryNow.setText(R.string.enqueryadded);
                        holder.buttonInqueryNow.setEnabled(false);
                        holder.buttonInqueryNow.setFocusable(false);
                    }
                });
            }
        });
    }

    @Override
    public int getItemCount() {
        return finalPricesArrayList.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // A distinct view type for each position keeps recycled holders from moving between rows,
        // so a disabled button stays with its own item.
        return position;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView textViewCN;
        TextView textViewNo;
        TextView textViewInvP;
        TextView textViewTP;
        TextView textViewInvC;
        TextView textViewLink;
        TextView textViewWarrY;
        Button buttonInqueryNow;

        public MyViewHolder(View itemView) {
            super(itemView);
            textViewCN = itemView.findViewById(R.id.textViewCN);
            textViewNo = itemView.findViewById(R.id.textViewNo);
            textViewInvP = itemView.findViewById(R.id.textViewInvP);
            textViewTP = itemView.findViewById(R.id.textViewTP);
            textViewInvC = itemView.findViewById(R.id.textViewInvC);
            textViewLink = itemView.findViewById(R.id.textViewLink);
            textViewWarrY = itemView.findViewById(R.id.textViewWarrY);
            buttonInqueryNow = itemView.findViewById(R.id.buttonInqueryNow);
        }
    }
}
