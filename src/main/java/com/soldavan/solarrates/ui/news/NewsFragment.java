/*
 * Lists up to the last 100 records under News/Solar vertically. onCreateView builds an empty list
 * shared with NewsAdapter, shows a loading image and issues one read. That read's callback fills
 * the shared list and notifies the adapter for each insert, then hides the loading image; on
 * failure it hides the image and shows the error. keepSynced is switched on for the same query
 * when the view is created and off again in onDestroy.
 */
package com.soldavan.solarrates.ui.news;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.soldavan.solarrates.ProgressImage;
import com.soldavan.solarrates.R;
import com.soldavan.solarrates.SolarNews;

import java.util.ArrayList;

public class NewsFragment extends Fragment {

    private NewsViewModel mViewModel;

    private ImageView imageView;
    private RecyclerView recyclerViewNews;
    private RecyclerView.LayoutManager layoutManager;
    private NewsAdapter adapter;
    private ArrayList<SolarNews> solarNewsArrayList;

    private DatabaseReference mDatabase;

    /**
     * No-argument factory that only calls the constructor.
     */
    public static NewsFragment newInstance() {
        return new NewsFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {


        View v = inflater.inflate(R.layout.news_fragment, container, false);


        mDatabase = FirebaseDatabase.getInstance().getReference();

        recyclerViewNews = v.findViewById(R.id.recyclerViewNews);
        imageView = v.findViewById(R.id.imageView);
        layoutManager = new LinearLayoutManager(getContext());

        // This same list object goes to the adapter, so items the read callback adds to it are the
        // rows the adapter shows.
        solarNewsArrayList = new ArrayList<>();
        adapter = new NewsAdapter(getContext(), solarNewsArrayList);

        recyclerViewNews.setLayoutManager(layoutManager);
        recyclerViewNews.hasFixedSize();

        recyclerViewNews.setAdapter(adapter);

        // The loading image stays visible until onDataChange or onCancelled sets it invisible.
        imageView.setVisibility(View.VISIBLE);

        Glide.with(getParentFragment()).load(ProgressImage.prog_image)
                .centerCrop()
                .placeholder(R.drawable.gear_duo)
                .into(imageView);


        // Keeps this last-100 query synced into the local cache even without a listener attached.
        // onDestroy undoes it with the same path and limit.
        mDatabase.child("News").child("Solar").limitToLast(100).keepSynced(true);

            // Newest entries come last, so each one is put at the top of the list
            mDatabase.child("News").child("Solar").limitToLast(100)
                    .addListenerForSingleValueEvent(new ValueEventListener() {
                        @Override
                        public void onDataChange(@NonNull DataSnapshot snapshot) {

                            // Children arrive in key order and each goes to index 0. For keys k1,
                            // k2, k3 the list ends as k3, k2, k1, with one notifyItemInserted(0)
                            // per insert.
                            for(DataSnapshot ds: snapshot.getChildren()){
                                SolarNews solarNews = ds.getValue(SolarNews.class);
                                solarNewsArrayList.add(0, solarNews);
                                adapter.notifyItemInserted(0);
                            }
                            // Runs after every child is added; with zero children the list stays
                            // empty and the image is still hidden.
                            imageView.setVisibility(View.INVISIBLE);
                        }

                        @Override
                        public void onCancelled(@NonNull DatabaseError error) {
                            imageView.setVisibility(View.INVISIBLE);
                            Toast.makeText(getContext(), error.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    });


        return v;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to this fragment, so the same instance is returned across configuration changes.
        mViewModel = new ViewModelProvider(this).get(NewsViewModel.class);


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // mDatabase is null if onCreateView never ran, and then there is no query to unsync.
        if(mDatabase != null){
            mDatabase.child("News").child("Solar").limitToLast(100).keepSynced(false);
        }
    }
}
