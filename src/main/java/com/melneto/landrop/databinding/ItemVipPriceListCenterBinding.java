/*
 * Binds a price-list item made of an image, a ShapeConstraintLayout, and four ShapeTextViews under
 * a ConstraintLayout root. inflate creates the tree and delegates to bind. bind looks up the six
 * children in field order and throws a NullPointerException naming the first one missing. Unlike
 * the row bindings with a contentLayout field, every reference except the root comes from a child
 * lookup, and all ids are literal values.
 */
package com.melneto.landrop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;

public final class ItemVipPriceListCenterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  /**
   * A child view found by id, distinct from rootView.
   */
  @NonNull
  public final ShapeConstraintLayout shapeLayout;

  @NonNull
  public final ShapeTextView firstText;

  @NonNull
  public final ShapeTextView secondText;

  @NonNull
  public final ShapeTextView thirdText;

  @NonNull
  public final ShapeTextView fourthText;

  public ItemVipPriceListCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull ShapeConstraintLayout shapeLayout,
      @NonNull ShapeTextView firstText, @NonNull ShapeTextView secondText,
      @NonNull ShapeTextView thirdText, @NonNull ShapeTextView fourthText) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.shapeLayout = shapeLayout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipPriceListCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipPriceListCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false because attaching is done manually below; that path requires a
    // non-null parent.
    View root = inflater.inflate(2131492989, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipPriceListCenterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run in the same order as the fields, so the error always reports the earliest
      // missing child.
      id = 2131296571;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131296585;
      ShapeConstraintLayout shapeLayout = ViewBindings.findChildViewById(rootView, id);
      if (shapeLayout == null) {
        break missingId;
      }

      id = 2131296911;
      ShapeTextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = 2131296912;
      ShapeTextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = 2131296914;
      ShapeTextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = 2131296915;
      ShapeTextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root is not a ConstraintLayout, even after all
      // six children were found.
      return new ItemVipPriceListCenterBinding((ConstraintLayout) rootView, imageView, shapeLayout,
          firstText, secondText, thirdText, fourthText);
    }
    // After a break, id holds the last value assigned, which belongs to the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
