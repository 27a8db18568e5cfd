/*
 * Binds the terms and conditions layout, a FrameLayout root that holds one TextView found by the
 * id textViewTC. inflate builds the tree from terms_and_condition_fragment and passes it to bind.
 * bind throws a NullPointerException naming textViewTC if that view is absent, and otherwise
 * returns an instance holding both views.
 */
package com.soldavan.solarrates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soldavan.solarrates.R;

public final class TermsAndConditionFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView textViewTC;

  private TermsAndConditionFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull TextView textViewTC) {
    this.rootView = rootView;
    this.textViewTC = textViewTC;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TermsAndConditionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TermsAndConditionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; when it is true, the root is added to parent
    // afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.terms_and_condition_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TermsAndConditionFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.textViewTC;
      TextView textViewTC = rootView.findViewById(id);
      if (textViewTC == null) {
        break missingId;
      }

      // There is only one lookup, so textViewTC is the only id the message after the block can
      // name.
      return new TermsAndConditionFragmentBinding((FrameLayout) rootView, textViewTC);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
