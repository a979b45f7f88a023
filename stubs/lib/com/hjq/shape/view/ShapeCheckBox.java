// Stand-in for ShapeView's com.hjq.shape.view.ShapeCheckBox (getActivity/ShapeView, not served by a registry).
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

/** A plain AppCompatCheckBox; shape attributes in layouts are not read. */
public class ShapeCheckBox extends AppCompatCheckBox {
    public ShapeCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
