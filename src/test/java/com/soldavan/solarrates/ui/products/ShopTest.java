/*
 * Opens the shop from FrontActivity's drawer over a fresh copy of the stub data. It checks the
 * sections, the ad, search, sort, cart writes, the product description with its buy-now Intent,
 * and that the ad player stops. It also holds public static helpers that OrderTest imports. open
 * fires a drawer item, and settle drains the main looper and lays out the window at 1080 by 1920,
 * three times over. screen and destination find the NavHost's current fragment and destination.
 * row and text read views. read and write go through FirebaseDatabase, and read idles the looper
 * so its posted answer arrives before it returns.
 */
package com.soldavan.solarrates.ui.products;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.soldavan.solarrates.FrontActivity;
import com.soldavan.solarrates.PayuSample;
import com.soldavan.solarrates.R;
import com.soldavan.solarrates.StubData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The shop from the drawer: sections, ad, search, sort, cart, and the product description. */
@RunWith(RobolectricTestRunner.class)
public class ShopTest {

    @Before
    public void setUp() {
        // The returned folder is this test's fresh copy, so the file URI below points inside it.
        File dir = StubData.fresh();
        // The ad stays visible; its video is a missing local file, so ExoPlayer reaches no host.
        write("topad/topad", Uri.fromFile(new File(dir, "ad.mp4")).toString());
    }

    @Test
    public void sectionsFillFromSampleData() {
        View shop = screen(open(R.id.nav_buy));
        assertEquals("Festive offer: 10% off and more", text(shop, R.id.textViewDiscount));
        // The first six rows of the All section, in the order the stub data gives them.
        assertEquals(List.of("8500", "11500", "15000", "36500", "6200", "900"), prices(shop, R.id.recyclerViewAll));
        assertEquals(List.of("36500", "64500", "99000"), prices(shop, R.id.recyclerViewInverters));
        assertEquals(List.of("15000", "14600"), prices(shop, R.id.recyclerViewBifacial));
        assertEquals(List.of("11500", "11200"), prices(shop, R.id.recyclerViewHalfcut));
        assertEquals(List.of("8500", "8300"), prices(shop, R.id.recyclerViewPoly));
        assertEquals(List.of("6400", "6200", "900"), prices(shop, R.id.recyclerViewBos));
        // The products list runs by sub-group: poly (8500, 8300), halfcut (11500, 11200), bifacial
        // (15000, 14600), inverters (36500, 64500, 99000), then BOS (6400, 6200, 900), matching
        // the section lists above.
        assertEquals(List.of("8500", "8300", "11500", "11200", "15000", "14600", "36500", "64500",
                "99000", "6400", "6200", "900"), prices(shop, R.id.recyclerViewProducts));
        assertEquals(View.VISIBLE, shop.findViewById(R.id.player_view).getVisibility());
        assertEquals("know more : https://shop.example/rooftop-offer", text(shop, R.id.textViewVisit));
    }

    @Test
    public void searchMoreLinkAndEachSortOrder() {
        FrontActivity activity = open(R.id.nav_buy);
        View shop = screen(activity);
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // a substring of the name or sub_item: "grid" finds the On Grid inverters
        ((SearchView) toolbar.getMenu().findItem(R.id.search).getActionView()).setQuery("grid", true);
        settle(activity);
        assertEquals("grid", text(shop, R.id.textViewSearch));
        // Only the three inverters match "grid".
        assertEquals(List.of("36500", "64500", "99000"), prices(shop, R.id.recyclerViewSearch));
        // the discount "more" link: every product at or above the offer's 10 %
        shop.findViewById(R.id.textViewMoreDiscount).performClick();
        settle(activity);
        assertEquals(List.of("900", "6200", "36500", "15000", "11500", "8500"), prices(shop, R.id.recyclerViewSearch));

        // prices turn around within each sub-group; sub-groups keep their places
        toolbar.getMenu().performIdentifierAction(R.id.highlow, 0);
        settle(activity);
        assertEquals(List.of("8500", "8300", "11500", "11200", "15000", "14600", "99000", "64500",
                "36500", "6400", "6200", "900"), prices(shop, R.id.recyclerViewProducts));
        // low to high is the exact reverse of the high to low list: sub-groups swap places too,
        // with BOS first and poly last.
        toolbar.getMenu().performIdentifierAction(R.id.lowhigh, 0);
        settle(activity);
        assertEquals(List.of("900", "6200", "6400", "36500", "64500", "99000", "14600", "15000",
                "11200", "11500", "8300", "8500"), prices(shop, R.id.recyclerViewProducts));
        // all restores the unsorted order checked in sectionsFillFromSampleData.
        toolbar.getMenu().performIdentifierAction(R.id.all, 0);
        settle(activity);
        assertEquals(List.of("8500", "8300", "11500", "11200", "15000", "14600", "36500", "64500",
                "99000", "6400", "6200", "900"), prices(shop, R.id.recyclerViewProducts));
    }

