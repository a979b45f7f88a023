package com.melneto.landrop;

/**
 * Keys for dimension resources, type byte 0x06. Each int is a lookup key, never a size: 0x7f060094
 * splits into package 0x7f, type 0x06 and entry 0x0094 = 148.
 */
public final class R$dimen {
    public static final int design_bottom_navigation_active_text_size = 0x7f060065;
    public static final int design_bottom_navigation_text_size = 0x7f06006e;
    /**
     * Read these through Resources.getDimension, getDimensionPixelSize or getDimensionPixelOffset,
     * which convert to pixels for the current display. A number in a field name is not itself a
     * pixel count.
     */
    public static final int dp_1 = 0x7f060094;
    public static final int dp_10 = 0x7f060095;
    public static final int dp_108 = 0x7f060096;
    public static final int dp_11 = 0x7f060097;
    public static final int dp_12 = 0x7f060098;
    public static final int dp_120 = 0x7f060099;
    public static final int dp_13 = 0x7f06009a;
    public static final int dp_14 = 0x7f06009b;
    public static final int dp_15 = 0x7f06009c;
    public static final int dp_16 = 0x7f06009d;
    public static final int dp_17 = 0x7f06009e;
    public static final int dp_18 = 0x7f06009f;
    public static final int dp_19 = 0x7f0600a0;
    public static final int dp_2 = 0x7f0600a1;
    public static final int dp_20 = 0x7f0600a2;
    public static final int dp_226 = 0x7f0600a3;
    public static final int dp_230 = 0x7f0600a4;
    public static final int dp_24 = 0x7f0600a5;
    public static final int dp_25 = 0x7f0600a6;
    public static final int dp_27 = 0x7f0600a7;
    public static final int dp_28 = 0x7f0600a8;
    public static final int dp_29 = 0x7f0600a9;
    public static final int dp_3 = 0x7f0600aa;
    public static final int dp_30 = 0x7f0600ab;
    public static final int dp_32 = 0x7f0600ac;
    public static final int dp_33 = 0x7f0600ad;
    public static final int dp_34 = 0x7f0600ae;
    public static final int dp_35 = 0x7f0600af;
    public static final int dp_36 = 0x7f0600b0;
    public static final int dp_39 = 0x7f0600b1;
    public static final int dp_44 = 0x7f0600b2;
    public static final int dp_45 = 0x7f0600b3;
    public static final int dp_46 = 0x7f0600b4;
    public static final int dp_48 = 0x7f0600b5;
    public static final int dp_5 = 0x7f0600b6;
    public static final int dp_50 = 0x7f0600b7;
    public static final int dp_53 = 0x7f0600b8;
    public static final int dp_55 = 0x7f0600b9;
    public static final int dp_58 = 0x7f0600ba;
    public static final int dp_59 = 0x7f0600bb;
    public static final int dp_6 = 0x7f0600bc;
    public static final int dp_60 = 0x7f0600bd;
    public static final int dp_63 = 0x7f0600be;
    public static final int dp_7 = 0x7f0600bf;
    public static final int dp_70 = 0x7f0600c0;
    public static final int dp_74 = 0x7f0600c1;
    public static final int dp_8 = 0x7f0600c2;
    public static final int dp_82 = 0x7f0600c3;
    public static final int dp_91 = 0x7f0600c4;
    /**
     * Entries are not consecutive across the type (0x7f0600c4 is followed here by 0x7f060273), so
     * never derive one key from another by arithmetic.
     */
    public static final int text_sp_10 = 0x7f060273;
    public static final int text_sp_12 = 0x7f060274;
    public static final int text_sp_13 = 0x7f060275;
    public static final int text_sp_14 = 0x7f060276;
    public static final int text_sp_16 = 0x7f060277;
    public static final int text_sp_18 = 0x7f060278;
    public static final int text_sp_20 = 0x7f060279;
    public static final int text_sp_24 = 0x7f06027a;
    public static final int text_sp_28 = 0x7f06027b;

    private R$dimen() {
    }
}
