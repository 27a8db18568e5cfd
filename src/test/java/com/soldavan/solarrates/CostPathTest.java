/*
 * Drives FrontActivity through its cost screens under Robolectric by clicking views found by their
 * visible text, then checks the numbers each screen shows, the database node an inquiry writes,
 * the PDF quotations saved and the local QUOTATIONS table. Each test starts from the directory
 * StubData.fresh() returns, and some tests rewrite user.json there to change the signed-in
 * account. openFinalCalculation must run first, because it builds the activity that every later
 * helper reads through the front field. After each action, idle() runs posted main-looper work and
 * lays the window out so that list rows exist before they are searched.
 */
package com.soldavan.solarrates;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;
import com.soldavan.solarrates.databases.BuyerList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * The cost path inside FrontActivity on the sample data: brand, panel type, grid phase, final
 * calculation, cost with inverter, inquiry and quotation.
 */
@RunWith(RobolectricTestRunner.class)
public class CostPathTest {
    /**
     * Directory from StubData.fresh(); tests rewrite user.json in it and look for uploaded
     * quotations under its storage folder.
     */
    private File data;
    /**
     * Assigned only by openFinalCalculation, so text, setText, tap and idle all need that call
     * first.
     */
    private FrontActivity front;

    @Before
    public void setUp() {
        // Runs before every test, so each test reads the data StubData.fresh() sets up rather than
        // what an earlier test wrote.
        data = StubData.fresh();
    }

    @Test
    public void brandTypeAndPhaseShowTheSampleTotals() {
        openFinalCalculation("Single Phase");
        // Only SunCrest's two sheets were listed on the panel types screen.
        assertEquals("GTI 1", text(R.id.textViewPhaseType));
        // Nine panels at 13500 each give the 121500 panel total on the next line.
        assertEquals("9", text(R.id.textViewPanelQuantity));
        assertEquals("121500", text(R.id.textViewPanelTotalRate));
        assertEquals("12000", text(R.id.textViewNetmeterCost));
        // 121500 panels + 9 stands at 1500 + 12000 single phase net meter
        assertEquals("13500", text(R.id.textViewPanelStandCost));
        assertEquals("147,000", text(R.id.textViewCostWithoutInverter));
    }

    @Test
    public void capacityEditRecomputesAndBadInputToasts() {
        openFinalCalculation("Three Phase");
        // Three phase adds 18500 to the same 121500 panels and 13500 stands: 121500 + 13500 +
        // 18500 = 153500.
        assertEquals("153,500", text(R.id.textViewCostWithoutInverter));
        // 3000 W of 540 Wp panels is 5.6 panels, rounded to 6
        setText(R.id.textViewTotalCapacityRequired, "3000");
        assertEquals("6", text(R.id.textViewPanelQuantity));
        // Six panels at 13500 each is 81000, and six stands at 1500 each is 9000; with the
        // three-phase 18500 the total comes to 108500.
        assertEquals("81000", text(R.id.textViewPanelTotalRate));
        assertEquals("9000", text(R.id.textViewPanelStandCost));
        assertEquals("108,500", text(R.id.textViewCostWithoutInverter));
        // A value that cannot be parsed as a number raises the toast instead of recomputing.
        setText(R.id.textViewTotalCapacityRequired, "3 kW");
        assertEquals("Number format error...", ShadowToast.getTextOfLatestToast());
        // Clearing the toast shows that the button raises the next toast on its own, not the text
        // edit.
        ShadowToast.reset();
        tap("Cost With Inverter");
        assertEquals("Number format error...", ShadowToast.getTextOfLatestToast());
        // After the parse error the button does not navigate, so the final calculation stays the
        // current destination.
        assertEquals(R.id.finalCalculationFragment, Navigation.findNavController(front,
                R.id.nav_host_fragment_content_front).getCurrentDestination().getId());
    }

    @Test
    public void bosBandsChangeAbove3000And8000Watts() {
        openFinalCalculation("Single Phase");
        assertEquals(9000L, bosRateAt("3000"));
        assertEquals(14000L, bosRateAt("3001"));
        // Going back returns to the phase choice, so the same brand and panel type can be reused
        // for three phase.
        front.onBackPressed();
        idle();
        tap("Three Phase");
        assertEquals(26000L, bosRateAt("8001"));
        // Asking for 8000 after 8001 shows that the rate is also recomputed when the capacity
        // falls.
        assertEquals(18000L, bosRateAt("8000"));
    }

