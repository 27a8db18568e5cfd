/*
 * Binds the quotation_fragment layout, a FrameLayout root holding an ImageView and a RecyclerView,
 * to typed fields. The inflate overloads create the tree and pass its root to bind. bind looks up
 * both children by id and throws a NullPointerException naming the first one it cannot find.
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

public final class QuotationFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recyclerViewQuotations;

  private QuotationFragmentBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageView,
      @NonNull RecyclerView recyclerViewQuotations) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.recyclerViewQuotations = recyclerViewQuotations;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuotationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuotationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false so the layout root, not parent, is returned; the attach, if asked for,
    // follows below and needs a non-null parent.
    View root = inflater.inflate(R.layout.quotation_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuotationFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Either failed lookup breaks out with id naming that view; the return is reached only when
    // both were found.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.recyclerViewQuotations;
      RecyclerView recyclerViewQuotations = rootView.findViewById(id);
      if (recyclerViewQuotations == null) {
        break missingId;
      }

      return new QuotationFragmentBinding((FrameLayout) rootView, imageView,
          recyclerViewQuotations);
    }
    // The id left over from the failed lookup is turned into its resource name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
