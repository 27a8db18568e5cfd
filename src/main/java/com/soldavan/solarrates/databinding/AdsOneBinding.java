/*
 * Gives typed access to the ads_one layout, whose root is a PercentRelativeLayout containing a
 * CardView, a ConstraintLayout, two ImageViews, a LinearLayout and nine TextViews. Both inflate
 * overloads build the tree from R.layout.ads_one and end in bind, which can also be called on a
 * tree inflated elsewhere. bind searches the root's subtree for each required id in declaration
 * order. It stops at the first miss and reports it as a NullPointerException carrying the resource
 * name, so a returned binding never holds a null field.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewbinding.ViewBinding;

import com.soldavan.solarrates.R;

public final class AdsOneBinding implements ViewBinding {
  /**
   * The same object as percentageTopAd; it stays private and is handed out through getRoot.
   */
  @NonNull
  private final PercentRelativeLayout rootView;

  @NonNull
  public final CardView cardView4;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imageViewDeleteTop;

  @NonNull
  public final ImageView imageViewThumbTop;

  @NonNull
  public final LinearLayout linearLayout4;

  /**
   * Refers to the root view itself, not to a child, so it is identical to what getRoot returns.
   */
  @NonNull
  public final PercentRelativeLayout percentageTopAd;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView textViewDiscountTop;

  @NonNull
  public final TextView textViewMrpTop;

  @NonNull
  public final TextView textViewPriceTop;

  @NonNull
  public final TextView textViewProNameTop;

  private AdsOneBinding(@NonNull PercentRelativeLayout rootView, @NonNull CardView cardView4,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageViewDeleteTop,
      @NonNull ImageView imageViewThumbTop, @NonNull LinearLayout linearLayout4,
      @NonNull PercentRelativeLayout percentageTopAd, @NonNull TextView textView20,
      @NonNull TextView textView21, @NonNull TextView textView25, @NonNull TextView textView26,
      @NonNull TextView textView28, @NonNull TextView textViewDiscountTop,
      @NonNull TextView textViewMrpTop, @NonNull TextView textViewPriceTop,
      @NonNull TextView textViewProNameTop) {
    this.rootView = rootView;
    this.cardView4 = cardView4;
    this.constraintLayout = constraintLayout;
    this.imageViewDeleteTop = imageViewDeleteTop;
    this.imageViewThumbTop = imageViewThumbTop;
    this.linearLayout4 = linearLayout4;
    this.percentageTopAd = percentageTopAd;
    this.textView20 = textView20;
    this.textView21 = textView21;
    this.textView25 = textView25;
    this.textView26 = textView26;
    this.textView28 = textView28;
    this.textViewDiscountTop = textViewDiscountTop;
    this.textViewMrpTop = textViewMrpTop;
    this.textViewPriceTop = textViewPriceTop;
    this.textViewProNameTop = textViewProNameTop;
  }

  @Override
  @NonNull
  public PercentRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdsOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no container is available for the root's layout parameters and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdsOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the new root instead of parent and bind
    // receives the tree it expects. parent still supplies layout parameters when given.
    View root = inflater.inflate(R.layout.ads_one, parent, false);
    // attachToParent true requires a non-null parent; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdsOneBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cardView4;
      // findViewById searches rootView and all of its descendants, so a match at any depth passes
      // this check.
      CardView cardView4 = rootView.findViewById(R.id.cardView4);
      if (cardView4 == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(R.id.constraintLayout);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.imageViewDeleteTop;
      ImageView imageViewDeleteTop = rootView.findViewById(R.id.imageViewDeleteTop);
      if (imageViewDeleteTop == null) {
        break missingId;
      }

      id = R.id.imageViewThumbTop;
      ImageView imageViewThumbTop = rootView.findViewById(R.id.imageViewThumbTop);
      if (imageViewThumbTop == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = rootView.findViewById(R.id.linearLayout4);
      if (linearLayout4 == null) {
        break missingId;
      }

      // percentageTopAd comes from casting the root, not from a lookup, so it is never reported
      // missing. A root of another type throws ClassCastException here, and only after the five
      // lookups above have passed; an earlier miss ends with the NullPointerException instead.
      PercentRelativeLayout percentageTopAd = (PercentRelativeLayout) rootView;

      id = R.id.textView20;
      TextView textView20 = rootView.findViewById(R.id.textView20);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = rootView.findViewById(R.id.textView21);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.textView25;
      TextView textView25 = rootView.findViewById(R.id.textView25);
      if (textView25 == null) {
        break missingId;
      }

      id = R.id.textView26;
      TextView textView26 = rootView.findViewById(R.id.textView26);
      if (textView26 == null) {
        break missingId;
      }

      id = R.id.textView28;
      TextView textView28 = rootView.findViewById(R.id.textView28);
      if (textView28 == null) {
        break missingId;
      }

      id = R.id.textViewDiscountTop;
      TextView textViewDiscountTop = rootView.findViewById(R.id.textViewDiscountTop);
      if (textViewDiscountTop == null) {
        break missingId;
      }

      id = R.id.textViewMrpTop;
      TextView textViewMrpTop = rootView.findViewById(R.id.textViewMrpTop);
      if (textViewMrpTop == null) {
        break missingId;
      }

      id = R.id.textViewPriceTop;
      TextView textViewPriceTop = rootView.findViewById(R.id.textViewPriceTop);
      if (textViewPriceTop == null) {
        break missingId;
      }

      id = R.id.textViewProNameTop;
      TextView textViewProNameTop = rootView.findViewById(R.id.textViewProNameTop);
      if (textViewProNameTop == null) {
        break missingId;
      }

      // The root is cast again for the rootView field; both casts yield the same object.
      return new AdsOneBinding((PercentRelativeLayout) rootView, cardView4, constraintLayout,
          imageViewDeleteTop, imageViewThumbTop, linearLayout4, percentageTopAd, textView20,
          textView21, textView25, textView26, textView28, textViewDiscountTop, textViewMrpTop,
          textViewPriceTop, textViewProNameTop);
    }
    // getResourceName turns the int id back into its package, type and entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if textView28 is absent, the message reads "Missing required view with ID:
    // com.soldavan.solarrates:id/textView28".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
