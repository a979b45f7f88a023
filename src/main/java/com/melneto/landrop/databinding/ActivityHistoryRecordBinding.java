/*
 * Binds the activity_history_record layout's recycler list and title bar to final fields, with the
 * ConstraintLayout root kept for getRoot. inflate loads the layout and passes its root to bind.
 * bind finds the recycler first and the title bar second, and builds the binding only when both
 * exist.
 */
package com.melneto.landrop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.melneto.landrop.R;

public final class ActivityHistoryRecordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rcvHistoryRecord;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Keeps the three references unchecked; bind is the route that proves they are non-null.
   */
  public ActivityHistoryRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rcvHistoryRecord, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.rcvHistoryRecord = rcvHistoryRecord;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_history_record, parent, false);
    // When attachToParent is true, parent must not be null. The root was inflated detached, so
    // this is the only place it gets added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryRecordBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block.
    int id;
    missingId: {
      id = 2131296734;
      RecyclerView rcvHistoryRecord = ViewBindings.findChildViewById(rootView, id);
      if (rcvHistoryRecord == null) {
        break missingId;
      }

      id = 2131296859;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if bind receives a root that is not a
      // ConstraintLayout.
      return new ActivityHistoryRecordBinding((ConstraintLayout) rootView, rcvHistoryRecord,
          titleBar);
    }
    // If the recycler list is found but the title bar is not, id still holds the title bar's id,
    // so the message names the title bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
