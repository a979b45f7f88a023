// Stand-in for XPopup's com.lxj.xpopup.core.CenterPopupView (li-xiaojun/XPopup, not served by a registry).
package com.lxj.xpopup.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

/**
 * A full-screen dimmed layer that shows the subclass's layout centred over the activity, in a
 * Dialog. Back and taps outside the layout dismiss it unless the builder turned that off.
 */
public abstract class CenterPopupView extends FrameLayout {
    public boolean dismissOnBackPressed = true;
    public boolean dismissOnTouchOutside = true;
    private View mContent;
    private Dialog mDialog;

    public CenterPopupView(@NonNull Context context) {
        super(context);
    }

    protected abstract int getImplLayoutId();

    /** Called once the layout is inflated, before the popup shows. */
    protected void onCreate() {
    }

    public Activity getActivity() {
        return (Activity) getContext();
    }

    public CenterPopupView show() {
        mContent = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
        ((LayoutParams) mContent.getLayoutParams()).gravity = Gravity.CENTER;
        addView(mContent);
        setBackgroundColor(0x7F000000);
        mDialog = new Dialog(getContext(), android.R.style.Theme_Translucent_NoTitleBar);
        mDialog.setCancelable(dismissOnBackPressed);
        mDialog.setContentView(this);
        onCreate();
        mDialog.show();
        return this;
    }

    public void dismiss() {
        mDialog.dismiss();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Rect rect = new Rect();
        mContent.getHitRect(rect);
        if (event.getAction() == MotionEvent.ACTION_UP && dismissOnTouchOutside
                && !rect.contains((int) event.getX(), (int) event.getY())) {
            dismiss();
        }
        return true;
    }
}
