// Stand-in for TitleBar's com.hjq.bar.OnTitleBarListener (getActivity/TitleBar, not served by a registry).
package com.hjq.bar;

/** Clicks on the bar's left, title and right views; each has an empty default body. */
public interface OnTitleBarListener {
    default void onLeftClick(TitleBar titleBar) {
    }

    default void onTitleClick(TitleBar titleBar) {
    }

    default void onRightClick(TitleBar titleBar) {
    }
}
