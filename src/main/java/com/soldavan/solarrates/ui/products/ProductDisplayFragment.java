/*
 * Builds the product catalogue screen from the Firebase Realtime Database. It shows a looping
 * video ad at the top, a row of discounted products, and horizontal rows for On Grid inverters,
 * Bifacial, Half Cut and poly panels and BOS items. Below those sit a two-column grid of all
 * products and a two-column grid of search results. Each read walks product, then every group
 * under it, then every sub-group, with one single-value read per level, and the innermost answers
 * fill ArrayLists that back ProductDisplayAdapter instances created in onCreateView. The options
 * menu re-sorts the grid through filterTheProducts, while the search box and the "more" labels
 * fill the search grid through searchQuery, and the shared counter productsLoad lets a later sort
 * take the grid over from earlier loads.
 */
package com.soldavan.solarrates.ui.products;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.soldavan.solarrates.FrontActivity;
import com.soldavan.solarrates.ProgressImage;
import com.soldavan.solarrates.R;
import com.soldavan.solarrates.databases.OfferDiscount;
import com.soldavan.solarrates.databases.TopAds;

import java.util.ArrayList;

/**
 * Keeps every row's list, adapter and header view as fields, so the nested Firebase callbacks,
 * which run on the main thread after onCreateView has returned, can add to them and refresh the
 * adapters directly.
 */
public class ProductDisplayFragment extends Fragment {

    /**
     * Obtained in onActivityCreated through a ViewModelProvider scoped to this fragment.
     */
    private ProductDisplayViewModel mViewModel;
    private ImageView imageViewThumbTop, imageViewGear;
    private TextView textViewDiscount, textViewProNameTop, textViewMrpTop, textViewPriceTop, textViewAll, textViewInverters;
    private TextView textViewDiscountTop, textViewHalfCut, textViewPoly, textViewBos, textViewSearch, textViewBifacial, textViewMoreDiscount;
    private RecyclerView recyclerViewProducts, recyclerViewProductsDiscount, recyclerViewInverters, recyclerViewHalfcut, recyclerViewPoly, recyclerViewBos, recyclerViewSearch, recyclerViewBifacial;
    /**
     * Root reference of the default Firebase database, set in onCreateView; every read here starts
     * from its product, topad or offer_discount child.
     */
    private DatabaseReference mref;
    private RecyclerView.LayoutManager layoutManager, layoutManagerDiscount, invManager, halfcutManager, polyManager, bosManager, searchManager, bifacialManager;
    private ProductDisplayAdapter adapter, adapterDiscount, invAdapter, halfcutAdapter, polyAdapter, bosAdapter, searchAdapter, bifacialAdapter;
    /**
     * The Firebase callbacks fill these lists in place, and each change is followed by
     * notifyDataSetChanged on the adapter that onCreateView gave that list.
     */
    private ArrayList<Products> arrayListProducts, arrayListProductsDiscount, invArrayList, arrayListFilter, halfcutArrayList, polyArrayList, bosArrayList, searchArrayList, bifacialArrayList;
    /**
     * Starts as a new OfferDiscount and is replaced when the offer_discount answer arrives. The
     * discount row and the discount search compare each product with whatever value this field
     * holds at the moment that product's answer is handled.
     */
    private OfferDiscount offerDiscount;
    private ArrayList<String> filterArrayList;
    private LinearLayout linearLayoutfilter;
    private ArrayList<String> itemArrayList, subItemArrayList;
    private int GOOGLE_PAY_REQUEST_CODE = 123;
    private PercentRelativeLayout percentageTopAd;
    private Uri uri;
    private TextView textViewVisit;
    TextView textViewMoreDiscountInverter;
    TextView textViewMoreDiscountHalfCut;
    TextView textViewMoreDiscountPoly;
    TextView textViewMoreDiscountBos;
    TextView textViewMoreDiscountBifacial;


