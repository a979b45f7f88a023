/*
 * Binds a picture row: a check box and an image inside a ConstraintLayout root, with no text
 * views. inflate creates the tree and passes it to bind. bind finds the two children in order and
 * throws a NullPointerException naming the first one missing. The root is also exposed as
 * contentLayout.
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

import com.hjq.shape.view.ShapeCheckBox;
import com.just.agentweb.R;

public final class ItemSendFilePictureBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeCheckBox checkBox;

  @NonNull
  public final ImageView imageView;

  /**
   * Alias of rootView; both fields hold the same object.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  public ItemSendFilePictureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeCheckBox checkBox, @NonNull ImageView imageView,
      @NonNull ConstraintLayout contentLayout) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.imageView = imageView;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSendFilePictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSendFilePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToRoot is false, and attaching follows below
    // when requested, which requires a non-null parent.
    View root = inflater.inflate(2131492986, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSendFilePictureBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This id is read from the imported R class, while the image id is a literal.
      id = R.id.checkbox;
      ShapeCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = 2131296573;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // No lookup is needed: the root is reused as the content layout.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      return new ItemSendFilePictureBinding((ConstraintLayout) rootView, checkBox, imageView,
          contentLayout);
    }
    // After a break, id names the child that was missing, either the check box or the image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
