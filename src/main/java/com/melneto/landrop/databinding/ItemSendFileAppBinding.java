/*
 * Binds a row layout made of a check box, an icon, and title and subtitle texts inside a
 * ConstraintLayout root. Either inflate creates the views and passes them to bind, or bind
 * receives an existing root. Lookups run in field order, and the first missing child aborts
 * binding with a NullPointerException that names its resource. contentLayout and rootView refer to
 * the same root object.
 */
package com.melneto.landrop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeCheckBox;
import com.just.agentweb.R;

public final class ItemSendFileAppBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeCheckBox checkBox;

  @NonNull
  public final ImageView iconView;

  /**
   * Not looked up separately: it is the root view cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  public ItemSendFileAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeCheckBox checkBox, @NonNull ImageView iconView,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView titleText,
      @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.iconView = iconView;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSendFileAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller must add the returned root to
    // a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSendFileAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes layout params here; attachment happens below when
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(2131492984, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSendFileAppBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The check box id comes from the imported R class rather than a literal.
      id = R.id.checkbox;
      ShapeCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = 2131296560;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      // Uses the root directly, so no null check is needed for this field.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = 2131296892;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131296893;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      return new ItemSendFileAppBinding((ConstraintLayout) rootView, checkBox, iconView,
          contentLayout, titleText, subtitleText);
    }
    // id still holds the value assigned just before the failed lookup, so the message names
    // exactly the child that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
