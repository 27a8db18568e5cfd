/*
 * Drives the quote activities one at a time with Robolectric. It checks panel sizing arithmetic,
 * recalculation on edits and bad input, the inquiry written to the database, the no-inverter exit,
 * and the shared quote PDF. Helpers read database nodes by idling the main looper until the
 * listener fires. next pops the last started Intent, checks its target and builds that activity
 * from it. row lays out a RecyclerView to obtain one row's view. setUp runs AsyncTask background
 * work inline, and tearDown removes that override.
 */
package com.soldavan.solarrates;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * The cost path as activities, each started by its Intent: panel type -> total capacity -> grid
 * phase -> final calculation -> cost with inverter, its inquiry button and its shared PDF.
 */
@RunWith(RobolectricTestRunner.class)
public class CostPathActivitiesTest {
    @Before
    public void setUp() {
        StubData.fresh();
        // The PDF task's background work runs in line; its result is posted to the main looper.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @After
    public void tearDown() {
        // Removes the executor override so inline AsyncTask execution does not carry into other
        // test classes.
        ShadowPausedAsyncTask.reset();
    }

    @Test
    public void panelTypeCapacityAndPhaseLeadToTheFinalCalculation() {
        ArrayList<PanelSheet> sheets = new ArrayList<>();
        for (DataSnapshot s : read("panel_sheet").getChildren()) {
            sheets.add(s.getValue(PanelSheet.class));
        }
        Intent start = new Intent(ApplicationProvider.getApplicationContext(), PanelTypeActivity.class)
                .putExtra("brand_name", "SunCrest").putParcelableArrayListExtra("panel_list", sheets);
        PanelTypeActivity types = Robolectric.buildActivity(PanelTypeActivity.class, start).setup().get();
        // The first SunCrest sheet; clicking it starts TotalCapacityActivity, which next() picks
        // up.
        View typeRow = row(types, R.id.recyclerViewPanelSheet, 0);
        assertEquals(2, count(types, R.id.recyclerViewPanelSheet));
        assertEquals("Mono PERC 540 Wp", text(typeRow, R.id.textViewType));
        assertEquals("540 Wp", text(typeRow, R.id.textViewWp));
        typeRow.performClick();

        TotalCapacityActivity capacities = next(types, TotalCapacityActivity.class);
        // Ten capacity choices are offered; the row at position 2 is 3000 W.
        assertEquals(10, count(capacities, R.id.recyclerViewTotalCapacity));
        View capacityRow = row(capacities, R.id.recyclerViewTotalCapacity, 2);
        assertEquals("3000", text(capacityRow, R.id.textViewCapacity));
        capacityRow.performClick();

        // 3000 W of 540 Wp panels is 5.6 panels, rounded to 6 at 13500 each.
        GridPhaseActivity phase = next(capacities, GridPhaseActivity.class);
        // The sized sheet reaches GridPhaseActivity inside its starting Intent, so the arithmetic
        // is checked there before any phase is picked.
        PanelSheet sized = phase.getIntent().getParcelableExtra("panel_sheet");
        assertEquals(Long.valueOf(3000), sized.getTotal_wp());
        assertEquals(Long.valueOf(6), sized.getPanel_quantity());
        assertEquals(Long.valueOf(81000), sized.getTotal_rate());
        // Three phase is clicked first and its Intent is popped by getNextStartedActivity on the
        // next line. This leaves only the single-phase Intent for next() below.
        phase.findViewById(R.id.buttonThreePhase).performClick();
        assertEquals("GTI 3", shadowOf(phase).getNextStartedActivity().getStringExtra("phase_type"));
        phase.findViewById(R.id.buttonSinglePhase).performClick();

        FinalCalculationActivity fc = next(phase, FinalCalculationActivity.class);
        assertEquals("GTI 1", text(fc, R.id.textViewPhaseType));
        assertEquals("SunCrest", text(fc, R.id.textViewCompName));
        assertEquals("Mono PERC 540 Wp", text(fc, R.id.textViewPanelType));
        // The panel wattage is shown as the bare number, without the " Wp" suffix used in the type
        // list.
        assertEquals("540", text(fc, R.id.textViewPanelWp));
        assertEquals("13500", text(fc, R.id.textInputPanelRate));
        assertEquals("3000", text(fc, R.id.textViewTotalCapacityRequired));
        assertEquals("6", text(fc, R.id.textViewPanelQuantity));
        assertEquals("81000", text(fc, R.id.textViewPanelTotalRate));
        // Six panels times 1500 per stand gives 9000.
        assertEquals("9000", text(fc, R.id.textViewPanelStandCost));
        assertEquals("12000", text(fc, R.id.textViewNetmeterCost));
    }

    @Test
    public void editsRecomputeTheCostAndBadInputToasts() {
        // Starts directly at the final calculation with the fifth stored sheet, skipping the
        // earlier steps.
        FinalCalculationActivity fc = Robolectric.buildActivity(FinalCalculationActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), FinalCalculationActivity.class)
                        .putExtra("phase_type", "GTI 1").putExtra("panel_sheet", sheet(4))).setup().get();
        idle();
        // 12 panels of 400 Wp at 10500 + 12 stands at 1500 + net meter 12000.
        assertEquals("18000", text(fc, R.id.textViewPanelStandCost));
        // 126000 for panels, plus 18000 for stands, plus 12000 for the net meter, gives 156000.
        // This total is shown with a grouping comma, unlike the other fields.
        assertEquals("156,000", text(fc, R.id.textViewCostWithoutInverter));
        // An edit recounts the panels: 5000 W of 400 Wp is 12.5, rounded to 13.
        edit(fc, R.id.textInputPanelRate, "11000");
        // 13 panels at 11000 gives 143000, and 13 stands at 1500 gives 19500; the total is 143000
        // + 19500 + 12000 = 174500.
        assertEquals("143000", text(fc, R.id.textViewPanelTotalRate));
        assertEquals("19500", text(fc, R.id.textViewPanelStandCost));
        assertEquals("174,500", text(fc, R.id.textViewCostWithoutInverter));
        // 4000 W of 400 Wp panels is exactly 10 panels, so the total is 110000 + 15000 + 12000 =
        // 137000.
        edit(fc, R.id.textViewTotalCapacityRequired, "4000");
        assertEquals("10", text(fc, R.id.textViewPanelQuantity));
        assertEquals("110000", text(fc, R.id.textViewPanelTotalRate));
        assertEquals("15000", text(fc, R.id.textViewPanelStandCost));
        assertEquals("137,000", text(fc, R.id.textViewCostWithoutInverter));