    /**
     * Factory with no arguments; the fragment reads nothing from a Bundle, so all of its content
     * comes from the Firebase reads made when its view is created.
     */
    public static ProductDisplayFragment newInstance() {
        return new ProductDisplayFragment();
    }
    /**
     * Video view for the top ad. It gets a player only when the ad's visible value is yes, and
     * onDestroyView releases that player.
     */
    PlayerView player_view;
    /** Counts the sorts that reloaded the all-products grid, so late answers of an older load are dropped. */
    private int productsLoad;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call the fragment's onCreateOptionsMenu is never invoked, so neither the
        // search box nor the sort items would appear.
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Log.i("onCreateView", "onCreateView");
        // Passing false leaves attaching to the fragment manager; attaching here as well would
        // give the view a parent before the manager adds it.
        View v = inflater.inflate(R.layout.product_display_fragment, container, false);
        mref = FirebaseDatabase.getInstance().getReference();
        percentageTopAd = v.findViewById(R.id.percentageTopAd);
        imageViewThumbTop = v.findViewById(R.id.imageViewThumbTop);
        textViewPriceTop = v.findViewById(R.id.textViewPriceTop);
        textViewMrpTop = v.findViewById(R.id.textViewMrpTop);
        textViewProNameTop = v.findViewById(R.id.textViewProNameTop);
        textViewDiscountTop = v.findViewById(R.id.textViewDiscountTop);
        textViewDiscount = v.findViewById(R.id.textViewDiscount);
        textViewAll = v.findViewById(R.id.textViewAll);
        textViewMoreDiscount=v.findViewById(R.id.textViewMoreDiscount);
        textViewMoreDiscountInverter=v.findViewById(R.id.textViewMoreDiscountInverter);
        textViewMoreDiscountHalfCut=v.findViewById(R.id.textViewMoreDiscountHalfCut);
        textViewMoreDiscountPoly=v.findViewById(R.id.textViewMoreDiscountPoly);
        textViewMoreDiscountBos=v.findViewById(R.id.textViewMoreDiscountBos);
        textViewMoreDiscountBifacial=v.findViewById(R.id.textViewMoreDiscountBifacial);
        recyclerViewProducts = v.findViewById(R.id.recyclerViewProducts);
        recyclerViewProductsDiscount = v.findViewById(R.id.recyclerViewAll);
        imageViewGear = v.findViewById(R.id.imageViewGear);
        linearLayoutfilter = v.findViewById(R.id.linearLayoutfilter);
        //setting the recyclerview
        recyclerViewProducts.hasFixedSize();
        recyclerViewProductsDiscount.hasFixedSize();
        // The all-products grid and, further down, the search grid use two columns; the other rows
        // scroll sideways in a single line.
        layoutManager = new GridLayoutManager(getContext(), 2);
        layoutManagerDiscount = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        recyclerViewProductsDiscount.setLayoutManager(layoutManagerDiscount);
        recyclerViewProducts.setLayoutManager(layoutManager);

        arrayListProducts = new ArrayList<>();
        arrayListProductsDiscount = new ArrayList<>();
        offerDiscount = new OfferDiscount();
        filterArrayList = new ArrayList<>();
        filterArrayList.add("Solar Panels");
        filterArrayList.add("OnGrid Inverter");
        adapter = new ProductDisplayAdapter(getContext(), arrayListProducts, "no");
        adapterDiscount = new ProductDisplayAdapter(getContext(), arrayListProductsDiscount, "no");
        recyclerViewProductsDiscount.setAdapter(adapterDiscount);
        recyclerViewProducts.setAdapter(adapter);
        itemArrayList = new ArrayList<>();
        subItemArrayList = new ArrayList<>();
        // The gear image serves as a loading marker: shown here, and hidden once the first product
        // of the initial load arrives.
        imageViewGear.setVisibility(View.VISIBLE);
        textViewInverters = v.findViewById(R.id.textViewInverters);
        recyclerViewInverters = v.findViewById(R.id.recyclerViewInverters);
        invManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        recyclerViewInverters.hasFixedSize();
        recyclerViewInverters.setLayoutManager(invManager);
        invArrayList = new ArrayList<>();
        invAdapter = new ProductDisplayAdapter(getContext(), invArrayList, "no");
        recyclerViewInverters.setAdapter(invAdapter);

        textViewHalfCut = v.findViewById(R.id.textViewHalfCut);
        recyclerViewHalfcut = v.findViewById(R.id.recyclerViewHalfcut);
        halfcutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        recyclerViewHalfcut.hasFixedSize();
        recyclerViewHalfcut.setLayoutManager(halfcutManager);
        halfcutArrayList = new ArrayList<>();
        halfcutAdapter = new ProductDisplayAdapter(getContext(), halfcutArrayList, "no");
        recyclerViewHalfcut.setAdapter(halfcutAdapter);

