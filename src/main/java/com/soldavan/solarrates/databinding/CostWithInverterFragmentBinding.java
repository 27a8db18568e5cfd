/*
 * Wraps the cost_with_inverter_fragment layout so callers get typed references to its FrameLayout
 * root, its NestedScrollView and its RecyclerView. Either inflate overload builds the view tree
 * and hands it to bind, which looks up each child by ID and only then builds the holder. Callers
 * that already inflated the tree themselves can call bind directly. The instance keeps only these
 * view references.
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

public final class CostWithInverterFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerViewProducts;

  private CostWithInverterFragmentBinding(@NonNull FrameLayout rootView,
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
  public static CostWithInverterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CostWithInverterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, so the object passed to bind is the layout's own root, and parent
    // only supplies layout params; attachToParent true with a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.cost_with_inverter_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CostWithInverterFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The id variable records which lookup is running, so breaking out of this block on the first
    // null reports that view; for example, a tree with nestedScrollView but no
    // recyclerViewProducts reports recyclerViewProducts.
    missingId: {
      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = (NestedScrollView) rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.recyclerViewProducts;
      RecyclerView recyclerViewProducts = (RecyclerView) rootView.findViewById(id);
      if (recyclerViewProducts == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a FrameLayout.
      return new CostWithInverterFragmentBinding((FrameLayout) rootView, nestedScrollView,
          recyclerViewProducts);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
