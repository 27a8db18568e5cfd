/*
 * Binds the add_to_cart_fragment layout: a FrameLayout root holding an ImageView, a
 * NestedScrollView and two RecyclerViews. inflate creates the tree and delegates to bind. bind
 * looks up the four children in a fixed order and, at the first one not found, resolves its id to
 * a resource name and throws. A successful bind returns an object whose public final fields keep
 * those four views.
 */
package com.soldavan.solarrates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.soldavan.solarrates.R;

public final class AddToCartFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageViewGear;

  @NonNull
  public final NestedScrollView nestedScrollViewTop;

  @NonNull
  public final RecyclerView recyclerViewProducts;

  @NonNull
  public final RecyclerView recyclerViewProducts2;

  private AddToCartFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imageViewGear, @NonNull NestedScrollView nestedScrollViewTop,
      @NonNull RecyclerView recyclerViewProducts,
      @NonNull RecyclerView recyclerViewProducts2) {
    this.rootView = rootView;
    this.imageViewGear = imageViewGear;
    this.nestedScrollViewTop = nestedScrollViewTop;
    this.recyclerViewProducts = recyclerViewProducts;
    this.recyclerViewProducts2 = recyclerViewProducts2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddToCartFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddToCartFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the root take layout parameters from parent,
    // while the inflater still returns the new root (which bind needs) instead of parent.
    View root = inflater.inflate(R.layout.add_to_cart_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddToCartFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup, so at any break it names the view just searched. For
      // example, with both imageViewGear and recyclerViewProducts absent, only imageViewGear is
      // reported.
      id = R.id.imageViewGear;
      ImageView imageViewGear = rootView.findViewById(R.id.imageViewGear);
      if (imageViewGear == null) {
        break missingId;
      }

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

      id = R.id.recyclerViewProducts2;
      RecyclerView recyclerViewProducts2 = rootView.findViewById(R.id.recyclerViewProducts2);
      if (recyclerViewProducts2 == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a FrameLayout fails with
      // ClassCastException even when all four children exist.
      return new AddToCartFragmentBinding((FrameLayout) rootView, imageViewGear, nestedScrollViewTop,
          recyclerViewProducts, recyclerViewProducts2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
