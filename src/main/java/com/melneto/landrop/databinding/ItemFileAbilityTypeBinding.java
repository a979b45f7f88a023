/*
 * Binds a RelativeLayout-rooted item layout to an image view and two text views. inflate turns the
 * layout resource into views and calls bind. bind tries the image ID, then the two text IDs. On
 * the first miss it throws a NullPointerException carrying that ID's resource name instead of
 * returning a partial binding.
 */
package com.melneto.landrop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemFileAbilityTypeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  public ItemFileAbilityTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageView, @NonNull TextView firstTextView,
      @NonNull TextView secondTextView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFileAbilityTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent-derived layout params; the caller adds getRoot()
    // to a container if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFileAbilityTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131492976, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFileAbilityTypeBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the ID that was not found. For
    // example, if the image and first text view exist but the second text view does not, the
    // message names the third ID.
    int id;
    missingId: {
      id = 2131296567;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131296885;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = 2131296902;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      return new ItemFileAbilityTypeBinding((RelativeLayout) rootView, imageView, firstTextView,
          secondTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
