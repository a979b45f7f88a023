/*
 * Holds typed references to a ConstraintLayout root and three required children: a ShapeButton, a
 * ShapeEditText and a TextView. Both inflate overloads pass the inflated root to bind. bind checks
 * the button, then the edit text, then the text view, and builds the binding only if all three are
 * found. Otherwise it throws a NullPointerException naming the first missing id.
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

import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeEditText;

public final class FragmentFeedbackBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeButton button;

  /**
   * Typed as ShapeEditText, so a view with this id must be that subclass.
   */
  @NonNull
  public final ShapeEditText editText;

  @NonNull
  public final TextView textView;

  public FragmentFeedbackBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeButton button,
      @NonNull ShapeEditText editText, @NonNull TextView textView) {
    this.rootView = rootView;
    this.button = button;
    this.editText = editText;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes only layout params at this point; adding it to the parent happens
    // separately so bind receives the layout root.
    View root = inflater.inflate(2131492943, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedbackBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = 2131296386;
      // Lookups return null instead of throwing, so each null check breaks to the shared error
      // path with id still set to this value.
      ShapeButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = 2131296483;
      ShapeEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = 2131296899;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // All three children are non-null here; the root must still be a ConstraintLayout for the
      // cast to succeed.
      return new FragmentFeedbackBinding((ConstraintLayout) rootView, button, editText, textView);
    }
    // For example, if the button and edit text are found but the text view is not, the message
    // names the text view's resource id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
