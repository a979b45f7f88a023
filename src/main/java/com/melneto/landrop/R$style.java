package com.melneto.landrop;

/**
 * Style and theme keys, type 0x12. A theme applied with setTheme only affects views inflated after
 * the call.
 */
public final class R$style {
    public static final int AppTheme = 0x7f120009;
    public static final int SplashTheme = 0x7f120171;
    public static final int anim_fade = 0x7f120408;
    public static final int file_textview_style = 0x7f120409;
    public static final int mine_textview_style = 0x7f12040a;
    public static final int tab_text_style = 0x7f12040b;
    public static final int tab_text_style_1 = 0x7f12040c;
    public static final int vip_center_button_style = 0x7f12040d;

    private R$style() {
    }
}
