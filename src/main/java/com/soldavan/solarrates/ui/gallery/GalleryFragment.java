/*
 * Lists panel brands and a product grid. It reads every entry of panel_sheet from Firebase
 * Realtime Database into PanelSheet objects, derives the distinct brand names, and passes both
 * lists to BrandAdapter. A Volley request loads a small loading image that is hidden once the
 * sheet read ends. For a signed-in user, nested reads of the product node fill a two-column grid,
 * as in the final calculation screen.
 */
package com.soldavan.solarrates.ui.gallery;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageRequest;
import com.android.volley.toolbox.Volley;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.soldavan.solarrates.BrandAdapter;
import com.soldavan.solarrates.PanelSheet;
import com.soldavan.solarrates.databinding.FragmentGalleryBinding;
import com.soldavan.solarrates.ui.products.ProductDisplayAdapter;
import com.soldavan.solarrates.ui.products.Products;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class GalleryFragment extends Fragment {

    private FragmentGalleryBinding binding;

    private GalleryViewModel galleryViewModel;

    private RecyclerView recyclerView;

    private BrandAdapter adapter;

    private ProductDisplayAdapter productsAdapter;

    private RecyclerView.LayoutManager layoutManager;

    /**
     * Filled with every panel sheet read, and passed to BrandAdapter together with the brand
     * names.
     */
    private ArrayList<PanelSheet> panelSheetsList;
    private ArrayList<String> brandNameList;

    /**
     * Volley queue for the loading image; a new one is created with each view and stopped in
     * onDestroyView.
     */
    private RequestQueue queue;

    private ImageRequest imageRequest;

    private FirebaseAuth mAuth;

    private RecyclerView recyclerViewProducts;

    private ArrayList<Products> arrayListProducts;
    private RecyclerView.LayoutManager productsLayoutManager;

    private ImageView imageView;

    private DatabaseReference mDatabase;
    private DatabaseReference mRef;


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        galleryViewModel =
                new ViewModelProvider(this).get(GalleryViewModel.class);

        binding = FragmentGalleryBinding.inflate(inflater, container, false);
        View root = binding.getRoot();

        recyclerView = binding.recyclerView;
        imageView = binding.imageView;

        mAuth = FirebaseAuth.getInstance();

        mRef = FirebaseDatabase.getInstance().getReference();

        recyclerViewProducts = binding.recyclerViewProducts;

        recyclerViewProducts.hasFixedSize();
        productsLayoutManager = new GridLayoutManager(getContext(), 2);
        recyclerViewProducts.setLayoutManager(productsLayoutManager);
        arrayListProducts = new ArrayList<>();
        productsAdapter = new ProductDisplayAdapter(getContext(), arrayListProducts, "no");
        recyclerViewProducts.setAdapter(productsAdapter);

        queue = Volley.newRequestQueue(getActivity());

        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.hasFixedSize();
        panelSheetsList = new ArrayList<>();
        brandNameList = new ArrayList<>();
        adapter = new BrandAdapter(getActivity(), brandNameList, panelSheetsList);
        recyclerView.setAdapter(adapter);
        mDatabase = FirebaseDatabase.getInstance().getReference();

        imageView.setVisibility(View.VISIBLE);

        // Requests the loading image scaled to at most 62 by 62 pixels with the default bitmap
        // config. A failed download is ignored, and the view keeps whatever it already showed.
        imageRequest = new ImageRequest("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/gear_duo.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN", new Response.Listener<Bitmap>() {
            @Override
            public void onResponse(Bitmap response) {
                imageView.setImageBitmap(response);
            }
        }, 62, 62, ImageView.ScaleType.CENTER, null, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });

        queue.add(imageRequest);

        mDatabase.child("panel_sheet").addListenerForSingleValueEvent(new ValueEventListener() {

            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {

                for(DataSnapshot ds : snapshot.getChildren()){

                    PanelSheet ps = ds.getValue(PanelSheet.class);

                    // Every sheet is kept, including several from the same brand.
                    panelSheetsList.add(ps);

                }

                // The set removes duplicate brand names. Its iteration order, not the database
                // order, decides the brand list order.
                Set<String> uniqueBrandNames = new HashSet<>();

                for (PanelSheet ps : panelSheetsList) {

                    uniqueBrandNames.add(ps.getComp_name());

                }

                // Appends to the list the adapter already holds, so the adapter is notified next.
                brandNameList.addAll(uniqueBrandNames);

                adapter.notifyDataSetChanged();

                // The loading image is hidden once the sheets have loaded, or when the read is
                // cancelled.
                imageView.setVisibility(View.GONE);

            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                imageView.setVisibility(View.GONE);
                Toast.makeText(getContext(), error.getMessage(), Toast.LENGTH_LONG).show();
            }
        });

        // Products load only for a signed-in user, through three nested reads: the product node,
        // each child, and each grandchild ordered by rating.
        if(mAuth.getUid()!=null){

            mRef.child("product").addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot snapshot) {

                    for (DataSnapshot ds : snapshot.getChildren()) {
                        ds.getRef().addListenerForSingleValueEvent(new ValueEventListener() {
                            @Override
                            public void onDataChange(@NonNull DataSnapshot snapshot) {

                                for (DataSnapshot dataSnapshot : snapshot.getChildren()) {
                                    Log.i("sub_item", snapshot.getKey());

                                    // Asks the Firebase client to keep this rating-ordered query
                                    // synced locally.
                                    dataSnapshot.getRef().orderByChild("rating").keepSynced(true);

                                    dataSnapshot.getRef().orderByChild("rating").addListenerForSingleValueEvent(new ValueEventListener() {
                                        @Override
                                        public void onDataChange(@NonNull DataSnapshot snapshot) {

                                            // Items arrive in ascending rating order and each is
                                            // put at the front, so each group ends highest rating
                                            // first, with later groups ahead of earlier ones.
                                            for (DataSnapshot d : snapshot.getChildren()) {

                                                Products p = d.getValue(Products.class);


                                                arrayListProducts.add(0, p);

                                                // The adapter is notified after every insert, so the
                                                // grid grows as items arrive.
                                                productsAdapter.notifyDataSetChanged();

                                            }



                                        }

                                        @Override
                                        public void onCancelled(@NonNull DatabaseError error) {

                                        }
                                    });

                                }

                            }

                            @Override
                            public void onCancelled(@NonNull DatabaseError error) {

                            }
                        });
                    }

                }

                @Override
                public void onCancelled(@NonNull DatabaseError error) {

                }
            });

        }

        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding reference and stops this view's request queue when the view is
        // destroyed.
        binding = null;
        queue.stop();
    }

}
