/*
 * Binds the visiting card layout, whose root is a ConstraintLayout, to nine views inside it.
 * inflate builds the tree from visiting_card and passes it to bind. bind looks up each id in a
 * fixed order, throws a NullPointerException naming the first one missing, and otherwise passes
 * all nine to the private constructor. The resulting instance keeps those references for its
 * lifetime and returns the root through getRoot.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.soldavan.solarrates.R;

public final class VisitingCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so bind accepts any view class under this id, and callers need a cast to
   * use methods of a narrower type.
   */
  @NonNull
  public final View horizontalLine;

  @NonNull
  public final ImageView imageViewBS;

  @NonNull
  public final TextView locationField;

  @NonNull
  public final TextView textViewBSAddress;

  @NonNull
  public final TextView textViewBSBusinessName;

  @NonNull
  public final TextView textViewBSEmail;

  @NonNull
  public final TextView textViewBSMobileNo;

  @NonNull
  public final TextView textViewBSName;

  /**
   * The registration layout uses the same id name, view2, but each lookup is limited to the root
   * passed to bind, so one binding does not pick up the other binding's card.
   */
  @NonNull
  public final CardView view2;

  /**
   * Arguments follow bind's lookup order; six of them are TextView, so swapping two of those still
   * compiles but ties a field to the wrong view.
   */
  private VisitingCardBinding(@NonNull ConstraintLayout rootView, @NonNull View horizontalLine,
      @NonNull ImageView imageViewBS, @NonNull TextView locationField,
      @NonNull TextView textViewBSAddress, @NonNull TextView textViewBSBusinessName,
      @NonNull TextView textViewBSEmail, @NonNull TextView textViewBSMobileNo,
      @NonNull TextView textViewBSName, @NonNull CardView view2) {
    this.rootView = rootView;
    this.horizontalLine = horizontalLine;
    this.imageViewBS = imageViewBS;
    this.locationField = locationField;
    this.textViewBSAddress = textViewBSAddress;
    this.textViewBSBusinessName = textViewBSBusinessName;
    this.textViewBSEmail = textViewBSEmail;
    this.textViewBSMobileNo = textViewBSMobileNo;
    this.textViewBSName = textViewBSName;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VisitingCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VisitingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent after inflation, and only when asked, so bind always receives
    // the ConstraintLayout itself.
    View root = inflater.inflate(R.layout.visiting_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VisitingCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.horizontalLine;
      View horizontalLine = rootView.findViewById(id);
      if (horizontalLine == null) {
        break missingId;
      }

      id = R.id.imageViewBS;
      ImageView imageViewBS = rootView.findViewById(id);
      if (imageViewBS == null) {
        break missingId;
      }

      id = R.id.locationField;
      TextView locationField = rootView.findViewById(id);
      if (locationField == null) {
        break missingId;
      }

      id = R.id.textViewBSAddress;
      TextView textViewBSAddress = rootView.findViewById(id);
      if (textViewBSAddress == null) {
        break missingId;
      }

      id = R.id.textViewBSBusinessName;
      TextView textViewBSBusinessName = rootView.findViewById(id);
      if (textViewBSBusinessName == null) {
        break missingId;
      }

      id = R.id.textViewBSEmail;
      TextView textViewBSEmail = rootView.findViewById(id);
      if (textViewBSEmail == null) {
        break missingId;
      }

      id = R.id.textViewBSMobileNo;
      TextView textViewBSMobileNo = rootView.findViewById(id);
      if (textViewBSMobileNo == null) {
        break missingId;
      }

      id = R.id.textViewBSName;
      TextView textViewBSName = rootView.findViewById(id);
      if (textViewBSName == null) {
        break missingId;
      }

      id = R.id.view2;
      CardView view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs last, after all nine lookups succeed, so a root of another
      // type fails with a ClassCastException rather than the missing-view message.
      return new VisitingCardBinding((ConstraintLayout) rootView, horizontalLine, imageViewBS,
          locationField, textViewBSAddress, textViewBSBusinessName, textViewBSEmail,
          textViewBSMobileNo, textViewBSName, view2);
    }
    // id still holds the value from the lookup that failed; for example, it is R.id.locationField
    // when the first two views exist but locationField does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
