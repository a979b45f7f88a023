// Stand-in for ShapeView's com.hjq.shape.layout.ShapeLinearLayout (getActivity/ShapeView, not served by a registry).
package com.hjq.shape.layout;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

/** A plain LinearLayout; shape attributes in layouts are not read. */
public class ShapeLinearLayout extends LinearLayout {
    public ShapeLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
