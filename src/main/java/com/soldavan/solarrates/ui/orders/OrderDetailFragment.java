/*
 * Shows one past order, received as a parcelable under "yorder", and lets the signed-in user rate
 * it, file a complaint about it and order it again. onCreateView binds the order's fields to views
 * and then starts several one-shot Realtime Database reads. Two of them load the saved rating and
 * complaint for this item, user and transaction and restore the rating bar and radio selection; a
 * third walks the three-level "product" tree to fill a two-column grid. The replace field is
 * shared state: the radio listener writes it, complaint() seeds it from the database, and the
 * submit button reads it. buyAgain walks the same tree to find the ordered item code and opens its
 * product page.
 */
package com.soldavan.solarrates.ui.orders;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.storage.FirebaseStorage;
import com.soldavan.solarrates.R;
import com.soldavan.solarrates.databases.Complaint;
import com.soldavan.solarrates.databases.Rating;
import com.soldavan.solarrates.databases.YourOrder;
import com.soldavan.solarrates.ui.products.ProductDisplayAdapter;
import com.soldavan.solarrates.ui.products.Products;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class OrderDetailFragment extends Fragment {

    private OrderDetailViewModel mViewModel;
    private RecyclerView recyclerViewProducts;
    private RecyclerView.LayoutManager productsLayoutManager;
    private ArrayList<Products> arrayListProducts;
    private ProductDisplayAdapter productsAdapter;
    private YourOrder yourOrder;
    private TextView textViewAddress, textViewProName, textViewPanelQuantity, textViewPanelDiscount,
            textViewPanelAmount, textViewPaidBy, textViewAddedOn, textViewTranid, textViewTrackingid;
    /**
     * Declared as a TextView, not a Button, because it shows an HTML anchor that
     * LinkMovementMethod makes tappable.
     */
    private TextView buttonDownload;
    private FirebaseAuth mAuth;
    private DatabaseReference mRef;
    private String first_name, address, city, state, country, mobileno, email;
    private RadioButton radioButtonOthers, radioButtonPro_damaged,
                        radioButtonPro_defect, radioButtonPro_part_missing, radioButtonPro_ship_damaged,
                        radioButtonWrong_item;
    private RadioGroup radioGroupReplace;
    /**
     * Complaint reason text that the submit button sends as comp_code; it starts as "Others" so a
     * submission with no radio change still carries a reason.
     */
    private String replace="Others";
    private RatingBar ratingBar;
    private Button buttonSubmit, buttonBuyAgain;
    private ImageView imageViewForward, imageViewProduct;
    private  TextView textViewProductName, textViewTrackid;
    /**
     * complaint() maps a saved comp_code back to a radio button by position in this array, so the
     * order here must match the branch order there; a saved text that equals no entry selects no
     * button.
     */
    private String[] complaintList = {
            "Product damaged,but shipping box OK",
            "Both product and shipping box damaged",
            "Wrong item was sent",
            "Item defective, spoilt, expired, or doesn't work",
            "Items or part missing",
            "Others"};
    /**
     * Pattern used to parse the order's addedon string when measuring its age; a string in any
     * other shape throws ParseException and leaves the complaint section visible.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
    private FirebaseStorage storage = FirebaseStorage.getInstance();
    private LinearLayout linearlayoutRadio, linearLayout;
    private ImageView imageViewDetail;

    public static OrderDetailFragment newInstance() {
        return new OrderDetailFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.order_detail_fragment, container, false);

        mAuth = FirebaseAuth.getInstance();
        mRef = FirebaseDatabase.getInstance().getReference();

        recyclerViewProducts = view.findViewById(R.id.recyclerViewProducts);
        recyclerViewProducts.hasFixedSize();
        // Two columns; the adapter below shares arrayListProducts, so later list changes show only
        // after a notify call.
        productsLayoutManager = new GridLayoutManager(getContext(),2);
        recyclerViewProducts.setLayoutManager(productsLayoutManager);
        arrayListProducts = new ArrayList<>();
        productsAdapter = new ProductDisplayAdapter(getContext(),arrayListProducts,"no");
        recyclerViewProducts.setAdapter(productsAdapter);


        radioButtonOthers = view.findViewById(R.id.radioButtonOthers);
        radioButtonPro_damaged = view.findViewById(R.id.radioButtonPro_damaged);
        radioButtonPro_defect = view.findViewById(R.id.radioButtonPro_defect);
        radioButtonPro_part_missing = view.findViewById(R.id.radioButtonPro_part_missing);
        radioButtonPro_ship_damaged = view.findViewById(R.id.radioButtonPro_ship_damaged);
        radioButtonWrong_item = view.findViewById(R.id.radioButtonWrong_item);

        textViewAddress = view.findViewById(R.id.textViewAddress);
        textViewProName = view.findViewById(R.id.textViewProNameTop);
        textViewPanelQuantity = view.findViewById(R.id.textViewPanelQuantity);
        textViewPanelDiscount = view.findViewById(R.id.textViewPanelDiscount);
        textViewPanelAmount = view.findViewById(R.id.textViewPanelAmount);
        textViewPaidBy = view.findViewById(R.id.textViewPaidBy);
        textViewAddedOn = view.findViewById(R.id.textViewAddedOn);
        textViewTranid = view.findViewById(R.id.textViewTranid);
        textViewTrackingid = view.findViewById(R.id.textViewTrackingid);
        buttonDownload = view.findViewById(R.id.buttonDownload);
        imageViewForward = view.findViewById(R.id.imageViewForward);
        linearlayoutRadio = view.findViewById(R.id.linearlayoutRadio);
        linearLayout = view.findViewById(R.id.linearLayout);
        buttonBuyAgain = view.findViewById(R.id.buttonBuyAgain);
        buttonSubmit = view.findViewById(R.id.buttonSubmit);
        ratingBar = view.findViewById(R.id.ratingBar);
        radioGroupReplace = view.findViewById(R.id.radioGroupReplace);

        imageViewProduct = view.findViewById(R.id.imageViewProduct);
        textViewProductName = view.findViewById(R.id.textViewProductName);
        textViewTrackid = view.findViewById(R.id.textViewTrackid);
        imageViewDetail = view.findViewById(R.id.imageViewDetail);


        // The caller must put the order under the key "yorder"; this line reads the arguments and
        // the parcelable with no null check, and every later step depends on yourOrder.
        yourOrder = getArguments().getParcelable("yorder");

        Log.i("YOURORDER", yourOrder.getAmount());
        first_name = yourOrder.getFirst_name();
        // The udf1 to udf5 values are used as address, city, state, country and mobile number in
        // the address text built below.
        address = yourOrder.getUdf1();
        city = yourOrder.getUdf2();
        state = yourOrder.getUdf3();
        country = yourOrder.getUdf4();
        mobileno = yourOrder.getUdf5();
        email = yourOrder.getEmail();

        // Hide the complaint section once the order is more than seven days old
        try {
            Date addedOn = dateFormat.parse(yourOrder.getAddedon());
            long currTime = new Date().getTime();
            // Whole days from integer division, truncated: an order 7.9 days old gives 7 and keeps
            // the section, while one 8.2 days old gives 8, which is greater than 7, so the section
            // is hidden.
            long daysSinceOrder = (currTime - addedOn.getTime())/(24 * 60 * 60 * 1000);
            Log.i("REMDAYS", ""+daysSinceOrder);
            if(daysSinceOrder > 7){
                linearLayout.setVisibility(View.GONE);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Copies the checked button's own label into replace, so the stored reason is the visible
        // text; an id outside these six cases leaves replace unchanged.
        radioGroupReplace.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId ){
                    case R.id.radioButtonOthers:
                        replace = radioButtonOthers.getText().toString();
                        break;
                    case R.id.radioButtonPro_damaged:
                        replace = radioButtonPro_damaged.getText().toString();
                        break;
                    case R.id.radioButtonPro_defect:
                        replace = radioButtonPro_defect.getText().toString();
                        break;
                    case R.id.radioButtonPro_part_missing:
                        replace = radioButtonPro_part_missing.getText().toString();
                        break;
                    case R.id.radioButtonPro_ship_damaged:
                        replace = radioButtonPro_ship_damaged.getText().toString();
                        break;
                    case R.id.radioButtonWrong_item:
                        replace = radioButtonWrong_item.getText().toString();
                        break;

                }
            }
        });

        // Shows the placeholder drawable until the order image loads, center-cropped into the
        // product thumbnail.
        Glide.with(getContext()).load(yourOrder.getImageurl())
                .centerCrop()
                .placeholder(R.drawable.gear_duo)
                .into(imageViewProduct);

        textViewProductName.setText(yourOrder.getProduct_info());
        // The smaller track id line on this card is hidden; the tracking id is shown in
        // textViewTrackingid instead.
        textViewTrackid.setVisibility(View.GONE);

        // The product image and the Buy Again button both start the same catalog search.
        imageViewDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buyAgain(v);
            }
        });

        buttonBuyAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buyAgain(v);
            }
        });

        // Joins name and address parts on one line, then phone and email on a second line after
        // the newline.
        textViewAddress.setText(first_name + ", " + address + ", "+ city + ", " + state + ", " + country
                                        + '\n' + " Mob. No.:"+ mobileno + ", emailid. :" + email);
        textViewProName.setText(yourOrder.getProduct_info());
        textViewPanelQuantity.setText(yourOrder.getQuantity());
        textViewPanelDiscount.setText(yourOrder.getDiscount());
        textViewPanelAmount.setText(yourOrder.getAmount());
        textViewPaidBy.setText(yourOrder.getIbibo_code());
        textViewAddedOn.setText(yourOrder.getAddedon());
        textViewTranid.setText(yourOrder.getTxnid());
        textViewTrackingid.setText(yourOrder.getTrack_id());
        // The literal "available soon" marks an invoice that is not ready yet and hides the link;
        // any other value is treated as the invoice URL and wrapped in an anchor.
        if(!yourOrder.getInvoice().equals("available soon")) {
            String invoiceLink = "<a href='" + yourOrder.getInvoice() + "' download>Click to Download invoice</a>";
            Log.i("LIMKINV", invoiceLink);
            buttonDownload.setClickable(true);
            buttonDownload.setMovementMethod(LinkMovementMethod.getInstance());
            // From API 24 (N) onward the two-argument fromHtml is used with compact mode; older
            // devices fall back to the one-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                buttonDownload.setText(Html.fromHtml(invoiceLink, Html.FROM_HTML_MODE_COMPACT));
            }else {
                buttonDownload.setText(Html.fromHtml(invoiceLink));
            }
        }else {
            buttonDownload.setVisibility(View.GONE);
        }


        // This also fires for programmatic setRating calls, with fromUser set to false; only the
        // user's own rating is written, so restoring the saved one below writes nothing.
        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                if (!fromUser) {
                    return;
                }
                // Each user rating is timestamped in epoch milliseconds and tagged with item code,
                // user id and transaction id.
                Rating r = new Rating();
                r.setAddedon(new Date().getTime());
                r.setItemcode(yourOrder.getItemcode());
                r.setRate(rating);
                r.setUid(mAuth.getUid());
                r.setTxn_id(yourOrder.getTxnid());
                // The path ends in the transaction id, so each order holds one rating per user and
                // item; rating again merges new fields over the old ones instead of adding a
                // record.
                mRef.child("p_rating").child(yourOrder.getItemcode())
                        .child(mAuth.getUid())
                        .child(r.getTxn_id())
                        .updateChildren(r.toMap());
            }
        });

        // Reads the same path the listener writes, once; if nothing has been saved the value is
        // null and the bar keeps its layout default.
        mRef.child("p_rating").child(yourOrder.getItemcode())
                .child(mAuth.getUid())
                .child(yourOrder.getTxnid())
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot snapshot) {
                        Rating r = snapshot.getValue(Rating.class);
                        if(r != null) {
                            ratingBar.setRating(r.getRate());
                        }
                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError error) {

                    }
                });

        Log.i("TRCKID", yourOrder.getTrack_id());


        // Called after the radio listener is installed, so the setChecked calls in complaint()
        // also update replace through that listener.
        complaint();

        buttonSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The complaint uses whatever reason replace holds at tap time, starts unresolved
                // with "no", and is keyed like the rating, so resubmitting for the same order
                // overwrites the earlier complaint.
                Complaint complaint = new Complaint();
                complaint.setCom_date(new Date().getTime());
                complaint.setComp_code(replace);
                complaint.setItemcode(yourOrder.getItemcode());
                complaint.setResolve("no");
                complaint.setTran_id(yourOrder.getTxnid());
                complaint.setUid(mAuth.getUid());
                mRef.child("complaint")
                        .child(yourOrder.getItemcode())
                        .child(mAuth.getUid())
                        .child(complaint.getTran_id())
                        .updateChildren(complaint.toMap())
                        .addOnSuccessListener(new OnSuccessListener<Void>() {
                            @Override
                            public void onSuccess(Void unused) {

                            }
                        });
            }
        });

        imageViewForward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the reason list, and the arrow icon points down while the list is open.
                if(linearlayoutRadio.getVisibility() == View.GONE) {
                    linearlayoutRadio.setVisibility(View.VISIBLE);
                    imageViewForward.setImageResource(R.drawable.ic_down);
                }else {
                    linearlayoutRadio.setVisibility(View.GONE);
                    imageViewForward.setImageResource(R.drawable.ic_forward);
                }
            }
        });

        // Loads every product under product/group/subgroup/item into the grid; each level is a
        // separate single read started from inside the previous one's callback.
        if(mAuth.getUid() != null){
            mRef.child("product").addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot snapshot) {
                    for(DataSnapshot items: snapshot.getChildren()){
                        // Starts another single read on each group node, whose children are the
                        // subgroups.
                        items.getRef().addListenerForSingleValueEvent(new ValueEventListener() {
                            @Override
                            public void onDataChange(@NonNull DataSnapshot snapshot) {
                                for(DataSnapshot subItems: snapshot.getChildren()){

                                    Log.i("sub_item", snapshot.getKey());

                                    // keepSynced keeps this rating-ordered query cached locally
                                    // and refreshed, so later reads can be served from the device.
                                    subItems.getRef().orderByChild("rating")
                                            .keepSynced(true);
                                    subItems.getRef()
                                            .orderByChild("rating")
                                            .addListenerForSingleValueEvent(new ValueEventListener() {
                                                @Override
                                                public void onDataChange(@NonNull DataSnapshot snapshot) {
                                                    // Children arrive in ascending rating order;
                                                    // unavailable items are appended and the rest go to
                                                    // the front. For example, arrivals A (available), B
                                                    // ("no"), C (available) give C, A, B, so available
                                                    // items end up first, in reverse arrival order.
                                                    for(DataSnapshot products: snapshot.getChildren()){
                                                        Products p = products.getValue(Products.class);
                                                        if(p.getAvailable().equals("no")) {
                                                            arrayListProducts.add(p);
                                                        }else {
                                                            arrayListProducts.add(0, p);
                                                        }
                                                        // Called after each added product, so the grid
                                                        // redraws once per item instead of once per batch.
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

    /**
     * Searches every group and subgroup under "product" for a child named by this order's item
     * code, then opens that product's description page; it does nothing when no user is signed in.
     */
    public void buyAgain(View view){
        String itemcode = yourOrder.getItemcode();
        if(mAuth.getUid() != null){
            mRef.child("product").addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot snapshot) {
                    for(DataSnapshot items: snapshot.getChildren()){
                        String sub = items.getKey();
                        Log.i("PRODUCTS", sub);
                        mRef.child("product").child(sub).addListenerForSingleValueEvent(new ValueEventListener() {
                            @Override
                            public void onDataChange(@NonNull DataSnapshot snapshot) {
                                for(DataSnapshot subItems: snapshot.getChildren()){
                                    String key = subItems.getKey();

                                    Log.i("PRODUCTS", "--- "+key);

                                    mRef.child("product").child(sub).child(key).addListenerForSingleValueEvent(new ValueEventListener() {
                                        @Override
                                        public void onDataChange(@NonNull DataSnapshot snapshot) {
                                            // Only subgroups that contain the item code trigger a
                                            // further read, so subgroups without it end the search
                                            // there.
                                            if(snapshot.hasChild(itemcode)){
                                                mRef.child("product")
                                                        .child(sub)
                                                        .child(key)
                                                        .child(itemcode)
                                                        .addListenerForSingleValueEvent(new ValueEventListener() {
                                                            @Override
                                                            public void onDataChange(@NonNull DataSnapshot snapshot) {
                                                                Products p = snapshot.getValue(Products.class);

                                                                // The product page receives the product parcelable
                                                                // under "pro" and the flag "fromCart" set to "yes".
                                                                Bundle bundle = new Bundle();
                                                                bundle.putParcelable("pro",p);
                                                                bundle.putString("fromCart", "yes");

                                                                // The nav controller is found from the tapped view
                                                                // that was passed in, so it must still be attached
                                                                // to the navigation host when the read completes.
                                                                Navigation.findNavController(view)
                                                                        .navigate(R.id.action_nav_buy_to_productDescription,
                                                                                bundle);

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
                }

                @Override
                public void onCancelled(@NonNull DatabaseError error) {

                }
            });
        }
    }

    /**
     * Selects Others by default, then, for a signed-in user, reads any complaint already saved for
     * this order and restores its reason.
     */
    public void complaint(){
        // This runs after the radio listener is set, so checking Others here also sets replace to
        // that button's label.
        radioButtonOthers.setChecked(true);
        if(mAuth.getUid() != null){
            mRef.child("complaint")
                    .child(yourOrder.getItemcode())
                    .child(mAuth.getUid())
                    .child(yourOrder.getTxnid())
                    .addListenerForSingleValueEvent(new ValueEventListener() {
                        @Override
                        public void onDataChange(@NonNull DataSnapshot snapshot) {
                            Complaint c = snapshot.getValue(Complaint.class);
                            if(c != null){
                                // Set to the saved text first; the setChecked below fires the
                                // listener, which replaces it with the chosen button's label. If
                                // the text matches no entry, replace keeps the saved value while
                                // Others stays checked.
                                replace = c.getComp_code();

                                if(replace.equals(complaintList[0])){
                                    radioButtonPro_damaged.setChecked(true);
                                }else if(replace.equals(complaintList[1])){
                                    radioButtonPro_ship_damaged.setChecked(true);
                                }else if(replace.equals(complaintList[2])){
                                    radioButtonWrong_item.setChecked(true);
                                }
                               else if(replace.equals(complaintList[3])){
                                    radioButtonPro_defect.setChecked(true);
                                }
                                else if(replace.equals(complaintList[4])){
                                    radioButtonPro_part_missing.setChecked(true);
                                }
                                else if(replace.equals(complaintList[5])){
                                    radioButtonOthers.setChecked(true);
                                }

                            }

                        }

                        @Override
                        public void onCancelled(@NonNull DatabaseError error) {

                        }
                    });
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view model is scoped to this fragment; the code here only assigns it.
        mViewModel = new ViewModelProvider(this).get(OrderDetailViewModel.class);
    }
}
