/*
 * Holds typed references to the activity_file_find_main layout: a send button, a frame container,
 * a tab layout, a title bar, a text view for the checked-file count and a ViewPager2, under a
 * ConstraintLayout root. Each inflate path hands the inflated root to bind. bind checks the six
 * children in a fixed order and either builds the instance or throws, naming the first child it
 * could not find. Callers then work with the children through the public final fields and display
 * getRoot.
 */
package com.melneto.landrop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.hjq.bar.TitleBar;
import com.melneto.landrop.R;

public final class ActivityFileFindMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final TextView txtCheckedFileCount;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Takes the seven references as given; only bind guarantees they were all found.
   */
  public ActivityFileFindMainBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSend,
      @NonNull FrameLayout container, @NonNull TabLayout tab, @NonNull TitleBar title,
      @NonNull TextView txtCheckedFileCount, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.container = container;
    this.tab = tab;
    this.title = title;
    this.txtCheckedFileCount = txtCheckedFileCount;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFileFindMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFileFindMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here, so a non-null parent only shapes the root's layout parameters
    // and does not attach it.
    View root = inflater.inflate(R.layout.activity_file_find_main, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must not be null. With false, the
      // caller has to add getRoot to a parent itself.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFileFindMainBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block.
    int id;
    missingId: {
      id = 2131296390;
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      // The container id is read from the agentweb library's R class rather than this app's. The
      // lookup matches whatever view in this layout carries that id value.
      id = com.just.agentweb.R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = 2131296821;
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = 2131296859;
      TitleBar title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = 2131296917;
      TextView txtCheckedFileCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCheckedFileCount == null) {
        break missingId;
      }

      id = 2131296966;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a ConstraintLayout.
      return new ActivityFileFindMainBinding((ConstraintLayout) rootView, btnSend, container, tab,
          title, txtCheckedFileCount, viewPager);
    }
    // getResourceName turns the failed id back into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
