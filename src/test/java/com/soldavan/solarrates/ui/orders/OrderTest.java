/*
 * Opens orders from the FrontActivity drawer over a fresh copy of the stub data. It drives the
 * order list, an order's detail, rating, complaint and buy again. It reuses ShopTest's helpers to
 * open drawer items, settle the looper and layout, find rows and text, and read and write database
 * paths. Data added with write goes into the same fresh copy the screens read, so a test can add
 * an order before it opens the list. The assertions depend on the sample data: three orders for
 * sampleBuyer01, all older than seven days.
 */
package com.soldavan.solarrates.ui.orders;

import static com.soldavan.solarrates.ui.products.ShopTest.destination;
import static com.soldavan.solarrates.ui.products.ShopTest.open;
import static com.soldavan.solarrates.ui.products.ShopTest.read;
import static com.soldavan.solarrates.ui.products.ShopTest.row;
import static com.soldavan.solarrates.ui.products.ShopTest.screen;
import static com.soldavan.solarrates.ui.products.ShopTest.settle;
import static com.soldavan.solarrates.ui.products.ShopTest.text;
import static com.soldavan.solarrates.ui.products.ShopTest.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RatingBar;

import androidx.recyclerview.widget.RecyclerView;

import com.soldavan.solarrates.FrontActivity;
import com.soldavan.solarrates.R;
import com.soldavan.solarrates.StubData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/** Orders from the drawer: the list, an order's detail, its rating, complaint and buy again. */
@RunWith(RobolectricTestRunner.class)
public class OrderTest {

    @Before
    public void setUp() {
        StubData.fresh();
    }

    @Test
    public void orderOpensItsDetailAndARatingIsWritten() {
        FrontActivity activity = open(R.id.nav_orders);
        View orders = screen(activity);
        // The sample data holds three orders for the signed-in buyer, sampleBuyer01.
        assertEquals(3, ((RecyclerView) orders.findViewById(R.id.recyclerViewOrder)).getAdapter().getItemCount());
        assertEquals("DC solar cable 4 sq mm, 100 m", text(row(orders, R.id.recyclerViewOrder, 0), R.id.textViewProductName));
        // Row 2 is the bifacial panel order whose detail fields are checked below.
        row(orders, R.id.recyclerViewOrder, 2).performClick();
        settle(activity);
        assertEquals(R.id.orderDetailFragment, destination(activity));
        View detail = screen(activity);
        assertEquals("SunCrest bifacial 545 Wp panel", text(detail, R.id.textViewProNameTop));
        assertEquals("30000.00", text(detail, R.id.textViewPanelAmount));
        assertEquals("TRK7781204", text(detail, R.id.textViewTrackingid));
        assertTrue(text(detail, R.id.textViewAddress).startsWith("Asha, Plot 14, Baner Road, Pune"));
        assertEquals("Click to Download invoice", text(detail, R.id.buttonDownload));
        // ordered in 2024: past the 7 days, so no complaint section
        assertEquals(View.GONE, detail.findViewById(R.id.linearLayout).getVisibility());
        RatingBar ratingBar = detail.findViewById(R.id.ratingBar);
        assertEquals(4f, ratingBar.getRating(), 0f);

        // the user's own rating, as the bar reports a touch
        ratingBar.setRating(2f);
        ratingBar.getOnRatingBarChangeListener().onRatingChanged(ratingBar, 2f, true);
        settle(activity);
        // The rating is stored under product code, then buyer, then transaction id.
        Map<?, ?> rating = (Map<?, ?>) read("p_rating/PNL-BF-001/sampleBuyer01/TXN240412103015");
        // Read through Number, since the stored 2 may come back as a Double or a Long.
        assertEquals(2.0, ((Number) rating.get("rate")).doubleValue(), 0);
        assertEquals("TXN240412103015", rating.get("txn_id"));
    }

    @Test
    public void complaintOnARecentOrderIsWrittenAndReadBack() {
        Map<String, Object> order = new HashMap<>();
        order.put("txnid", "TXN990101000000");
        order.put("itemcode", "PNL-PL-001");
        order.put("product_info", "Helio Power poly 335 Wp panel");
        order.put("amount", "8500.00");
        order.put("track_id", "TRK9900101");
        order.put("invoice", "available soon");
        // Dated now, so this order falls inside the seven-day window that shows the complaint
        // section.
        order.put("addedon", new SimpleDateFormat("yyyy-MM-dd hh:mm:ss").format(new Date()));
        // Written before the list opens, so the list's read includes it; openNewestOrder expects
        // it at row 0.
        write("orders/sampleBuyer01/TXN990101000000", order);

        FrontActivity activity = openNewestOrder();
        View detail = screen(activity);
        // For a recent order the invoice button is hidden and the complaint section is shown.
        assertEquals(View.GONE, detail.findViewById(R.id.buttonDownload).getVisibility());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.linearLayout).getVisibility());
        // the arrow opens and closes the reasons
        detail.findViewById(R.id.imageViewForward).performClick();
        assertEquals(View.VISIBLE, detail.findViewById(R.id.linearlayoutRadio).getVisibility());
        detail.findViewById(R.id.imageViewForward).performClick();
        assertEquals(View.GONE, detail.findViewById(R.id.linearlayoutRadio).getVisibility());
        detail.findViewById(R.id.imageViewForward).performClick();

        ((RadioButton) detail.findViewById(R.id.radioButtonPro_defect)).performClick();
        // Submit writes the complaint under product code, buyer and txnid, with the reason's full
        // text and resolve set to "no".
        detail.findViewById(R.id.buttonSubmit).performClick();
        settle(activity);
        Map<?, ?> complaint = (Map<?, ?>) read("complaint/PNL-PL-001/sampleBuyer01/TXN990101000000");
        assertEquals("Item defective, spoilt, expired, or doesn't work", complaint.get("comp_code"));
        assertEquals("no", complaint.get("resolve"));

        // opened again, the stored reason checks its radio
        detail = screen(openNewestOrder());
        assertTrue(((RadioButton) detail.findViewById(R.id.radioButtonPro_defect)).isChecked());
    }

    @Test
    public void buyAgainOpensTheProductDescription() {
        FrontActivity activity = open(R.id.nav_orders);
        // Row 2 is the bifacial panel order again, whose buy again button is used below.
        row(screen(activity), R.id.recyclerViewOrder, 2).performClick();
        settle(activity);
        screen(activity).findViewById(R.id.buttonBuyAgain).performClick();
        settle(activity);
        // Buy again navigates to the product description of that order's item.
        assertEquals(R.id.productDescriptionFragment, destination(activity));
        View desc = screen(activity);
        assertEquals("SunCrest bifacial 545 Wp panel", text(desc, R.id.textViewProNameTop));
        // opened with fromCart "yes": no add button
        assertEquals(View.GONE, desc.findViewById(R.id.buttonAddToCartTop).getVisibility());
    }

    /**
     * Opens orders and taps row 0; the complaint test expects its order written today to be listed
     * there.
     */
    private static FrontActivity openNewestOrder() {
        FrontActivity activity = open(R.id.nav_orders);
        row(screen(activity), R.id.recyclerViewOrder, 0).performClick();
        settle(activity);
        return activity;
    }
}
