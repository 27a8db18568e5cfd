/*
 * Binds the registration screen's layout to typed references to its views. A caller gets an
 * instance in one of two ways: through inflate, which builds the view tree from the
 * registration_fragment layout and passes it to bind, or by calling bind directly on a tree that
 * already exists. bind looks up twenty-three views by id, stops at the first missing one with a
 * NullPointerException naming it, and otherwise passes them all to the private constructor. The
 * instance keeps those references unchanged, and getRoot returns the outer FrameLayout whose tree
 * contains them.
 */
package com.soldavan.solarrates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.soldavan.solarrates.R;

/**
 * Instances come only from bind, because the constructor is private, so every field is non-null
 * once an instance is returned.
 */
public final class RegistrationFragmentBinding implements ViewBinding {
  /**
   * Holds the view given to bind, cast to FrameLayout; bind fails with a ClassCastException if the
   * layout's top view is of another type.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field is final and set once in the constructor, so it keeps pointing at the view
   * bind found for the life of this instance, even if the tree changes later.
   */
  @NonNull
  public final Button buttonSubmit;

  @NonNull
  public final ImageView imageViewAvatar;

  @NonNull
  public final ImageView imageViewProgressBar;

  @NonNull
  public final ScrollView scrollView4;

  @NonNull
  public final Spinner spinnerCity;

  @NonNull
  public final Spinner spinnerStates;

  /**
   * The eight TextInputLayout fields and the eight TextInputEditText fields that follow are each
   * found by their own id; bind does not check how they are nested in the layout.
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
  public final TextInputLayout textFieldGST;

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
  public final TextInputEditText textInputGst;

  @NonNull
  public final TextInputEditText textInputMobileNo;

  @NonNull
  public final TextInputEditText textInputPincode;

  @NonNull
  public final TextInputEditText textInputYourName;

  /**
   * The visiting card layout also uses the id name view2, and both read the same R.id.view2
   * constant from the same R class.
   */
  @NonNull
  public final CardView view2;

  /**
   * Arguments must come in the order bind passes them; many share a type, so swapping two
   * TextInputEditText or two TextInputLayout arguments would still compile but tie a field to the
   * wrong view.
   */
  private RegistrationFragmentBinding(@NonNull FrameLayout rootView, @NonNull Button buttonSubmit,
      @NonNull ImageView imageViewAvatar, @NonNull ImageView imageViewProgressBar,
      @NonNull ScrollView scrollView4, @NonNull Spinner spinnerCity, @NonNull Spinner spinnerStates,
      @NonNull TextInputLayout textFieldAddress, @NonNull TextInputLayout textFieldBusinessName,
      @NonNull TextInputLayout textFieldCountry, @NonNull TextInputLayout textFieldEmail,
      @NonNull TextInputLayout textFieldGST, @NonNull TextInputLayout textFieldMobileNo,
      @NonNull TextInputLayout textFieldPincode, @NonNull TextInputLayout textFieldYourName,
      @NonNull TextInputEditText textInputAddress, @NonNull TextInputEditText textInputBusinessName,
      @NonNull TextInputEditText textInputCountry, @NonNull TextInputEditText textInputEmailAddress,
      @NonNull TextInputEditText textInputGst, @NonNull TextInputEditText textInputMobileNo,
      @NonNull TextInputEditText textInputPincode, @NonNull TextInputEditText textInputYourName,
      @NonNull CardView view2) {
    this.rootView = rootView;
    this.buttonSubmit = buttonSubmit;
    this.imageViewAvatar = imageViewAvatar;
    this.imageViewProgressBar = imageViewProgressBar;
    this.scrollView4 = scrollView4;
    this.spinnerCity = spinnerCity;
    this.spinnerStates = spinnerStates;
    this.textFieldAddress = textFieldAddress;
    this.textFieldBusinessName = textFieldBusinessName;
    this.textFieldCountry = textFieldCountry;
    this.textFieldEmail = textFieldEmail;
    this.textFieldGST = textFieldGST;
    this.textFieldMobileNo = textFieldMobileNo;
    this.textFieldPincode = textFieldPincode;
    this.textFieldYourName = textFieldYourName;
    this.textInputAddress = textInputAddress;
    this.textInputBusinessName = textInputBusinessName;
    this.textInputCountry = textInputCountry;
    this.textInputEmailAddress = textInputEmailAddress;
    this.textInputGst = textInputGst;
    this.textInputMobileNo = textInputMobileNo;
    this.textInputPincode = textInputPincode;
    this.textInputYourName = textInputYourName;
    this.view2 = view2;
  }

  /**
   * Meets the ViewBinding contract with the narrower FrameLayout type, so callers need no cast to
   * use root-specific methods.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegistrationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to build layout parameters from, so the
    // root's layout_ attributes are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; if attachToParent is true and parent is
   * null, parent.addView throws a NullPointerException.
   */
  @NonNull
  public static RegistrationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout parameters from parent
    // but leaves attaching to the next step.
    View root = inflater.inflate(R.layout.registration_fragment, parent, false);
    if (attachToParent) {
      // Attaching here, after inflation, means bind always receives this layout's own root;
      // inflater.inflate would return parent instead if it were asked to attach.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegistrationFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // The labeled block gives every failed lookup the same exit; only a complete set of views
    // reaches the return inside it, so the code after the block runs only on failure.
    missingId: {
      // Lookups run in this fixed order and the first null ends the search, so only one missing
      // view is reported; for example, if imageViewAvatar and view2 were both absent, id would
      // hold R.id.imageViewAvatar at the break.
      id = R.id.buttonSubmit;
      Button buttonSubmit = rootView.findViewById(id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.imageViewAvatar;
      ImageView imageViewAvatar = rootView.findViewById(id);
      if (imageViewAvatar == null) {
        break missingId;
      }

      id = R.id.imageViewProgressBar;
      ImageView imageViewProgressBar = rootView.findViewById(id);
      if (imageViewProgressBar == null) {
        break missingId;
      }

      id = R.id.scrollView4;
      ScrollView scrollView4 = rootView.findViewById(id);
      if (scrollView4 == null) {
        break missingId;
      }

      id = R.id.spinnerCity;
      Spinner spinnerCity = rootView.findViewById(id);
      if (spinnerCity == null) {
        break missingId;
      }

      id = R.id.spinnerStates;
      Spinner spinnerStates = rootView.findViewById(id);
      if (spinnerStates == null) {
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

      id = R.id.textFieldYourName;
      TextInputLayout textFieldYourName = rootView.findViewById(id);
      if (textFieldYourName == null) {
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
      TextInputEditText textInputYourName = rootView.findViewById(id);
      if (textInputYourName == null) {
        break missingId;
      }

      id = R.id.view2;
      CardView view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all twenty-three lookups succeed, so a wrong root
      // type with every view present gives a ClassCastException instead of the missing-view
      // message.
      return new RegistrationFragmentBinding((FrameLayout) rootView, buttonSubmit, imageViewAvatar,
          imageViewProgressBar, scrollView4, spinnerCity, spinnerStates, textFieldAddress,
          textFieldBusinessName, textFieldCountry, textFieldEmail, textFieldGST, textFieldMobileNo,
          textFieldPincode, textFieldYourName, textInputAddress, textInputBusinessName,
          textInputCountry, textInputEmailAddress, textInputGst, textInputMobileNo,
          textInputPincode, textInputYourName, view2);
    }
    // getResourceName turns the stored id back into its full name in package:type/entry form, with
    // an entry such as id/imageViewAvatar, and that name is added to the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
