/*
 * Holds a layout's button and two text views as final fields. bind looks them up by ID, button
 * first and then the two text views, and throws a NullPointerException naming the first that is
 * absent. inflate feeds it a freshly inflated root, which is added to a parent afterwards if
 * requested.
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

public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeButton button;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  public FragmentSettingsBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeButton button,
      @NonNull TextView firstTextView, @NonNull TextView secondTextView) {
    this.rootView = rootView;
    this.button = button;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so the inflater returns the layout's own root rather than
    // parent, which is what bind needs. When asked, the root is added to parent on the next line.
    View root = inflater.inflate(2131492957, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131296383;
      ShapeButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = 2131296877;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = 2131296879;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      // The bound view must be the ConstraintLayout root, as produced by inflate; binding any
      // other view type throws ClassCastException.
      return new FragmentSettingsBinding((ConstraintLayout) rootView, button, firstTextView,
          secondTextView);
    }
    // Reached only by a break, with id holding the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
