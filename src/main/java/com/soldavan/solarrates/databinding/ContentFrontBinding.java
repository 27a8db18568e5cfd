/*
 * Binds the content_front layout, which exposes no child views: the binding holds only its
 * ConstraintLayout root, and inflate passes that root straight to bind.
 */
package com.soldavan.solarrates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.soldavan.solarrates.R;

public final class ContentFrontBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ContentFrontBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentFrontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaches after inflation so bind receives the ConstraintLayout root rather than the parent;
   * parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static ContentFrontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_front, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * No ids are looked up, so the only failures are a null rootView, thrown as NullPointerException
   * with message rootView, and a root that is not a ConstraintLayout, which fails the cast.
   */
  @NonNull
  public static ContentFrontBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ContentFrontBinding((ConstraintLayout) rootView);
  }
}
