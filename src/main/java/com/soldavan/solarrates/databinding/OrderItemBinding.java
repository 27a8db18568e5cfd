/*
 * Binds the views of the order_item layout, a CardView holding two images and two texts, to typed
 * final fields. inflate produces the root and hands it to bind. bind finds each required ID in
 * turn and builds the instance only when all are present, so callers can use the fields without
 * null checks. An absent ID raises a NullPointerException naming it.
 */
package com.soldavan.solarrates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.soldavan.solarrates.R;

public final class OrderItemBinding implements ViewBinding {
  /**
   * bind casts the root to androidx CardView, so the layout's top element must be that class or a
   * subclass.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageViewDetail;

  @NonNull
  public final ImageView imageViewProduct;

  @NonNull
  public final TextView textViewProductName;

  @NonNull
  public final TextView textViewTrackid;

  private OrderItemBinding(@NonNull CardView rootView, @NonNull ImageView imageViewDetail,
      @NonNull ImageView imageViewProduct, @NonNull TextView textViewProductName,
      @NonNull TextView textViewTrackid) {
    this.rootView = rootView;
    this.imageViewDetail = imageViewDetail;
    this.imageViewProduct = imageViewProduct;
    this.textViewProductName = textViewProductName;
    this.textViewTrackid = textViewTrackid;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is never attached by LayoutInflater itself; addView runs only for attachToParent
   * true, which needs a non-null parent.
   */
  @NonNull
  public static OrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the exception naming its ID.
    int id;
    // The order of lookups decides which ID is reported when several are missing: the first one
    // tried wins.
    missingId: {
      id = R.id.imageViewDetail;
      ImageView imageViewDetail = (ImageView) rootView.findViewById(id);
      if (imageViewDetail == null) {
        break missingId;
      }

      id = R.id.imageViewProduct;
      ImageView imageViewProduct = (ImageView) rootView.findViewById(id);
      if (imageViewProduct == null) {
        break missingId;
      }

      id = R.id.textViewProductName;
      TextView textViewProductName = (TextView) rootView.findViewById(id);
      if (textViewProductName == null) {
        break missingId;
      }

      id = R.id.textViewTrackid;
      TextView textViewTrackid = (TextView) rootView.findViewById(id);
      if (textViewTrackid == null) {
        break missingId;
      }

      // Built only after all four lookups return non-null views.
      return new OrderItemBinding((CardView) rootView, imageViewDetail, imageViewProduct,
          textViewProductName, textViewTrackid);
    }
    // Resolves the numeric ID to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
