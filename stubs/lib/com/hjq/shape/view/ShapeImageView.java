// Stand-in for ShapeView's com.hjq.shape.view.ShapeImageView (getActivity/ShapeView, not served by a registry).
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** A plain AppCompatImageView; shape attributes in layouts are not read. */
public class ShapeImageView extends AppCompatImageView {
    public ShapeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