    @Test
    public void costWithInverterListsMatchesAndAnInquiryWritesItsNode() {
        openCostWithInverter("5000");
        // 5000 W appears as whole kilowatts with a KW suffix.
        assertEquals("5 KW", text(R.id.textViewTotalCapacityFinal));
        RecyclerView prices = front.findViewById(R.id.recyclerViewFinalPrices);
        assertEquals(2, prices.getAdapter().getItemCount());
        assertTrue(texts().containsAll(List.of("VG-5K-1P", "208,000", "SV-5000-S", "211,000")));

        // Uses the inquiry button of the first row, which the next assertions tie to the VG-5K-1P
        // model.
        TextView inquire = prices.getChildAt(0).findViewById(R.id.buttonInqueryNow);
        inquire.performClick();
        idle();
        assertEquals("Enquiry Added", inquire.getText().toString());
        assertFalse(inquire.isEnabled());
        // Inquiries are stored under a node named after the current day in dd-MM-yyyy form, so the
        // test builds the same key.
        String day = new SimpleDateFormat("dd-MM-yyyy").format(new Date());
        List<Object> inquiries = read("inquery/" + day);
        assertEquals(1, inquiries.size());
        Map<?, ?> inquiry = (Map<?, ?>) inquiries.get(0);
        assertEquals("VG-5K-1P", inquiry.get("modelno"));
        assertEquals("208,000", inquiry.get("costwinv"));
        // The uid is that of the account signed in by the default user.json.
        assertEquals("sampleBuyer01", inquiry.get("uid"));
    }

