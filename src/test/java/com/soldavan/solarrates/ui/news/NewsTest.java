/*
 * Opens the news screen from FrontActivity's drawer over a fresh copy of the stub data, then
 * checks row order and text, the share flow and a row tap. openNews builds the activity and fires
 * the drawer item. row forces the RecyclerView to 1080 by 1920 around the wanted position so a
 * view holder exists. idle drains the paused main looper so posted database answers and navigation
 * can run. StubData.fresh runs before each test, so the no_of_share written by the share test does
 * not leak into the others.
 */
package com.soldavan.solarrates.ui.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.soldavan.solarrates.FrontActivity;
import com.soldavan.solarrates.R;
import com.soldavan.solarrates.StubData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** News from the drawer: the list, sharing and the page of a news item. */
@RunWith(RobolectricTestRunner.class)
public class NewsTest {

    /**
     * The child key of the sizing guide item under News/Solar in the stub data; the share test
     * writes and reads its no_of_share here.
     */
    private static final String SIZING_KEY = "-NyZHFK-76PzqcvuiaUM";
    private FrontActivity activity;

    @Before
    public void setUp() {
        StubData.fresh();
    }

    private RecyclerView openNews() {
        activity = Robolectric.buildActivity(FrontActivity.class).setup().get();
        NavigationView nav = activity.findViewById(R.id.nav_view);
        // Fires the menu item's action without opening the drawer; the idle call then runs the
        // navigation and the news read it starts.
        nav.getMenu().performIdentifierAction(R.id.nav_news, 0);
        idle();
        return activity.findViewById(R.id.recyclerViewNews);
    }

    private static void idle() {
        // Robolectric's paused main looper runs nothing that was posted until it is idled,
        // including the database listeners' answers.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lays the list out on a row (rows can be tall), lets its data arrive, returns the row. */
    private static View row(RecyclerView list, int position) {
        layout(list, position);
        idle();
        // Again, as the idle may lay the window out on its own, smaller size.
        layout(list, position);
        // findViewHolderForAdapterPosition returns null for a row that has not been laid out,
        // which is why the scroll and layout must come first.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void layout(RecyclerView list, int position) {
        list.scrollToPosition(position);
        // EXACTLY specs fix the list at 1080 by 1920 whatever its parent offers, so a tall row
        // still gets laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    private String text(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    @Test
    public void listsNewsNewestFirst() {
        RecyclerView list = openNews();
        assertEquals(4, list.getAdapter().getItemCount());
        // Index 0 holds the latest date: the adapter must list items newest first.
        String[] dates = {"23 May 2024", "16 May 2024", "09 May 2024", "02 May 2024"};
        for (int i = 0; i < 4; i++) {
            assertEquals(dates[i], text(list, i, R.id.textViewDate));
        }
        assertEquals("Guide: sizing a home solar system", text(list, 0, R.id.textViewNewsTitle));
        assertEquals("Energy Desk", text(list, 0, R.id.textViewNewsProvider));
        assertEquals("3", text(list, 0, R.id.textViewNoOfShare));
    }

    @Test
    public void shareWritesStoredCountPlusOneAndOpensTheShareSheet() {
        RecyclerView list = openNews();
        DatabaseReference ref = FirebaseDatabase.getInstance().getReference()
                .child("News").child("Solar").child(SIZING_KEY);
        // Another reader shared meanwhile: the stored count, not the shown 3, is the base.
        ref.child("no_of_share").setValue(7);
        row(list, 0).findViewById(R.id.imageViewShare).performClick();
        idle();

        // The row reads 8 once the stored value is reread, not 4 from the shown count.
        assertEquals("8", text(list, 0, R.id.textViewNoOfShare));
        final Object[] stored = new Object[1];
        // A one-time read of the stored count. Its answer is posted, so the idle call below must
        // run before stored[0] is checked.
        ref.child("no_of_share").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                stored[0] = snapshot.getValue();
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        idle();
        // The value is read through Number because the database may return a whole number as a
        // Long.
        assertEquals(8L, ((Number) stored[0]).longValue());

        // Robolectric records the share chooser's Intent instead of starting it;
        // getNextStartedActivity returns it.
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("text/plain", sent.getType());
        String text = sent.getStringExtra(Intent.EXTRA_TEXT);
        // The shared text must begin with the item's title, then its own link, then ", for more".
        // The store link closes it, as the next assert checks.
        assertTrue(text, text.startsWith("Guide: sizing a home solar system https://news.example/sizing-guide, for more"));
        assertTrue(text, text.endsWith(" https://play.google.com/store/apps/details?id=com.soldavan.solarrates"));
    }

    @Test
    public void rowTapOpensTheNewsPage() {
        RecyclerView list = openNews();
        row(list, 2).performClick();
        idle();
        // The screen on show is the primary navigation fragment of the NavHost's child fragment
        // manager.
        Fragment detail = activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment_content_front)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(detail instanceof NewsDetailFragment);
        WebView webView = detail.getView().findViewById(R.id.webView);
        // Row 2 must load its own page URL in the detail fragment's WebView, as recorded by the
        // WebView shadow.
        assertEquals("https://news.example/module-prices-fall", shadowOf(webView).getLastLoadedUrl());
    }
}