    @Test
    public void addToCartWritesTheNodeAndRemoveDeletesIt() {
        FrontActivity activity = open(R.id.nav_buy);
        View shop = screen(activity);
        // an unpaid cart entry (PNL-HC-001) shows the remove icon instead of the add button
        View inCart = row(shop, R.id.recyclerViewHalfcut, 0);
        assertEquals(View.INVISIBLE, inCart.findViewById(R.id.buttonAddToCartTop).getVisibility());
        assertEquals(View.VISIBLE, inCart.findViewById(R.id.imageViewDeleteTop).getVisibility());

        View poly = row(shop, R.id.recyclerViewPoly, 0);
        // Poly row 0 is PNL-PL-001, which is not in the cart, so its add button is the one shown.
        poly.findViewById(R.id.buttonAddToCartTop).performClick();
        settle(activity);
        // Cart entries live under buyer, then item code.
        Map<?, ?> entry = (Map<?, ?>) read("add_to_cart/sampleBuyer01/PNL-PL-001");
        assertEquals("no", entry.get("paid"));
        assertEquals("PNL-PL-001", entry.get("item_code"));
        // The same row view is checked again, so the button and icon must swap in place once the
        // write settles.
        assertEquals(View.VISIBLE, poly.findViewById(R.id.imageViewDeleteTop).getVisibility());

        poly.findViewById(R.id.imageViewDeleteTop).performClick();
        settle(activity);
        // Remove deletes the whole node, so read returns null rather than an entry with changed
        // fields.
        assertNull(read("add_to_cart/sampleBuyer01/PNL-PL-001"));
        assertEquals(View.VISIBLE, poly.findViewById(R.id.buttonAddToCartTop).getVisibility());
    }

    @Test
    public void cardOpensDescriptionAndBuyNowStartsPayuSample() {
        FrontActivity activity = open(R.id.nav_buy);
        // Inverters row 0 is the 3 kW inverter, INV-OG-001.
        row(screen(activity), R.id.recyclerViewInverters, 0).performClick();
        settle(activity);
        assertEquals(R.id.productDescriptionFragment, destination(activity));
        View desc = screen(activity);
        assertEquals("Volta Grid 3 kW single phase inverter", text(desc, R.id.textViewProNameTop));
        assertEquals("36500", text(desc, R.id.textViewPriceTop));
        // Worked example: from MRP 42000 and price 36500 the saving is 5500, about 13.1 %, shown
        // here as 13.
        assertEquals("MRP 42000  13 % OFF", text(desc, R.id.textViewDiscountTop));
        assertEquals(5f, ((RatingBar) desc.findViewById(R.id.rating)).getRating(), 0f);
        assertTrue(text(desc, R.id.textViewDesc).startsWith("Volta Grid 3 kW"));
        assertEquals(2, ((LinearLayout) desc.findViewById(R.id.linearlayoutimages)).getChildCount());
        // groups sorts the titles, so the order of the spec rows does not matter.
        assertEquals(List.of("capacity", "phase"), groups(desc, R.id.expandableListtech));
        // a group row opens its value
        row(desc, R.id.expandableListShip, 0).performClick();
        settle(activity);
        View value = row(desc, R.id.expandableListShip, 1);
        assertEquals(View.VISIBLE, value.getVisibility());
        // Either shipping value is accepted, since the test does not fix which group comes first.
        assertTrue(List.of("12 kg", "Within 3 days").contains(((TextView) value).getText().toString()));

        desc.findViewById(R.id.buttonAddToCartTop).performClick();
        settle(activity);
        // Adding from the description writes the same unpaid cart node as adding from a shop card.
        assertEquals("no", ((Map<?, ?>) read("add_to_cart/sampleBuyer01/INV-OG-001")).get("paid"));

        desc.findViewById(R.id.buttonBuyNowTop).performClick();
        settle(activity);
        // Robolectric records the PayuSample Intent instead of starting it. The extras carry the
        // price, product name, offer key and the buyer's profile fields.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(PayuSample.class.getName(), intent.getComponent().getClassName());
        assertEquals("36500", intent.getStringExtra("amount"));
        assertEquals("Volta Grid 3 kW single phase inverter", intent.getStringExtra("prod_info"));
        assertEquals("FEST10", intent.getStringExtra("offer_key"));
        assertEquals("Asha Patil", intent.getStringExtra("f_n"));
        assertEquals("asha.patil@mail.example", intent.getStringExtra("email"));
        assertEquals("Plot 14, Baner Road", intent.getStringExtra("address"));
        assertEquals("Pune", intent.getStringExtra("city"));
        assertEquals("Maharashtra", intent.getStringExtra("state"));
        assertEquals("India", intent.getStringExtra("country"));
        assertEquals("9876543210", intent.getStringExtra("mobile"));
    }

