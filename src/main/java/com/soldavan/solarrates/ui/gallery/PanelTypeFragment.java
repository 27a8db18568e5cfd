/*
 * Builds the panel type screen from its navigation arguments. onCreateView sets up a two-column
 * products grid and a one-column sheet list, then filters the passed sheets by brand name in a
 * single loop. It hands the matches to a SheetAdapter and, for a signed-in user, starts
 * loadProducts. loadProducts is static and takes its list and adapter as parameters, so any screen
 * with such a pair can reuse it.
 */
package com.soldavan.solarrates.ui.gallery;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.soldavan.solarrates.PanelSheet;
import com.soldavan.solarrates.ProgressImage;
import com.soldavan.solarrates.R;
import com.soldavan.solarrates.SheetAdapter;
import com.soldavan.solarrates.databinding.PanelTypeFragmentBinding;
import com.soldavan.solarrates.ui.products.ProductDisplayAdapter;
import com.soldavan.solarrates.ui.products.Products;

import java.util.ArrayList;

/**
 * Lists the sheets of the brand in "brand_name" out of "panel_list", as PanelTypeActivity does;
 * a row goes on to the grid phase screen. It also shows products when a user is signed in.
 */
public class PanelTypeFragment extends Fragment {

    private PanelTypeFragmentBinding binding;

    private RecyclerView recyclerViewPanelSheet;

    private SheetAdapter adapter;

    private ArrayList<PanelSheet> currentSheetList;

    private ImageView imageView;

    private FirebaseAuth mAuth;

    private DatabaseReference mRef;

    private RecyclerView recyclerViewProducts;

    private ArrayList<Products> arrayListProducts;

    private ProductDisplayAdapter productsAdapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        binding = PanelTypeFragmentBinding.inflate(inflater, container, false);
        View root = binding.getRoot();

        mAuth = FirebaseAuth.getInstance();
        mRef = FirebaseDatabase.getInstance().getReference();

        recyclerViewProducts = binding.recyclerViewProducts;
        recyclerViewProducts.hasFixedSize();
        recyclerViewProducts.setLayoutManager(new GridLayoutManager(getContext(), 2));
        arrayListProducts = new ArrayList<>();
        productsAdapter = new ProductDisplayAdapter(getContext(), arrayListProducts, "no");
        recyclerViewProducts.setAdapter(productsAdapter);

        recyclerViewPanelSheet = root.findViewById(R.id.recyclerViewPanelSheet);
        recyclerViewPanelSheet.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerViewPanelSheet.hasFixedSize();
        // Holds only the matching sheets; it goes to the adapter afterwards and is not changed
        // again here.
        currentSheetList = new ArrayList<>();

        imageView = root.findViewById(R.id.imageView);
        imageView.setVisibility(View.VISIBLE);

        // The progress image shows while the list is built; the filter below runs synchronously,
        // so the image is hidden again within this same call.
        Glide.with(this).load(ProgressImage.prog_image).centerCrop().
                placeholder(R.drawable.gear_duo).into(imageView);

        Bundle bundle = getArguments();
        String brandName = bundle.getString("brand_name");
        // A null getArguments() or a missing "panel_list" makes the loop below throw; BrandAdapter
        // supplies both keys.
        ArrayList<PanelSheet> panelList = bundle.getParcelableArrayList("panel_list");
        for (PanelSheet panelSheet : panelList) {
            // Matching ignores surrounding spaces and letter case, so " SunX" finds sheets whose
            // comp_name is "sunx ". A null comp_name on any sheet throws here.
            if (brandName.trim().toLowerCase().equals(panelSheet.getComp_name().trim().toLowerCase())) {
                currentSheetList.add(panelSheet);
            }
        }
        imageView.setVisibility(View.INVISIBLE);
        // FrontActivity as the context makes the rows navigate instead of starting activities.
        adapter = new SheetAdapter(getActivity(), currentSheetList);
        recyclerViewPanelSheet.setAdapter(adapter);

        // Products are loaded only when a user is signed in, as in GalleryFragment.
        if (mAuth.getUid() != null) {
            loadProducts(mRef, arrayListProducts, productsAdapter);
        }

        return root;
    }

    /**
     * Fills the products grid from every item and sub item under "product", each sub item read in
     * rating order and put in front, as GalleryFragment does. GridPhaseFragment fills its grid the
     * same way.
     */
    static void loadProducts(DatabaseReference mRef, ArrayList<Products> arrayListProducts,
                             ProductDisplayAdapter productsAdapter) {
        // Reads three levels, each a one-time read: the product node, then each item under it,
        // then each sub item sorted by its rating child. Each read is asynchronous, so the sub
        // items finish in no set order and the grid fills as they arrive.
        mRef.child("product").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {

                for (DataSnapshot ds : snapshot.getChildren()) {
                    ds.getRef().addListenerForSingleValueEvent(new ValueEventListener() {
                        @Override
                        public void onDataChange(@NonNull DataSnapshot snapshot) {

                            for (DataSnapshot dataSnapshot : snapshot.getChildren()) {

                                // keepSynced(true) makes the client keep this ordered location
                                // cached and current, even after the one-time read below has
                                // finished.
                                dataSnapshot.getRef().orderByChild("rating").keepSynced(true);

                                dataSnapshot.getRef().orderByChild("rating").addListenerForSingleValueEvent(new ValueEventListener() {
                                    @Override
                                    public void onDataChange(@NonNull DataSnapshot snapshot) {

                                        // Children arrive in ascending rating order, and children
                                        // without a rating come first.
                                        for (DataSnapshot d : snapshot.getChildren()) {

                                            Products p = d.getValue(Products.class);

                                            // Inserting at index 0 reverses that order: ratings 2
                                            // then 5 end up as [5, 2], so the highest rating in
                                            // each sub item leads. Each later sub item lands in
                                            // front of the earlier ones.
                                            arrayListProducts.add(0, p);

                                            // This runs after every single insert, so the grid
                                            // redraws once per product.
                                            productsAdapter.notifyDataSetChanged();

                                        }

                                    }

                                    // Errors are ignored at all three levels, so a failed read
                                    // leaves the grid as it is and shows no message.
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

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fragment may outlive its view; the database callbacks touch only the list and the
        // adapter, not the binding.
        binding = null;
    }

}
