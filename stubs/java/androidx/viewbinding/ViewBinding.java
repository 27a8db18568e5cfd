// Stand-in for androidx.viewbinding:viewbinding's ViewBinding interface.
package androidx.viewbinding;

import android.view.View;

/** A generated binding of one layout: gives its root view. */
public interface ViewBinding {
    View getRoot();
}
