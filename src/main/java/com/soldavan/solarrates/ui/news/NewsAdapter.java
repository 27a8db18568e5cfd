/*
 * Shows SolarNews records as news-card rows with two remotely loaded images, provider, title, date
 * and share count. Tapping the share icon reads that record once from News/Solar/<news_key> in the
 * Firebase Realtime Database. It then writes the record back with the share count raised by one,
 * and only after that updates the row and opens the system share sheet. Tapping the row navigates
 * to the detail screen with the article URL. The list is held by reference, so its owner adds
 * items to it and then notifies this adapter.
 */
package com.soldavan.solarrates.ui.news;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.soldavan.solarrates.R;
import com.soldavan.solarrates.SolarNews;

import java.util.ArrayList;

class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.MyViewHolder> {

    private Context context;
    private LayoutInflater inflater;

    /**
     * The caller's own list object, assigned directly in the constructor. getItemCount and
     * onBindViewHolder read it on every call, so each change to it must be followed by a notify
     * call.
     */
    private ArrayList<SolarNews> solarNewsArrayList ;

    /**
     * Database root; the share handler builds the News/Solar/<key> path from it each time.
     */
    private DatabaseReference mDatabase;

    public NewsAdapter(@NonNull Context context, @NonNull ArrayList<SolarNews> solarNewsArrayList) {

        this.context = context;
        inflater = LayoutInflater.from(context);

        this.solarNewsArrayList = solarNewsArrayList;

        mDatabase = FirebaseDatabase.getInstance().getReference();


    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; passing parent still
        // lets the row's layout params be resolved.
        View view = inflater.inflate(R.layout.item_news, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        // position must lie in 0..size-1, or get throws.
        final SolarNews sn = solarNewsArrayList.get(position);

        // The favicon goes into the small icon. The gear placeholder shows until the load
        // finishes.
        Glide.with(context).load(sn.getFavicon())
                .fitCenter()
                .placeholder(R.drawable.gear_duo)
                .into(holder.imageView);

        Glide.with(context).load(sn.getImageUrl())
                .fitCenter()
                .placeholder(R.drawable.gear_duo)
                .into(holder.imageViewNewsImage);

        holder.textViewNewsProvider.setText(sn.getMediatype());
        holder.textViewNewsTitle.setText(sn.getTitle());
        holder.textViewDate.setText(sn.getCurr_date());
        // Concatenating with an empty string turns the numeric count into text for setText.
        holder.textViewNoOfShare.setText(sn.getNo_of_share() + "");

        holder.imageViewShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Increment the stored share count, then open the share sheet
                mDatabase.child("News").child("Solar").child(sn.getNews_key())
                        .addListenerForSingleValueEvent(new ValueEventListener() {
                            @Override
                            public void onDataChange(@NonNull DataSnapshot snapshot) {
                                // Works from the stored record rather than the bound item, so the
                                // increment starts from the latest stored count. For example, a
                                // stored 4 gives n = 5, which is written and later shown.
                                final SolarNews value = snapshot.getValue(SolarNews.class);
                                final long n = value.getNo_of_share() + 1;
                                value.setNo_of_share(n);
                                Log.i("SolarNEws", value.getNews_key());
                                // setValue replaces the whole node with the map from toMap, so
                                // every field in that map is rewritten, not only the share count.
                                mDatabase.child("News").child("Solar").child(sn.getNews_key())
                                        .setValue(value.toMap()).addOnSuccessListener(new OnSuccessListener<Void>() {
                                    // The label update and the share sheet follow only a
                                    // successful write. If the write fails, nothing visible
                                    // happens.
                                    @Override
                                    public void onSuccess(Void unused) {
                                        // n comes from the read, so the label shows the count just
                                        // written, which can differ from the bound item's stale
                                        // count.
                                        holder.textViewNoOfShare.setText(n + "");


                                        // Share text is the title, a space, the article URL, then
                                        // a fixed promotional sentence with a store link.
                                        String text = sn.getTitle()+" " +sn.getUrl()+ ", for more solar news download SOLAR WALA from google play store at: https://play.google.com/store/apps/details?id=com.soldavan.solarrates";

                                        // An implicit ACTION_SEND of type text/plain lets the user
                                        // pick any app that accepts plain text.
                                        Intent sendIntent = new Intent();
                                        sendIntent.setAction(Intent.ACTION_SEND);
                                        sendIntent.putExtra(Intent.EXTRA_TEXT,text);
                                        sendIntent.setType("text/plain");
                                        context.startActivity(sendIntent);

                                    }
                                });
                            }

                            @Override
                            public void onCancelled(@NonNull DatabaseError error) {
                                // On a failed read only the error toast appears; the count and
                                // share sheet are left untouched.
                                Toast.makeText(context, error.getMessage(), Toast.LENGTH_LONG).show();
                            }
                        });

            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                Bundle bundle = new Bundle();

                // "url" is the key the detail destination must read from its arguments.
                bundle.putString("url", sn.getUrl());
                // The NavController is found from the tapped view's hierarchy, and the action id
                // decides the destination.
                Navigation.findNavController(v).navigate(R.id.action_nav_news_to_newsDetailFragment, bundle);
            }
        });

    }

    @Override
    public int getItemCount() {
        // An empty list gives zero rows.
        return solarNewsArrayList.size();
    }

    @Override
    public long getItemId(int position)
    {
        // The id equals the position, so an item's id changes when rows are inserted before it.
        return position;
    }


    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so a holder is reused only for the same position.
        // onCreateViewHolder ignores viewType and always inflates item_news.
        return position;
    }


    /**
     * Looks up the row's child views once per inflated row, so binding does not search the
     * hierarchy each time.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView imageView, imageViewNewsImage, imageViewShare;
        TextView textViewNewsProvider, textViewNewsTitle,
                textViewNoOfShare, textViewDate;
        public MyViewHolder(View itemView) {
            super(itemView);

            // This view receives the favicon in onBindViewHolder.
            imageView = itemView.findViewById(R.id.imageView);

            textViewNewsProvider = itemView.findViewById(R.id.textViewNewsProvider);
            textViewNewsTitle = itemView.findViewById(R.id.textViewNewsTitle);
            imageViewNewsImage = itemView.findViewById(R.id.imageViewNewsImage);
            imageViewShare = itemView.findViewById(R.id.imageViewShare);
            textViewNoOfShare = itemView.findViewById(R.id.textViewNoOfShare);
            textViewDate = itemView.findViewById(R.id.textViewDate);
        }
    }
}
