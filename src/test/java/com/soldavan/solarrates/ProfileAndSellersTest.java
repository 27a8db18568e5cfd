/*
 * Opens the profile and sellers screens from FrontActivity's drawer and checks what they show and
 * what they write to the database. setUp rewrites picture URLs in the stub files to a closed
 * loopback port, and signIn swaps the account in user.json before open builds the activity. The
 * registration tests fill the form, submit it and read the users and loggin nodes back through
 * read; the sellers tests count and inspect the list rows. The local idle repeats settling and
 * layout so that spinner and list work queued during layout also runs.
 */
package com.soldavan.solarrates;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.core.content.ContextCompat;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Jobs 10 and 12: the profile form and the sellers list, opened from the drawer. */
@RunWith(RobolectricTestRunner.class)
public class ProfileAndSellersTest {

    /**
     * Prefix for picture URLs; signIn's photo URL uses it too, so the stored user_image is
     * expected to equal PICS plus new.png.
     */
    private static final String PICS = "http://127.0.0.1:9/";
    private File data;
    private FrontActivity activity;

    @Before
    public void setUp() throws Exception {
        data = StubData.fresh();
        // Pictures point at a closed loopback port, so no request leaves the machine.
        for (String name : List.of("database.json", "user.json")) {
            Path file = new File(data, name).toPath();
            // Swaps the images host for PICS in both the database and the account file.
            Files.writeString(file, Files.readString(file).replace("https://images.example/", PICS));
        }
    }

    @Test
    public void newUserFillsAndSubmitsTheForm() throws Exception {
        signIn("newUser01");
        open(R.id.nav_registration);
        // Name, email and mobile come prefilled from the signed-in account in user.json.
        assertEquals("New Person", text(R.id.textInputYourName));
        assertEquals("new.person@mail.example", text(R.id.textInputEmailAddress));
        assertEquals("9000000001", text(R.id.textInputMobileNo));
        Spinner states = activity.findViewById(R.id.spinnerStates);
        Spinner cities = activity.findViewById(R.id.spinnerCity);
        assertEquals(4, states.getCount());
        // Choosing the second state refills the city spinner; its second city is Mysuru, which is
        // stored below.
        select(states, 1);
        assertEquals("Bengaluru Urban", cities.getItemAtPosition(1));
        select(cities, 2);

        fill(R.id.textInputBusinessName, "New Agro");
        fill(R.id.textInputAddress, "5 MG Road");
        fill(R.id.textInputPincode, "570001");
        fill(R.id.textInputCountry, "India");
        // GSTIN is never filled here, so the value read back is the one the form supplies itself.
        submit();

        Map<?, ?> user = (Map<?, ?>) read("users/newUser01");
        assertEquals("Buyer", user.get("user_type"));
        assertEquals("New Agro", user.get("user_businessname"));
        assertEquals("123456789012345", user.get("user_gstin"));
        assertEquals("Karnataka", user.get("user_state"));
        assertEquals("Mysuru", user.get("user_city"));
        assertEquals(PICS + "new.png", user.get("user_image"));
        // The loggin node holds one child per submit; its user_loggin value must be a Long.
        Map<?, ?> logins = (Map<?, ?>) read("loggin/newUser01");
        assertEquals(1, logins.size());
        assertTrue(((Map<?, ?>) logins.values().iterator().next()).get("user_loggin") instanceof Long);
        // A successful submit moves on to the gallery screen.
        assertEquals(R.id.nav_gallery, nav().getCurrentDestination().getId());
    }

    @Test
    public void badFieldsShowTheirSnackbarAndWriteNothing() throws Exception {
        signIn("newUser01");
        open(R.id.nav_registration);
        fill(R.id.textInputAddress, "5 MG Road");
        fill(R.id.textInputPincode, "570001");
        // With business name, mobile and pincode wrong in turn, each submit shows that field's
        // snackbar and stops.
        submit();
        assertTrue(screenTexts().contains("Field cannot be empty!!"));

        fill(R.id.textInputBusinessName, "New Agro");
        fill(R.id.textInputMobileNo, "900000000");
        submit();
        assertTrue(screenTexts().contains("Mobile No Should be 10 characters"));

        fill(R.id.textInputMobileNo, "9000000001");
        fill(R.id.textInputPincode, "57000");
        submit();
        assertTrue(screenTexts().contains("Pincode Should be 6 characters"));
        // None of the three failed submits writes the user or loggin node, and the screen stays on
        // registration.
        assertNull(read("users/newUser01"));
        assertNull(read("loggin/newUser01"));
        assertEquals(R.id.nav_registration, nav().getCurrentDestination().getId());
    }

    @Test
    public void anAccountWithNoPhotoSubmitsAndMayLeaveBeforeTheWritesEnd() throws Exception {
        // This account has no photo or phone number, so the image field is left out and the mobile
        // number is typed in.
        Files.writeString(new File(data, "user.json").toPath(),
                "{\"uid\": \"newUser01\", \"displayName\": \"New Person\", \"email\": \"new.person@mail.example\"}");
        // Opening the gallery first puts it under registration on the back stack, so popBackStack
        // returns there.
        open(R.id.nav_gallery);
        nav().navigate(R.id.nav_registration);
        idle();
        select(activity.findViewById(R.id.spinnerStates), 1);
        fill(R.id.textInputBusinessName, "New Agro");
        fill(R.id.textInputMobileNo, "9000000001");
        fill(R.id.textInputAddress, "5 MG Road");
        fill(R.id.textInputPincode, "570001");
        activity.findViewById(R.id.buttonSubmit).performClick();
        // The test leaves the screen before idling, so the database writes finish after the form
        // is gone and must still land.
        nav().popBackStack();
        idle();
        assertEquals(R.id.nav_gallery, nav().getCurrentDestination().getId());
        Map<?, ?> user = (Map<?, ?>) read("users/newUser01");
        assertEquals("New Agro", user.get("user_businessname"));
        assertNull(user.get("user_image"));
        assertEquals(1, ((Map<?, ?>) read("loggin/newUser01")).size());
    }

