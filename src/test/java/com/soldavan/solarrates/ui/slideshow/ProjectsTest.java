/*
 * Drives FrontActivity under Robolectric: each test opens Projects through the drawer menu, drains
 * the main looper so the database listener's posted answer reaches the feed, then lays out and
 * inspects rows. setUp calls StubData.fresh before every test, and the test that empties the post
 * node does so before opening the screen. The tests cover the feed's order, authors and image
 * counts, the toast for an empty feed and for leaving early, the full-image dialog, and the post
 * detail reached by tapping a card.
 */
package com.soldavan.solarrates.ui.slideshow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.google.firebase.database.FirebaseDatabase;
import com.soldavan.solarrates.FrontActivity;
import com.soldavan.solarrates.R;
import com.soldavan.solarrates.StubData;
import com.soldavan.solarrates.ui.products.ShopTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Projects from the drawer: the feed, the full image and the post detail. */
@RunWith(RobolectricTestRunner.class)
public class ProjectsTest {

    /**
     * Set by openFeed; later checks read the action bar, fragments and back press from it.
     */
    private FrontActivity activity;

    @Before
    public void setUp() {
        StubData.fresh();
    }

    /** Opens Projects from the drawer; returns the feed. */
    private RecyclerView openFeed() {
        // setup() takes the activity through create, start and resume and makes it visible, so the
        // drawer and host views exist.
        activity = Robolectric.buildActivity(FrontActivity.class).setup().get();
        NavigationView nav = activity.findViewById(R.id.nav_view);
        // Runs the nav_slideshow item as a tap would, without opening the drawer.
        nav.getMenu().performIdentifierAction(R.id.nav_slideshow, 0);
        // Single-value reads are posted to the main looper and never run inside the call, so the
        // adapter stays empty until this idle.
        idle();
        return activity.findViewById(R.id.recyclerViewUserPost);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lays the list out on a row (rows can be tall), lets its data arrive, returns the row. */
    private static View row(RecyclerView feed, int position) {
        // scrollToPosition only takes effect on the next layout, which is why measure and layout
        // follow it.
        layout(feed, position);
        idle();
        // Again, as the idle may lay the window out on its own, smaller size.
        layout(feed, position);
        // findViewHolderForAdapterPosition gives null for a position that is not laid out, so this
        // line throws rather than returning a wrong row.
        return feed.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void layout(RecyclerView feed, int position) {
        feed.scrollToPosition(position);
        // An exact 1080 by 1920 size makes the list's layout independent of the window size
        // Robolectric picks.
        feed.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        feed.layout(0, 0, 1080, 1920);
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static LinearLayout images(View parent) {
        return parent.findViewById(R.id.linearLayoutImages);
    }

    @Test
    public void feedShowsApprovedPostsNewestFirstWithAuthorsAndImages() {
        RecyclerView feed = openFeed();
        // Arrays below are indexed by adapter position, so titles[1], authors[1] and
        // imageCounts[1] all describe row 1, the post with two images.
        assertEquals(3, feed.getAdapter().getItemCount());
        String[] titles = {"10 kW three phase plant for a school", "5 kW rooftop system in Baner",
                "Solar pump array for a farm"};
        String[] authors = {"Meera Joshi", "Rahul Deshmukh", "Kiran Shah"};
        int[] imageCounts = {1, 2, 1};
        for (int i = 0; i < 3; i++) {
            View row = row(feed, i);
            assertEquals(titles[i], text(row, R.id.textViewTitle));
            assertEquals(authors[i], text(row, R.id.textViewUserName));
            assertEquals(imageCounts[i], images(row).getChildCount());
            // A tap listener is set once the image's storage path resolves.
            assertTrue(images(row).getChildAt(0).hasOnClickListeners());
        }
        // With posts present, the activity's imageView must stay invisible and no toast may
        // appear.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.imageView).getVisibility());
        assertEquals(null, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyFeedShowsTheToast() {
        // Removing the node leaves nothing at "post", so the query's snapshot holds null and the
        // adapter gets no items.
        FirebaseDatabase.getInstance().getReference().child("post").removeValue();
        RecyclerView feed = openFeed();
        assertEquals(0, feed.getAdapter().getItemCount());
        assertEquals("Add a Project", ShadowToast.getTextOfLatestToast());

        // leaving before the answer comes: no toast, and no crash
        activity.onBackPressed();
        ShopTest.settle(activity);
        // Clearing toasts here means only a toast from the second, interrupted visit could make
        // the last check fail.
        ShadowToast.reset();
        ShopTest.openAndLeaveAtOnce(activity, R.id.nav_slideshow);
        assertEquals(null, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void imageTapShowsTheFullImageAndCancelClosesIt() {
        RecyclerView feed = openFeed();
        // Index 1 is the second image of row 1, so the tap listener is checked beyond the first
        // image.
        images(row(feed, 1)).getChildAt(1).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(dialog.findViewById(R.id.imageViewFull).isShown());
        dialog.findViewById(R.id.imageViewCancel).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void cardTapOpensThePostDetail() {
        RecyclerView feed = openFeed();
        row(feed, 1).performClick();
        // The card tap navigates; idle lets the navigation and the detail's data load finish.
        idle();
        // The detail sits in the nav host's child fragment manager as its primary navigation
        // fragment, not in the activity's own manager.
        Fragment detail = activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment_content_front)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(detail instanceof PostDetailFragment);
        assertEquals("Project", activity.getSupportActionBar().getTitle().toString());
        View v = detail.getView();
        assertEquals("5 kW rooftop system in Baner", text(v, R.id.textViewTitle));
        assertEquals("Baner, Pune, Maharashtra", text(v, R.id.textViewAddress));
        assertEquals("Ten bifacial panels on an elevated stand with a single phase inverter and net meter.",
                text(v, R.id.textViewDescription));
        assertEquals("Rahul Deshmukh", text(v, R.id.textViewUserName));
        assertEquals("Sunrise Solar Systems", text(v, R.id.textViewBN));
        assertEquals("Seller", text(v, R.id.textViewUserType));
        assertEquals(2, images(v).getChildCount());
    }
}
