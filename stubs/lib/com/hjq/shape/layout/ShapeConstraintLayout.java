// Stand-in for ShapeView's com.hjq.shape.layout.ShapeConstraintLayout (getActivity/ShapeView, not served by a registry).
package com.hjq.shape.layout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

/** A plain ConstraintLayout; shape attributes in layouts are not read. */
public class ShapeConstraintLayout extends ConstraintLayout {
    public ShapeConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
