/*
 * Binds the views of R.layout.post_item to public final fields with a LinearLayoutCompat root. The
 * inflate overloads create the tree and pass its root to bind. bind resolves fifteen ids one after
 * another and builds the binding only if none is missing. Otherwise it throws a
 * NullPointerException carrying the resource name of the first absent id. After construction the
 * binding just holds these references for callers to read.
 */
package com.soldavan.solarrates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.soldavan.solarrates.R;

/**
 * Wrapper invoker class to access to the layout xml values which is defined in post_item.xml
 */
public final class PostItemBinding implements ViewBinding {
  /**
   * Concrete root type, returned as-is by getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Each field below is filled from the id of the same name. It is non-null in any instance,
   * because bind throws before constructing when a lookup fails.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageViewDeleteTop;

  @NonNull
  public final ImageView imageViewRating;

  @NonNull
  public final LinearLayout linearLayoutEdit;

  @NonNull
  public final LinearLayout linearLayoutImages;

  @NonNull
  public final TextView textViewAddress;

  @NonNull
  public final TextView textViewBN;

  @NonNull
  public final TextView textViewDate;

  /**
   * Like every field here, this one is required: a layout without textViewNoOfLike cannot be
   * bound.
   */
  @NonNull
  public final TextView textViewNoOfLike;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textViewUserName;

  @NonNull
  public final TextView textViewUserType;

  @NonNull
  public final CardView view2;

  /**
   * bind is the only caller, so the argument order must match the call at the end of bind.
   */
  private PostItemBinding(@NonNull LinearLayoutCompat rootView, @NonNull View divider,
      @NonNull View divider2, @NonNull ImageView imageView, @NonNull ImageView imageViewDeleteTop,
      @NonNull ImageView imageViewRating, @NonNull LinearLayout linearLayoutEdit,
      @NonNull LinearLayout linearLayoutImages, @NonNull TextView textViewAddress,
      @NonNull TextView textViewBN, @NonNull TextView textViewDate,
      @NonNull TextView textViewNoOfLike, @NonNull TextView textViewTitle,
      @NonNull TextView textViewUserName, @NonNull TextView textViewUserType,
      @NonNull CardView view2) {
    this.rootView = rootView;
    this.divider = divider;
    this.divider2 = divider2;
    this.imageView = imageView;
    this.imageViewDeleteTop = imageViewDeleteTop;
    this.imageViewRating = imageViewRating;
    this.linearLayoutEdit = linearLayoutEdit;
    this.linearLayoutImages = linearLayoutImages;
    this.textViewAddress = textViewAddress;
    this.textViewBN = textViewBN;
    this.textViewDate = textViewDate;
    this.textViewNoOfLike = textViewNoOfLike;
    this.textViewTitle = textViewTitle;
    this.textViewUserName = textViewUserName;
    this.textViewUserType = textViewUserType;
    this.view2 = view2;
  }

  /**
   * Narrows the interface's View return type to LinearLayoutCompat.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with a null parent and no attaching.
   */
  @NonNull
  public static PostItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root that bind expects. The
    // parent, if given, shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.post_item, parent, false);
    // Attaching is done here instead, and only works with a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A labelled block replaces per-lookup throws: any null breaks out to one shared error path
    // below.
    missingId: {
      // id tracks the lookup in progress. It must change before each findViewById so the error
      // path reports the right view.
      id = R.id.divider;
      View divider = rootView.findViewById(R.id.divider);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = rootView.findViewById(R.id.divider2);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(R.id.imageView);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageViewDeleteTop;
      ImageView imageViewDeleteTop = rootView.findViewById(R.id.imageViewDeleteTop);
      if (imageViewDeleteTop == null) {
        break missingId;
      }

      id = R.id.imageViewRating;
      ImageView imageViewRating = rootView.findViewById(R.id.imageViewRating);
      if (imageViewRating == null) {
        break missingId;
      }

      id = R.id.linearLayoutEdit;
      LinearLayout linearLayoutEdit = rootView.findViewById(R.id.linearLayoutEdit);
      if (linearLayoutEdit == null) {
        break missingId;
      }

      id = R.id.linearLayoutImages;
      LinearLayout linearLayoutImages = rootView.findViewById(R.id.linearLayoutImages);
      if (linearLayoutImages == null) {
        break missingId;
      }

      id = R.id.textViewAddress;
      TextView textViewAddress = rootView.findViewById(R.id.textViewAddress);
      if (textViewAddress == null) {
        break missingId;
      }

      id = R.id.textViewBN;
      TextView textViewBN = rootView.findViewById(R.id.textViewBN);
      if (textViewBN == null) {
        break missingId;
      }

      id = R.id.textViewDate;
      TextView textViewDate = rootView.findViewById(R.id.textViewDate);
      if (textViewDate == null) {
        break missingId;
      }

      id = R.id.textViewNoOfLike;
      TextView textViewNoOfLike = rootView.findViewById(R.id.textViewNoOfLike);
      if (textViewNoOfLike == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = rootView.findViewById(R.id.textViewTitle);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.textViewUserName;
      TextView textViewUserName = rootView.findViewById(R.id.textViewUserName);
      if (textViewUserName == null) {
        break missingId;
      }

      id = R.id.textViewUserType;
      TextView textViewUserType = rootView.findViewById(R.id.textViewUserType);
      if (textViewUserType == null) {
        break missingId;
      }

      id = R.id.view2;
      // The result of findViewById is cast to CardView on assignment, so a view of another type
      // under this id throws ClassCastException instead of breaking out.
      CardView view2 = rootView.findViewById(R.id.view2);
      if (view2 == null) {
        break missingId;
      }

      // Casting the root to LinearLayoutCompat throws if the layout's root is another type.
      return new PostItemBinding((LinearLayoutCompat) rootView, divider, divider2, imageView,
          imageViewDeleteTop, imageViewRating, linearLayoutEdit, linearLayoutImages, textViewAddress,
          textViewBN, textViewDate, textViewNoOfLike, textViewTitle, textViewUserName,
          textViewUserType, view2);
    }
    // Example: if only textViewNoOfLike is absent, the ten earlier lookups pass and id is left at
    // R.id.textViewNoOfLike. The message then ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
