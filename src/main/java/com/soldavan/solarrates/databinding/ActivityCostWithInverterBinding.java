/*
 * Binds the activity_cost_with_inverter layout to typed references: a floating action button, an
 * image view, a linear layout, a nested scroll view, a recycler view, five text views and the root
 * itself. inflate builds the tree and passes it to bind. bind looks up each child by ID and throws
 * with the resource name of the first one it cannot find. Otherwise it returns an instance whose
 * fields are all non-null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.soldavan.solarrates.R;

public final class ActivityCostWithInverterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton floatingActionButton;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * The same object as rootView, exposed under the root's own ID name instead of being looked up.
   */
  @NonNull
  public final ConstraintLayout parentActivity;

  /**
   * Only the RecyclerView reference is held here; its adapter and layout manager are set
   * elsewhere.
   */
  @NonNull
  public final RecyclerView recyclerViewFinalPrices;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView textViewCompName;

  @NonNull
  public final TextView textViewPanelType;

  @NonNull
  public final TextView textViewPhaseType;

  @NonNull
  public final TextView textViewTotalCapacityFinal;

  private ActivityCostWithInverterBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton floatingActionButton, @NonNull ImageView imageView,
      @NonNull LinearLayout linearLayout2, @NonNull NestedScrollView nestedScrollView,
      @NonNull ConstraintLayout parentActivity, @NonNull RecyclerView recyclerViewFinalPrices,
      @NonNull TextView textView9, @NonNull TextView textViewCompName,
      @NonNull TextView textViewPanelType, @NonNull TextView textViewPhaseType,
      @NonNull TextView textViewTotalCapacityFinal) {
    this.rootView = rootView;
    this.floatingActionButton = floatingActionButton;
    this.imageView = imageView;
    this.linearLayout2 = linearLayout2;
    this.nestedScrollView = nestedScrollView;
    this.parentActivity = parentActivity;
    this.recyclerViewFinalPrices = recyclerViewFinalPrices;
    this.textView9 = textView9;
    this.textViewCompName = textViewCompName;
    this.textViewPanelType = textViewPanelType;
    this.textViewPhaseType = textViewPhaseType;
    this.textViewTotalCapacityFinal = textViewTotalCapacityFinal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment.
   */
  @NonNull
  public static ActivityCostWithInverterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCostWithInverterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the parent create layout params. Attaching
    // separately keeps the returned view as this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.activity_cost_with_inverter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCostWithInverterBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the code after this block with id still holding the missing view's
    // ID. Reaching the return means all ten lookups succeeded.
    missingId: {
      id = R.id.floatingActionButton;
      FloatingActionButton floatingActionButton = rootView.findViewById(id);
      if (floatingActionButton == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // The root is reused here instead of being searched for, so it needs no null check. The cast
      // throws ClassCastException if the layout's root is not a ConstraintLayout.
      ConstraintLayout parentActivity = (ConstraintLayout) rootView;

      id = R.id.recyclerViewFinalPrices;
      RecyclerView recyclerViewFinalPrices = rootView.findViewById(id);
      if (recyclerViewFinalPrices == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = rootView.findViewById(id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.textViewCompName;
      TextView textViewCompName = rootView.findViewById(id);
      if (textViewCompName == null) {
        break missingId;
      }

      id = R.id.textViewPanelType;
      TextView textViewPanelType = rootView.findViewById(id);
      if (textViewPanelType == null) {
        break missingId;
      }

      id = R.id.textViewPhaseType;
      TextView textViewPhaseType = rootView.findViewById(id);
      if (textViewPhaseType == null) {
        break missingId;
      }

      id = R.id.textViewTotalCapacityFinal;
      TextView textViewTotalCapacityFinal = rootView.findViewById(id);
      if (textViewTotalCapacityFinal == null) {
        break missingId;
      }

      // The root is passed both as rootView and as parentActivity, so both fields refer to one
      // view.
      return new ActivityCostWithInverterBinding((ConstraintLayout) rootView, floatingActionButton,
          imageView, linearLayout2, nestedScrollView, parentActivity, recyclerViewFinalPrices,
          textView9, textViewCompName, textViewPanelType, textViewPhaseType,
          textViewTotalCapacityFinal);
    }
    // Builds the message from the resource name. For example, a missing textView9 is reported as
    // com.soldavan.solarrates:id/textView9.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