    @Test
    public void buyNowWithoutProfileOpensRegistration() {
        // A null value removes the buyer's profile from this test's copy, so buy now finds no
        // profile.
        write("users/sampleBuyer01", null);
        FrontActivity activity = open(R.id.nav_buy);
        row(screen(activity), R.id.recyclerViewInverters, 0).performClick();
        settle(activity);
        screen(activity).findViewById(R.id.buttonBuyNowTop).performClick();
        settle(activity);
        assertEquals(R.id.nav_registration, destination(activity));
        // With no profile, buy now navigates to registration and starts no activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void theAdsPlayerEndsWithTheScreenAndALateAnswerIsIgnored() throws Exception {
        FrontActivity activity = open(R.id.nav_buy);
        // Keeps the thread of the player's playback looper so the test can see it end when the
        // screen closes.
        SimpleExoPlayer player = (SimpleExoPlayer) ((PlayerView) screen(activity).findViewById(R.id.player_view)).getPlayer();
        Thread playback = player.getPlaybackLooper().getThread();
        activity.onBackPressed();
        settle(activity);
        // Waits up to five seconds; if the thread is still alive after that, the assertion fails.
        playback.join(5000);
        assertFalse(playback.isAlive());

        // Opens the shop and leaves it before its reads answer; the late answers must not move
        // navigation away from nav_gallery.
        openAndLeaveAtOnce(activity, R.id.nav_buy);
        assertEquals(R.id.nav_gallery, destination(activity));
    }

    // --- helpers shared with the order tests ---

    /** Opens a destination and leaves it again before the database answers its reads. */
    public static void openAndLeaveAtOnce(FrontActivity activity, int destination) {
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment_content_front);
        FragmentManager fragments = activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment_content_front).getChildFragmentManager();
        nav.navigate(destination);
        // Running the transaction now creates the fragment and starts its reads. popBackStack then
        // removes it before settle delivers the posted answers.
        fragments.executePendingTransactions();
        nav.popBackStack();
        fragments.executePendingTransactions();
        settle(activity);
    }

    public static FrontActivity open(int drawerItem) {
        FrontActivity activity = Robolectric.buildActivity(FrontActivity.class).setup().get();
        // The first settle lets the start screen's reads and layout finish before the drawer item
        // is fired.
        settle(activity);
        ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(drawerItem, 0);
        settle(activity);
        return activity;
    }

    /** Runs the posted database answers and lays the window out, so rows exist to click. */
    public static void settle(FrontActivity activity) {
        // Three rounds: answers run during an idle can change the data, and a layout can create
        // rows whose binding posts more work for the next round.
        for (int i = 0; i < 3; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            View root = activity.getWindow().getDecorView();
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
        }
    }

    public static View screen(FrontActivity activity) {
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_content_front);
        // requireView throws if the current navigation fragment has no view yet.
        return host.getChildFragmentManager().getPrimaryNavigationFragment().requireView();
    }

    public static int destination(FrontActivity activity) {
        return Navigation.findNavController(activity, R.id.nav_host_fragment_content_front).getCurrentDestination().getId();
    }

    public static View row(View screen, int list, int position) {
        // Returns the row's view, or throws a NullPointerException if that position has not been
        // laid out; call settle first.
        return ((RecyclerView) screen.findViewById(list)).findViewHolderForAdapterPosition(position).itemView;
    }

    public static String text(View screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Each row's price as the adapter binds it, in list order. */
    static List<String> prices(View screen, int list) {
        RecyclerView view = screen.findViewById(list);
        RecyclerView.Adapter adapter = view.getAdapter();
        List<String> prices = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Binds every position into a new holder, so rows off screen are read too, without
            // scrolling.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(view, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            prices.add(text(holder.itemView, R.id.textViewPriceTop));
        }
        return prices;
    }

    static List<String> groups(View screen, int list) {
        List<String> titles = new ArrayList<>();
        // Steps by 2 because group titles sit at even positions with each value after its title;
        // every title must be laid out for row to find it.
        for (int i = 0; i < ((RecyclerView) screen.findViewById(list)).getAdapter().getItemCount(); i += 2) {
            titles.add(text(row(screen, list, i), R.id.title));
        }
        // sort(null) uses natural String order, so the result does not depend on the order in
        // which specs arrive.
        titles.sort(null);
        return titles;
    }

    public static Object read(String path) {
        // A one-element array so the anonymous listener can write to it; it stays null if the node
        // is absent.
        Object[] value = {null};
        FirebaseDatabase.getInstance().getReference().child(path).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                value[0] = snapshot.getValue();
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        // The answer is posted to the main looper, and idling runs it before the value is
        // returned.
        shadowOf(Looper.getMainLooper()).idle();
        return value[0];
    }

    public static void write(String path, Object value) {
        // The write's completion is not awaited; a null value removes the node, as the
        // registration test relies on.
        FirebaseDatabase.getInstance().getReference().child(path).setValue(value);
    }
}
