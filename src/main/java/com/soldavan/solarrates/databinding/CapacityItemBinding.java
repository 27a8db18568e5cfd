/*
 * Binds the capacity_item layout, a LinearLayoutCompat holding one TextView, to typed references.
 * Inflate leads into bind, which finds that TextView by id or throws a NullPointerException naming
 * the missing id.
 */
package com.soldavan.solarrates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.soldavan.solarrates.R;

public final class CapacityItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView textViewCapacity;

  /**
   * Stores both references as given; bind is its only caller.
   */
  private CapacityItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView textViewCapacity) {
    this.rootView = rootView;
    this.textViewCapacity = textViewCapacity;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CapacityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the returned view is the layout root, then adds it to parent by
   * hand if asked; parent must be non-null in that case.
   */
  @NonNull
  public static CapacityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.capacity_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CapacityItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With a single lookup, the error path below can only ever report textViewCapacity.
    missingId: {
      id = R.id.textViewCapacity;
      TextView textViewCapacity = rootView.findViewById(id);
      if (textViewCapacity == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayoutCompat.
      return new CapacityItemBinding((LinearLayoutCompat) rootView, textViewCapacity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
