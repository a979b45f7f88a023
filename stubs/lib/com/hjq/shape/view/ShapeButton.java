// Stand-in for ShapeView's com.hjq.shape.view.ShapeButton (getActivity/ShapeView, not served by a registry).
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/** A plain AppCompatButton; shape attributes in layouts are not read. */
public class ShapeButton extends AppCompatButton {
    public ShapeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
