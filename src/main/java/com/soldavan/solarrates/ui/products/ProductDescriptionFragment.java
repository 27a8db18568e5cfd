/*
 * Builds a product detail screen from the Parcelable "pro" argument: an image strip, text fields
 * and two expandable SpecAdapter lists for the shipping details and technical specifications. Add
 * to cart writes an AddToCart map under add_to_cart/uid/item_code in the Realtime Database. Buy
 * now reads users/uid once and either starts PayuSample with product and profile extras or
 * navigates to registration. The click listeners keep a local ProdDescBinding, while the
 * fragment's binding field is cleared in onDestroyView.
 */
package com.soldavan.solarrates.ui.products;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.soldavan.solarrates.PayuSample;
import com.soldavan.solarrates.R;
import com.soldavan.solarrates.Users;
import com.soldavan.solarrates.databases.AddToCart;
import com.soldavan.solarrates.databinding.ChildItemsBinding;
import com.soldavan.solarrates.databinding.GroupItemsBinding;
import com.soldavan.solarrates.databinding.ProdDescBinding;
import com.soldavan.solarrates.databinding.ProductDescriptionFragmentBinding;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

/**
 * One product (arg "pro"): images, name, price, discount, rating, description, shipping details
 * and technical specifications, add to cart and buy now. fromCart "yes" means the product is in
 * the cart already, so the add button is hidden.
 */
public class ProductDescriptionFragment extends Fragment {

    private ProductDescriptionFragmentBinding binding;
    private ProductDescriptionViewModel mViewModel;
    private FirebaseAuth auth;
    /**
     * This is the database root reference; the add_to_cart and users paths are built from it with
     * child().
     */
    private DatabaseReference mRef;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mViewModel = new ViewModelProvider(this).get(ProductDescriptionViewModel.class);
        binding = ProductDescriptionFragmentBinding.inflate(inflater, container, false);
        // The product section is an included layout with id prodDesc, so it gets its own binding
        // bound to that included root.
        ProdDescBinding prodDesc = ProdDescBinding.bind(binding.getRoot().findViewById(R.id.prodDesc));
        auth = FirebaseAuth.getInstance();
        mRef = FirebaseDatabase.getInstance().getReference();

        // Both arguments come from the caller's Bundle; a missing "pro" makes products null and
        // the image loop below throws.
        Products products = getArguments().getParcelable("pro");
        String fromCart = getArguments().getString("fromCart");

        // Adds one 400 by 400 pixel ImageView per URL, in list order, to the horizontal image
        // container.
        for (String url : products.getImageArrays()) {
            ImageView imageView = new ImageView(getContext());
            imageView.setLayoutParams(new LinearLayout.LayoutParams(400, 400));
            Glide.with(this).load(url).centerCrop().placeholder(R.drawable.gear_duo).into(imageView);
            prodDesc.linearlayoutimages.addView(imageView);
        }
        prodDesc.textViewProNameTop.setText(products.getPro_name());
        prodDesc.rating.setRating(products.getRating());
        // Concatenating with an empty string hands setText a CharSequence rather than a number.
        prodDesc.textViewPriceTop.setText("" + products.getPrice());
        // With an MRP of 15000 and a discount of 10 this shows "MRP 15000  10 % OFF", with two
        // spaces before the discount.
        prodDesc.textViewDiscountTop.setText("MRP " + products.getMrp() + "  " + products.getDiscount() + " % OFF");
        prodDesc.textViewDesc.setText(products.getDesc());
        prodDesc.expandableListShip.setLayoutManager(new LinearLayoutManager(getContext()));
        // SpecAdapter turns a null map into an empty list, so a product with no shipping details
        // shows no rows instead of failing.
        prodDesc.expandableListShip.setAdapter(new SpecAdapter(products.getShip_details()));
        prodDesc.expandableListtech.setLayoutManager(new LinearLayoutManager(getContext()));
        prodDesc.expandableListtech.setAdapter(new SpecAdapter(products.getTech_spec()));

