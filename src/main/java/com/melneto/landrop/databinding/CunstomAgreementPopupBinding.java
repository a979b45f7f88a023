/*
 * Holds typed references to a ShapeConstraintLayout root and five required children: two Buttons,
 * two TextViews and a plain View. Both inflate overloads finish in bind, which looks each child up
 * by id in a fixed order. It constructs the binding when all are present, or throws a
 * NullPointerException naming the first absent id.
 */
package com.melneto.landrop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;

public final class CunstomAgreementPopupBinding implements ViewBinding {
  /**
   * The root type is ShapeConstraintLayout, so getRoot returns that subclass and bind casts to it.
   */
  @NonNull
  public final ShapeConstraintLayout rootView;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final View separator;

  public CunstomAgreementPopupBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull Button firstButton, @NonNull Button secondButton, @NonNull TextView firstText,
      @NonNull TextView secondText, @NonNull View separator) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.firstText = firstText;
    this.secondText = secondText;
    this.separator = separator;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CunstomAgreementPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CunstomAgreementPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; attaching is done below so that bind receives the
    // layout's own root.
    View root = inflater.inflate(2131492925, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CunstomAgreementPopupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The two buttons are checked first, so a missing button is reported even if the text views
      // are missing too.
      id = 2131296387;
      Button firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = 2131296388;
      Button secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = 2131296882;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = 2131296922;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = 2131296953;
      // Any view class satisfies this lookup because it is typed as plain View.
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's root is not a ShapeConstraintLayout, even
      // though all children were found.
      return new CunstomAgreementPopupBinding((ShapeConstraintLayout) rootView, firstButton,
          secondButton, firstText, secondText, separator);
    }
    // id holds whichever lookup broke out of the block, resolved to a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
