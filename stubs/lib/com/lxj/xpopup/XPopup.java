// Stand-in for XPopup's com.lxj.xpopup.XPopup builder (li-xiaojun/XPopup, not served by a registry).
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.CenterPopupView;

public class XPopup {
    public static class Builder {
        private boolean mDismissOnBackPressed = true;
        private boolean mDismissOnTouchOutside = true;

        public Builder(Context context) {
        }

        public Builder dismissOnBackPressed(boolean dismiss) {
            mDismissOnBackPressed = dismiss;
            return this;
        }

        public Builder dismissOnTouchOutside(boolean dismiss) {
            mDismissOnTouchOutside = dismiss;
            return this;
        }

        /** Hands the flags to the popup; {@code show()} on it puts it over the activity. */
        public CenterPopupView asCustom(CenterPopupView popupView) {
            popupView.dismissOnBackPressed = mDismissOnBackPressed;
            popupView.dismissOnTouchOutside = mDismissOnTouchOutside;
            return popupView;
        }
    }
}
