/*
 * Binds a video row made of a check box, a thumbnail image, and title and subtitle texts under a
 * ConstraintLayout root. inflate creates the tree and delegates to bind, which can also be called
 * on an existing root. Each child is looked up in order, and binding stops with a
 * NullPointerException naming the first absent one. contentLayout and rootView are the same
 * object.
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

public final class ItemSendFileVideoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeCheckBox checkBox;

  @NonNull
  public final ImageView thumbnailView;

  /**
   * Set from the root itself, not from a child lookup.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  public ItemSendFileVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeCheckBox checkBox, @NonNull ImageView thumbnailView,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView titleText,
      @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.thumbnailView = thumbnailView;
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
  public static ItemSendFileVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached view inflated without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSendFileVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here; when attachToParent is true, the view is added manually on the
    // next lines, and parent must then be non-null.
    View root = inflater.inflate(2131492987, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSendFileVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The check box id comes from the imported R class rather than a literal.
      id = R.id.checkbox;
      ShapeCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = 2131296576;
      ImageView thumbnailView = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailView == null) {
        break missingId;
      }

      // The root doubles as the content layout, so no null check applies.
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

      return new ItemSendFileVideoBinding((ConstraintLayout) rootView, checkBox, thumbnailView,
          contentLayout, titleText, subtitleText);
    }
    // Reached only after a lookup returned null; id still holds that child's id, so the resource
    // name in the message points at the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
