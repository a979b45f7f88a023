/*
 * Binds the activity_pay_web_view layout's web container and title bar to final fields, with a
 * LinearLayout root. The web container is itself a LinearLayout. inflate loads the layout and
 * hands the root to bind. bind finds the container first and the title bar second, and builds the
 * binding only if both exist.
 */
package com.melneto.landrop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.melneto.landrop.R;

public final class ActivityPayWebViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutWebContainer;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Takes the three references as given; bind is the path that checks them.
   */
  public ActivityPayWebViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutWebContainer, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.layoutWebContainer = layoutWebContainer;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so a non-null parent only provides layout parameters for the
    // root.
    View root = inflater.inflate(R.layout.activity_pay_web_view, parent, false);
    if (attachToParent) {
      // Only for attachToParent true, and then parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayWebViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block.
    int id;
    missingId: {
      id = 2131296585;
      LinearLayout layoutWebContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutWebContainer == null) {
        break missingId;
      }

      id = 2131296859;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise the cast throws ClassCastException.
      return new ActivityPayWebViewBinding((LinearLayout) rootView, layoutWebContainer, titleBar);
    }
    // If layoutWebContainer is found but the title bar is not, id holds the title bar's id, and
    // the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
