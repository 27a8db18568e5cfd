/*
 * Holds typed references into the fragment_gallery layout: the FrameLayout root plus an ImageView,
 * a NestedScrollView and two separate RecyclerViews. inflate produces the tree and delegates to
 * bind, which performs four ID lookups in a fixed order. It constructs the holder only when all
 * four succeed. Because both recycler fields share a type, only the constructor's argument order
 * keeps recyclerView and recyclerViewProducts from being swapped.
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

public final class FragmentGalleryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewProducts;

  private FragmentGalleryBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageView,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewProducts) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.nestedScrollView = nestedScrollView;
    this.recyclerView = recyclerView;
    this.recyclerViewProducts = recyclerViewProducts;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching is done afterwards so bind always sees the layout
    // root, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGalleryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go imageView, nestedScrollView, recyclerView, recyclerViewProducts; if the first
    // three exist but recyclerViewProducts does not, id ends as R.id.recyclerViewProducts and that
    // name appears in the exception.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = (ImageView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = (NestedScrollView) rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerViewProducts;
      RecyclerView recyclerViewProducts = (RecyclerView) rootView.findViewById(id);
      if (recyclerViewProducts == null) {
        break missingId;
      }

      // rootView must really be a FrameLayout or this cast throws ClassCastException.
      return new FragmentGalleryBinding((FrameLayout) rootView, imageView, nestedScrollView,
          recyclerView, recyclerViewProducts);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
