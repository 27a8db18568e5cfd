/*
 * Binds the views of the panel_sheet layout, a ConstraintLayout holding a CardView and an
 * AppCompatSpinner, to typed final fields. inflate passes its root to bind, which finds both IDs
 * in order and constructs the instance only if both exist. Otherwise it throws a
 * NullPointerException naming the missing ID.
 */
package com.soldavan.solarrates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.soldavan.solarrates.R;

public final class PanelSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  /**
   * Cast to AppCompatSpinner, so the view with this ID must be that class or a subclass, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final AppCompatSpinner spinnerPanelSheet;

  private PanelSheetBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull AppCompatSpinner spinnerPanelSheet) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.spinnerPanelSheet = spinnerPanelSheet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PanelSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is attached only through the explicit addView, which requires a non-null parent when
   * attachToParent is true.
   */
  @NonNull
  public static PanelSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.panel_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PanelSheetBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the exception naming its ID.
    int id;
    missingId: {
      id = R.id.cardView;
      CardView cardView = (CardView) rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.spinnerPanelSheet;
      AppCompatSpinner spinnerPanelSheet = (AppCompatSpinner) rootView.findViewById(id);
      if (spinnerPanelSheet == null) {
        break missingId;
      }

      // Runs only after both lookups succeed; the root must be a ConstraintLayout for this cast to
      // pass.
      return new PanelSheetBinding((ConstraintLayout) rootView, cardView, spinnerPanelSheet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