        textViewBifacial = v.findViewById(R.id.textViewBifacial);
        recyclerViewBifacial = v.findViewById(R.id.recyclerViewBifacial);
        bifacialManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        recyclerViewBifacial.hasFixedSize();
        recyclerViewBifacial.setLayoutManager(bifacialManager);
        bifacialArrayList = new ArrayList<>();
        bifacialAdapter = new ProductDisplayAdapter(getContext(), bifacialArrayList, "no");
        recyclerViewBifacial.setAdapter(bifacialAdapter);

        textViewPoly = v.findViewById(R.id.textViewPoly);
        recyclerViewPoly = v.findViewById(R.id.recyclerViewPoly);
        polyManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        recyclerViewPoly.hasFixedSize();
        recyclerViewPoly.setLayoutManager(polyManager);
        polyArrayList = new ArrayList<>();
        polyAdapter = new ProductDisplayAdapter(getContext(), polyArrayList, "no");
        recyclerViewPoly.setAdapter(polyAdapter);

        textViewBos = v.findViewById(R.id.textViewBos);
        recyclerViewBos = v.findViewById(R.id.recyclerViewBos);
        bosManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        recyclerViewBos.hasFixedSize();
        recyclerViewBos.setLayoutManager(bosManager);
        bosArrayList = new ArrayList<>();
        bosAdapter = new ProductDisplayAdapter(getContext(), bosArrayList, "no");
        recyclerViewBos.setAdapter(bosAdapter);

        textViewSearch = v.findViewById(R.id.textViewSearch);
        recyclerViewSearch = v.findViewById(R.id.recyclerViewSearch);
        searchManager = new GridLayoutManager(getContext(), 2);
        recyclerViewSearch.hasFixedSize();
        recyclerViewSearch.setLayoutManager(searchManager);
        searchArrayList = new ArrayList<>();
        searchAdapter = new ProductDisplayAdapter(getContext(), searchArrayList, "no");
        recyclerViewSearch.setAdapter(searchAdapter);
        player_view=v.findViewById(R.id.player_view);
        textViewVisit=v.findViewById(R.id.textViewVisit);

