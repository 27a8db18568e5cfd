/*
 * Shows sellers near the signed-in user. onCreateView wires a RecyclerView to BuyerAdapter over
 * usersArrayList, reads the signed-in user's record once, and only after that reads all users
 * once. The second read keeps users of type "Seller" or "Both" whose city, or failing that state,
 * contains the signed-in user's. Running the reads in this order makes the location filter
 * available before filtering starts. A progress image stays visible until either read finishes or
 * fails, and an indefinite Snackbar appears when no seller matched.
 */
package com.soldavan.solarrates.ui.seller;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.soldavan.solarrates.BuyerAdapter;
import com.soldavan.solarrates.ProgressImage;
import com.soldavan.solarrates.R;
import com.soldavan.solarrates.Users;

import java.util.ArrayList;

public class SellerListFragment extends Fragment {

    private SellerListViewModel mViewModel;
    private RecyclerView recyclerViewBuyer;
    private FirebaseAuth mAuth;
    private String authUID;
    GoogleSignInClient mGoogleSignInClient;
    private ImageView imageViewProgress;
    private DatabaseReference mDatabase;
    private RecyclerView.LayoutManager layoutManager;
    private BuyerAdapter adapter;
    /**
     * The adapter was handed this same list, and entries are added to it in place, so it must not
     * be replaced with a new list.
     */
    private ArrayList<Users> usersArrayList;


    public static SellerListFragment newInstance() {
        return new SellerListFragment();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.seller_list_fragment, container, false);
        mAuth = FirebaseAuth.getInstance();
        authUID = mAuth.getUid();
        mDatabase = FirebaseDatabase.getInstance().getReference();
        imageViewProgress = view.findViewById(R.id.imageViewProgressBar);
        recyclerViewBuyer = view.findViewById(R.id.recyclerViewBuyer);

        layoutManager = new LinearLayoutManager(getContext());
        // Tells RecyclerView that changes to the list's contents don't change the view's own size,
        // so it can skip re-layout of the view on each insert.
        recyclerViewBuyer.setHasFixedSize(true);
        recyclerViewBuyer.setLayoutManager(layoutManager);

        usersArrayList = new ArrayList<Users>();

        adapter = new BuyerAdapter(getContext(), usersArrayList);
        recyclerViewBuyer.setAdapter(adapter);
        imageViewProgress.setVisibility(View.VISIBLE);
        // Loading of the progress animation follows the parent fragment's lifecycle, not this
        // fragment's.
        Glide.with(getParentFragment())
                .load(ProgressImage.prog_image)
                .centerCrop()
                .placeholder(R.drawable.gear_duo)
                .into(imageViewProgress);

        // With nobody signed in there is no record to read, so the list stays empty.
        if (authUID == null) {
            imageViewProgress.setVisibility(View.INVISIBLE);
            return view;
        }
        // Only the signed-in user's record is read here; the read of all users starts from inside
        // this callback, so it always runs second.
        mDatabase.child("users").child(authUID).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                // This is null when no record exists at the user's path. In that case the location
                // check below is skipped and every seller is listed.
                Users signedInUser = snapshot.getValue(Users.class);

                mDatabase.child("users").addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot snapshot) {


                        for (DataSnapshot data : snapshot.getChildren()) {
                            Users user = data.getValue(Users.class);
                            // The type is compared exactly and case-sensitively, so "seller" is
                            // not kept.
                            if (user.getUser_type().equals("Seller") || user.getUser_type().equals("Both")) {

                                if (signedInUser != null) {
                                    // The check uses contains, not equals, so a seller in "North
                                    // Pune" matches a signed-in city of "Pune". The state is
                                    // tested only when the city fails, so each user is added at
                                    // most once.
                                    if (user.getUser_city().contains(signedInUser.getUser_city())) {
                                        usersArrayList.add(user);
                                        adapter.notifyDataSetChanged();
                                    } else if (user.getUser_state().contains(signedInUser.getUser_state())) {
                                        usersArrayList.add(user);
                                        adapter.notifyDataSetChanged();
                                    }
                                } else {
                                    usersArrayList.add(user);
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        }
                        // The Snackbar stays until dismissed or replaced; it appears both when the
                        // users node is empty and when nobody passed the filter.
                        if (usersArrayList.size() == 0) {
                            Snackbar.make(view, "No Seller in near by region..", Snackbar.LENGTH_INDEFINITE).show();
                        }
                        imageViewProgress.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onCancelled(DatabaseError error) {
                        imageViewProgress.setVisibility(View.INVISIBLE);
                        Toast.makeText(getContext(), error.getMessage(), Toast.LENGTH_LONG).show();
                    }
                });

            }

            @Override
            public void onCancelled(DatabaseError error) {
                imageViewProgress.setVisibility(View.INVISIBLE);
                Toast.makeText(getContext(), error.getMessage(), Toast.LENGTH_LONG).show();
            }
        });


        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mViewModel = new ViewModelProvider(this).get(SellerListViewModel.class);

    }

}
