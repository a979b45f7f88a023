// Stand-in for Tooltip's com.drake.tooltip.dialog.BubbleDialog (liangjingkanji/Tooltip, not served by a registry).
package com.drake.tooltip.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/** A small dark bubble with a spinning progress and a title, shown over the activity. */
public class BubbleDialog extends Dialog {
    private final String mTitle;

    public BubbleDialog(Activity context, String title) {
        super(context);
        mTitle = title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        float density = getContext().getResources().getDisplayMetrics().density;
        int padding = (int) (20 * density);
        LinearLayout bubble = new LinearLayout(getContext());
        bubble.setOrientation(LinearLayout.VERTICAL);
        bubble.setGravity(Gravity.CENTER);
        bubble.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xCC000000);
        background.setCornerRadius(8 * density);
        bubble.setBackground(background);
        bubble.addView(new ProgressBar(getContext()));
        TextView title = new TextView(getContext());
        title.setText(mTitle);
        title.setTextColor(Color.WHITE);
        title.setPadding(0, padding / 2, 0, 0);
        bubble.addView(title);
        setContentView(bubble);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
