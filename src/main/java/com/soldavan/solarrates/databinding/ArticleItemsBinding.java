/*
 * Binds the article_items layout, which exposes no child views, only its ConstraintLayout root
 * through getRoot.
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

public final class ArticleItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ArticleItemsBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticleItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticleItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to parent only when attachToParent is true, which
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.article_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticleItemsBinding bind(@NonNull View rootView) {
    // A null root, possible despite the annotation, fails here with the message rootView rather
    // than in the cast below. A non-null root of another type throws ClassCastException in that
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ArticleItemsBinding((ConstraintLayout) rootView);
  }
}
