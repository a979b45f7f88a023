// Stand-in for ShapeView's com.hjq.shape.view.ShapeRadioButton (getActivity/ShapeView, not served by a registry).
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

/** A plain AppCompatRadioButton; shape attributes in layouts are not read. */
public class ShapeRadioButton extends AppCompatRadioButton {
    public ShapeRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
