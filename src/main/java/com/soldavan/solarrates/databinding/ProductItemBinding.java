/*
 * Binds the product_item layout to typed fields, one per child view, so callers skip their own
 * lookups. The inflate overloads create the tree and pass its root to bind. bind finds eighteen
 * required children by id in a fixed order and hands them, with the root cast to
 * PercentRelativeLayout, to the private constructor. If any lookup returns null, bind stops at
 * that id and throws a NullPointerException naming it instead of building an instance. Instances
 * keep only these references.
 */
package com.soldavan.solarrates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewbinding.ViewBinding;

import com.soldavan.solarrates.R;

/**
 * Fields are final and set once; an instance exists only when every listed view was found.
 */
public final class ProductItemBinding implements ViewBinding {
  /**
   * Read through getRoot, whose return type is narrowed to PercentRelativeLayout so callers need
   * no cast.
   */
  @NonNull
  private final PercentRelativeLayout rootView;

  @NonNull
  public final Button buttonAddToCartTop;

  @NonNull
  public final Button buttonBuyNowTop;

  /**
   * Container views such as this card, the constraint layout and both linear layouts are required
   * just like the widgets; removing or renaming any of them in the layout makes bind throw.
   */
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

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final RatingBar ratingBarItem;

  /**
   * These four TextViews carry number-suffixed ids; each must exist under exactly that id, since
   * bind looks them up by the same names.
   */
  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView textViewDiscountTop;

  @NonNull
  public final TextView textViewMrpTop;

  @NonNull
  public final TextView textViewOutOfStock;

  @NonNull
  public final TextView textViewPriceTop;

  @NonNull
  public final TextView textViewProNameTop;

  /**
   * Private, so construction goes through bind, which has checked every argument first.
   */
  private ProductItemBinding(@NonNull PercentRelativeLayout rootView,
      @NonNull Button buttonAddToCartTop, @NonNull Button buttonBuyNowTop,
      @NonNull CardView cardView4, @NonNull ConstraintLayout constraintLayout,
      @NonNull ImageView imageViewDeleteTop, @NonNull ImageView imageViewThumbTop,
      @NonNull LinearLayout linearLayout4, @NonNull LinearLayout linearLayout7,
      @NonNull RatingBar ratingBarItem, @NonNull TextView textView20, @NonNull TextView textView21,
      @NonNull TextView textView26, @NonNull TextView textView28,
      @NonNull TextView textViewDiscountTop, @NonNull TextView textViewMrpTop,
      @NonNull TextView textViewOutOfStock, @NonNull TextView textViewPriceTop,
      @NonNull TextView textViewProNameTop) {
    this.rootView = rootView;
    this.buttonAddToCartTop = buttonAddToCartTop;
    this.buttonBuyNowTop = buttonBuyNowTop;
    this.cardView4 = cardView4;
    this.constraintLayout = constraintLayout;
    this.imageViewDeleteTop = imageViewDeleteTop;
    this.imageViewThumbTop = imageViewThumbTop;
    this.linearLayout4 = linearLayout4;
    this.linearLayout7 = linearLayout7;
    this.ratingBarItem = ratingBarItem;
    this.textView20 = textView20;
    this.textView21 = textView21;
    this.textView26 = textView26;
    this.textView28 = textView28;
    this.textViewDiscountTop = textViewDiscountTop;
    this.textViewMrpTop = textViewMrpTop;
    this.textViewOutOfStock = textViewOutOfStock;
    this.textViewPriceTop = textViewPriceTop;
    this.textViewProNameTop = textViewProNameTop;
  }

  /**
   * Hands back the view bind received, the top of the item layout.
   */
  @Override
  @NonNull
  public PercentRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching, leaving the tree detached.
   */
  @NonNull
  public static ProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, or the addView call below throws
   * NullPointerException.
   */
  @NonNull
  public static ProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so the inflater returns the item's own root, which bind casts; parent
    // still lends layout params to that root.
    View root = inflater.inflate(R.layout.product_item, parent, false);
    // The caller's attach request is carried out here by hand instead of by the inflater.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductItemBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block with id still set to the missing view, skipping the
    // return; reaching the return means all eighteen lookups passed.
    missingId: {
      id = R.id.buttonAddToCartTop;
      Button buttonAddToCartTop = rootView.findViewById(id);
      if (buttonAddToCartTop == null) {
        break missingId;
      }

      id = R.id.buttonBuyNowTop;
      Button buttonBuyNowTop = rootView.findViewById(id);
      if (buttonBuyNowTop == null) {
        break missingId;
      }

      id = R.id.cardView4;
      CardView cardView4 = rootView.findViewById(id);
      if (cardView4 == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.imageViewDeleteTop;
      ImageView imageViewDeleteTop = rootView.findViewById(id);
      if (imageViewDeleteTop == null) {
        break missingId;
      }

      id = R.id.imageViewThumbTop;
      ImageView imageViewThumbTop = rootView.findViewById(id);
      if (imageViewThumbTop == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = rootView.findViewById(id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.linearLayout7;
      LinearLayout linearLayout7 = rootView.findViewById(id);
      if (linearLayout7 == null) {
        break missingId;
      }

      // For example, with no ratingBarItem in the layout this lookup returns null and the break
      // leaves id at R.id.ratingBarItem for the error text.
      id = R.id.ratingBarItem;
      RatingBar ratingBarItem = rootView.findViewById(id);
      if (ratingBarItem == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = rootView.findViewById(id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = rootView.findViewById(id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.textView26;
      TextView textView26 = rootView.findViewById(id);
      if (textView26 == null) {
        break missingId;
      }

      id = R.id.textView28;
      TextView textView28 = rootView.findViewById(id);
      if (textView28 == null) {
        break missingId;
      }

      id = R.id.textViewDiscountTop;
      TextView textViewDiscountTop = rootView.findViewById(id);
      if (textViewDiscountTop == null) {
        break missingId;
      }

      id = R.id.textViewMrpTop;
      TextView textViewMrpTop = rootView.findViewById(id);
      if (textViewMrpTop == null) {
        break missingId;
      }

      id = R.id.textViewOutOfStock;
      TextView textViewOutOfStock = rootView.findViewById(id);
      if (textViewOutOfStock == null) {
        break missingId;
      }

      id = R.id.textViewPriceTop;
      TextView textViewPriceTop = rootView.findViewById(id);
      if (textViewPriceTop == null) {
        break missingId;
      }

      id = R.id.textViewProNameTop;
      TextView textViewProNameTop = rootView.findViewById(id);
      if (textViewProNameTop == null) {
        break missingId;
      }

      // The cast is reached only after all lookups succeed; a root of another type then fails with
      // ClassCastException, not the missing-view message.
      return new ProductItemBinding((PercentRelativeLayout) rootView, buttonAddToCartTop,
          buttonBuyNowTop, cardView4, constraintLayout, imageViewDeleteTop, imageViewThumbTop,
          linearLayout4, linearLayout7, ratingBarItem, textView20, textView21, textView26, textView28,
          textViewDiscountTop, textViewMrpTop, textViewOutOfStock, textViewPriceTop,
          textViewProNameTop);
    }
    // Yields a name such as com.soldavan.solarrates:id/ratingBarItem for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // So bind never returns null; a missing view always surfaces as this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
