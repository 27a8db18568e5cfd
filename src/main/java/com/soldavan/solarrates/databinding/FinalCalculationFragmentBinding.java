/*
 * Binds the final_calculation_fragment layout, exposing its FrameLayout root together with a
 * NestedScrollView and a RecyclerView found by ID. The two inflate methods produce the view tree
 * and funnel it through bind. bind is also the entry point when a caller already owns an inflated
 * tree. It either returns a holder with both children set or throws, so no instance ever has a
 * null field.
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

public final class FinalCalculationFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerViewProducts;

  private FinalCalculationFragmentBinding(@NonNull FrameLayout rootView,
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
  public static FinalCalculationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FinalCalculationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here and applied by hand below, keeping the layout root as
    // the object bind receives; a true flag with a null parent throws on addView.
    View root = inflater.inflate(R.layout.final_calculation_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FinalCalculationFragmentBinding bind(@NonNull View rootView) {
    int id;
    // On a null lookup the break skips the constructor and id still holds the failing ID; with
    // both views missing, only nestedScrollView is reported, since it is checked first.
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

      return new FinalCalculationFragmentBinding((FrameLayout) rootView, nestedScrollView,
          recyclerViewProducts);
    }
    // getResourceName yields a package:type/entry string, giving a readable name instead of a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
