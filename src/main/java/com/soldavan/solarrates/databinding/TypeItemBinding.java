/*
 * Binds the type_item layout, a CardView root holding two TextViews found by the ids textViewType
 * and textViewWp. inflate builds the tree and passes it to bind. bind checks the two ids in that
 * order and reports the first missing one in a NullPointerException. Otherwise it returns an
 * instance that keeps both views.
 */
package com.soldavan.solarrates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.soldavan.solarrates.R;

public final class TypeItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView textViewType;

  @NonNull
  public final TextView textViewWp;

  private TypeItemBinding(@NonNull CardView rootView, @NonNull TextView textViewType,
      @NonNull TextView textViewWp) {
    this.rootView = rootView;
    this.textViewType = textViewType;
    this.textViewWp = textViewWp;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent with attachToParent false gives the card layout parameters built from that
    // parent without adding it to the parent, and leaves attaching to the caller.
    View root = inflater.inflate(R.layout.type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TypeItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.textViewType;
      TextView textViewType = rootView.findViewById(id);
      if (textViewType == null) {
        break missingId;
      }

      id = R.id.textViewWp;
      TextView textViewWp = rootView.findViewById(id);
      if (textViewWp == null) {
        break missingId;
      }

      // The root is cast to CardView only after both lookups succeed; if both TextViews are
      // missing, the message names textViewType because it is checked first.
      return new TypeItemBinding((CardView) rootView, textViewType, textViewWp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
