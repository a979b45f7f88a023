/*
 * Holds typed references to a row layout with a check box, an image, and title and subtitle texts
 * under a ConstraintLayout root. inflate creates the tree and delegates to bind. bind looks the
 * children up one at a time and stops at the first one that is absent, reporting its resource name
 * in a NullPointerException. The root is exposed twice, as rootView and as contentLayout.
 */
package com.melneto.landrop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeCheckBox;
import com.hjq.shape.view.ShapeImageView;
import com.just.agentweb.R;

public final class ItemSelectDocFileChildBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeCheckBox checkBox;

  @NonNull
  public final ShapeImageView imageView;

  /**
   * Same object as rootView, not a separate child view.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  public ItemSelectDocFileChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeCheckBox checkBox, @NonNull ShapeImageView imageView,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView titleText,
      @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.imageView = imageView;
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
  public static ItemSelectDocFileChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view with no parent, so no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectDocFileChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false because attaching, when asked for, is done on the next lines; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(2131492983, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectDocFileChildBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The check box id is read from the imported R class, while the remaining ids are literal
      // values.
      id = R.id.checkbox;
      ShapeCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = 2131296567;
      ShapeImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The root itself serves as the content layout, so this step does no lookup and cannot fail.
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

      return new ItemSelectDocFileChildBinding((ConstraintLayout) rootView, checkBox, imageView,
          contentLayout, titleText, subtitleText);
    }
    // Reached only through a break, when id holds the lookup that returned null; getResourceName
    // turns it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
