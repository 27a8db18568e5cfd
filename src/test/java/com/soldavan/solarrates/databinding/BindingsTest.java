/*
 * Finds every binding class by listing the source files of the databinding package and loads each
 * one by name. For each class, it calls the static inflate through reflection and then calls bind
 * on the root that inflate returned. Both results must be non-null. The final count pins the
 * number of bindings, so adding or removing a layout binding changes the expected total.
 */
package com.soldavan.solarrates.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.soldavan.solarrates.StubData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Method;

/** Every view binding inflates its layout and finds each view it binds. */
@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    @Test
    public void everyBindingInflatesAndBindsItsLayout() throws Exception {
        StubData.fresh();
        // content_front holds a NavHostFragment, which needs a FragmentActivity to inflate in
        LayoutInflater inflater = Robolectric.buildActivity(AppCompatActivity.class).setup().get()
                .getLayoutInflater();
        // The relative path resolves against the test run's working directory; if the folder is
        // missing, listFiles returns null and the loop throws a NullPointerException.
        File[] sources = new File("src/main/java/com/soldavan/solarrates/databinding").listFiles();
        int bound = 0;
        for (File source : sources) {
            String name = source.getName().replace(".java", "");
            Class<?> type = Class.forName("com.soldavan.solarrates.databinding." + name);
            Method inflate = type.getMethod("inflate", LayoutInflater.class);
            // inflate and bind are static, so they are invoked with a null receiver.
            ViewBinding binding = (ViewBinding) inflate.invoke(null, inflater);
            View root = binding.getRoot();
            assertNotNull(name, root);
            Method bind = type.getMethod("bind", View.class);
            assertNotNull(name, bind.invoke(null, root));
            bound++;
        }
        // 47 is the number of classes in that source folder; a non-binding file there would
        // already fail at getMethod above.
        assertEquals(47, bound);
    }
}
