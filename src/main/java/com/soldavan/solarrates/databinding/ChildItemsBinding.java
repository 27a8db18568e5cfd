/*
 * Binds the child_items layout, whose root is itself a TextView, so bind needs no id lookups: it
 * checks for null and exposes that one view both through getRoot and as childItm.
 */
package com.soldavan.solarrates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soldavan.solarrates.R;

import java.util.Objects;

public final class ChildItemsBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * The same object as rootView, since bind passes the root in both places.
   */
  @NonNull
  public final TextView childItm;

  private ChildItemsBinding(@NonNull TextView rootView, @NonNull TextView childItm) {
    this.rootView = rootView;
    this.childItm = childItm;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so bind receives the TextView root itself; attachToParent true
   * needs a non-null parent.
   */
  @NonNull
  public static ChildItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.child_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Does no search by id: a null rootView throws NullPointerException with the message rootView,
   * and a root that is not a TextView throws ClassCastException.
   */
  @NonNull
  public static ChildItemsBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");
    TextView childItm = (TextView) rootView;

    return new ChildItemsBinding((TextView) rootView, childItm);
  }
}
