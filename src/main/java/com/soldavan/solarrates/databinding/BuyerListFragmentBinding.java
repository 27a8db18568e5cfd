/*
 * Binds the buyer_list_fragment layout, a FrameLayout holding an ImageView and a RecyclerView, to
 * typed references. Inflate leads into bind, which looks up both children by id and throws a
 * NullPointerException naming the first one absent.
 */
package com.soldavan.solarrates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.soldavan.solarrates.R;

public final class BuyerListFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageViewProgressBar;

  @NonNull
  public final RecyclerView recyclerViewBuyer;

  /**
   * Private so that bind is the only way to build an instance; the three references are stored as
   * given.
   */
  private BuyerListFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imageViewProgressBar, @NonNull RecyclerView recyclerViewBuyer) {
    this.rootView = rootView;
    this.imageViewProgressBar = imageViewProgressBar;
    this.recyclerViewBuyer = recyclerViewBuyer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuyerListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent only for layout params and attaches by hand, so bind gets the FrameLayout root
   * rather than the parent; attachToParent true needs a non-null parent.
   */
  @NonNull
  public static BuyerListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.buyer_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuyerListFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The image view is checked before the recycler view, so when both are absent the message
    // names imageViewProgressBar.
    missingId: {
      id = R.id.imageViewProgressBar;
      ImageView imageViewProgressBar = rootView.findViewById(id);
      if (imageViewProgressBar == null) {
        break missingId;
      }

      id = R.id.recyclerViewBuyer;
      RecyclerView recyclerViewBuyer = rootView.findViewById(id);
      if (recyclerViewBuyer == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException after both lookups
      // have succeeded.
      return new BuyerListFragmentBinding((FrameLayout) rootView, imageViewProgressBar,
          recyclerViewBuyer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
