/*
 * Gives typed access to the NestedScrollView and RecyclerView of the R.layout.panel_type_fragment
 * tree and to its FrameLayout root. Both inflate overloads build the tree and pass its root to
 * bind. bind finds each view by id and returns a binding with final fields, or throws if either
 * view is absent.
 */
package com.soldavan.solarrates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.soldavan.solarrates.R;

/**
 * Wrapper invoker class to access to the layout xml values which is defined in panel_type_fragment.xml
 */
public final class PanelTypeFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerViewProducts;

  private PanelTypeFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView recyclerViewProducts) {
    this.rootView = rootView;
    this.nestedScrollView = nestedScrollView;
    this.recyclerViewProducts = recyclerViewProducts;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PanelTypeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PanelTypeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the call returns the layout's own root for bind, and the
    // parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.panel_type_fragment, parent, false);
    // When this is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PanelTypeFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is updated before each lookup, so a break leaves it naming the view that was not found.
      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = rootView.findViewById(R.id.nestedScrollView);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.recyclerViewProducts;
      RecyclerView recyclerViewProducts = rootView.findViewById(R.id.recyclerViewProducts);
      if (recyclerViewProducts == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new PanelTypeFragmentBinding((FrameLayout) rootView, nestedScrollView,
          recyclerViewProducts);
    }
    // Example: if recyclerViewProducts is absent, id holds R.id.recyclerViewProducts and the
    // message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
