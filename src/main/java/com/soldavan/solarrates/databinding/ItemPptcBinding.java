/*
 * Exposes the item_pptc layout as a FrameLayout root with an ImageView named imageViewCancel and a
 * TextView named textViewPPTC. inflate creates the tree and routes it through bind, which resolves
 * both children by ID. It returns a holder with both fields set, or throws NullPointerException
 * naming the absent one.
 */
package com.soldavan.solarrates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soldavan.solarrates.R;

public final class ItemPptcBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageViewCancel;

  @NonNull
  public final TextView textViewPPTC;

  private ItemPptcBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageViewCancel,
      @NonNull TextView textViewPPTC) {
    this.rootView = rootView;
    this.imageViewCancel = imageViewCancel;
    this.textViewPPTC = textViewPPTC;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPptcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPptcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, then adds the root itself; attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.item_pptc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPptcBinding bind(@NonNull View rootView) {
    int id;
    // imageViewCancel is checked first, so when both views are missing the exception names
    // imageViewCancel.
    missingId: {
      id = R.id.imageViewCancel;
      ImageView imageViewCancel = (ImageView) rootView.findViewById(id);
      if (imageViewCancel == null) {
        break missingId;
      }

      id = R.id.textViewPPTC;
      TextView textViewPPTC = (TextView) rootView.findViewById(id);
      if (textViewPPTC == null) {
        break missingId;
      }

      // Throws ClassCastException when rootView is not a FrameLayout.
      return new ItemPptcBinding((FrameLayout) rootView, imageViewCancel, textViewPPTC);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
