/*
 * Gives typed access to the filter_item layout: a LinearLayoutCompat root holding an ImageView and
 * a TextView. inflate builds the tree and passes it to bind, which resolves both children by ID
 * before constructing the holder. As a result, every public field is non-null once an instance
 * exists.
 */
package com.soldavan.solarrates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.soldavan.solarrates.R;

public final class FilterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final TextView textViewTypeName;

  private FilterItemBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView imageView4,
      @NonNull TextView textViewTypeName) {
    this.rootView = rootView;
    this.imageView4 = imageView4;
    this.textViewTypeName = textViewTypeName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the view returned is the layout's own root; when attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterItemBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in field order and stop at the first missing view; id then names that view in the
    // exception message.
    missingId: {
      id = R.id.imageView4;
      ImageView imageView4 = (ImageView) rootView.findViewById(id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.textViewTypeName;
      TextView textViewTypeName = (TextView) rootView.findViewById(id);
      if (textViewTypeName == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if rootView is not a LinearLayoutCompat.
      return new FilterItemBinding((LinearLayoutCompat) rootView, imageView4, textViewTypeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