        // keepSynced keeps the client's local copy of topad refreshed, so the single-value read
        // below can be answered from an up-to-date cache.
        mref.child("topad").keepSynced(true);
        // Read once only: a later change to topad does not rebuild the player while this view
        // exists.
        mref.child("topad").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // The user may have left the screen before the answer came.
                if (getContext() == null) {
                    return;
                }
                // The snapshot maps onto TopAds. Its topad value is used as the video URI, visible
                // gates the whole block, and visit is shown as text.
                TopAds topAds=snapshot.getValue(TopAds.class);
                String topad=topAds.getTopad();
                String visibility=topAds.getVisible();
                String visit=topAds.getVisit();
                // Only the exact string yes shows the ad. Any other value leaves player_view and
                // the filter layout with the visibility the layout gave them.
                if (visibility.equals("yes")) {
                    player_view.setVisibility(View.VISIBLE);
                    // A new player is built for this answer and attached to player_view;
                    // onDestroyView finds it again through player_view.getPlayer() to release it.
                    SimpleExoPlayer player=new SimpleExoPlayer.Builder(getContext()).build();
                    player_view.setPlayer(player);
                    player.setMediaItem(MediaItem.fromUri(Uri.parse(topad)));
                    player.prepare();
                    player.play();
                    // REPEAT_MODE_ALL loops the single media item, so the ad starts again from the
                    // beginning each time it ends.
                    player.setRepeatMode(Player.REPEAT_MODE_ALL);
                    // stop ends playback while the view is off the window, and prepare readies the
                    // player again when the view is attached once more.
                    player_view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                        @Override
                        public void onViewAttachedToWindow(View view) {
                            player.prepare();
                        }

                        @Override
                        public void onViewDetachedFromWindow(View view) {
                            player.stop();
                        }
                    });
                    // The visit value is only displayed after a fixed label; nothing here opens
                    // it.
                    textViewVisit.setText("know more : " + visit);

                    // The filter layout is made visible only together with the ad.
                    linearLayoutfilter.setVisibility(View.VISIBLE);
                }
            }
            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });

        // Loads ProgressImage.prog_image into the gear view and shows the gear_duo drawable until
        // the image is ready.
        Glide.with(getContext()).load(ProgressImage.prog_image).fitCenter()
                .placeholder(R.drawable.gear_duo).into(imageViewGear);

        // Each more label runs searchQuery with a fixed string. "discount" reaches the threshold
        // branch there. The other strings first match products whose sub_item equals them exactly,
        // then any product whose name, item or sub_item contains them, ignoring case. That is how
        // BOS, which its row selects by item, is still found. Search has no per-sub-group limit,
        // so a label can list more than its row does.
        textViewMoreDiscount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchQuery("discount");
            }
        });
        textViewMoreDiscountInverter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchQuery("On Grid");
            }
        });

        textViewMoreDiscountHalfCut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchQuery("Half Cut");
            }
        });

        textViewMoreDiscountPoly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchQuery("poly");
            }
        });
        textViewMoreDiscountBos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchQuery("BOS");
            }
        });
        textViewMoreDiscountBifacial.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchQuery("Bifacial");
            }
        });
        // firstLoad records productsLoad before the initial read. Once filterTheProducts
        // increments the counter, answers of this read still fill the section rows but no longer
        // add to the all-products grid.
        mref.child("product").keepSynced(true);
        final int firstLoad = productsLoad;
        mref.child("product").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot productsSnapshot) {
                // The top-level snapshot already holds every group. Even so, each group is read
                // again through its own reference, and each sub-group again through a rating
                // query, so three levels of single-value reads happen before any product is shown.
                for (DataSnapshot groupSnapshot : productsSnapshot.getChildren()) {
                    groupSnapshot.getRef().addListenerForSingleValueEvent(new ValueEventListener() {
                        @Override
                        public void onDataChange(@NonNull DataSnapshot snapshot) {
                            for (DataSnapshot subGroupSnapshot : snapshot.getChildren()) {
                                Log.i("sub_item", snapshot.getKey());
                                subGroupSnapshot.getRef().orderByChild("rating").keepSynced(true);
                                // Orders a sub-group's products by rating and keeps the last four,
                                // which are the four highest rated, delivered in ascending rating
                                // order.
                                subGroupSnapshot.getRef().limitToLast(4).orderByChild("rating").addListenerForSingleValueEvent(new ValueEventListener() {

                                    @Override
                                    public void onDataChange(@NonNull DataSnapshot snapshot) {
                                        snapshot.getChildrenCount();
                                        for (DataSnapshot productSnapshot : snapshot.getChildren()) {
                                            // Each product is tested against every row
                                            // independently, so one product can appear at once in
                                            // the discount row, a sub_item row, the BOS row and
                                            // the grid.
                                            Products products = productSnapshot.getValue(Products.class);
                                            // A product qualifies for the discount row when its
                                            // discount is at least the offer threshold; for
                                            // example, a threshold of 10 admits discounts 10 and
                                            // 15 but not 9.
                                            if (products.getDiscount() >= offerDiscount.getDiscount()) {
                                                // Products whose available value is no are appended
                                                // and all others are inserted at the front.
                                                // Available products therefore lead the row, and
                                                // among them the last one handled comes first. The
                                                // rows below follow the same rule.
                                                if (products.getAvailable().equals("no")) {
                                                    arrayListProductsDiscount.add(products);
                                                } else {
                                                    arrayListProductsDiscount.add(0, products);
                                                }
                                                textViewDiscount.setVisibility(View.VISIBLE);
                                                adapterDiscount.notifyDataSetChanged();
                                                textViewMoreDiscount.setVisibility(View.VISIBLE);
                                            }
                                            // The inverter, Bifacial, Half Cut and poly rows test
                                            // sub_item for an exact, case-sensitive match, so a
                                            // value of On grid or Poly would not qualify.
                                            if (products.getSub_item().equals("On Grid")) {
                                                if (products.getAvailable().equals("no")) {
                                                    invArrayList.add(products);
                                                } else {
                                                    invArrayList.add(0, products);
                                                }
                                                invAdapter.notifyDataSetChanged();
                                                textViewInverters.setVisibility(View.VISIBLE);
                                                textViewMoreDiscountInverter.setVisibility(View.VISIBLE);
                                            }
                                            if (products.getSub_item().equals("Bifacial")) {
                                                textViewBifacial.setVisibility(View.VISIBLE);
                                                if (products.getAvailable().equals("no")) {
                                                    bifacialArrayList.add(products);
                                                } else {
                                                    bifacialArrayList.add(0, products);
                                                }
                                                bifacialAdapter.notifyDataSetChanged();
                                                textViewMoreDiscountBifacial.setVisibility(View.VISIBLE);
                                            }
                                            if (products.getSub_item().equals("Half Cut")) {
                                                textViewHalfCut.setVisibility(View.VISIBLE);
                                                if (products.getAvailable().equals("no")) {
                                                    halfcutArrayList.add(products);
                                                } else {
                                                    halfcutArrayList.add(0, products);
                                                }
                                                halfcutAdapter.notifyDataSetChanged();
                                                textViewMoreDiscountHalfCut.setVisibility(View.VISIBLE);
                                            }
                                            if (products.getSub_item().equals("poly")) {
                                                textViewPoly.setVisibility(View.VISIBLE);
                                                if (products.getAvailable().equals("no")) {
                                                    polyArrayList.add(products);
                                                } else {
                                                    polyArrayList.add(0, products);
                                                }
                                                polyAdapter.notifyDataSetChanged();
                                                textViewMoreDiscountPoly.setVisibility(View.VISIBLE);
                                            }
                                            // Unlike the rows above, BOS is picked by item rather
                                            // than sub_item.
                                            if (products.getItem().equals("BOS")) {
                                                textViewBos.setVisibility(View.VISIBLE);
                                                if (products.getAvailable().equals("no")) {
                                                    bosArrayList.add(products);
                                                } else {
                                                    bosArrayList.add(0, products);
                                                }
                                                bosAdapter.notifyDataSetChanged();
                                                textViewMoreDiscountBos.setVisibility(View.VISIBLE);
                                            }
                                            // The grid heading is shown as soon as any product
                                            // arrives, including a product that a running sort
                                            // keeps out of the grid.
                                            textViewAll.setVisibility(View.VISIBLE);
                                            // Inserting at index 0 turns the ascending rating
                                            // order around. Within one sub-group, ratings 2, 3, 4,
                                            // 5 show as 5, 4, 3, 2. A sub-group that answers later
                                            // is placed ahead of earlier ones. Once a sort has
                                            // started, the grid is left to it.
                                            if (firstLoad == productsLoad) {
                                                arrayListProducts.add(0, products);
                                            }
                                            adapter.notifyDataSetChanged();
                                            // Hidden on the first product of the first sub-group
                                            // that answers. If no sub-group returns a product, the
                                            // gear stays visible.
                                            imageViewGear.setVisibility(View.INVISIBLE);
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
                // Only a failure of the top-level read hides the gear and shows the error message;
                // failures of group or sub-group reads leave the screen as it is.
                imageViewGear.setVisibility(View.INVISIBLE);
                Toast.makeText(getContext(), error.getMessage(), Toast.LENGTH_LONG).show();
            }
        });


        mref.child("offer_discount").keepSynced(true);
        // The offer threshold and its label text are read once. Products handled before this
        // answer arrives are compared against the value held by the initial OfferDiscount.
        mref.child("offer_discount").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                if (snapshot != null) {
                    // The discount heading text comes from offer1, while the threshold used by the
                    // row and by the discount search comes from getDiscount of the same object.
                    offerDiscount = snapshot.getValue(OfferDiscount.class);
                    textViewDiscount.setText(offerDiscount.getOffer1());
                }

            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });


        return v;
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.product_menu, menu);
        // The SearchView is built on the action bar's themed context so that it takes the
        // toolbar's styling. The cast requires the host to be a FrontActivity with a support
        // action bar.
        MenuItem menuItem = menu.findItem(R.id.search);
        SearchView searchView = new SearchView(((FrontActivity) getContext()).getSupportActionBar().getThemedContext());
        // SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW keeps the search box collapsed to an icon until it
        // is tapped, and IF_ROOM places it in the bar only when there is space.
        menuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM | MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
        menuItem.setActionView(searchView);

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                Log.i("SEARCHQ", query);
                textViewSearch.setVisibility(View.GONE);
                recyclerViewSearch.setVisibility(View.GONE);
                searchQuery(query);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Any edit, including clearing the box, empties and hides the results, so the
                // results on screen always belong to the last submitted query. Returning false
                // leaves the SearchView's default handling in place.
                searchArrayList.clear();
                searchAdapter.notifyDataSetChanged();
                textViewSearch.setVisibility(View.GONE);
                recyclerViewSearch.setVisibility(View.GONE);
                return false;
            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Each item passes a filter string, and that string alone decides the order. The highlow
        // item passes lowhigh, which prepends products read in ascending price, so its grid runs
        // from high to low. The lowhigh item passes highlow, which appends them, so its grid runs
        // from low to high.
        switch (item.getItemId()) {
            case R.id.all:
                filterTheProducts("all");
                break;
            case R.id.highlow:
                filterTheProducts("lowhigh");
                break;
            case R.id.lowhigh:
                filterTheProducts("highlow");
                break;
            default:
                break;
        }

        // Returns the base class's result whichever item was chosen, after any sort has already
        // started.
        return super.onOptionsItemSelected(item);

    }

    /**
     * Reloads the all-products grid in the order the filter asks for. The grid is cleared at once
     * and then refilled asynchronously. Unlike the initial load, which keeps four products per
     * sub-group, there is no limit per sub-group here.
     */
    private void filterTheProducts(String filter) {
        arrayListProducts.clear();
        adapter.notifyDataSetChanged();
        // Answers of an earlier sort that come after this one are dropped.
        final int load = ++productsLoad;
        // Maps the filter to the field Firebase orders by: price for both price orders, discount
        // for discount, and rating for all and for any other string.
        String child;
        if (filter.equals("all")) {
            child = "rating";
        } else if (filter.equals("highlow")||filter.equals("lowhigh")) {
            child = "price";
        } else if (filter.equals("discount")) {
            child = "discount";
        } else {
            child = "rating";
        }

        // Only the grid is rebuilt; the section rows keep whatever the initial load put into their
        // lists.
        mref.child("product").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot productsSnapshot) {
                for (DataSnapshot groupSnapshot : productsSnapshot.getChildren()) {
                    groupSnapshot.getRef().addListenerForSingleValueEvent(new ValueEventListener() {
                        @Override
                        public void onDataChange(@NonNull DataSnapshot snapshot) {
                            for (DataSnapshot subGroupSnapshot : snapshot.getChildren()) {
                                Log.i("sub_item", snapshot.getKey());
                                // The inner classes can capture child because it is assigned
                                // exactly once on each path and so is effectively final.
                                subGroupSnapshot.getRef().orderByChild(child).keepSynced(true);
                                subGroupSnapshot.getRef().orderByChild(child).addListenerForSingleValueEvent(new ValueEventListener() {

                                    @Override
                                    public void onDataChange(@NonNull DataSnapshot snapshot) {
                                        // Checked on every sub-group answer. For example, if a
                                        // second sort starts while the first is loading,
                                        // productsLoad becomes 2, and answers of load 1 that
                                        // arrive afterwards return here and leave the grid to the
                                        // second sort.
                                        if (load != productsLoad) {
                                            return;
                                        }
                                        for (DataSnapshot productSnapshot : snapshot.getChildren()) {
                                            Products products = productSnapshot.getValue(Products.class);
                                            textViewAll.setVisibility(View.VISIBLE);
                                            // Children arrive in ascending order of child.
                                            // "highlow" appends and keeps that order, while "all"
                                            // and "lowhigh" prepend and turn it around. For
                                            // example, prices 100, 200, 300 give 100, 200, 300 for
                                            // "highlow" and 300, 200, 100 for "lowhigh". The
                                            // ordering holds only within one sub-group; sub-groups
                                            // follow one another in arrival order.
                                            if (filter.equals("all")) {
                                                arrayListProducts.add(0, products);
                                            } else if (filter.equals("highlow")) {
                                                arrayListProducts.add(products);
                                            } else if (filter.equals("lowhigh")) {
                                                arrayListProducts.add(0, products);
                                            }
                                            // The gear is hidden with every product; a sort never
                                            // shows it again while it loads.
                                            adapter.notifyDataSetChanged();
                                            imageViewGear.setVisibility(View.INVISIBLE);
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

    /**
     * Fills the search grid with matching products, reading every product again through the same
     * three levels as the other loads. For each product the checks run in a fixed order, and the
     * first that holds decides: an exact sub_item match, then the discount threshold when the
     * query is discount, then a case-insensitive contains test on name, item and sub_item, then
     * the empty-query branch.
     */
    public void searchQuery(String query) {
        mref.child("product").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot productsSnapshot) {
                // The list is cleared when the top-level answer arrives, not when searchQuery is
                // called, so the previous results stay on screen until then.
                searchArrayList.clear();
                searchAdapter.notifyDataSetChanged();
                // Shown while the search runs. Each sub-group answer sets the gear to GONE, so it
                // disappears with the first sub-group that answers, whether or not anything
                // matched.
                imageViewGear.setVisibility(View.VISIBLE);
                for (DataSnapshot groupSnapshot : productsSnapshot.getChildren()) {
                    groupSnapshot.getRef().addListenerForSingleValueEvent(new ValueEventListener() {
                        @Override
                        public void onDataChange(@NonNull DataSnapshot snapshot) {
                            for (DataSnapshot subGroupSnapshot : snapshot.getChildren()) {
                                Log.i("sub_item", snapshot.getKey());
                                subGroupSnapshot.getRef().orderByChild("rating").keepSynced(true);
                                // No limit here: every product of the sub-group is checked, in
                                // ascending rating order.
                                subGroupSnapshot.getRef().orderByChild("rating").addListenerForSingleValueEvent(new ValueEventListener() {

                                    @Override
                                    public void onDataChange(@NonNull DataSnapshot snapshot) {

                                        for (DataSnapshot productSnapshot : snapshot.getChildren()) {
                                            Products products = productSnapshot.getValue(Products.class);

                                            // Exact and case-sensitive: the query On Grid matches
                                            // sub_item On Grid here, while on grid falls through
                                            // to the contains test below.
                                            if (products.getSub_item().equals(query)) {
                                                // In the two exact branches, products whose
                                                // available value is no go to the front and the
                                                // others to the back, the reverse of the section
                                                // rows; the contains branch puts every match at the
                                                // front.
                                                if (products.getAvailable().equals("no")) {
                                                    searchArrayList.add(0, products);
                                                } else {
                                                    searchArrayList.add(products);
                                                }
                                                searchAdapter.notifyDataSetChanged();
                                                textViewSearch.setVisibility(View.VISIBLE);
                                                recyclerViewSearch.setVisibility(View.VISIBLE);
                                                textViewSearch.setText(query);
                                            } else if (query.equals("discount")) {
                                                if (products.getDiscount() >= offerDiscount.getDiscount()) {
                                                    if (products.getAvailable().equals("no")) {
                                                        searchArrayList.add(0, products);
                                                    } else {
                                                        searchArrayList.add(products);
                                                    }
                                                    searchAdapter.notifyDataSetChanged();
                                                    textViewSearch.setVisibility(View.VISIBLE);
                                                    recyclerViewSearch.setVisibility(View.VISIBLE);
                                                    textViewSearch.setText(query);
                                                }
                                            } else if (products.getPro_name().trim().toLowerCase().contains(query.trim().toLowerCase())||products.getItem().trim().toLowerCase()
                                                    .contains(query.trim().toLowerCase())||
                                                    products.getSub_item().trim().toLowerCase().contains(query.trim().toLowerCase())) {
                                                Log.i("SEARCHQ", products.getPro_name());
                                                searchArrayList.add(0, products);
                                                searchAdapter.notifyDataSetChanged();
                                                textViewSearch.setVisibility(View.VISIBLE);
                                                recyclerViewSearch.setVisibility(View.VISIBLE);
                                                textViewSearch.setText(query);
                                            } else if (query.equals("") || query.isEmpty()) {
                                                // an empty query hides the search results
                                                Log.i("SEARCHQ", products.getPro_name());
                                                searchArrayList.clear();
                                                searchAdapter.notifyDataSetChanged();
                                                textViewSearch.setVisibility(View.GONE);
                                                recyclerViewSearch.setVisibility(View.GONE);
                                            }
                                        }
                                        // Runs once per sub-group answer, after its loop, whether
                                        // or not any product matched.
                                        imageViewGear.setVisibility(View.GONE);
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

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The ad's player lives as long as its view.
        if (player_view.getPlayer() != null) {
            player_view.getPlayer().release();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Scoping the model to this fragment keeps it alive across the fragment's configuration
        // changes until the fragment is finally destroyed.
        mViewModel = new ViewModelProvider(this).get(ProductDisplayViewModel.class);
    }

}
