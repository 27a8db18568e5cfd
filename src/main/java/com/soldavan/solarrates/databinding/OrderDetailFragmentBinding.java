/*
 * Binds the views of the order_detail_fragment layout to typed, non-null fields so callers can
 * reach them without doing their own lookups. A caller either inflates the layout through one of
 * the two inflate methods, which both end in bind, or passes an already inflated root straight to
 * bind. bind looks up each required ID inside the root in a fixed order. Only when all are found
 * does it hand them to the private constructor, which stores them once in final fields. An absent
 * ID stops binding with a NullPointerException naming that ID, so no instance exists with a
 * missing view.
 */
package com.soldavan.solarrates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
 * Instances come only from bind, because the constructor is private, so every field here has
 * already passed bind's null check.
 */
public final class OrderDetailFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the passed root to
   * LinearLayoutCompat, so the layout's top element must be that class or a subclass of it.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Assigned once in the constructor and never replaced, so listeners and text set through it act
   * on the live view inside the root.
   */
  @NonNull
  public final Button buttonBuyAgain;

  /**
   * Typed as TextView, not Button, so the cast in bind accepts a Button or any other TextView
   * carrying this ID, while callers get only TextView methods.
   */
  @NonNull
  public final TextView buttonDownload;

  @NonNull
  public final Button buttonSubmit;

  /**
   * Typed as plain View, so bind applies no cast and any view class with this ID is accepted; the
   * same holds for the other divider fields.
   */
  @NonNull
  public final View divider10;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  @NonNull
  public final View divider6;

  @NonNull
  public final View divider8;

  @NonNull
  public final View divider9;

  @NonNull
  public final ImageView imageViewForward;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearlayoutRadio;

  /**
   * Found anywhere below the root, since findViewById searches descendants at any depth and not
   * only direct children; the same is true of every field in this class.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RadioButton radioButtonOthers;

  @NonNull
  public final RadioButton radioButtonProDamaged;

  @NonNull
  public final RadioButton radioButtonProDefect;

  @NonNull
  public final RadioButton radioButtonProPartMissing;

  @NonNull
  public final RadioButton radioButtonProShipDamaged;

  @NonNull
  public final RadioButton radioButtonWrongItem;

  /**
   * Held separately from the radio button fields. bind checks only that each ID exists with the
   * right class, not that those buttons sit inside this group.
   */
  @NonNull
  public final RadioGroup radioGroupReplace;

  @NonNull
  public final RatingBar ratingBar;

  /**
   * Bound exactly as found. bind sets nothing on any view, so an adapter and layout manager must
   * still be attached by the caller.
   */
  @NonNull
  public final RecyclerView recyclerViewProducts;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView textView35;

  @NonNull
  public final TextView textViewAddedOn;

  @NonNull
  public final TextView textViewAddress;

  @NonNull
  public final TextView textViewAll;

  @NonNull
  public final TextView textViewPaidBy;

  @NonNull
  public final TextView textViewPanelAmount;

  @NonNull
  public final TextView textViewPanelDiscount;

  @NonNull
  public final TextView textViewPanelQuantity;

  @NonNull
  public final TextView textViewProNameTop;

  @NonNull
  public final TextView textViewTrackingid;

  @NonNull
  public final TextView textViewTranid;

  /**
   * Takes the root and each child view already checked non-null by bind. The argument order must
   * match bind's call exactly, because many parameters share a type and a swap would still compile
   * while binding views to the wrong fields.
   */
  private OrderDetailFragmentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Button buttonBuyAgain, @NonNull TextView buttonDownload, @NonNull Button buttonSubmit,
      @NonNull View divider10, @NonNull View divider3, @NonNull View divider4,
      @NonNull View divider5, @NonNull View divider6, @NonNull View divider8,
      @NonNull View divider9, @NonNull ImageView imageViewForward, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout linearlayoutRadio, @NonNull NestedScrollView nestedScrollView,
      @NonNull RadioButton radioButtonOthers, @NonNull RadioButton radioButtonProDamaged,
      @NonNull RadioButton radioButtonProDefect, @NonNull RadioButton radioButtonProPartMissing,
      @NonNull RadioButton radioButtonProShipDamaged, @NonNull RadioButton radioButtonWrongItem,
      @NonNull RadioGroup radioGroupReplace, @NonNull RatingBar ratingBar,
      @NonNull RecyclerView recyclerViewProducts, @NonNull TextView textView13,
      @NonNull TextView textView14, @NonNull TextView textView15, @NonNull TextView textView17,
      @NonNull TextView textView18, @NonNull TextView textView19, @NonNull TextView textView20,
      @NonNull TextView textView21, @NonNull TextView textView22, @NonNull TextView textView24,
      @NonNull TextView textView27, @NonNull TextView textView31, @NonNull TextView textView35,
      @NonNull TextView textViewAddedOn, @NonNull TextView textViewAddress,
      @NonNull TextView textViewAll, @NonNull TextView textViewPaidBy,
      @NonNull TextView textViewPanelAmount, @NonNull TextView textViewPanelDiscount,
      @NonNull TextView textViewPanelQuantity, @NonNull TextView textViewProNameTop,
      @NonNull TextView textViewTrackingid, @NonNull TextView textViewTranid) {
    this.rootView = rootView;
    this.buttonBuyAgain = buttonBuyAgain;
    this.buttonDownload = buttonDownload;
    this.buttonSubmit = buttonSubmit;
    this.divider10 = divider10;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.divider6 = divider6;
    this.divider8 = divider8;
    this.divider9 = divider9;
    this.imageViewForward = imageViewForward;
    this.linearLayout = linearLayout;
    this.linearlayoutRadio = linearlayoutRadio;
    this.nestedScrollView = nestedScrollView;
    this.radioButtonOthers = radioButtonOthers;
    this.radioButtonProDamaged = radioButtonProDamaged;
    this.radioButtonProDefect = radioButtonProDefect;
    this.radioButtonProPartMissing = radioButtonProPartMissing;
    this.radioButtonProShipDamaged = radioButtonProShipDamaged;
    this.radioButtonWrongItem = radioButtonWrongItem;
    this.radioGroupReplace = radioGroupReplace;
    this.ratingBar = ratingBar;
    this.recyclerViewProducts = recyclerViewProducts;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.textView20 = textView20;
    this.textView21 = textView21;
    this.textView22 = textView22;
    this.textView24 = textView24;
    this.textView27 = textView27;
    this.textView31 = textView31;
    this.textView35 = textView35;
    this.textViewAddedOn = textViewAddedOn;
    this.textViewAddress = textViewAddress;
    this.textViewAll = textViewAll;
    this.textViewPaidBy = textViewPaidBy;
    this.textViewPanelAmount = textViewPanelAmount;
    this.textViewPanelDiscount = textViewPanelDiscount;
    this.textViewPanelQuantity = textViewPanelQuantity;
    this.textViewProNameTop = textViewProNameTop;
    this.textViewTrackingid = textViewTrackingid;
    this.textViewTranid = textViewTranid;
  }

  /**
   * Returns the stored root unchanged on every call, typed as LinearLayoutCompat so callers need
   * no cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root's own layout_* attributes get
   * no parent to build layout parameters from, and the root is not attached anywhere.
   */
  @NonNull
  public static OrderDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates detached and adds the root itself only when attachToParent is true. The parent
   * is still passed to LayoutInflater so the root's layout parameters are built for that parent
   * type. With attachToParent true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static OrderDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_detail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing-view exception can leave the root already added to
    // parent.
    return bind(root);
  }

  /**
   * Expects a root whose subtree holds every ID below with a matching class. Lookups run top to
   * bottom, and each writes id before searching, so when one fails id still holds that view's ID
   * for the message. A view of the wrong class makes its cast throw ClassCastException instead.
   */
  @NonNull
  public static OrderDetailFragmentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the exception naming its ID.
    int id;
    missingId: {
      id = R.id.buttonBuyAgain;
      Button buttonBuyAgain = (Button) rootView.findViewById(id);
      if (buttonBuyAgain == null) {
        break missingId;
      }

      // Example: if buttonBuyAgain is found but buttonDownload is not, id equals
      // R.id.buttonDownload at the break and the exception names it. Later IDs are never checked,
      // so only the first absent one is reported.
      id = R.id.buttonDownload;
      TextView buttonDownload = (TextView) rootView.findViewById(id);
      if (buttonDownload == null) {
        break missingId;
      }

      id = R.id.buttonSubmit;
      Button buttonSubmit = (Button) rootView.findViewById(id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.divider10;
      // No cast here, matching the View-typed field.
      View divider10 = rootView.findViewById(id);
      if (divider10 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = rootView.findViewById(id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.divider4;
      View divider4 = rootView.findViewById(id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.divider5;
      View divider5 = rootView.findViewById(id);
      if (divider5 == null) {
        break missingId;
      }

      id = R.id.divider6;
      View divider6 = rootView.findViewById(id);
      if (divider6 == null) {
        break missingId;
      }

      id = R.id.divider8;
      View divider8 = rootView.findViewById(id);
      if (divider8 == null) {
        break missingId;
      }

      id = R.id.divider9;
      View divider9 = rootView.findViewById(id);
      if (divider9 == null) {
        break missingId;
      }

      id = R.id.imageViewForward;
      // Cast to android.widget.ImageView; subclasses of it with this ID also pass.
      ImageView imageViewForward = (ImageView) rootView.findViewById(id);
      if (imageViewForward == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = (LinearLayout) rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearlayoutRadio;
      LinearLayout linearlayoutRadio = (LinearLayout) rootView.findViewById(id);
      if (linearlayoutRadio == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = (NestedScrollView) rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.radioButtonOthers;
      RadioButton radioButtonOthers = (RadioButton) rootView.findViewById(id);
      if (radioButtonOthers == null) {
        break missingId;
      }

      // The resource ID keeps its underscores while the local variable and field use camel case,
      // so searching the layout for radioButtonProDamaged finds nothing. The same applies to the
      // four radio buttons after it.
      id = R.id.radioButtonPro_damaged;
      RadioButton radioButtonProDamaged = (RadioButton) rootView.findViewById(id);
      if (radioButtonProDamaged == null) {
        break missingId;
      }

      id = R.id.radioButtonPro_defect;
      RadioButton radioButtonProDefect = (RadioButton) rootView.findViewById(id);
      if (radioButtonProDefect == null) {
        break missingId;
      }

      id = R.id.radioButtonPro_part_missing;
      RadioButton radioButtonProPartMissing = (RadioButton) rootView.findViewById(id);
      if (radioButtonProPartMissing == null) {
        break missingId;
      }

      id = R.id.radioButtonPro_ship_damaged;
      RadioButton radioButtonProShipDamaged = (RadioButton) rootView.findViewById(id);
      if (radioButtonProShipDamaged == null) {
        break missingId;
      }

      id = R.id.radioButtonWrong_item;
      RadioButton radioButtonWrongItem = (RadioButton) rootView.findViewById(id);
      if (radioButtonWrongItem == null) {
        break missingId;
      }

      id = R.id.radioGroupReplace;
      // Looked up after the radio buttons, but the order only affects which missing ID gets
      // reported first, not the result when all are present.
      RadioGroup radioGroupReplace = (RadioGroup) rootView.findViewById(id);
      if (radioGroupReplace == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = (RatingBar) rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.recyclerViewProducts;
      RecyclerView recyclerViewProducts = (RecyclerView) rootView.findViewById(id);
      if (recyclerViewProducts == null) {
        break missingId;
      }

      id = R.id.textView13;
      // Plain TextView cast, so a Button or EditText with this ID would also pass, since both
      // extend TextView.
      TextView textView13 = (TextView) rootView.findViewById(id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = (TextView) rootView.findViewById(id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = (TextView) rootView.findViewById(id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = (TextView) rootView.findViewById(id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = (TextView) rootView.findViewById(id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = (TextView) rootView.findViewById(id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = (TextView) rootView.findViewById(id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = (TextView) rootView.findViewById(id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = (TextView) rootView.findViewById(id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = (TextView) rootView.findViewById(id);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.textView27;
      TextView textView27 = (TextView) rootView.findViewById(id);
      if (textView27 == null) {
        break missingId;
      }

      id = R.id.textView31;
      TextView textView31 = (TextView) rootView.findViewById(id);
      if (textView31 == null) {
        break missingId;
      }

      id = R.id.textView35;
      TextView textView35 = (TextView) rootView.findViewById(id);
      if (textView35 == null) {
        break missingId;
      }

      id = R.id.textViewAddedOn;
      TextView textViewAddedOn = (TextView) rootView.findViewById(id);
      if (textViewAddedOn == null) {
        break missingId;
      }

      id = R.id.textViewAddress;
      TextView textViewAddress = (TextView) rootView.findViewById(id);
      if (textViewAddress == null) {
        break missingId;
      }

      id = R.id.textViewAll;
      TextView textViewAll = (TextView) rootView.findViewById(id);
      if (textViewAll == null) {
        break missingId;
      }

      id = R.id.textViewPaidBy;
      TextView textViewPaidBy = (TextView) rootView.findViewById(id);
      if (textViewPaidBy == null) {
        break missingId;
      }

      id = R.id.textViewPanelAmount;
      TextView textViewPanelAmount = (TextView) rootView.findViewById(id);
      if (textViewPanelAmount == null) {
        break missingId;
      }

      id = R.id.textViewPanelDiscount;
      TextView textViewPanelDiscount = (TextView) rootView.findViewById(id);
      if (textViewPanelDiscount == null) {
        break missingId;
      }

      id = R.id.textViewPanelQuantity;
      TextView textViewPanelQuantity = (TextView) rootView.findViewById(id);
      if (textViewPanelQuantity == null) {
        break missingId;
      }

      id = R.id.textViewProNameTop;
      TextView textViewProNameTop = (TextView) rootView.findViewById(id);
      if (textViewProNameTop == null) {
        break missingId;
      }

      id = R.id.textViewTrackingid;
      TextView textViewTrackingid = (TextView) rootView.findViewById(id);
      if (textViewTrackingid == null) {
        break missingId;
      }

      id = R.id.textViewTranid;
      // Last lookup: getting past its check means every required ID was found with a matching
      // class.
      TextView textViewTranid = (TextView) rootView.findViewById(id);
      if (textViewTranid == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The root cast comes last and throws
      // ClassCastException, after all child lookups have passed, if the root is not a
      // LinearLayoutCompat.
      return new OrderDetailFragmentBinding((LinearLayoutCompat) rootView, buttonBuyAgain,
          buttonDownload, buttonSubmit, divider10, divider3, divider4, divider5, divider6, divider8,
          divider9, imageViewForward, linearLayout, linearlayoutRadio, nestedScrollView,
          radioButtonOthers, radioButtonProDamaged, radioButtonProDefect, radioButtonProPartMissing,
          radioButtonProShipDamaged, radioButtonWrongItem, radioGroupReplace, ratingBar,
          recyclerViewProducts, textView13, textView14, textView15, textView17, textView18,
          textView19, textView20, textView21, textView22, textView24, textView27, textView31,
          textView35, textViewAddedOn, textViewAddress, textViewAll, textViewPaidBy,
          textViewPanelAmount, textViewPanelDiscount, textViewPanelQuantity, textViewProNameTop,
          textViewTrackingid, textViewTranid);
    }
    // getResourceName turns the numeric ID into a readable name of the form package:type/entry. It
    // throws Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that name. A missing buttonDownload, for
    // example, yields the prefix plus a name ending in id/buttonDownload.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
