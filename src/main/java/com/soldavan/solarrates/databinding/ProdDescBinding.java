/*
 * Maps the fifteen views of R.layout.prod_desc to public final fields on a LinearLayoutCompat
 * root: two Buttons, two RecyclerViews, a HorizontalScrollView, two LinearLayouts, a
 * NestedScrollView, a RatingBar and six TextViews. inflate produces the tree and hands its root to
 * bind. bind resolves each id in a fixed order and constructs the binding only when every one is
 * found. If any id is absent, bind throws a NullPointerException naming the first one, so a
 * binding never exists with a null field.
 */
package com.soldavan.solarrates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.soldavan.solarrates.R;

/**
 * prod_desc
 * Wrapper invoker class to access to the layout xml values which is defined in prod_desc.xml
 */
public final class ProdDescBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Button buttonAddToCartTop;

  @NonNull
  public final Button buttonBuyNowTop;

  /**
   * Both this field and expandableListtech are RecyclerView instances. Their ids differ in casing
   * (Ship, tech), and ids are matched exactly as written.
   */
  @NonNull
  public final RecyclerView expandableListShip;

  @NonNull
  public final RecyclerView expandableListtech;

  @NonNull
  public final HorizontalScrollView horizontalscrollimages;

  @NonNull
  public final LinearLayout linearLayout4;

  /**
   * linearlayoutimages is written in lower case, as its id is. Ids are case-sensitive, so
   * R.id.linearLayoutImages would be a different resource.
   */
  @NonNull
  public final LinearLayout linearlayoutimages;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RatingBar rating;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textViewDesc;

  @NonNull
  public final TextView textViewDiscountTop;

  @NonNull
  public final TextView textViewPriceTop;

  @NonNull
  public final TextView textViewProNameTop;

  /**
   * Only bind calls this, passing the fifteen views in the same order as the fields.
   */
  private ProdDescBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Button buttonAddToCartTop, @NonNull Button buttonBuyNowTop,
      @NonNull RecyclerView expandableListShip, @NonNull RecyclerView expandableListtech,
      @NonNull HorizontalScrollView horizontalscrollimages, @NonNull LinearLayout linearLayout4,
      @NonNull LinearLayout linearlayoutimages, @NonNull NestedScrollView nestedScrollView,
      @NonNull RatingBar rating, @NonNull TextView textView20, @NonNull TextView textView7,
      @NonNull TextView textViewDesc, @NonNull TextView textViewDiscountTop,
      @NonNull TextView textViewPriceTop, @NonNull TextView textViewProNameTop) {
    this.rootView = rootView;
    this.buttonAddToCartTop = buttonAddToCartTop;
    this.buttonBuyNowTop = buttonBuyNowTop;
    this.expandableListShip = expandableListShip;
    this.expandableListtech = expandableListtech;
    this.horizontalscrollimages = horizontalscrollimages;
    this.linearLayout4 = linearLayout4;
    this.linearlayoutimages = linearlayoutimages;
    this.nestedScrollView = nestedScrollView;
    this.rating = rating;
    this.textView20 = textView20;
    this.textView7 = textView7;
    this.textViewDesc = textViewDesc;
    this.textViewDiscountTop = textViewDiscountTop;
    this.textViewPriceTop = textViewPriceTop;
    this.textViewProNameTop = textViewProNameTop;
  }

  /**
   * Returns the root as LinearLayoutCompat, the type bind cast it to.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching, so the root carries no parent-derived layout
   * parameters.
   */
  @NonNull
  public static ProdDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProdDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the call return the prod_desc root itself, which is what
    // bind and its cast need. A non-null parent still shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.prod_desc, parent, false);
    // Needs a non-null parent, and adds the root as its last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProdDescBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Leaving this block by break skips the constructor and goes to the shared error path. Falling
    // off its end is impossible, because the last statement inside returns.
    missingId: {
      // Recorded before the search, so a failed lookup leaves id pointing at the view that was not
      // found.
      id = R.id.buttonAddToCartTop;
      Button buttonAddToCartTop = rootView.findViewById(R.id.buttonAddToCartTop);
      if (buttonAddToCartTop == null) {
        break missingId;
      }

      id = R.id.buttonBuyNowTop;
      Button buttonBuyNowTop = rootView.findViewById(R.id.buttonBuyNowTop);
      if (buttonBuyNowTop == null) {
        break missingId;
      }

      id = R.id.expandableListShip;
      RecyclerView expandableListShip = rootView.findViewById(R.id.expandableListShip);
      if (expandableListShip == null) {
        break missingId;
      }

      id = R.id.expandableListtech;
      RecyclerView expandableListtech = rootView.findViewById(R.id.expandableListtech);
      if (expandableListtech == null) {
        break missingId;
      }

      id = R.id.horizontalscrollimages;
      // The found view is cast to the declared type on assignment. A different widget under this
      // id throws ClassCastException, not the missing-id exception.
      HorizontalScrollView horizontalscrollimages = rootView.findViewById(R.id.horizontalscrollimages);
      if (horizontalscrollimages == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = rootView.findViewById(R.id.linearLayout4);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.linearlayoutimages;
      LinearLayout linearlayoutimages = rootView.findViewById(R.id.linearlayoutimages);
      if (linearlayoutimages == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = rootView.findViewById(R.id.nestedScrollView);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rating;
      RatingBar rating = rootView.findViewById(R.id.rating);
      if (rating == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = rootView.findViewById(R.id.textView20);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = rootView.findViewById(R.id.textView7);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textViewDesc;
      TextView textViewDesc = rootView.findViewById(R.id.textViewDesc);
      if (textViewDesc == null) {
        break missingId;
      }

      id = R.id.textViewDiscountTop;
      TextView textViewDiscountTop = rootView.findViewById(R.id.textViewDiscountTop);
      if (textViewDiscountTop == null) {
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

      // All fifteen lookups returned views; the cast to LinearLayoutCompat throws if the root is
      // another type.
      return new ProdDescBinding((LinearLayoutCompat) rootView, buttonAddToCartTop, buttonBuyNowTop,
          expandableListShip, expandableListtech, horizontalscrollimages, linearLayout4,
          linearlayoutimages, nestedScrollView, rating, textView20, textView7, textViewDesc,
          textViewDiscountTop, textViewPriceTop, textViewProNameTop);
    }
    // Example: with buttonAddToCartTop and buttonBuyNowTop present but expandableListShip absent,
    // the break leaves id at R.id.expandableListShip. getResourceName turns it into the name
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
