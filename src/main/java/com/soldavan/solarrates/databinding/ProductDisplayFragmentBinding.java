/*
 * Binds the product_display_fragment layout to typed fields so callers reach each child view
 * without their own lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind finds all twenty-six required children by id in a fixed order and passes them, with
 * the root cast to FrameLayout, to the private constructor. The first lookup that returns null
 * stops bind, which then throws a NullPointerException naming that id, so no partly filled
 * instance is ever returned. An instance holds only these view references and needs no further
 * setup once created.
 */
package com.soldavan.solarrates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.soldavan.solarrates.R;

/**
 * Each public field is final and non-null once construction finishes, because the only way to
 * build one is through bind, which rejects any missing view.
 */
public final class ProductDisplayFragmentBinding implements ViewBinding {
  /**
   * Kept private and read through getRoot, which narrows the interface's View return type to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageViewGear;

  @NonNull
  public final LinearLayout linearLayoutfilter;

  /**
   * The only child whose type comes from the ExoPlayer UI library; bind finds it under the id
   * player_view, whose spelling differs from this field's name.
   */
  @NonNull
  public final PlayerView playerView;

  /**
   * None of the eight RecyclerView fields is optional: a layout that lacks any one of them makes
   * bind throw rather than leave the field null.
   */
  @NonNull
  public final RecyclerView recyclerViewAll;

  @NonNull
  public final RecyclerView recyclerViewBifacial;

  @NonNull
  public final RecyclerView recyclerViewBos;

  @NonNull
  public final RecyclerView recyclerViewHalfcut;

  @NonNull
  public final RecyclerView recyclerViewInverters;

  @NonNull
  public final RecyclerView recyclerViewPoly;

  @NonNull
  public final RecyclerView recyclerViewProducts;

  @NonNull
  public final RecyclerView recyclerViewSearch;

  /**
   * The fifteen TextView fields follow the same rule; each must exist in the layout under the id
   * that matches its field name.
   */
  @NonNull
  public final TextView textViewAll;

  @NonNull
  public final TextView textViewBifacial;

  @NonNull
  public final TextView textViewBos;

  @NonNull
  public final TextView textViewDiscount;

  @NonNull
  public final TextView textViewHalfCut;

  @NonNull
  public final TextView textViewInverters;

  @NonNull
  public final TextView textViewMoreDiscount;

  @NonNull
  public final TextView textViewMoreDiscountBifacial;

  @NonNull
  public final TextView textViewMoreDiscountBos;

  @NonNull
  public final TextView textViewMoreDiscountHalfCut;

  @NonNull
  public final TextView textViewMoreDiscountInverter;

  @NonNull
  public final TextView textViewMoreDiscountPoly;

  @NonNull
  public final TextView textViewPoly;

  @NonNull
  public final TextView textViewSearch;

  @NonNull
  public final TextView textViewVisit;

