/*
 * Binds the activity_add_article layout to typed references for its button, two image views, image
 * container, scroll view, three text-field layouts and three edit texts. inflate builds the view
 * tree and hands it to bind; bind can also wrap a tree that already exists. bind looks up each
 * child by ID and throws at the first one it cannot find. getRoot returns the top ConstraintLayout
 * for use as content.
 */
package com.soldavan.solarrates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.soldavan.solarrates.R;

public final class ActivityAddArticleBinding implements ViewBinding {
  /**
   * bind casts the inflated root to this type, so the layout's top view must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is set once in the constructor from a lookup that bind has already checked
   * for null, so callers need no null checks.
   */
  @NonNull
  public final Button buttonAddPost;

  @NonNull
  public final ImageView imageViewAddPhoto;

  @NonNull
  public final ImageView imageViewProgressBar;

  @NonNull
  public final LinearLayout linearLayoutImages;

  @NonNull
  public final ScrollView scrollView3;

  @NonNull
  public final TextInputLayout textFieldAddress;

  @NonNull
  public final TextInputLayout textFieldBusinessName;

  @NonNull
  public final TextInputLayout textFieldYourName;

  @NonNull
  public final TextInputEditText textInputAddress;

  @NonNull
  public final TextInputEditText textInputDescription;

  @NonNull
  public final TextInputEditText textInputTitle;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private ActivityAddArticleBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonAddPost, @NonNull ImageView imageViewAddPhoto,
      @NonNull ImageView imageViewProgressBar, @NonNull LinearLayout linearLayoutImages,
      @NonNull ScrollView scrollView3, @NonNull TextInputLayout textFieldAddress,
      @NonNull TextInputLayout textFieldBusinessName, @NonNull TextInputLayout textFieldYourName,
      @NonNull TextInputEditText textInputAddress, @NonNull TextInputEditText textInputDescription,
      @NonNull TextInputEditText textInputTitle) {
    this.rootView = rootView;
    this.buttonAddPost = buttonAddPost;
    this.imageViewAddPhoto = imageViewAddPhoto;
    this.imageViewProgressBar = imageViewProgressBar;
    this.linearLayoutImages = linearLayoutImages;
    this.scrollView3 = scrollView3;
    this.textFieldAddress = textFieldAddress;
    this.textFieldBusinessName = textFieldBusinessName;
    this.textFieldYourName = textFieldYourName;
    this.textInputAddress = textInputAddress;
    this.textInputDescription = textInputDescription;
    this.textInputTitle = textInputTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attachment, so no container supplies layout params to the root.
   */
  @NonNull
  public static ActivityAddArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the parent create layout params without
    // adding the view yet. Passing true would make inflate return the parent instead of this
    // layout's root.
    View root = inflater.inflate(R.layout.activity_add_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddArticleBinding bind(@NonNull View rootView) {
    // Always holds the last ID looked up, so after a break it names the view that was missing.
    int id;
    // Breaking out of this labelled block skips the return and reaches the exception. The lookups
    // run in field order, so only the first missing view is reported: if textFieldAddress and
    // textInputTitle are both absent, the message names textFieldAddress.
    missingId: {
      id = R.id.buttonAddPost;
      Button buttonAddPost = rootView.findViewById(id);
      if (buttonAddPost == null) {
        break missingId;
      }

      id = R.id.imageViewAddPhoto;
      ImageView imageViewAddPhoto = rootView.findViewById(id);
      if (imageViewAddPhoto == null) {
        break missingId;
      }

      id = R.id.imageViewProgressBar;
      ImageView imageViewProgressBar = rootView.findViewById(id);
      if (imageViewProgressBar == null) {
        break missingId;
      }

      id = R.id.linearLayoutImages;
      LinearLayout linearLayoutImages = rootView.findViewById(id);
      if (linearLayoutImages == null) {
        break missingId;
      }

      id = R.id.scrollView3;
      ScrollView scrollView3 = rootView.findViewById(id);
      if (scrollView3 == null) {
        break missingId;
      }

      id = R.id.textFieldAddress;
      TextInputLayout textFieldAddress = rootView.findViewById(id);
      if (textFieldAddress == null) {
        break missingId;
      }

      id = R.id.textFieldBusinessName;
      TextInputLayout textFieldBusinessName = rootView.findViewById(id);
      if (textFieldBusinessName == null) {
        break missingId;
      }

      id = R.id.textFieldYourName;
      TextInputLayout textFieldYourName = rootView.findViewById(id);
      if (textFieldYourName == null) {
        break missingId;
      }

      id = R.id.textInputAddress;
      TextInputEditText textInputAddress = rootView.findViewById(id);
      if (textInputAddress == null) {
        break missingId;
      }

      id = R.id.textInputDescription;
      TextInputEditText textInputDescription = rootView.findViewById(id);
      if (textInputDescription == null) {
        break missingId;
      }

      id = R.id.textInputTitle;
      TextInputEditText textInputTitle = rootView.findViewById(id);
      if (textInputTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityAddArticleBinding((ConstraintLayout) rootView, buttonAddPost,
          imageViewAddPhoto, imageViewProgressBar, linearLayoutImages, scrollView3,
          textFieldAddress, textFieldBusinessName, textFieldYourName, textInputAddress,
          textInputDescription, textInputTitle);
    }
    // Turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
