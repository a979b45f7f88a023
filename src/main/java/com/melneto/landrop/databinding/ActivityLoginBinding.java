/*
 * Binds the activity_login layout's twelve children to typed final fields, under a
 * ConstraintLayout root. The children are two shape buttons, a shape checkbox, three edit texts,
 * an image and five text views. inflate loads the layout and always finishes in bind. bind checks
 * each child in the order the fields are declared and constructs the binding only after all twelve
 * are found. Otherwise it throws, naming the first child that is absent. Code that uses the
 * binding reads the public fields directly and shows getRoot.
 */
package com.melneto.landrop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeCheckBox;
import com.melneto.landrop.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The layout's own root view, returned unchanged by getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeButton btnGetCode;

  @NonNull
  public final ShapeButton btnLogin;

  @NonNull
  public final ShapeCheckBox cbPrivacyPolicy;

  @NonNull
  public final EditText etAreaCode;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView txtAgreement1;

  @NonNull
  public final TextView txtAgreement2;

  @NonNull
  public final TextView txtLoginErr;

  @NonNull
  public final TextView txtPrivacyPolicy;

  @NonNull
  public final TextView txtUsingProtocol;

  /**
   * Takes thirteen references and stores them without checking. Instances built outside bind can
   * therefore hold nulls despite the annotations.
   */
  public ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeButton btnGetCode, @NonNull ShapeButton btnLogin,
      @NonNull ShapeCheckBox cbPrivacyPolicy, @NonNull EditText etAreaCode,
      @NonNull EditText etCode, @NonNull EditText etPhone, @NonNull ImageView icon,
      @NonNull TextView txtAgreement1, @NonNull TextView txtAgreement2,
      @NonNull TextView txtLoginErr, @NonNull TextView txtPrivacyPolicy,
      @NonNull TextView txtUsingProtocol) {
    this.rootView = rootView;
    this.btnGetCode = btnGetCode;
    this.btnLogin = btnLogin;
    this.cbPrivacyPolicy = cbPrivacyPolicy;
    this.etAreaCode = etAreaCode;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.icon = icon;
    this.txtAgreement1 = txtAgreement1;
    this.txtAgreement2 = txtAgreement2;
    this.txtLoginErr = txtLoginErr;
    this.txtPrivacyPolicy = txtPrivacyPolicy;
    this.txtUsingProtocol = txtUsingProtocol;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root gets no parent layout parameters and
    // remains detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets a non-null parent supply layout parameters without
    // attaching the root yet.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent, since it is
      // dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block.
    int id;
    // The check order decides which view is reported when several are absent. For example, if both
    // etCode and txtLoginErr are absent, only etCode is named, because its check runs first and
    // leaves the block.
    missingId: {
      id = 2131296384;
      ShapeButton btnGetCode = ViewBindings.findChildViewById(rootView, id);
      if (btnGetCode == null) {
        break missingId;
      }

      id = 2131296385;
      ShapeButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = 2131296403;
      ShapeCheckBox cbPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (cbPrivacyPolicy == null) {
        break missingId;
      }

      id = 2131296489;
      EditText etAreaCode = ViewBindings.findChildViewById(rootView, id);
      if (etAreaCode == null) {
        break missingId;
      }

      id = 2131296491;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = 2131296492;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = 2131296562;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = 2131296881;
      TextView txtAgreement1 = ViewBindings.findChildViewById(rootView, id);
      if (txtAgreement1 == null) {
        break missingId;
      }

      id = 2131296900;
      TextView txtAgreement2 = ViewBindings.findChildViewById(rootView, id);
      if (txtAgreement2 == null) {
        break missingId;
      }

      id = 2131296905;
      TextView txtLoginErr = ViewBindings.findChildViewById(rootView, id);
      if (txtLoginErr == null) {
        break missingId;
      }

      id = 2131296909;
      TextView txtPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (txtPrivacyPolicy == null) {
        break missingId;
      }

      id = 2131296931;
      TextView txtUsingProtocol = ViewBindings.findChildViewById(rootView, id);
      if (txtUsingProtocol == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new ActivityLoginBinding((ConstraintLayout) rootView, btnGetCode, btnLogin,
          cbPrivacyPolicy, etAreaCode, etCode, etPhone, icon, txtAgreement1, txtAgreement2,
          txtLoginErr, txtPrivacyPolicy, txtUsingProtocol);
    }
    // id holds the last lookup tried, which is the one that failed. getResourceName turns it into
    // a readable package:type/name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
