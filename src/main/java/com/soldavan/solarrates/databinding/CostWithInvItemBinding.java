/*
 * Binds the cost_with_inv_item layout, a LinearLayoutCompat root, to typed references for a
 * Button, a CardView and fourteen TextViews. Both inflate overloads end in bind, which looks up
 * the sixteen views by id in a fixed order. It then either builds a binding that never changes
 * afterwards or throws a NullPointerException naming the first id it could not find.
 */
package com.soldavan.solarrates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.soldavan.solarrates.R;

/**
 * Every field is final and assigned once in the private constructor, so all references belong to
 * the single root handed to bind.
 */
public final class CostWithInvItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Button buttonInqueryNow;

  @NonNull
  public final CardView cardView2;

  /**
   * The numbered TextView fields are bound by id just like the named ones; bind checks them in the
   * same order they are declared here, and that order decides which id a failure reports.
   */
  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView120;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textViewAll;

  @NonNull
  public final TextView textViewCN;

  @NonNull
  public final TextView textViewInvC;

  @NonNull
  public final TextView textViewInvP;

  @NonNull
  public final TextView textViewLink;

  @NonNull
  public final TextView textViewNo;

  @NonNull
  public final TextView textViewTP;

  @NonNull
  public final TextView textViewWarrY;

  /**
   * Private so that bind is the only way to build an instance; arguments are stored as given with
   * no checks.
   */
  private CostWithInvItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Button buttonInqueryNow, @NonNull CardView cardView2, @NonNull TextView textView10,
      @NonNull TextView textView12, @NonNull TextView textView120, @NonNull TextView textView14,
      @NonNull TextView textView16, @NonNull TextView textView23, @NonNull TextView textViewAll,
      @NonNull TextView textViewCN, @NonNull TextView textViewInvC, @NonNull TextView textViewInvP,
      @NonNull TextView textViewLink, @NonNull TextView textViewNo, @NonNull TextView textViewTP,
      @NonNull TextView textViewWarrY) {
    this.rootView = rootView;
    this.buttonInqueryNow = buttonInqueryNow;
    this.cardView2 = cardView2;
    this.textView10 = textView10;
    this.textView12 = textView12;
    this.textView120 = textView120;
    this.textView14 = textView14;
    this.textView16 = textView16;
    this.textView23 = textView23;
    this.textViewAll = textViewAll;
    this.textViewCN = textViewCN;
    this.textViewInvC = textViewInvC;
    this.textViewInvP = textViewInvP;
    this.textViewLink = textViewLink;
    this.textViewNo = textViewNo;
    this.textViewTP = textViewTP;
    this.textViewWarrY = textViewWarrY;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CostWithInvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CostWithInvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cost_with_inv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CostWithInvItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Sixteen lookups run in order and the first null exits with id set to that resource; if
    // textViewInvC and textViewWarrY were both absent, id would stay at R.id.textViewInvC and the
    // later lookups would not run.
    missingId: {
      id = R.id.buttonInqueryNow;
      // findViewById searches the root and all its descendants, so a matching id anywhere inside
      // the layout, including inside the card, satisfies the check.
      Button buttonInqueryNow = rootView.findViewById(id);
      if (buttonInqueryNow == null) {
        break missingId;
      }

      id = R.id.cardView2;
      CardView cardView2 = rootView.findViewById(id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = rootView.findViewById(id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = rootView.findViewById(id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView120;
      TextView textView120 = rootView.findViewById(id);
      if (textView120 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = rootView.findViewById(id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = rootView.findViewById(id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = rootView.findViewById(id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.textViewAll;
      TextView textViewAll = rootView.findViewById(id);
      if (textViewAll == null) {
        break missingId;
      }

      id = R.id.textViewCN;
      TextView textViewCN = rootView.findViewById(id);
      if (textViewCN == null) {
        break missingId;
      }

      id = R.id.textViewInvC;
      TextView textViewInvC = rootView.findViewById(id);
      if (textViewInvC == null) {
        break missingId;
      }

      id = R.id.textViewInvP;
      TextView textViewInvP = rootView.findViewById(id);
      if (textViewInvP == null) {
        break missingId;
      }

      id = R.id.textViewLink;
      TextView textViewLink = rootView.findViewById(id);
      if (textViewLink == null) {
        break missingId;
      }

      id = R.id.textViewNo;
      TextView textViewNo = rootView.findViewById(id);
      if (textViewNo == null) {
        break missingId;
      }

      id = R.id.textViewTP;
      TextView textViewTP = rootView.findViewById(id);
      if (textViewTP == null) {
        break missingId;
      }

      id = R.id.textViewWarrY;
      TextView textViewWarrY = rootView.findViewById(id);
      if (textViewWarrY == null) {
        break missingId;
      }

      // Reached only when all sixteen views were found; the cast throws ClassCastException if the
      // root is not a LinearLayoutCompat.
      return new CostWithInvItemBinding((LinearLayoutCompat) rootView, buttonInqueryNow, cardView2,
          textView10, textView12, textView120, textView14, textView16, textView23, textViewAll,
          textViewCN, textViewInvC, textViewInvP, textViewLink, textViewNo, textViewTP,
          textViewWarrY);
    }
    // Reached only by a break, so id always names a failed lookup; getResourceName gives its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
