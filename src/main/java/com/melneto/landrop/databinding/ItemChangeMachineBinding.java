/*
 * Gives an item layout with a ShapeConstraintLayout root typed access to its progress bar, switch
 * and text view. bind finds the three children in that order and returns the binding only when all
 * exist. Otherwise it throws with the missing ID's resource name. The inflate overloads just
 * inflate the layout resource and delegate to bind.
 */
package com.melneto.landrop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;

public final class ItemChangeMachineBinding implements ViewBinding {
  @NonNull
  public final ShapeConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwitchCompat switchCompat;

  @NonNull
  public final TextView textView;

  /**
   * Takes the views as given; only bind checks that they exist, so direct callers must pass
   * non-null views themselves.
   */
  public ItemChangeMachineBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull SwitchCompat switchCompat,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.switchCompat = switchCompat;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChangeMachineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChangeMachineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root because the inflater never attaches it here; addView below
    // does that when requested.
    View root = inflater.inflate(2131492958, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChangeMachineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131296720;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = 2131296819;
      SwitchCompat switchCompat = ViewBindings.findChildViewById(rootView, id);
      if (switchCompat == null) {
        break missingId;
      }

      id = 2131296883;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root must be a ShapeConstraintLayout or this cast throws ClassCastException.
      return new ItemChangeMachineBinding((ShapeConstraintLayout) rootView, progressBar,
          switchCompat, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
