// Stand-in for TitleBar's com.hjq.bar.TitleBar (getActivity/TitleBar, not served by a registry).
package com.hjq.bar;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/** A bar with a left (back), a centred title and a right text view; clicks go to the listener. */
public class TitleBar extends FrameLayout {
    private final TextView mLeftView;
    private final TextView mTitleView;
    private final TextView mRightView;
    private OnTitleBarListener mListener;

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        int padding = dp(16);
        setMinimumHeight(dp(56));
        mLeftView = addText(Gravity.START | Gravity.CENTER_VERTICAL, padding);
        mTitleView = addText(Gravity.CENTER, 0);
        mRightView = addText(Gravity.END | Gravity.CENTER_VERTICAL, padding);
        // The left view shows the text "<" here, where the library's TitleBar shows a back arrow
        // icon by default.
        mLeftView.setText("<");
        mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        mLeftView.setOnClickListener(v -> {
            if (mListener != null) mListener.onLeftClick(this);
        });
        mTitleView.setOnClickListener(v -> {
            if (mListener != null) mListener.onTitleClick(this);
        });
        mRightView.setOnClickListener(v -> {
            if (mListener != null) mListener.onRightClick(this);
        });
        // A layout may give the title as app:title and the right text as app:rightTitle, each as text
        // or as a string resource.
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            String name = attrs.getAttributeName(i);
            if ("title".equals(name) || "rightTitle".equals(name)) {
                int res = attrs.getAttributeResourceValue(i, 0);
                (name.equals("title") ? mTitleView : mRightView).setText(res != 0 ? context.getText(res) : attrs.getAttributeValue(i));
            }
        }
    }

    private TextView addText(int gravity, int padding) {
        TextView view = new TextView(getContext());
        view.setGravity(Gravity.CENTER);
        view.setPadding(padding, 0, padding, 0);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, gravity));
        return view;
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    public TitleBar setOnTitleBarListener(OnTitleBarListener listener) {
        mListener = listener;
        return this;
    }

    public TitleBar setTitle(CharSequence title) {
        mTitleView.setText(title);
        return this;
    }

    public CharSequence getTitle() {
        return mTitleView.getText();
    }

    public TitleBar setRightTitle(CharSequence text) {
        mRightView.setText(text);
        return this;
    }

    public TextView getRightView() {
        return mRightView;
    }
}
