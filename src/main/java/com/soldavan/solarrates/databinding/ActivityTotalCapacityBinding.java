/*
 * Holds typed references to the views of the activity_total_capacity layout: its ConstraintLayout
 * root and one RecyclerView. You get an instance either from inflate, which builds the tree and
 * hands it to bind, or from bind on a tree that already exists. bind fails with a
 * NullPointerException naming the RecyclerView's id if that view is not found.
 */
package com.soldavan.solarrates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.soldavan.solarrates.R;

public final class ActivityTotalCapacityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewTotalCapacity;

  private ActivityTotalCapacityBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerViewTotalCapacity) {
    this.rootView = rootView;
    this.recyclerViewTotalCapacity = recyclerViewTotalCapacity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTotalCapacityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTotalCapacityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so parent only lends layout parameters and inflate returns
    // the new root rather than parent. Attaching happens below, and a true flag with a null parent
    // throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_total_capacity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTotalCapacityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      RecyclerView recyclerViewTotalCapacity = rootView.findViewById(R.id.recyclerViewTotalCapacity);
      if (recyclerViewTotalCapacity == null) {
        id = R.id.recyclerViewTotalCapacity;
        break missingId;
      }
      // A root that is not a ConstraintLayout throws ClassCastException at this cast.
      return new ActivityTotalCapacityBinding((ConstraintLayout) rootView,
          recyclerViewTotalCapacity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
