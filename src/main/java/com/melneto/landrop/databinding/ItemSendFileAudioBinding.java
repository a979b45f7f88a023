/*
 * Wraps a row layout with a check box, a ShapeImageView icon, and title and subtitle texts under a
 * ConstraintLayout root. inflate builds the tree and delegates to bind. bind resolves each
 * required child in turn and throws a NullPointerException naming the first one it cannot find.
 * The content layout handed to callers is the root itself, not a nested view.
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

public final class ItemSendFileAudioBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeCheckBox checkBox;

  @NonNull
  public final ShapeImageView iconView;

  /**
   * Refers to the same ConstraintLayout as rootView.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  public ItemSendFileAudioBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeCheckBox checkBox, @NonNull ShapeImageView iconView,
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
  public static ItemSendFileAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSendFileAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView by hand gives the same result as
    // attaching, but lets parent be null when attachToParent is false.
    View root = inflater.inflate(2131492985, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSendFileAudioBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The check box id comes from the imported R class; every other id in this method is a
      // literal.
      id = R.id.checkbox;
      ShapeCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = 2131296561;
      ShapeImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      // Taken from the root rather than searched for, so it is always present when binding gets
      // this far.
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

      return new ItemSendFileAudioBinding((ConstraintLayout) rootView, checkBox, iconView,
          contentLayout, titleText, subtitleText);
    }
    // Only a break reaches this point; getResourceName converts the failing id to its resource
    // name, and that name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
