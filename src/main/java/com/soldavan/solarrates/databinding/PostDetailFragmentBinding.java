/*
 * Binds the views of R.layout.post_detail_fragment to public final fields under a FrameLayout
 * root. inflate builds the tree, optionally adds it to a parent, and hands the root to bind. bind
 * looks up each of the fifteen ids in turn and calls the private constructor only when all are
 * found, so every field of a returned binding is non-null. A tree that lacks any of these ids
 * makes bind throw a NullPointerException naming the first absent id.
 */
package com.soldavan.solarrates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.soldavan.solarrates.R;

/**
 * Wrapper invoker class to access to the layout xml values which is defined in post_detail_fragment.xml
 */
public final class PostDetailFragmentBinding implements ViewBinding {
  /**
   * Root of the tree, exposed only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * These fields follow the lookup order in bind. Each holds the view whose id has the same name,
   * searched for within the root and its descendants.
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

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textViewUserName;

  @NonNull
  public final TextView textViewUserType;

  @NonNull
  public final CardView view2;

  /**
   * Reached only from bind, after every argument has been checked for null.
   */
  private PostDetailFragmentBinding(@NonNull FrameLayout rootView, @NonNull View divider,
      @NonNull View divider2, @NonNull ImageView imageView, @NonNull ImageView imageViewDeleteTop,
      @NonNull ImageView imageViewRating, @NonNull LinearLayout linearLayoutEdit,
      @NonNull LinearLayout linearLayoutImages, @NonNull TextView textViewAddress,
      @NonNull TextView textViewBN, @NonNull TextView textViewDate,
      @NonNull TextView textViewDescription, @NonNull TextView textViewTitle,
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
    this.textViewDescription = textViewDescription;
    this.textViewTitle = textViewTitle;
    this.textViewUserName = textViewUserName;
    this.textViewUserType = textViewUserType;
    this.view2 = view2;
  }

  /**
   * Returns FrameLayout instead of View, so callers get the root's concrete type without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is neither attached nor given layout parameters from a container.
   */
  @NonNull
  public static PostDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root; with true the inflater would
    // return the parent instead. The parent still lends its layout parameters to the root.
    View root = inflater.inflate(R.layout.post_detail_fragment, parent, false);
    // Adding the view by hand lets bind run on the root either way, and parent must be non-null
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostDetailFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order and the block is left at the first null, so when several views
    // are absent only the earliest one is reported.
    missingId: {
      // Setting id before each search is what lets the code after the block know which lookup
      // failed.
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

      id = R.id.textViewDescription;
      TextView textViewDescription = rootView.findViewById(R.id.textViewDescription);
      if (textViewDescription == null) {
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
      // The assignment casts the found view to CardView, so a view of another type under this id
      // throws ClassCastException rather than taking the missing-id path.
      CardView view2 = rootView.findViewById(R.id.view2);
      if (view2 == null) {
        break missingId;
      }

      // Every lookup succeeded; the root itself must be a FrameLayout or the cast throws.
      return new PostDetailFragmentBinding((FrameLayout) rootView, divider, divider2, imageView,
          imageViewDeleteTop, imageViewRating, linearLayoutEdit, linearLayoutImages, textViewAddress,
          textViewBN, textViewDate, textViewDescription, textViewTitle, textViewUserName,
          textViewUserType, view2);
    }
    // This is only reached by a break. For example, if divider and divider2 are found but
    // imageView is not, id still equals R.id.imageView and the exception message ends with that
    // id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
