// Stand-in for ShapeView's com.hjq.shape.view.ShapeEditText (getActivity/ShapeView, not served by a registry).
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/** A plain AppCompatEditText; shape attributes in layouts are not read. */
public class ShapeEditText extends AppCompatEditText {
    public ShapeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
