/*
 * Wraps a layout under a LinearLayoutCompat root that holds an ImageView and two TextViews. The
 * inflate methods build it and hand the root to bind. bind finds the three children in order and
 * returns a binding, or throws naming the first one it could not find. Unlike most of the other
 * bindings here, the root is a LinearLayoutCompat, so getRoot returns that type.
 */
package com.melneto.landrop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentQrcodeMineBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  public FragmentQrcodeMineBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView imageView, @NonNull TextView textOne, @NonNull TextView textTwo) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textOne = textOne;
    this.textTwo = textTwo;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQrcodeMineBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes no parent, so the root is built detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQrcodeMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; addView below attaches only when requested and
    // needs a non-null parent.
    View root = inflater.inflate(2131492953, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQrcodeMineBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Order matters only for the error message: the first missing of image, textOne and textTwo
    // decides which id is reported. For example, a missing textOne stops the block before textTwo
    // is searched.
    missingId: {
      id = 2131296574;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131296875;
      TextView textOne = ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = 2131296920;
      TextView textTwo = ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayoutCompat; a
      // ConstraintLayout root would throw ClassCastException here.
      return new FragmentQrcodeMineBinding((LinearLayoutCompat) rootView, imageView, textOne,
          textTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
