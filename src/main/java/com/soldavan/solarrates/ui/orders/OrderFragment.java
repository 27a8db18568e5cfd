/*
 * Shows the signed-in user's orders in a vertical list and a product catalogue in a two-column
 * grid, filling both from one-shot Firebase Realtime Database reads started in onCreateView. Each
 * list is owned by the fragment and shared by reference with its adapter, so the listeners add
 * records to the list and then notify the adapter. Each record is inserted at index 0, so later
 * records appear above earlier ones. A progress image loaded with Glide stays visible until the
 * first order arrives. If no user is signed in, neither read starts and both lists stay empty.
 */
package com.soldavan.solarrates.ui.orders;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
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
import com.soldavan.solarrates.ProgressImage;
import com.soldavan.solarrates.R;
import com.soldavan.solarrates.databases.YourOrder;
import com.soldavan.solarrates.ui.products.ProductDisplayAdapter;
import com.soldavan.solarrates.ui.products.Products;

import java.util.ArrayList;

public class OrderFragment extends Fragment {

    private OrderViewModel mViewModel;
    private RecyclerView recyclerViewOrder,recyclerViewProducts;
    private RecyclerView.LayoutManager layoutManager,productsLayoutManager;
    /**
     * Backing list for the orders adapter; the orders listener is the only code shown that adds to
     * it.
     */
    private ArrayList<YourOrder> yourOrderArrayList;
    private OrderAdapter adapter;
    private FirebaseAuth auth;
    private DatabaseReference databaseReference;
    /**
     * Backing list for the products grid, filled across several nested asynchronous reads, so its
     * final order depends on which reads finish first.
     */
    private ArrayList<Products> arrayListProducts;
    private ProductDisplayAdapter productsAdapter;
    private ImageView imageView2;

    public static OrderFragment newInstance() {
        return new OrderFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.order_fragment, container, false);
        auth = FirebaseAuth.getInstance();
        databaseReference = FirebaseDatabase.getInstance().getReference();

        recyclerViewOrder = view.findViewById(R.id.recyclerViewOrder);
        recyclerViewProducts =  view.findViewById(R.id.recyclerViewProducts);

        recyclerViewProducts.hasFixedSize();
        // Span count 2 lays the product cards out two per row.
        productsLayoutManager = new GridLayoutManager(getContext(),2);
        recyclerViewProducts.setLayoutManager(productsLayoutManager);
        arrayListProducts = new ArrayList<>();
        // The "no" flag tells the adapter this is not the cart screen, so a product already in the
        // user's unpaid cart shows its delete icon instead of the add button.
        productsAdapter = new ProductDisplayAdapter(getContext(),arrayListProducts,"no");
        recyclerViewProducts.setAdapter(productsAdapter);

        imageView2 =  view.findViewById(R.id.imageView2);

        layoutManager = new LinearLayoutManager(getContext());
        recyclerViewOrder.hasFixedSize();
        recyclerViewOrder.setLayoutManager(layoutManager);
        yourOrderArrayList = new ArrayList<>();
        adapter = new OrderAdapter(getContext(),yourOrderArrayList);
        recyclerViewOrder.setAdapter(adapter);



        // Shown on every view creation; only the orders listener hides it, so a user with no
        // orders keeps seeing it.
        imageView2.setVisibility(View.VISIBLE);
        Glide.with(getContext())
                .load(ProgressImage.prog_image)
                .centerCrop()
                .placeholder(R.drawable.gear_duo)
                .into(imageView2);


        // getUid is null when nobody is signed in; the uid is then used as a path segment, so it
        // must be non-null here.
        if(auth.getUid()!=null)
        {
            String uid = auth.getUid();
            // Reads orders/<uid> once; children arrive in key order, and inserting each at index 0
            // reverses that, e.g. keys a, b, c end up listed c, b, a.
            databaseReference.child("orders").child(uid).addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot snapshot) {
                    for (DataSnapshot orderSnapshot : snapshot.getChildren())
                    {
                        YourOrder yourOrder = orderSnapshot.getValue(YourOrder.class);
                        yourOrderArrayList.add(0,yourOrder);
                        adapter.notifyDataSetChanged();
                        // Runs once per order, so it is hidden as soon as at least one order
                        // exists; later calls change nothing.
                        imageView2.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onCancelled(@NonNull DatabaseError error) {

                }
            });

            // product -> item -> sub item -> products, each sub item read ordered by rating
            databaseReference.child("product").addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot snapshot) {
                    // Each child of "product" is an item node whose own children are sub item
                    // nodes.
                    for (DataSnapshot itemSnapshot : snapshot.getChildren())
                    {
                        // Starts a separate one-shot read per item node; its callback runs later,
                        // independently of the other items.
                        itemSnapshot.getRef().addListenerForSingleValueEvent(new ValueEventListener() {
                            @Override
                            public void onDataChange(@NonNull DataSnapshot snapshot) {

                                for (DataSnapshot dataSnapshot : snapshot.getChildren()) {

                                    // snapshot here is the item node, so this logs the item key
                                    // once for each of its sub items.
                                    Log.i("sub_item",snapshot.getKey());
                                    DatabaseReference subItemRef = dataSnapshot.getRef();
                                    // keepSynced on the rating query keeps that query's data
                                    // cached on the device and refreshed in the background.
                                    subItemRef.orderByChild("rating").keepSynced(true);

                                    // Children come back in ascending rating, and inserting each
                                    // at index 0 puts the highest first within one sub item, e.g.
                                    // ratings 2, 5, 4 are read as 2, 4, 5 and shown as 5, 4, 2. A
                                    // sub item whose read finishes later lands above earlier ones.
                                    subItemRef.orderByChild("rating").addListenerForSingleValueEvent(new ValueEventListener() {
                                        @Override
                                        public void onDataChange(@NonNull DataSnapshot snapshot) {

                                            for (DataSnapshot dataSnapshot : snapshot.getChildren())
                                            {
                                                Products products  = dataSnapshot.getValue(Products.class);
                                                arrayListProducts.add(0,products);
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

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to this fragment, so the same instance is returned across configuration changes
        // until the fragment is finally destroyed.
        mViewModel = new ViewModelProvider(this).get(OrderViewModel.class);
    }

}
