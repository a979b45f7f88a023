/*
 * Holds typed references to a ConstraintLayout root and sixteen required descendants. They include
 * a ShapeButton, a ShapeConstraintLayout, two LinearLayouts, a RadioGroup, two ShapeRadioButtons,
 * a RecyclerView, a TitleBar, six text views and a plain View. The inflate overloads pass the
 * inflated root to bind, which looks up each descendant by id in a fixed order and builds the
 * binding only when every lookup succeeds. On the first miss, bind stops and throws a
 * NullPointerException carrying that id's resource name, so later ids are never checked.
 */
package com.melneto.landrop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.R;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeRadioButton;
import com.hjq.shape.view.ShapeTextView;

public final class ActivityVipCenterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as the ShapeButton subclass, so callers get its shape-specific API without casting.
   */
  @NonNull
  public final ShapeButton button;

  @NonNull
  public final ShapeConstraintLayout constraintLayout;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final ShapeRadioButton firstRadioButton;

  @NonNull
  public final ShapeRadioButton secondRadioButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ShapeTextView firstShapeText;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final TextView textThird;

  @NonNull
  public final TextView textFourth;

  @NonNull
  public final ShapeTextView secondShapeText;

  /**
   * Declared as plain View, so the layout may use any view class for this id and the lookup never
   * needs a narrower type.
   */
  @NonNull
  public final View separator;

  public ActivityVipCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeButton button, @NonNull ShapeConstraintLayout constraintLayout,
      @NonNull LinearLayout firstLayout, @NonNull LinearLayout secondLayout,
      @NonNull RadioGroup radioGroup, @NonNull ShapeRadioButton firstRadioButton,
      @NonNull ShapeRadioButton secondRadioButton, @NonNull RecyclerView recyclerView,
      @NonNull TitleBar titleBar, @NonNull ShapeTextView firstShapeText,
      @NonNull TextView textFirst, @NonNull TextView textSecond, @NonNull TextView textThird,
      @NonNull TextView textFourth, @NonNull ShapeTextView secondShapeText,
      @NonNull View separator) {
    this.rootView = rootView;
    this.button = button;
    this.constraintLayout = constraintLayout;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.radioGroup = radioGroup;
    this.firstRadioButton = firstRadioButton;
    this.secondRadioButton = secondRadioButton;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.firstShapeText = firstShapeText;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.textFourth = textFourth;
    this.secondShapeText = secondShapeText;
    this.separator = separator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards, so the value passed to bind is always the layout
    // root and not the parent.
    View root = inflater.inflate(2131492921, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipCenterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookup order fixes which id is reported: a missing button hides any later misses, such
      // as a missing RecyclerView.
      id = 2131296389;
      ShapeButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // Unlike the other lookups, this one takes its id from the constraint layout library's R
      // class, so the child must carry exactly that resource id.
      id = R.id.constraint;
      ShapeConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = 2131296583;
      LinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = 2131296595;
      LinearLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = 2131296727;
      // The group and its two buttons are each found separately from the root; bind does not check
      // that the buttons sit inside the group.
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = 2131296729;
      ShapeRadioButton firstRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (firstRadioButton == null) {
        break missingId;
      }

      id = 2131296730;
      ShapeRadioButton secondRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (secondRadioButton == null) {
        break missingId;
      }

      id = 2131296734;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131296859;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = 2131296903;
      // The ShapeTextView lookups are typed to that subclass, so a view with this id must be one
      // for the binding to build.
      ShapeTextView firstShapeText = ViewBindings.findChildViewById(rootView, id);
      if (firstShapeText == null) {
        break missingId;
      }

      id = 2131296921;
      TextView textFirst = ViewBindings.findChildViewById(rootView, id);
      if (textFirst == null) {
        break missingId;
      }

      id = 2131296927;
      TextView textSecond = ViewBindings.findChildViewById(rootView, id);
      if (textSecond == null) {
        break missingId;
      }

      id = 2131296928;
      TextView textThird = ViewBindings.findChildViewById(rootView, id);
      if (textThird == null) {
        break missingId;
      }

      id = 2131296929;
      TextView textFourth = ViewBindings.findChildViewById(rootView, id);
      if (textFourth == null) {
        break missingId;
      }

      id = 2131296930;
      ShapeTextView secondShapeText = ViewBindings.findChildViewById(rootView, id);
      if (secondShapeText == null) {
        break missingId;
      }

      id = 2131296952;
      // With the type as View, this lookup can fail only when the id is absent, never because of
      // the view's class.
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // All sixteen lookups succeeded; the root cast still requires the layout's top view to be a
      // ConstraintLayout.
      return new ActivityVipCenterBinding((ConstraintLayout) rootView, button, constraintLayout,
          firstLayout, secondLayout, radioGroup, firstRadioButton, secondRadioButton, recyclerView,
          titleBar, firstShapeText, textFirst, textSecond, textThird, textFourth, secondShapeText,
          separator);
    }
    // Resolves the failed id to its resource name for the message; the exception type stays
    // NullPointerException because the view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
