/*
 * Binds the seller list layout to its progress image and its RecyclerView. inflate builds the tree
 * from seller_list_fragment and passes it to bind. bind finds both views by id and throws a
 * NullPointerException naming the first one missing. Otherwise it returns an instance that keeps
 * both views and the FrameLayout root for its lifetime.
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

public final class SellerListFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The registration layout uses the same id name, imageViewProgressBar, and both read one R.id
   * value; findViewById searches only within the root passed to bind, so each binding gets the
   * view from its own tree.
   */
  @NonNull
  public final ImageView imageViewProgressBar;

  @NonNull
  public final RecyclerView recyclerViewBuyer;

  private SellerListFragmentBinding(@NonNull FrameLayout rootView,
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
  public static SellerListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SellerListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given here only for layout parameters; attaching is left to the next step, so bind
    // receives this layout's own root.
    View root = inflater.inflate(R.layout.seller_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SellerListFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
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

      return new SellerListFragmentBinding((FrameLayout) rootView, imageViewProgressBar,
          recyclerViewBuyer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
