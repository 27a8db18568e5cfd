/*
 * Binds the buyer_info_dialog layout to typed references: a FrameLayout root holding a
 * LinearLayout, eight TextInputLayout wrappers, seven TextInputEditText fields and one
 * AutoCompleteTextView. Both inflate overloads lead into bind, which looks up each view by id
 * under the root. It then either returns an instance holding all of them or throws a
 * NullPointerException naming the first id it could not find. Instances never change after
 * construction; callers read the public fields and place getRoot wherever the dialog content is
 * shown.
 */
package com.soldavan.solarrates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.soldavan.solarrates.R;

/**
 * Holds one reference per bound view; every field is final and set only by the private
 * constructor, so all references come from the one rootView that bind received.
 */
public final class BuyerInfoDialogBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; typed as FrameLayout because bind casts the
   * root to that class.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final TextInputLayout nameTextInput;

  @NonNull
  public final TextInputLayout textFieldAddress;

  @NonNull
  public final TextInputLayout textFieldBusinessName;

  @NonNull
  public final TextInputLayout textFieldCountry;

  @NonNull
  public final TextInputLayout textFieldEmail;

  @NonNull
  public final TextInputLayout textFieldGST;

  @NonNull
  public final TextInputLayout textFieldMobileNo;

  @NonNull
  public final TextInputLayout textFieldPincode;

  @NonNull
  public final TextInputEditText textInputAddress;

  @NonNull
  public final TextInputEditText textInputBusinessName;

  @NonNull
  public final TextInputEditText textInputCountry;

  @NonNull
  public final TextInputEditText textInputEmailAddress;

  @NonNull
  public final TextInputEditText textInputGst;

  @NonNull
  public final TextInputEditText textInputMobileNo;

  @NonNull
  public final TextInputEditText textInputPincode;

  /**
   * Unlike the other inputs this is an AutoCompleteTextView, so it takes a suggestion adapter
   * through setAdapter while its text is still read through the TextView API.
   */
  @NonNull
  public final AutoCompleteTextView textInputYourName;

  /**
   * Private so that bind is the only way to build an instance; it stores the arguments as given
   * with no checks of its own, relying on bind having already rejected nulls.
   */
  private BuyerInfoDialogBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout linearLayout3, @NonNull TextInputLayout nameTextInput,
      @NonNull TextInputLayout textFieldAddress, @NonNull TextInputLayout textFieldBusinessName,
      @NonNull TextInputLayout textFieldCountry, @NonNull TextInputLayout textFieldEmail,
      @NonNull TextInputLayout textFieldGST, @NonNull TextInputLayout textFieldMobileNo,
      @NonNull TextInputLayout textFieldPincode, @NonNull TextInputEditText textInputAddress,
      @NonNull TextInputEditText textInputBusinessName, @NonNull TextInputEditText textInputCountry,
      @NonNull TextInputEditText textInputEmailAddress, @NonNull TextInputEditText textInputGst,
      @NonNull TextInputEditText textInputMobileNo, @NonNull TextInputEditText textInputPincode,
      @NonNull AutoCompleteTextView textInputYourName) {
    this.rootView = rootView;
    this.linearLayout3 = linearLayout3;
    this.nameTextInput = nameTextInput;
    this.textFieldAddress = textFieldAddress;
    this.textFieldBusinessName = textFieldBusinessName;
    this.textFieldCountry = textFieldCountry;
    this.textFieldEmail = textFieldEmail;
    this.textFieldGST = textFieldGST;
    this.textFieldMobileNo = textFieldMobileNo;
    this.textFieldPincode = textFieldPincode;
    this.textInputAddress = textInputAddress;
    this.textInputBusinessName = textInputBusinessName;
    this.textInputCountry = textInputCountry;
    this.textInputEmailAddress = textInputEmailAddress;
    this.textInputGst = textInputGst;
    this.textInputMobileNo = textInputMobileNo;
    this.textInputPincode = textInputPincode;
    this.textInputYourName = textInputYourName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuyerInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuyerInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.buyer_info_dialog, parent, false);
    if (attachToParent) {
      // The root is added before bind runs; findViewById searches only from the root downward, so
      // the parent's other children are never matched.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuyerInfoDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id still
    // holding the resource being sought. The lookups run in a fixed order, so a layout lacking
    // both textFieldEmail and textInputGst reports textFieldEmail.
    missingId: {
      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = rootView.findViewById(id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.name_text_input;
      TextInputLayout nameTextInput = rootView.findViewById(id);
      if (nameTextInput == null) {
        break missingId;
      }

      id = R.id.textFieldAddress;
      TextInputLayout textFieldAddress = rootView.findViewById(id);
      if (textFieldAddress == null) {
        break missingId;
      }

      id = R.id.textFieldBusinessName;
      TextInputLayout textFieldBusinessName = rootView.findViewById(id);
      if (textFieldBusinessName == null) {
        break missingId;
      }

      id = R.id.textFieldCountry;
      TextInputLayout textFieldCountry = rootView.findViewById(id);
      if (textFieldCountry == null) {
        break missingId;
      }

      id = R.id.textFieldEmail;
      TextInputLayout textFieldEmail = rootView.findViewById(id);
      if (textFieldEmail == null) {
        break missingId;
      }

      id = R.id.textFieldGST;
      TextInputLayout textFieldGST = rootView.findViewById(id);
      if (textFieldGST == null) {
        break missingId;
      }

      id = R.id.textFieldMobileNo;
      TextInputLayout textFieldMobileNo = rootView.findViewById(id);
      if (textFieldMobileNo == null) {
        break missingId;
      }

      id = R.id.textFieldPincode;
      TextInputLayout textFieldPincode = rootView.findViewById(id);
      if (textFieldPincode == null) {
        break missingId;
      }

      id = R.id.textInputAddress;
      TextInputEditText textInputAddress = rootView.findViewById(id);
      if (textInputAddress == null) {
        break missingId;
      }

      id = R.id.textInputBusinessName;
      TextInputEditText textInputBusinessName = rootView.findViewById(id);
      if (textInputBusinessName == null) {
        break missingId;
      }

      id = R.id.textInputCountry;
      TextInputEditText textInputCountry = rootView.findViewById(id);
      if (textInputCountry == null) {
        break missingId;
      }

      id = R.id.textInputEmailAddress;
      TextInputEditText textInputEmailAddress = rootView.findViewById(id);
      if (textInputEmailAddress == null) {
        break missingId;
      }

      id = R.id.textInputGst;
      TextInputEditText textInputGst = rootView.findViewById(id);
      if (textInputGst == null) {
        break missingId;
      }

      id = R.id.textInputMobileNo;
      TextInputEditText textInputMobileNo = rootView.findViewById(id);
      if (textInputMobileNo == null) {
        break missingId;
      }

      id = R.id.textInputPincode;
      TextInputEditText textInputPincode = rootView.findViewById(id);
      if (textInputPincode == null) {
        break missingId;
      }

      id = R.id.textInputYourName;
      AutoCompleteTextView textInputYourName = rootView.findViewById(id);
      if (textInputYourName == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeded and throws ClassCastException if the root
      // is not a FrameLayout.
      return new BuyerInfoDialogBinding((FrameLayout) rootView, linearLayout3, nameTextInput,
          textFieldAddress, textFieldBusinessName, textFieldCountry, textFieldEmail, textFieldGST,
          textFieldMobileNo, textFieldPincode, textInputAddress, textInputBusinessName,
          textInputCountry, textInputEmailAddress, textInputGst, textInputMobileNo,
          textInputPincode, textInputYourName);
    }
    // Reached only through a break, so id always names the failed lookup; getResourceName turns it
    // into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