        // Calling equals on the literal works even when fromCart is absent and therefore null.
        if ("yes".equals(fromCart)) {
            prodDesc.buttonAddToCartTop.setVisibility(View.GONE);
        }
        prodDesc.buttonAddToCartTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When no user is signed in, a tap does nothing.
                if (auth.getUid() != null) {
                    AddToCart addToCart = new AddToCart();
                    // The booking date is stored in epoch milliseconds.
                    addToCart.setBdate(new Date().getTime());
                    addToCart.setPaid("no");
                    addToCart.setItem_code(products.getItem_code());
                    // The entry is keyed by item code, so adding the same product again overwrites
                    // the earlier entry instead of creating a second one. The button is hidden
                    // only after the write succeeds.
                    mRef.child("add_to_cart").child(auth.getUid()).child(products.getItem_code()).setValue(addToCart.toMap()).addOnSuccessListener(new OnSuccessListener<Void>() {
                        @Override
                        public void onSuccess(Void unused) {
                            Toast.makeText(getContext(), "add successfully", Toast.LENGTH_SHORT).show();
                            prodDesc.buttonAddToCartTop.setVisibility(View.GONE);
                        }
                    });
                }
            }
        });

        // Buy now pays through PayuSample with the product and the signed-in user's profile; with
        // no profile the user is sent to registration first.
        prodDesc.buttonBuyNowTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Not signed in: go to registration without reading the database.
                if (auth.getUid() == null) {
                    Navigation.findNavController(v).navigate(R.id.action_costWithInverterFragment_to_nav_registration);
                    return;
                }
                // A single-value read fetches the profile once per tap; later changes to the
                // profile do not start payment again.
                mRef.child("users").child(auth.getUid()).addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot snapshot) {
                        Users user = snapshot.getValue(Users.class);
                        // A signed-in user with no users node has no profile to pay with, so they
                        // are sent to registration as well.
                        if (user == null) {
                            Navigation.findNavController(v).navigate(R.id.action_costWithInverterFragment_to_nav_registration);
                            return;
                        }
                        Intent intent = new Intent(getContext(), PayuSample.class);
                        // The amount is passed as a string built from the price, like the other
                        // payment extras.
                        intent.putExtra("amount", "" + products.getPrice());
                        intent.putExtra("prod_info", products.getPro_name());
                        intent.putExtra("offer_key", products.getOffer_code());
                        intent.putExtra("f_n", user.getUser_name());
                        intent.putExtra("email", user.getUser_email());
                        intent.putExtra("address", user.getUser_address());
                        intent.putExtra("city", user.getUser_city());
                        intent.putExtra("state", user.getUser_state());
                        intent.putExtra("country", user.getUser_country());
                        intent.putExtra("mobile", user.getUser_mobile());
                        startActivity(intent);
                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError error) {

                    }
                });
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After the view is destroyed the binding is dropped, so it does not hold the old view
        // tree.
        binding = null;
    }

    /**
     * An expandable list: a group_items row per key; a tap on it shows or hides its value in the
     * child_items row below.
     */
    private static class SpecAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Key to value pairs for one section. A null map passed to the constructor is replaced by
         * an empty map, so this field is never null.
         */
        private final HashMap<String, String> details;
        /**
         * A snapshot of the keys in the map's iteration order. The groups appear in this order,
         * and a later change to the map does not add rows.
         */
        private final ArrayList<String> keys;
        /**
         * One expanded flag per key. Every flag starts false, so all values start hidden.
         */
        private final boolean[] open;

        SpecAdapter(HashMap<String, String> details) {
            this.details = details == null ? new HashMap<String, String>() : details;
            this.keys = new ArrayList<>(this.details.keySet());
            this.open = new boolean[keys.size()];
        }

        @Override
        public int getItemViewType(int position) {
            // Even positions are key rows (type 0) and odd positions are value rows (type 1). For
            // example, position 5 is the value row of the third key.
            return position % 2;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            // View type 0 inflates group_items and any other type inflates child_items. The holder
            // keeps only the root view, and bindings are re-created from it when a row is bound.
            View view = viewType == 0 ? GroupItemsBinding.inflate(inflater, parent, false).getRoot()
                    : ChildItemsBinding.inflate(inflater, parent, false).getRoot();
            // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is created to
            // hold the view.
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Each key and its value share a group index. Positions 2 and 3 both map to group 1.
            int group = position / 2;
            if (position % 2 == 0) {
                GroupItemsBinding.bind(holder.itemView).title.setText(keys.get(group));
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        open[group] = !open[group];
                        // Flips this key's flag and rebinds only the value row directly below it,
                        // which reads the new flag. The position captured at bind time is valid
                        // because the row set never changes.
                        notifyItemChanged(position + 1);
                    }
                });
            } else {
                ChildItemsBinding.bind(holder.itemView).childItm.setText(details.get(keys.get(group)));
                // The row is hidden and its height is set to zero, so a collapsed value takes no
                // space in the list.
                holder.itemView.setVisibility(open[group] ? View.VISIBLE : View.GONE);
                holder.itemView.getLayoutParams().height = open[group] ? ViewGroup.LayoutParams.WRAP_CONTENT : 0;
            }
        }

        @Override
        public int getItemCount() {
            // Two rows per key: three keys give six rows, and an empty map gives none.
            return keys.size() * 2;
        }
    }
}
