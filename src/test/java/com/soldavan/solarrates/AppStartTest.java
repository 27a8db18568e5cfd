/*
 * A Robolectric test with native graphics that starts the app the way a launch does. It checks the
 * Application class, builds FrontActivity, and checks the toolbar title and the drawer. It then
 * lays the window out at 1080 by 1920, collects every visible text, asserts the three sample
 * brands, prints the texts and saves a PNG drawing of the screen.
 */
package com.soldavan.solarrates;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.soldavan.solarrates.databases.LGEApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The start: the manifest's Application, then FrontActivity with its toolbar, drawer and the
 * panel brands from the sample data. Prints the screen's texts and writes target/front.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    @Before
    public void setUp() {
        StubData.fresh();
    }

    @Test
    public void startsOnTheBrandsScreen() throws Exception {
        assertTrue(ApplicationProvider.getApplicationContext() instanceof LGEApplication);
        FrontActivity activity = Robolectric.buildActivity(FrontActivity.class).setup().get();
        // Runs the tasks already posted to the main looper, such as data callbacks, so the brand
        // list is filled before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(activity.getSupportActionBar());
        assertEquals("Panel Rates", activity.getSupportActionBar().getTitle().toString());
        assertNotNull((DrawerLayout) activity.findViewById(R.id.drawer_layout));

        RecyclerView brands = activity.findViewById(R.id.recyclerView);
        View root = activity.getWindow().getDecorView();
        // Measuring and laying out at a fixed phone size makes the RecyclerView create its rows.
        // Without this, the brand names would be missing from the collected texts and the bitmap
        // would have nothing sized to draw.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        // The adapter count does not depend on layout; the text check below proves the rows were
        // actually created.
        assertEquals(3, brands.getAdapter().getItemCount());
        assertTrue(texts.containsAll(List.of("SunCrest", "Helio Power", "BrightVolt")));

        System.out.println("Screen texts: " + texts);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and the target folder must already exist,
        // otherwise opening the file throws FileNotFoundException.
        try (FileOutputStream out = new FileOutputStream("target/front.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * Walks the view tree depth first. A view that is INVISIBLE or GONE is skipped together with
     * all its children, empty texts are skipped, and repeated texts are kept in the order they are
     * met.
     */
    static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }
}
