/*
 * Binds the buyer_item layout, whose root is a CardView, to typed references for a
 * ConstraintLayout, a plain View, an ImageView, six TextViews and a nested CardView. The two
 * inflate overloads lead into bind. It finds each view by id under the root and either builds the
 * binding, which never changes afterwards, or throws a NullPointerException naming the first id it
 * could not find.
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

public final class BuyerItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed as CardView because bind casts the root to that class.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Typed only as View, so bind accepts whatever view class the layout declares for this id and
   * callers get no subclass methods through this field.
   */
  @NonNull
  public final View horizontalLine;

  @NonNull
  public final ImageView imageViewBS;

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

  @NonNull
  public final TextView textViewType;

  /**
   * A CardView looked up by id under the CardView root; findViewById checks the root first, so it
   * is a separate object from getRoot's result unless the root itself carries this id.
   */
  @NonNull
  public final CardView view2;

  /**
   * Private so that bind is its only caller; the arguments are stored unchanged.
   */
  private BuyerItemBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull View horizontalLine,
      @NonNull ImageView imageViewBS, @NonNull TextView textViewBSAddress,
      @NonNull TextView textViewBSBusinessName, @NonNull TextView textViewBSEmail,
      @NonNull TextView textViewBSMobileNo, @NonNull TextView textViewBSName,
      @NonNull TextView textViewType, @NonNull CardView view2) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.horizontalLine = horizontalLine;
    this.imageViewBS = imageViewBS;
    this.textViewBSAddress = textViewBSAddress;
    this.textViewBSBusinessName = textViewBSBusinessName;
    this.textViewBSEmail = textViewBSEmail;
    this.textViewBSMobileNo = textViewBSMobileNo;
    this.textViewBSName = textViewBSName;
    this.textViewType = textViewType;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BuyerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuyerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.buyer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuyerItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Ten lookups run in declaration order; the first null leaves the block with id naming that
    // view, so a layout missing both imageViewBS and textViewType reports imageViewBS.
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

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

      id = R.id.textViewType;
      TextView textViewType = rootView.findViewById(id);
      if (textViewType == null) {
        break missingId;
      }

      id = R.id.view2;
      CardView view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      // The root is cast to CardView only after all ten views are found; a root of another class
      // throws ClassCastException here instead of the missing-view error.
      return new BuyerItemBinding((CardView) rootView, constraintLayout, horizontalLine, imageViewBS,
          textViewBSAddress, textViewBSBusinessName, textViewBSEmail, textViewBSMobileNo,
          textViewBSName, textViewType, view2);
    }
    // Reached only by a break, so id always holds the failed lookup's resource, whose name goes
    // into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
