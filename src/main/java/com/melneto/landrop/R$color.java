package com.melneto.landrop;

/**
 * Keys for color resources, all of the form 0x7f05xxxx. A key is not a color: 0x7f05005b under
 * color_FFFFFF must go through Resources.getColor or ContextCompat.getColor before it can be
 * drawn.
 */
public final class R$color {
    public static final int black = 0x7f050028;
    public static final int color_000000 = 0x7f050043;
    public static final int color_181C27 = 0x7f050044;
    public static final int color_18243B = 0x7f050045;
    public static final int color_18243C = 0x7f050046;
    public static final int color_1883FF = 0x7f050047;
    public static final int color_202648 = 0x7f050048;
    public static final int color_2C2720 = 0x7f050049;
    public static final int color_2D3454 = 0x7f05004a;
    public static final int color_303B74 = 0x7f05004b;
    public static final int color_323232 = 0x7f05004c;
    public static final int color_333333 = 0x7f05004d;
    public static final int color_396BF5 = 0x7f05004e;
    public static final int color_3D3D3D = 0x7f05004f;
    public static final int color_477CFC = 0x7f050050;
    public static final int color_5E1313 = 0x7f050051;
    public static final int color_8B1414 = 0x7f050052;
    public static final int color_ABAEBB = 0x7f050053;
    public static final int color_D9D9D9 = 0x7f050054;
    public static final int color_ECECF8 = 0x7f050055;
    public static final int color_F3F4F8 = 0x7f050056;
    public static final int color_F7F8FA = 0x7f050057;
    public static final int color_FFCC95 = 0x7f050058;
    public static final int color_FFE0C0 = 0x7f050059;
    public static final int color_FFE2B7 = 0x7f05005a;
    public static final int color_FFFFFF = 0x7f05005b;
    /**
     * A hex string in a name is not checked here; only the resource file decides which color each
     * key resolves to.
     */
    public static final int color_transparent_66_000000 = 0x7f05005c;
    public static final int color_transparent_66_3D3D3D = 0x7f05005d;
    public static final int color_transparent_80_FFFFFF = 0x7f05005e;
    public static final int color_transparent_99_202648 = 0x7f05005f;
    public static final int color_transparent_99_3D3D3D = 0x7f050060;
    public static final int purple_200 = 0x7f050296;
    public static final int purple_500 = 0x7f050297;
    public static final int purple_700 = 0x7f050298;
    /**
     * These keys go through the same lookup, and getColorStateList accepts any color key.
     */
    public static final int select_bottom_navigation_text = 0x7f0502a0;
    public static final int select_qrcode_bottom_navigation_text = 0x7f0502a2;
    public static final int teal_200 = 0x7f0502a9;
    public static final int teal_700 = 0x7f0502aa;
    public static final int white = 0x7f0502b6;

    private R$color() {
    }
}
