/*
 * Binds the views of the activity_change_machine layout to typed final fields: a button, an image,
 * a linear layout, a recycler list and a title bar, plus the ConstraintLayout root. Both inflate
 * overloads end in bind. bind looks up the five children under the root in a fixed order and calls
 * the constructor only when every one is found. An instance obtained through inflate or bind
 * therefore always holds non-null references. Callers read the public fields and show the view
 * returned by getRoot.
 */
package com.melneto.landrop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeButton;
import com.melneto.landrop.R;

public final class ActivityChangeMachineBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeButton btnEnter;

  @NonNull
  public final ImageView imgNear;

  @NonNull
  public final ShapeLinearLayout layout;

  @NonNull
  public final RecyclerView rcvReceiveMachine;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Stores the references as given without checking them; bind is what ensures none of them is
   * null.
   */
  public ActivityChangeMachineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeButton btnEnter, @NonNull ImageView imgNear, @NonNull ShapeLinearLayout layout,
      @NonNull RecyclerView rcvReceiveMachine, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.btnEnter = btnEnter;
    this.imgNear = imgNear;
    this.layout = layout;
    this.rcvReceiveMachine = rcvReceiveMachine;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeMachineBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout parameters from a parent and
    // stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeMachineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent can still supply layout parameters while
    // attaching stays under this method's control. When attachToParent is true, parent must not be
    // null, because it is dereferenced on the next line.
    View root = inflater.inflate(R.layout.activity_change_machine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeMachineBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block.
    int id;
    missingId: {
      id = 2131296394;
      ShapeButton btnEnter = ViewBindings.findChildViewById(rootView, id);
      if (btnEnter == null) {
        break missingId;
      }

      id = 2131296563;
      ImageView imgNear = ViewBindings.findChildViewById(rootView, id);
      if (imgNear == null) {
        break missingId;
      }

      id = 2131296581;
      ShapeLinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = 2131296734;
      RecyclerView rcvReceiveMachine = ViewBindings.findChildViewById(rootView, id);
      if (rcvReceiveMachine == null) {
        break missingId;
      }

      id = 2131296859;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view handed to bind is not a ConstraintLayout.
      return new ActivityChangeMachineBinding((ConstraintLayout) rootView, btnEnter, imgNear,
          layout, rcvReceiveMachine, titleBar);
    }
    // id still holds the lookup that failed. For example, if btnEnter is found but imgNear is not,
    // the message names imgNear's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
