/*
 * Exposes the NestedScrollView and RecyclerView of R.layout.product_description_fragment, plus its
 * FrameLayout root, as typed fields. The inflate overloads create the tree and pass its root to
 * bind. bind looks up both ids and returns a binding with final fields, or throws naming the
 * missing one.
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
 * Wrapper invoker class to access to the layout xml values which is defined in product_description_fragment.xml
 */
public final class ProductDescriptionFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found under nestedScrollViewTop, not nestedScrollView; the id must appear with exactly this
   * name in the layout.
   */
  @NonNull
  public final NestedScrollView nestedScrollViewTop;

  @NonNull
  public final RecyclerView recyclerViewProducts;

  private ProductDescriptionFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull NestedScrollView nestedScrollViewTop,
      @NonNull RecyclerView recyclerViewProducts) {
    this.rootView = rootView;
    this.nestedScrollViewTop = nestedScrollViewTop;
    this.recyclerViewProducts = recyclerViewProducts;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to the three-argument form with a null parent and no attaching.
   */
  @NonNull
  public static ProductDescriptionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductDescriptionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view as the layout root for bind; the parent only supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.product_description_fragment, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductDescriptionFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is assigned before searching, so the error path can name whichever lookup returned
      // null.
      id = R.id.nestedScrollViewTop;
      NestedScrollView nestedScrollViewTop = rootView.findViewById(R.id.nestedScrollViewTop);
      if (nestedScrollViewTop == null) {
        break missingId;
      }

      id = R.id.recyclerViewProducts;
      RecyclerView recyclerViewProducts = rootView.findViewById(R.id.recyclerViewProducts);
      if (recyclerViewProducts == null) {
        break missingId;
      }

      return new ProductDescriptionFragmentBinding((FrameLayout) rootView, nestedScrollViewTop,
          recyclerViewProducts);
    }
    // Example: if nestedScrollViewTop is found but recyclerViewProducts is not, id holds
    // R.id.recyclerViewProducts and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
