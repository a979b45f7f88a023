/*
 * Wraps the layout of a screen under a RelativeLayout root: a card, two images, a
 * LinearLayoutCompat, a RecyclerView, a TextView and a ViewFlipper. The inflate methods build the
 * views and pass the root to bind. bind resolves all seven children in a fixed order. Every one of
 * them must exist, or no binding is built and the first missing view's resource name is reported.
 * Instances only hold these references, so anything such as flipping views or filling the list is
 * driven by the caller.
 */
package com.melneto.landrop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final LinearLayoutCompat linearLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ViewFlipper viewFlipper;

  public FragmentHomeBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView imageOne, @NonNull ImageView imageTwo,
      @NonNull LinearLayoutCompat linearLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView textView, @NonNull ViewFlipper viewFlipper) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.linearLayout = linearLayout;
    this.recyclerView = recyclerView;
    this.textView = textView;
    this.viewFlipper = viewFlipper;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is returned detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used for layout params only; the view is added below only when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(2131492950, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The lookups run top to bottom and the first null breaks out. For example, if cardView and
    // imageOne are found but imageTwo is not, id still holds imageTwo's id when the block exits.
    // The remaining four lookups never run, and the two views already found are discarded.
    missingId: {
      id = 2131296401;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = 2131296536;
      ImageView imageOne = ViewBindings.findChildViewById(rootView, id);
      if (imageOne == null) {
        break missingId;
      }

      id = 2131296575;
      ImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageTwo == null) {
        break missingId;
      }

      id = 2131296584;
      LinearLayoutCompat linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // This id value also appears in the file-finder bindings, but the search is confined to this
      // root, so it returns this layout's list.
      id = 2131296734;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131296922;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = 2131296954;
      ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipper == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The argument order must match the
      // constructor, and the root cast requires a RelativeLayout.
      return new FragmentHomeBinding((RelativeLayout) rootView, cardView, imageOne, imageTwo,
          linearLayout, recyclerView, textView, viewFlipper);
    }
    // getResourceName turns the id left from the failed lookup into the resource's
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
