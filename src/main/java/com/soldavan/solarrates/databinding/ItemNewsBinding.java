/*
 * Gives typed access to the item_news layout: a LinearLayoutCompat root holding two plain divider
 * Views, three ImageViews, four TextViews and a CardView. Either inflate overload builds the tree
 * and hands it to bind, which performs ten ID lookups in a fixed order. It constructs the holder
 * only once every lookup has succeeded. The holder keeps nothing beyond these references.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.soldavan.solarrates.R;

public final class ItemNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageViewNewsImage;

  @NonNull
  public final ImageView imageViewShare;

  @NonNull
  public final TextView textViewDate;

  @NonNull
  public final TextView textViewNewsProvider;

  @NonNull
  public final TextView textViewNewsTitle;

  @NonNull
  public final TextView textViewNoOfShare;

  @NonNull
  public final CardView view2;

  /**
   * Eleven arguments, several sharing a type: the three ImageViews and four TextViews are told
   * apart only by position, so the order here must match the call at the end of bind.
   */
  private ItemNewsBinding(@NonNull LinearLayoutCompat rootView, @NonNull View divider,
      @NonNull View divider2, @NonNull ImageView imageView, @NonNull ImageView imageViewNewsImage,
      @NonNull ImageView imageViewShare, @NonNull TextView textViewDate,
      @NonNull TextView textViewNewsProvider, @NonNull TextView textViewNewsTitle,
      @NonNull TextView textViewNoOfShare, @NonNull CardView view2) {
    this.rootView = rootView;
    this.divider = divider;
    this.divider2 = divider2;
    this.imageView = imageView;
    this.imageViewNewsImage = imageViewNewsImage;
    this.imageViewShare = imageViewShare;
    this.textViewDate = textViewDate;
    this.textViewNewsProvider = textViewNewsProvider;
    this.textViewNewsTitle = textViewNewsTitle;
    this.textViewNoOfShare = textViewNoOfShare;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets the layout root; parent must be non-null if attachToParent is
    // true, since addView is then called on it.
    View root = inflater.inflate(R.layout.item_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and the first null breaks out with id still set to it; if only
    // textViewNoOfShare is absent, the eight earlier lookups pass, id becomes
    // R.id.textViewNoOfShare, and the message names it.
    missingId: {
      id = R.id.divider;
      // divider and divider2 are kept as plain View with no cast, so any view type under these IDs
      // is accepted.
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = rootView.findViewById(id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = (ImageView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageViewNewsImage;
      ImageView imageViewNewsImage = (ImageView) rootView.findViewById(id);
      if (imageViewNewsImage == null) {
        break missingId;
      }

      id = R.id.imageViewShare;
      ImageView imageViewShare = (ImageView) rootView.findViewById(id);
      if (imageViewShare == null) {
        break missingId;
      }

      id = R.id.textViewDate;
      TextView textViewDate = (TextView) rootView.findViewById(id);
      if (textViewDate == null) {
        break missingId;
      }

      id = R.id.textViewNewsProvider;
      TextView textViewNewsProvider = (TextView) rootView.findViewById(id);
      if (textViewNewsProvider == null) {
        break missingId;
      }

      id = R.id.textViewNewsTitle;
      TextView textViewNewsTitle = (TextView) rootView.findViewById(id);
      if (textViewNewsTitle == null) {
        break missingId;
      }

      id = R.id.textViewNoOfShare;
      TextView textViewNoOfShare = (TextView) rootView.findViewById(id);
      if (textViewNoOfShare == null) {
        break missingId;
      }

      id = R.id.view2;
      // This cast expects a CardView; a different view type under view2 throws ClassCastException
      // rather than reporting a missing ID.
      CardView view2 = (CardView) rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      // rootView must be a LinearLayoutCompat for this cast to succeed.
      return new ItemNewsBinding((LinearLayoutCompat) rootView, divider, divider2, imageView,
          imageViewNewsImage, imageViewShare, textViewDate, textViewNewsProvider, textViewNewsTitle,
          textViewNoOfShare, view2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
