/*
 * Collects typed references to the twenty-two required views of the buy_form layout under a
 * FrameLayout root: a Button, an ImageView, a NumberPicker, a ScrollView, two Spinners, seven
 * TextInputLayouts, seven TextInputEditTexts and two TextViews. Both inflate overloads end in
 * bind, which checks every view in a fixed order before building the object, so a returned binding
 * has every field non-null. A missing view aborts with a NullPointerException naming the first
 * absent id, and no partly filled binding is ever created.
 */
package com.soldavan.solarrates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.soldavan.solarrates.R;

public final class BuyFormBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot, which returns it typed as a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button buttonSubmit;

  @NonNull
  public final ImageView imageViewProgressBar;

  /**
   * Looked up under the id no_of_items, not under its field name.
   */
  @NonNull
  public final NumberPicker noOfItems;

  @NonNull
  public final ScrollView scrollView4;

  @NonNull
  public final Spinner spinnerCity;

  @NonNull
  public final Spinner spinnerStates;

  /**
   * Each TextInputLayout has a same-named TextInputEditText below, but bind looks up each one on
   * its own and never checks that an edit text sits inside its layout.
   */
  @NonNull
  public final TextInputLayout textFieldAddress;

  @NonNull
  public final TextInputLayout textFieldBusinessName;

  @NonNull
  public final TextInputLayout textFieldCountry;

  @NonNull
  public final TextInputLayout textFieldEmail;

  @NonNull
  public final TextInputLayout textFieldMobileNo;

  @NonNull
  public final TextInputLayout textFieldPincode;

  @NonNull
  public final TextInputLayout textFieldYourName;

  @NonNull
  public final TextInputEditText textInputAddress;

  @NonNull
  public final TextInputEditText textInputBusinessName;

  @NonNull
  public final TextInputEditText textInputCountry;

  @NonNull
  public final TextInputEditText textInputEmailAddress;

  @NonNull
  public final TextInputEditText textInputMobileNo;

  @NonNull
  public final TextInputEditText textInputPincode;

  @NonNull
  public final TextInputEditText textInputYourName;

  /**
   * textView11 and textView6 are the last two lookups, so either is reported only when every other
   * view is present.
   */
  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView6;

  /**
   * Private, so instances come only from bind, after every argument has been found non-null; the
   * constructor itself performs no checks.
   */
  private BuyFormBinding(@NonNull FrameLayout rootView, @NonNull Button buttonSubmit,
      @NonNull ImageView imageViewProgressBar, @NonNull NumberPicker noOfItems,
      @NonNull ScrollView scrollView4, @NonNull Spinner spinnerCity,
      @NonNull Spinner spinnerStates, @NonNull TextInputLayout textFieldAddress,
      @NonNull TextInputLayout textFieldBusinessName, @NonNull TextInputLayout textFieldCountry,
      @NonNull TextInputLayout textFieldEmail, @NonNull TextInputLayout textFieldMobileNo,
      @NonNull TextInputLayout textFieldPincode, @NonNull TextInputLayout textFieldYourName,
      @NonNull TextInputEditText textInputAddress, @NonNull TextInputEditText textInputBusinessName,
      @NonNull TextInputEditText textInputCountry, @NonNull TextInputEditText textInputEmailAddress,
      @NonNull TextInputEditText textInputMobileNo, @NonNull TextInputEditText textInputPincode,
      @NonNull TextInputEditText textInputYourName, @NonNull TextView textView11,
      @NonNull TextView textView6) {
    this.rootView = rootView;
    this.buttonSubmit = buttonSubmit;
    this.imageViewProgressBar = imageViewProgressBar;
    this.noOfItems = noOfItems;
    this.scrollView4 = scrollView4;
    this.spinnerCity = spinnerCity;
    this.spinnerStates = spinnerStates;
    this.textFieldAddress = textFieldAddress;
    this.textFieldBusinessName = textFieldBusinessName;
    this.textFieldCountry = textFieldCountry;
    this.textFieldEmail = textFieldEmail;
    this.textFieldMobileNo = textFieldMobileNo;
    this.textFieldPincode = textFieldPincode;
    this.textFieldYourName = textFieldYourName;
    this.textInputAddress = textInputAddress;
    this.textInputBusinessName = textInputBusinessName;
    this.textInputCountry = textInputCountry;
    this.textInputEmailAddress = textInputEmailAddress;
    this.textInputMobileNo = textInputMobileNo;
    this.textInputPincode = textInputPincode;
    this.textInputYourName = textInputYourName;
    this.textView11 = textView11;
    this.textView6 = textView6;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuyFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no container supplies layout parameters
    // for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuyFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is always false here, so the inflater returns the new root and not parent; bind
    // relies on this to search the form's own tree.
    View root = inflater.inflate(R.layout.buy_form, parent, false);
    // Requires a non-null parent when attachToParent is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuyFormBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in the same order as the constructor's parameters. Reordering them changes
      // which id is reported when several views are missing: with both spinnerCity and textView6
      // absent, only spinnerCity is named.
      id = R.id.buttonSubmit;
      Button buttonSubmit = rootView.findViewById(R.id.buttonSubmit);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.imageViewProgressBar;
      ImageView imageViewProgressBar = rootView.findViewById(R.id.imageViewProgressBar);
      if (imageViewProgressBar == null) {
        break missingId;
      }

      // Setting id before the lookup keeps the message right for the picker, whose id differs from
      // its field name.
      id = R.id.no_of_items;
      NumberPicker noOfItems = rootView.findViewById(R.id.no_of_items);
      if (noOfItems == null) {
        break missingId;
      }

      id = R.id.scrollView4;
      ScrollView scrollView4 = rootView.findViewById(R.id.scrollView4);
      if (scrollView4 == null) {
        break missingId;
      }

      id = R.id.spinnerCity;
      Spinner spinnerCity = rootView.findViewById(R.id.spinnerCity);
      if (spinnerCity == null) {
        break missingId;
      }

      id = R.id.spinnerStates;
      Spinner spinnerStates = rootView.findViewById(R.id.spinnerStates);
      if (spinnerStates == null) {
        break missingId;
      }

      id = R.id.textFieldAddress;
      TextInputLayout textFieldAddress = rootView.findViewById(R.id.textFieldAddress);
      if (textFieldAddress == null) {
        break missingId;
      }

      id = R.id.textFieldBusinessName;
      TextInputLayout textFieldBusinessName = rootView.findViewById(R.id.textFieldBusinessName);
      if (textFieldBusinessName == null) {
        break missingId;
      }

      id = R.id.textFieldCountry;
      TextInputLayout textFieldCountry = rootView.findViewById(R.id.textFieldCountry);
      if (textFieldCountry == null) {
        break missingId;
      }

      id = R.id.textFieldEmail;
      TextInputLayout textFieldEmail = rootView.findViewById(R.id.textFieldEmail);
      if (textFieldEmail == null) {
        break missingId;
      }

      id = R.id.textFieldMobileNo;
      TextInputLayout textFieldMobileNo = rootView.findViewById(R.id.textFieldMobileNo);
      if (textFieldMobileNo == null) {
        break missingId;
      }

      id = R.id.textFieldPincode;
      TextInputLayout textFieldPincode = rootView.findViewById(R.id.textFieldPincode);
      if (textFieldPincode == null) {
        break missingId;
      }

      id = R.id.textFieldYourName;
      TextInputLayout textFieldYourName = rootView.findViewById(R.id.textFieldYourName);
      if (textFieldYourName == null) {
        break missingId;
      }

      // The edit texts are checked only after all seven layouts, so a form missing both
      // textFieldEmail and textInputEmailAddress reports textFieldEmail.
      id = R.id.textInputAddress;
      TextInputEditText textInputAddress = rootView.findViewById(R.id.textInputAddress);
      if (textInputAddress == null) {
        break missingId;
      }

      id = R.id.textInputBusinessName;
      TextInputEditText textInputBusinessName = rootView.findViewById(R.id.textInputBusinessName);
      if (textInputBusinessName == null) {
        break missingId;
      }

      id = R.id.textInputCountry;
      TextInputEditText textInputCountry = rootView.findViewById(R.id.textInputCountry);
      if (textInputCountry == null) {
        break missingId;
      }

      id = R.id.textInputEmailAddress;
      TextInputEditText textInputEmailAddress = rootView.findViewById(R.id.textInputEmailAddress);
      if (textInputEmailAddress == null) {
        break missingId;
      }

      id = R.id.textInputMobileNo;
      TextInputEditText textInputMobileNo = rootView.findViewById(R.id.textInputMobileNo);
      if (textInputMobileNo == null) {
        break missingId;
      }

      id = R.id.textInputPincode;
      TextInputEditText textInputPincode = rootView.findViewById(R.id.textInputPincode);
      if (textInputPincode == null) {
        break missingId;
      }

      id = R.id.textInputYourName;
      TextInputEditText textInputYourName = rootView.findViewById(R.id.textInputYourName);
      if (textInputYourName == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = rootView.findViewById(R.id.textView11);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = rootView.findViewById(R.id.textView6);
      if (textView6 == null) {
        break missingId;
      }

      // Because the cast comes after all lookups, a root that is not a FrameLayout throws
      // ClassCastException only once all twenty-two children have been found.
      return new BuyFormBinding((FrameLayout) rootView, buttonSubmit, imageViewProgressBar,
          noOfItems, scrollView4, spinnerCity, spinnerStates, textFieldAddress,
          textFieldBusinessName, textFieldCountry, textFieldEmail, textFieldMobileNo, textFieldPincode,
          textFieldYourName, textInputAddress, textInputBusinessName, textInputCountry,
          textInputEmailAddress, textInputMobileNo, textInputPincode, textInputYourName, textView11,
          textView6);
    }
    // For example, if the picker is absent, the message reads "Missing required view with ID:
    // com.soldavan.solarrates:id/no_of_items". An id unknown to the resources makes
    // getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and inflate are not forced to handle
    // it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