  /**
   * Private, so instances come only from bind, which has already checked every argument; the
   * constructor just stores them in the same order as its parameter list.
   */
  private ProductDisplayFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imageViewGear, @NonNull LinearLayout linearLayoutfilter,
      @NonNull PlayerView playerView, @NonNull RecyclerView recyclerViewAll,
      @NonNull RecyclerView recyclerViewBifacial, @NonNull RecyclerView recyclerViewBos,
      @NonNull RecyclerView recyclerViewHalfcut, @NonNull RecyclerView recyclerViewInverters,
      @NonNull RecyclerView recyclerViewPoly, @NonNull RecyclerView recyclerViewProducts,
      @NonNull RecyclerView recyclerViewSearch, @NonNull TextView textViewAll,
      @NonNull TextView textViewBifacial, @NonNull TextView textViewBos,
      @NonNull TextView textViewDiscount, @NonNull TextView textViewHalfCut,
      @NonNull TextView textViewInverters, @NonNull TextView textViewMoreDiscount,
      @NonNull TextView textViewMoreDiscountBifacial, @NonNull TextView textViewMoreDiscountBos,
      @NonNull TextView textViewMoreDiscountHalfCut, @NonNull TextView textViewMoreDiscountInverter,
      @NonNull TextView textViewMoreDiscountPoly, @NonNull TextView textViewPoly,
      @NonNull TextView textViewSearch, @NonNull TextView textViewVisit) {
    this.rootView = rootView;
    this.imageViewGear = imageViewGear;
    this.linearLayoutfilter = linearLayoutfilter;
    this.playerView = playerView;
    this.recyclerViewAll = recyclerViewAll;
    this.recyclerViewBifacial = recyclerViewBifacial;
    this.recyclerViewBos = recyclerViewBos;
    this.recyclerViewHalfcut = recyclerViewHalfcut;
    this.recyclerViewInverters = recyclerViewInverters;
    this.recyclerViewPoly = recyclerViewPoly;
    this.recyclerViewProducts = recyclerViewProducts;
    this.recyclerViewSearch = recyclerViewSearch;
    this.textViewAll = textViewAll;
    this.textViewBifacial = textViewBifacial;
    this.textViewBos = textViewBos;
    this.textViewDiscount = textViewDiscount;
    this.textViewHalfCut = textViewHalfCut;
    this.textViewInverters = textViewInverters;
    this.textViewMoreDiscount = textViewMoreDiscount;
    this.textViewMoreDiscountBifacial = textViewMoreDiscountBifacial;
    this.textViewMoreDiscountBos = textViewMoreDiscountBos;
    this.textViewMoreDiscountHalfCut = textViewMoreDiscountHalfCut;
    this.textViewMoreDiscountInverter = textViewMoreDiscountInverter;
    this.textViewMoreDiscountPoly = textViewMoreDiscountPoly;
    this.textViewPoly = textViewPoly;
    this.textViewSearch = textViewSearch;
    this.textViewVisit = textViewVisit;
  }

  /**
   * Returns the very view passed to bind, the top of the inflated layout, so it is the one view a
   * caller attaches or returns as content.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and attachToParent false, so the new tree is left detached for the
   * caller to place.
   */
  @NonNull
  public static ProductDisplayFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, since addView is then
   * called on it and a null parent throws NullPointerException.
   */
  @NonNull
  public static ProductDisplayFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build layout params for the root from it, but always with
    // false: with true the inflater would return parent instead of the layout root, and bind would
    // then cast and search the wrong view.
    View root = inflater.inflate(R.layout.product_display_fragment, parent, false);
    if (attachToParent) {
      // Attaching here, after inflation, still honours the caller's request while keeping root as
      // the layout's own top view.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree carries the listed ids, such as one inflated elsewhere;
   * findViewById checks the view itself and then its descendants.
   */
  @NonNull
  public static ProductDisplayFragmentBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it still holds the id of the view that was not
    // found.
    int id;
    // Labeled block used as a forward jump: a null lookup breaks out past the return straight to
    // the throw, and reaching the return means all lookups passed.
    missingId: {
      id = R.id.imageViewGear;
      ImageView imageViewGear = rootView.findViewById(id);
      if (imageViewGear == null) {
        break missingId;
      }

      id = R.id.linearLayoutfilter;
      LinearLayout linearLayoutfilter = rootView.findViewById(id);
      if (linearLayoutfilter == null) {
        break missingId;
      }

      // For example, if the layout had no player_view, this lookup returns null, the break leaves
      // id at R.id.player_view, and the error message names that id.
      id = R.id.player_view;
      PlayerView playerView = rootView.findViewById(id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.recyclerViewAll;
      RecyclerView recyclerViewAll = rootView.findViewById(id);
      if (recyclerViewAll == null) {
        break missingId;
      }

      id = R.id.recyclerViewBifacial;
      RecyclerView recyclerViewBifacial = rootView.findViewById(id);
      if (recyclerViewBifacial == null) {
        break missingId;
      }

      id = R.id.recyclerViewBos;
      RecyclerView recyclerViewBos = rootView.findViewById(id);
      if (recyclerViewBos == null) {
        break missingId;
      }

      id = R.id.recyclerViewHalfcut;
      RecyclerView recyclerViewHalfcut = rootView.findViewById(id);
      if (recyclerViewHalfcut == null) {
        break missingId;
      }

      id = R.id.recyclerViewInverters;
      RecyclerView recyclerViewInverters = rootView.findViewById(id);
      if (recyclerViewInverters == null) {
        break missingId;
      }

      id = R.id.recyclerViewPoly;
      RecyclerView recyclerViewPoly = rootView.findViewById(id);
      if (recyclerViewPoly == null) {
        break missingId;
      }

      id = R.id.recyclerViewProducts;
      RecyclerView recyclerViewProducts = rootView.findViewById(id);
      if (recyclerViewProducts == null) {
        break missingId;
      }

      id = R.id.recyclerViewSearch;
      RecyclerView recyclerViewSearch = rootView.findViewById(id);
      if (recyclerViewSearch == null) {
        break missingId;
      }

      id = R.id.textViewAll;
      TextView textViewAll = rootView.findViewById(id);
      if (textViewAll == null) {
        break missingId;
      }

      id = R.id.textViewBifacial;
      TextView textViewBifacial = rootView.findViewById(id);
      if (textViewBifacial == null) {
        break missingId;
      }

      id = R.id.textViewBos;
      TextView textViewBos = rootView.findViewById(id);
      if (textViewBos == null) {
        break missingId;
      }

      id = R.id.textViewDiscount;
      TextView textViewDiscount = rootView.findViewById(id);
      if (textViewDiscount == null) {
        break missingId;
      }

      id = R.id.textViewHalfCut;
      TextView textViewHalfCut = rootView.findViewById(id);
      if (textViewHalfCut == null) {
        break missingId;
      }

      id = R.id.textViewInverters;
      TextView textViewInverters = rootView.findViewById(id);
      if (textViewInverters == null) {
        break missingId;
      }

      id = R.id.textViewMoreDiscount;
      TextView textViewMoreDiscount = rootView.findViewById(id);
      if (textViewMoreDiscount == null) {
        break missingId;
      }

      id = R.id.textViewMoreDiscountBifacial;
      TextView textViewMoreDiscountBifacial = rootView.findViewById(id);
      if (textViewMoreDiscountBifacial == null) {
        break missingId;
      }

      id = R.id.textViewMoreDiscountBos;
      TextView textViewMoreDiscountBos = rootView.findViewById(id);
      if (textViewMoreDiscountBos == null) {
        break missingId;
      }

      id = R.id.textViewMoreDiscountHalfCut;
      TextView textViewMoreDiscountHalfCut = rootView.findViewById(id);
      if (textViewMoreDiscountHalfCut == null) {
        break missingId;
      }

      id = R.id.textViewMoreDiscountInverter;
      TextView textViewMoreDiscountInverter = rootView.findViewById(id);
      if (textViewMoreDiscountInverter == null) {
        break missingId;
      }

      id = R.id.textViewMoreDiscountPoly;
      TextView textViewMoreDiscountPoly = rootView.findViewById(id);
      if (textViewMoreDiscountPoly == null) {
        break missingId;
      }

      id = R.id.textViewPoly;
      TextView textViewPoly = rootView.findViewById(id);
      if (textViewPoly == null) {
        break missingId;
      }

      id = R.id.textViewSearch;
      TextView textViewSearch = rootView.findViewById(id);
      if (textViewSearch == null) {
        break missingId;
      }

      id = R.id.textViewVisit;
      TextView textViewVisit = rootView.findViewById(id);
      if (textViewVisit == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds, so a root that is not a FrameLayout throws
      // ClassCastException here instead of the missing-view error.
      return new ProductDisplayFragmentBinding((FrameLayout) rootView, imageViewGear,
          linearLayoutfilter, playerView, recyclerViewAll, recyclerViewBifacial, recyclerViewBos,
          recyclerViewHalfcut, recyclerViewInverters, recyclerViewPoly, recyclerViewProducts,
          recyclerViewSearch, textViewAll, textViewBifacial, textViewBos, textViewDiscount,
          textViewHalfCut, textViewInverters, textViewMoreDiscount, textViewMoreDiscountBifacial,
          textViewMoreDiscountBos, textViewMoreDiscountHalfCut, textViewMoreDiscountInverter,
          textViewMoreDiscountPoly, textViewPoly, textViewSearch, textViewVisit);
    }
    // Turns the numeric id into its resource name, e.g.
    // com.soldavan.solarrates:id/textViewVisit, so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null: a missing view always ends here, with the fixed prefix joined to
    // the resource name in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
