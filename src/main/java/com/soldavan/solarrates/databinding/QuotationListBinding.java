/*
 * Binds the quotation_list layout, a LinearLayoutCompat root with one ImageView and three
 * TextViews, to typed fields. The inflate overloads build the tree and pass its root to bind. bind
 * looks up the four children in a fixed order and passes them, with the cast root, to the private
 * constructor. A missing child makes bind throw a NullPointerException naming its id, so an
 * instance always has all four references.
 */
package com.soldavan.solarrates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.soldavan.solarrates.R;

public final class QuotationListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView imageViewDeleteQuote;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewPhaseType;

  @NonNull
  public final TextView textViewQuotationDate;

  /**
   * Private; bind has checked all four views before calling it.
   */
  private QuotationListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView imageViewDeleteQuote, @NonNull TextView textViewName,
      @NonNull TextView textViewPhaseType, @NonNull TextView textViewQuotationDate) {
    this.rootView = rootView;
    this.imageViewDeleteQuote = imageViewDeleteQuote;
    this.textViewName = textViewName;
    this.textViewPhaseType = textViewPhaseType;
    this.textViewQuotationDate = textViewQuotationDate;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static QuotationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null or addView throws NullPointerException.
   */
  @NonNull
  public static QuotationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout's own root, which bind needs to cast; parent is
    // still used for that root's layout params.
    View root = inflater.inflate(R.layout.quotation_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuotationListBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out with id set to that view, so the first missing one, in lookup
    // order, is the one reported.
    missingId: {
      id = R.id.imageViewDeleteQuote;
      ImageView imageViewDeleteQuote = rootView.findViewById(id);
      if (imageViewDeleteQuote == null) {
        break missingId;
      }

      id = R.id.textViewName;
      TextView textViewName = rootView.findViewById(id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.textViewPhaseType;
      TextView textViewPhaseType = rootView.findViewById(id);
      if (textViewPhaseType == null) {
        break missingId;
      }

      id = R.id.textViewQuotationDate;
      TextView textViewQuotationDate = rootView.findViewById(id);
      if (textViewQuotationDate == null) {
        break missingId;
      }

      // Reached only after all four lookups pass; a root that is not a LinearLayoutCompat fails
      // here with ClassCastException.
      return new QuotationListBinding((LinearLayoutCompat) rootView, imageViewDeleteQuote,
          textViewName, textViewPhaseType, textViewQuotationDate);
    }
    // Yields a name such as com.soldavan.solarrates:id/textViewPhaseType for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
