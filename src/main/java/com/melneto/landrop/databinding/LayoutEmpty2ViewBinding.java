/*
 * Wraps an empty-state layout whose ConstraintLayout root holds one required TextView. inflate
 * creates the view and passes it to bind. bind returns the binding, or throws a
 * NullPointerException with the resource name when the text view is missing.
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

public final class LayoutEmpty2ViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView emptyText;

  public LayoutEmpty2ViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView emptyText) {
    this.rootView = rootView;
    this.emptyText = emptyText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmpty2ViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and does not attach the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmpty2ViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only affects layout params; addView below attaches it only when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(2131493024, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmpty2ViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Assigned before the lookup so that the error path below can report which id was missing.
      id = 2131296887;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws a ClassCastException.
      return new LayoutEmpty2ViewBinding((ConstraintLayout) rootView, emptyText);
    }
    // getResourceName turns the id into its resource name, so the message identifies the view by
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