    @Test
    public void inverterMatchTruncatesToWholeKilowatts() {
        openCostWithInverter("5999");
        // 5999 W still shows 5 KW and matches the same two inverters, so the capacity is truncated
        // to whole kilowatts, not rounded.
        assertEquals("5 KW", text(R.id.textViewTotalCapacityFinal));
        assertEquals(2, count(R.id.recyclerViewFinalPrices));

        front.onBackPressed();
        idle();
        openCostWithInverterFromHere("2999");
        // 2999 W truncates to 2 KW, for which no single-phase inverter exists, so the list is
        // empty and the toast names that capacity.
        assertEquals(0, count(R.id.recyclerViewFinalPrices));
        assertEquals("No GTI 1 phase Inverter available for 2 KW", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutAProfileCostWithInverterGoesToRegistration() throws Exception {
        // Replaces the signed-in account with newUser01, which makes the cost-with-inverter button
        // open registration instead.
        Files.writeString(new File(data, "user.json").toPath(),
                "{\"uid\": \"newUser01\", \"displayName\": \"New User\", \"email\": \"new@mail.example\","
                        + " \"photoUrl\": \"https://images.example/avatars/new-user.png\"}");
        openCostWithInverter("5000");
        assertEquals(R.id.nav_registration, Navigation.findNavController(front,
                R.id.nav_host_fragment_content_front).getCurrentDestination().getId());
    }

    @Test
    public void fabAsksForStorageAndTheGrantQuotesAndToolbarShareQuotesForAnEarlierBuyer() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        openCostWithInverter("5000");
        front.findViewById(R.id.floatingActionButton).performClick();
        idle();
        ShadowActivity.PermissionsRequest asked = shadowOf(front).getLastRequestedPermission();
        // Both storage permissions are requested in one call, before anything is written.
        assertEquals(List.of(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE),
                List.of(asked.requestedPermissions));
        File quotes = new File(Environment.getExternalStorageDirectory(), "Download/solarwale");
        assertFalse(quotes.exists());
        // Robolectric records the permission request as a started activity; taking it off the
        // queue here lets awaitStartedActivity return the chooser later, not this request.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(front).getNextStartedActivity().getAction());

        // The host hands the user's grant back to the activity; no second tap follows.
        shadowOf(app).grantPermissions(asked.requestedPermissions);
        front.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        Intent chooser = awaitStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Uri uri = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getData();
        // The PDF is shared through a content URI from this provider authority, not a file path.
        assertEquals("com.soldavan.solarrates.provider", uri.getAuthority());

        File[] pdfs = quotes.listFiles();
        assertEquals(1, pdfs.length);
        String pdf = pdfText(pdfs[0]);
        // The PDF must hold the seller's name, the buyer with the business in brackets, the GSTIN,
        // and each matched model with its price.
        for (String s : List.of("ACME SOLAR WORKS", "Asha Patil (Patil Dairy Farms)", "27ABCDE1234F1Z5",
                "VG-5K-1P", "208,000", "SV-5000-S", "211,000")) {
            assertTrue(s, pdf.contains(s));
        }
        // A copy with the same file name is stored under the signed-in uid's quotations folder.
        assertTrue(new File(data, "storage/sampleBuyer01/quotations/" + pdfs[0].getName()).isFile());
        assertEquals(List.of("Asha Patil"), storedBuyers());

        // A new visit reads the stored buyer: the toolbar's Share item opens the dialog, which
        // suggests it and fills its fields.
        front.onBackPressed();
        idle();
        tap("Cost With Inverter");
        Toolbar toolbar = front.findViewById(R.id.toolbar);
        assertTrue(toolbar.getMenu().performIdentifierAction(R.id.inv_share, 0));
        idle();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        AutoCompleteTextView name = dialog.findViewById(R.id.textInputYourName);
        assertEquals("Asha Patil", name.getAdapter().getItem(0));
        // The item click listener is called directly; this ListView only holds the same adapter,
        // so position 0 resolves to Asha Patil as a dropdown click would.
        ListView suggestions = new ListView(front);
        suggestions.setAdapter(name.getAdapter());
        name.getOnItemClickListener().onItemClick(suggestions, null, 0, 0);
        assertEquals("Patil Dairy Farms",
                ((TextView) dialog.findViewById(R.id.textInputBusinessName)).getText().toString());
        // A new name with the filled business name makes a second buyer; its file name starts with
        // the buyer name and a colon.
        name.setText("Meera Joshi");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        awaitStartedActivity();
        File[] meera = quotes.listFiles((dir, file) -> file.startsWith("Meera Joshi:"));
        assertEquals(1, meera.length);
        assertTrue(pdfText(meera[0]).contains("Meera Joshi (Patil Dairy Farms)"));
        // Rows come back in insertion order, so the new buyer follows the earlier one.
        assertEquals(List.of("Asha Patil", "Meera Joshi"), storedBuyers());
    }

    @Test
    public void aQuotationThatCannotBeWrittenIsNeitherUploadedNorOffered() throws Exception {
        // Points the seller logo at an image that cannot be fetched, so building the quotation
        // fails.
        System.setProperty("solarrates.seller_logo_url", "https://images.example/missing-logo.png");
        // Permissions are granted up front so the button goes straight to the quotation task
        // without a permission request.
        shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        openCostWithInverter("5000");
        ShadowToast.reset();
        front.findViewById(R.id.floatingActionButton).performClick();
        // Polls for up to 300 rounds of 50 ms, about 15 seconds, because the failure toast comes
        // from the background task.
        for (int i = 0; i < 300 && ShadowToast.getTextOfLatestToast() == null; i++) {
            idle();
            Thread.sleep(50);
        }
        assertEquals("Could not create the quotation", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(front).getNextStartedActivity());
        // On failure, no share chooser is started, nothing is stored for the user and no buyer row
        // is added.
        assertFalse(new File(data, "storage/sampleBuyer01").exists());
        assertEquals(List.of(), storedBuyers());
    }

    @Test
    public void anUpgradeKeepsTheQuotationsTable() {
        // This first call creates the database at version 1.
        assertEquals(List.of(), storedBuyers());
        // DB_VERSION is static, so raising it makes the next BuyerList open a higher version; the
        // QUOTATIONS table must still answer the query.
        BuyerList.DB_VERSION = 2;
        try {
            assertEquals(List.of(), storedBuyers());
        } finally {
            // Restored in finally so that a failed assertion does not leave version 2 for later
            // tests.
            BuyerList.DB_VERSION = 1;
        }
    }

    // ---- helpers ----

    private void openFinalCalculation(String phase) {
        // setup() takes the activity through create, start and resume, so its first screen is
        // ready to tap.
        front = Robolectric.buildActivity(FrontActivity.class).setup().get();
        idle();
        tap("SunCrest");
        // SunCrest lists two panel sheets, and the products list holds 12 rows both before and
        // after the panel type is chosen.
        assertEquals(2, count(R.id.recyclerViewPanelSheet));
        assertEquals(12, count(R.id.recyclerViewProducts));
        tap("Mono PERC 540 Wp");
        assertEquals(12, count(R.id.recyclerViewProducts));
        tap(phase);
    }

    private void openCostWithInverter(String capacity) {
        openFinalCalculation("Single Phase");
        openCostWithInverterFromHere(capacity);
    }

    /**
     * Expects the final calculation screen to be current; it sets the required capacity and then
     * opens the inverter prices.
     */
    private void openCostWithInverterFromHere(String capacity) {
        setText(R.id.textViewTotalCapacityRequired, capacity);
        tap("Cost With Inverter");
    }

    /** Waits for the quotation task, which runs on a background thread. */
    private Intent awaitStartedActivity() throws InterruptedException {
        // Each of up to 300 rounds idles the main looper so results posted by the background task
        // run, then checks for a started activity and sleeps 50 ms.
        for (int i = 0; i < 300; i++) {
            idle();
            Intent started = shadowOf(front).getNextStartedActivity();
            if (started != null) {
                return started;
            }
            Thread.sleep(50);
        }
        // About 15 seconds with no started activity fails the test.
        throw new AssertionError("nothing was started");
    }

    private static String pdfText(File file) throws Exception {
        // PdfReader numbers pages from 1, so the loop covers every page, and their text is joined
        // with no separator.
        PdfReader reader = new PdfReader(file.getPath());
        StringBuilder pdf = new StringBuilder();
        for (int page = 1; page <= reader.getNumberOfPages(); page++) {
            pdf.append(PdfTextExtractor.getTextFromPage(reader, page));
        }
        return pdf.toString();
    }

    /** The buyer names of the quotations table, in the order they were stored. */
    private static List<String> storedBuyers() {
        List<String> names = new ArrayList<>();
        // Opens a new BuyerList each call; try-with-resources closes the cursor even when a read
        // fails.
        try (Cursor row = new BuyerList(ApplicationProvider.getApplicationContext()).getReadableDatabase()
                .rawQuery("SELECT buyer_name FROM QUOTATIONS", null)) {
            while (row.moveToNext()) {
                names.add(row.getString(0));
            }
        }
        return names;
    }

    private long bosRateAt(String capacity) {
        setText(R.id.textViewTotalCapacityRequired, capacity);
        // Reads the private bosRate field by reflection as a Long, so renaming that field breaks
        // these tests.
        return ReflectionHelpers.<Long>getField(currentFragment(), "bosRate");
    }

    private Fragment currentFragment() {
        // The nav host's primary navigation fragment is the screen being shown, so lookups stay
        // inside the current destination.
        return front.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_content_front)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private void idle() {
        // Runs posted main-looper work, then measures and lays out the decor view at 1080 by 1920
        // so RecyclerViews bind their rows before they are searched.
        shadowOf(Looper.getMainLooper()).idle();
        View root = front.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    private int count(int recyclerViewId) {
        return ((RecyclerView) currentFragment().getView().findViewById(recyclerViewId)).getAdapter().getItemCount();
    }

    private String text(int id) {
        return ((TextView) currentFragment().getView().findViewById(id)).getText().toString();
    }

    private void setText(int id, String value) {
        ((TextView) currentFragment().getView().findViewById(id)).setText(value);
        // Idles so the work the text change triggers, such as recomputed totals or a toast, has
        // happened before the caller checks.
        idle();
    }

    /** Clicks the view showing the text, or the list row holding it. */
    private void tap(String text) {
        // If no view shows the text, find returns null and the next line fails with a
        // NullPointerException.
        View v = find(currentFragment().getView(), text);
        // Walks up from the matching text until a clickable view or a direct child of a
        // RecyclerView, which is the row itself.
        while (!(v.getParent() instanceof RecyclerView) && !v.isClickable()) {
            v = (View) v.getParent();
        }
        v.performClick();
        idle();
    }

    private static View find(View view, String text) {
        // Matches on exact text equality and searches depth-first in child order, so the first
        // match in that order wins.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private List<String> texts() {
        List<String> texts = new ArrayList<>();
        AppStartTest.collectTexts(currentFragment().getView(), texts);
        return texts;
    }

    /** The children of a database path, read through the stand-in. */
    private List<Object> read(String path) {
        List<Object> values = new ArrayList<>();
        // The listener ignores cancellation, so a cancelled read returns an empty list.
        FirebaseDatabase.getInstance().getReference().child(path)
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot snapshot) {
                        for (DataSnapshot child : snapshot.getChildren()) {
                            values.add(child.getValue());
                        }
                    }

                    @Override
                    public void onCancelled(DatabaseError error) {
                    }
                });
        // The snapshot callback runs only once the looper is idled; anything delivered later is
        // missing from the returned list.
        idle();
        return values;
    }
}
