/*
 * Binds the views of the order_fragment layout, whose root is a FrameLayout, to typed final
 * fields. The inflate methods inflate the layout and pass the root to bind. bind checks each
 * required ID in order and builds the instance only when all are present. Otherwise it throws a
 * NullPointerException naming the first absent ID.
 */
package com.soldavan.solarrates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.soldavan.solarrates.R;

public final class OrderFragmentBinding implements ViewBinding {
  /**
   * bind casts the root to FrameLayout, so the layout's top element must be that class or a
   * subclass.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final NestedScrollView nestedScrollViewTop;

  @NonNull
  public final RecyclerView recyclerViewOrder;

  /**
   * Both RecyclerView fields share a type and are told apart only by their IDs, so each must stay
   * unique within this layout.
   */
  @NonNull
  public final RecyclerView recyclerViewProducts;

  private OrderFragmentBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageView2,
      @NonNull NestedScrollView nestedScrollViewTop, @NonNull RecyclerView recyclerViewOrder,
      @NonNull RecyclerView recyclerViewProducts) {
    this.rootView = rootView;
    this.imageView2 = imageView2;
    this.nestedScrollViewTop = nestedScrollViewTop;
    this.recyclerViewOrder = recyclerViewOrder;
    this.recyclerViewProducts = recyclerViewProducts;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and calls addView itself when attachToParent is true, which then
   * needs a non-null parent; the parent still shapes the root's layout parameters.
   */
  @NonNull
  public static OrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderFragmentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the exception naming its ID.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that was not
    // found.
    missingId: {
      id = R.id.imageView2;
      ImageView imageView2 = (ImageView) rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.nestedScrollViewTop;
      NestedScrollView nestedScrollViewTop = (NestedScrollView) rootView.findViewById(id);
      if (nestedScrollViewTop == null) {
        break missingId;
      }

      id = R.id.recyclerViewOrder;
      RecyclerView recyclerViewOrder = (RecyclerView) rootView.findViewById(id);
      if (recyclerViewOrder == null) {
        break missingId;
      }

      id = R.id.recyclerViewProducts;
      RecyclerView recyclerViewProducts = (RecyclerView) rootView.findViewById(id);
      if (recyclerViewProducts == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; a non-FrameLayout root fails this cast with
      // ClassCastException.
      return new OrderFragmentBinding((FrameLayout) rootView, imageView2, nestedScrollViewTop,
          recyclerViewOrder, recyclerViewProducts);
    }
    // Converts the failing ID to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