        // The button passes the cost, capacity and phase on as long and string extras to
        // CostWithInverterActivity.
        fc.findViewById(R.id.button).performClick();
        Intent it = shadowOf(fc).getNextStartedActivity();
        assertEquals(CostWithInverterActivity.class.getName(), it.getComponent().getClassName());
        assertEquals(137000L, it.getLongExtra("cost_without_inverter", 0));
        assertEquals(4000L, it.getLongExtra("total_capacity", 0));
        assertEquals("GTI 1", it.getStringExtra("phase_type"));

        // A non-numeric capacity raises a toast and leaves the previously computed quantity in
        // place.
        edit(fc, R.id.textViewTotalCapacityRequired, "4 kW");
        assertEquals("Number format error...", ShadowToast.getTextOfLatestToast());
        assertEquals("10", text(fc, R.id.textViewPanelQuantity));
        // Clearing the toast record means the next assertion proves that the button click raised
        // its own toast.
        ShadowToast.reset();
        fc.findViewById(R.id.button).performClick();
        assertEquals("Number format error...", ShadowToast.getTextOfLatestToast());
        // With bad input in the field, the button starts no activity.
        assertNull(shadowOf(fc).getNextStartedActivity());
    }

    @Test
    public void costWithInverterListsTheMatchesAndTakesAnInquiry() {
        // The cost without inverter is fixed at 142000 by the helper; only the phase and capacity
        // vary between tests.
        CostWithInverterActivity cwi = costWithInverter("GTI 1", 5500L);
        // 5500 W is shown as 5 KW, so the part below a whole kilowatt is dropped.
        assertEquals("5 KW", text(cwi, R.id.textViewTotalCapacityFinal));
        assertEquals(2, count(cwi, R.id.recyclerViewFinalPrices));
        View first = row(cwi, R.id.recyclerViewFinalPrices, 0);
        assertEquals("VG-5K-1P", text(first, R.id.textViewNo));
        assertEquals("203,000", text(first, R.id.textViewTP));
        assertEquals("SV-5000-S", text(row(cwi, R.id.recyclerViewFinalPrices, 1), R.id.textViewNo));

        Button inquiry = first.findViewById(R.id.buttonInqueryNow);
        inquiry.performClick();
        // The inquiry write completes through the main looper, so the button changes only after
        // idling.
        idle();
        assertEquals("Enquiry Added", inquiry.getText().toString());
        assertFalse(inquiry.isEnabled());
        // Inquiries are grouped under a day key. The test takes the first day and its first entry,
        // which relies on fresh data holding only this inquiry.
        DataSnapshot day = read("inquery").getChildren().iterator().next();
        Inquery sent = day.getChildren().iterator().next().getValue(Inquery.class);
        assertEquals(new SimpleDateFormat("dd-MM-yyyy").format(new Date(sent.getInqdate())), day.getKey());
        assertEquals("VG-5K-1P", sent.getModelno());
        assertEquals("asha.patil@mail.example", sent.getEmailid());
    }

    @Test
    public void noMatchingInverterToastsAndFinishes() {
        CostWithInverterActivity cwi = costWithInverter("GTI 3", 1000L);
        // A 1000 W capacity appears as 1 KW in the message.
        assertEquals("No GTI 3 phase Inverter available for 1 KW", ShadowToast.getTextOfLatestToast());
        assertTrue(cwi.isFinishing());
    }

    @Test
    public void shareWritesTheQuotePdfAndOffersIt() throws Exception {
        CostWithInverterActivity cwi = costWithInverter("GTI 1", 5000L);
        Application app = ApplicationProvider.getApplicationContext();
        // Without storage permission it asks for it and writes nothing.
        cwi.onOptionsItemSelected(shadowOf(cwi).getOptionsMenu().findItem(R.id.inv_share));
        // The request holds at least two permissions, and the write permission is the second one.
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                shadowOf(cwi).getLastRequestedPermission().requestedPermissions[1]);
        // Robolectric records the permission request as a started activity with this action, which
        // is popped here so the chooser check later sees only the chooser.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(cwi).getNextStartedActivity().getAction());
        assertFalse(new File(Environment.getExternalStorageDirectory(), "lge").exists());

        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        cwi.onOptionsItemSelected(shadowOf(cwi).getOptionsMenu().findItem(R.id.inv_share));
        // The PDF task's result is posted to the main looper, so the chooser appears only after
        // idling.
        idle();
        Intent chooser = shadowOf(cwi).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        Uri uri = view.getData();
        // The file is offered through the app's FileProvider under the external_files root rather
        // than as a file path.
        assertEquals("com.soldavan.solarrates.provider", uri.getAuthority());
        // The name joins the panel type, the phase and the capacity. Phase "GTI 1" followed
        // directly by 5000 reads "GTI 15000", then an underscore, digits and the extension.
        assertTrue(uri.getPath().matches("/external_files/lge/Mono 400 Wp_GTI 15000_\\d+\\.pdf"));
        assertEquals("application/pdf", view.getType());
        // The read grant lets the receiving viewer open the content URI.
        assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);

        // The shared file is found again under the lge folder by the URI's last path segment.
        File pdfFile = new File(Environment.getExternalStorageDirectory(), "lge/" + uri.getLastPathSegment());
        try (InputStream in = new FileInputStream(pdfFile)) {
            PdfReader pdf = new PdfReader(in);
            assertEquals("Asha Patil", pdf.getInfo().get("Author"));
            StringBuilder text = new StringBuilder();
            // PdfReader numbers pages from 1, so the loop runs up to and including the page count.
            for (int p = 1; p <= pdf.getNumberOfPages(); p++) {
                text.append(PdfTextExtractor.getTextFromPage(pdf, p)).append('\n');
            }
            String all = text.toString();
            assertTrue(all, all.contains("Tempory price quote by Asha Patil"));
            assertTrue(all, all.contains("Model No. VG-5K-1P") && all.contains("Model No. SV-5000-S"));
            // Both matching inverters appear in the quote, each with its own total.
            assertTrue(all, all.contains("Price Including Inverter 203,000"));
            assertTrue(all, all.contains("Price Including Inverter 206,000"));
        }
    }

    @Test
    public void aQuoteThatCannotBeWrittenIsNotOffered() throws Exception {
        CostWithInverterActivity cwi = costWithInverter("GTI 1", 5000L);
        shadowOf((Application) ApplicationProvider.getApplicationContext())
                .grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // A plain file where the quote folder should be, so the PDF cannot be written.
        assertTrue(new File(Environment.getExternalStorageDirectory(), "lge").createNewFile());
        cwi.onOptionsItemSelected(shadowOf(cwi).getOptionsMenu().findItem(R.id.inv_share));
        idle();
        // When the folder path is taken by a plain file, the task reports a failure toast and no
        // chooser is started.
        assertEquals("Could not create the quotation", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(cwi).getNextStartedActivity());
    }

    /**
     * Builds CostWithInverterActivity with the fifth stored sheet and a cost of 142000, then idles
     * so its database reads have finished before it is returned.
     */
    private CostWithInverterActivity costWithInverter(String phase, long capacity) {
        Intent it = new Intent(ApplicationProvider.getApplicationContext(), CostWithInverterActivity.class)
                .putExtra("phase_type", phase).putExtra("panel_sheet", sheet(4))
                .putExtra("cost_without_inverter", 142000L).putExtra("total_capacity", capacity);
        CostWithInverterActivity cwi = Robolectric.buildActivity(CostWithInverterActivity.class, it).setup().get();
        idle();
        return cwi;
    }

    /**
     * Reads the sheet stored at panel_sheet/index and maps it to PanelSheet.
     */
    private static PanelSheet sheet(int index) {
        return read("panel_sheet/" + index).getValue(PanelSheet.class);
    }

    /**
     * Turns the asynchronous single-value read into a direct return. The one-element array lets
     * the anonymous listener store the snapshot, since it can only capture effectively final
     * locals. Idling runs the callback. If onCancelled fires or no callback arrives, the result is
     * null.
     */
    private static DataSnapshot read(String path) {
        DataSnapshot[] got = new DataSnapshot[1];
        FirebaseDatabase.getInstance().getReference().child(path).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                got[0] = snapshot;
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        idle();
        return got[0];
    }

    /**
     * Pops the most recently started Intent, checks that it targets the expected class, and builds
     * that activity from exactly that Intent. It then idles so the new screen's posted work is
     * done.
     */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent it = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), it.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, it).setup().get();
        idle();
        return activity;
    }

    /**
     * Lays the list out 5000 pixels tall so enough rows are created.
     * findViewHolderForAdapterPosition returns null for a position that was not laid out, and the
     * following itemView access then throws.
     */
    private static View row(Activity activity, int listId, int position) {
        RecyclerView list = activity.findViewById(listId);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Reads the adapter's count, which does not need the list to be laid out.
     */
    private static int count(Activity activity, int listId) {
        return ((RecyclerView) activity.findViewById(listId)).getAdapter().getItemCount();
    }

    /**
     * Sets the text and then idles, so any work the change posts is done before assertions run.
     */
    private static void edit(Activity activity, int id, String value) {
        ((TextView) activity.findViewById(id)).setText(value);
        idle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Runs every task currently queued on the main looper; most helpers call it so callbacks
     * finish before their results are read.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
