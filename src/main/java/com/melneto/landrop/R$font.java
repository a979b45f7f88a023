package com.melneto.landrop;

/**
 * Font resource keys, type 0x08; load one with ResourcesCompat.getFont to get a Typeface.
 */
public final class R$font {
    public static final int alimama_sh__bold = 0x7f080000;
    public static final int df_regular = 0x7f080001;
    public static final int dt_bujinti_regular = 0x7f080002;
    public static final int pf_medium = 0x7f080003;
    public static final int pf_regular = 0x7f080004;
    public static final int shs_regular = 0x7f080005;
    public static final int smiley_sans_ob = 0x7f080006;

    private R$font() {
    }
}
