/*
 * Wraps the image_slide_show layout, whose ConstraintLayout root has no child views referenced
 * here, so the holder exposes only getRoot.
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

import java.util.Objects;

public final class ImageSlideShowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ImageSlideShowBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageSlideShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageSlideShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added by hand when asked; a null parent with attachToParent true
    // throws at addView.
    View root = inflater.inflate(R.layout.image_slide_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageSlideShowBinding bind(@NonNull View rootView) {
    // No child lookups exist, so the only check is that the root is non-null; a null root throws
    // NullPointerException with the message rootView.
    Objects.requireNonNull(rootView, "rootView");

    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new ImageSlideShowBinding((ConstraintLayout) rootView);
  }
}
