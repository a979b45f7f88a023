/*
 * Binds the activity_main_qr_code layout's bottom navigation view, frame container and title bar
 * to final fields under a ConstraintLayout root. Each inflate path ends in bind. bind searches for
 * the three children in that order and constructs the binding only when all are found. If any is
 * absent, it throws, naming the first one missing.
 */
package com.melneto.landrop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.hjq.bar.TitleBar;
import com.melneto.landrop.R;

public final class ActivityMainQrCodeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Keeps the four references without checks; only bind confirms each one was found.
   */
  public ActivityMainQrCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView bottomNavigationView, @NonNull FrameLayout container,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.bottomNavigationView = bottomNavigationView;
    this.container = container;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a non-null parent only provides layout parameters, and attaching
    // happens below if requested.
    View root = inflater.inflate(R.layout.activity_main_qr_code, parent, false);
    if (attachToParent) {
      // Runs only for attachToParent true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainQrCodeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block.
    int id;
    missingId: {
      id = 2131296368;
      BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      // The container id is taken from the agentweb library's R class, not this app's.
      id = com.just.agentweb.R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = 2131296859;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a ConstraintLayout.
      return new ActivityMainQrCodeBinding((ConstraintLayout) rootView, bottomNavigationView,
          container, titleBar);
    }
    // If the navigation view and container are found but the title bar is not, id holds the title
    // bar's id, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
