package com.melneto.landrop;

/**
 * Animation resource keys, type byte 0x01, as in 0x7f01001d.
 */
public final class R$anim {
    public static final int anim_fade_in = 0x7f01001d;
    public static final int anim_fade_out = 0x7f01001e;
    public static final int anim_in = 0x7f01001f;
    public static final int anim_out = 0x7f010020;

    private R$anim() {
    }
}