    @Test
    public void returningUserSeesTheStoredRecord() {
        // With the default user.json, the form loads the stored record, including the spinners'
        // state and city.
        open(R.id.nav_registration);
        assertEquals("Patil Dairy Farms", text(R.id.textInputBusinessName));
        assertEquals("27ABCDE1234F1Z5", text(R.id.textInputGst));
        assertEquals("411045", text(R.id.textInputPincode));
        assertEquals("Maharashtra", ((Spinner) activity.findViewById(R.id.spinnerStates)).getSelectedItem());
        assertEquals("Pune", ((Spinner) activity.findViewById(R.id.spinnerCity)).getSelectedItem());
    }

    @Test
    public void sellersOfTheUsersRegionAreListed() {
        // Two sellers of the user's region are listed, while the other accounts, including the
        // signed-in buyer, are left out.
        open(R.id.nav_seller);
        RecyclerView list = activity.findViewById(R.id.recyclerViewBuyer);
        assertEquals(2, list.getAdapter().getItemCount());
        List<String> texts = screenTexts();
        assertTrue(texts.containsAll(List.of("Rahul Deshmukh", "Sunrise Solar Systems", "Seller",
                "Meera Joshi", "Both",
                "22 Gangapur Road, Nashik, Maharashtra, India Pincode - 422013")));
        assertFalse(texts.contains("Kiran Shah") || texts.contains("Asha Patil"));
        // Rows alternate between the two card colours, starting with card_back.
        assertEquals(color(R.color.card_back), background(list, 0));
        assertEquals(color(R.color.card_back2), background(list, 1));
    }

    @Test
    public void signedOutTheSellersListIsEmpty() {
        // Without user.json nobody is signed in, so the list stays empty and the progress image is
        // hidden.
        new File(data, "user.json").delete();
        open(R.id.nav_seller);
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.recyclerViewBuyer)).getAdapter().getItemCount());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.imageViewProgressBar).getVisibility());
    }

    @Test
    public void noSellerNearbyShowsTheSnackbar() throws Exception {
        // sampleBuyer02 has no seller in its region, so the list is empty and the snackbar
        // explains why.
        signIn("sampleBuyer02");
        open(R.id.nav_seller);
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.recyclerViewBuyer)).getAdapter().getItemCount());
        assertTrue(screenTexts().contains("No Seller in near by region.."));
    }

    private void signIn(String uid) throws Exception {
        // Overwrites the account file; open must follow, because the activity reads it when it is
        // built.
        Files.writeString(new File(data, "user.json").toPath(), "{\"uid\": \"" + uid + "\", "
                + "\"displayName\": \"New Person\", \"email\": \"new.person@mail.example\", "
                + "\"phoneNumber\": \"9000000001\", "
                + "\"photoUrl\": \"" + PICS + "new.png\"}");
    }

    private void open(int item) {
        activity = Robolectric.buildActivity(FrontActivity.class).setup().get();
        idle();
        NavigationView drawer = activity.findViewById(R.id.nav_view);
        // Fires the drawer item's handler as a tap would; the destination id must then equal the
        // item id.
        drawer.getMenu().performIdentifierAction(item, 0);
        idle();
        assertEquals(item, nav().getCurrentDestination().getId());
    }

    private NavController nav() {
        return ((NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment_content_front)).getNavController();
    }

    private void idle() {
        // Three rounds of idling and layout run work that one layout pass queues, such as spinner
        // selection callbacks; the 4000-pixel height lets the whole form and list lay out.
        for (int i = 0; i < 3; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            View root = activity.getWindow().getDecorView();
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 4000);
        }
        // A last idle runs anything posted by the final layout pass.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }

    private void fill(int id, String value) {
        ((EditText) activity.findViewById(id)).setText(value);
    }

    private void select(Spinner spinner, int position) {
        spinner.setSelection(position);
        // Idles so the selection callback runs, for example refilling the city spinner after a
        // state is chosen.
        idle();
    }

    private void submit() {
        activity.findViewById(R.id.buttonSubmit).performClick();
        idle();
    }

    private List<String> screenTexts() {
        List<String> texts = new ArrayList<>();
        AppStartTest.collectTexts(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private int color(int id) {
        return ContextCompat.getColor(activity, id);
    }

    private static int background(RecyclerView list, int row) {
        // Fails with a NullPointerException if the row was not laid out, since no view holder
        // exists for it then.
        View card = list.findViewHolderForAdapterPosition(row).itemView;
        return ((ColorDrawable) card.findViewById(R.id.constraintLayout).getBackground()).getColor();
    }

    private Object read(String path) {
        // A one-element array lets the callback hand back its value; it stays null if the node is
        // absent or the callback never ran.
        Object[] value = new Object[1];
        FirebaseDatabase.getInstance().getReference().child(path)
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot snapshot) {
                        value[0] = snapshot.getValue();
                    }

                    @Override
                    public void onCancelled(DatabaseError error) {
                    }
                });
        shadowOf(Looper.getMainLooper()).idle();
        return value[0];
    }
}
