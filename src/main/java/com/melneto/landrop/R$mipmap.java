package com.melneto.landrop;

/**
 * Mipmap resource key, type 0x0e; read it like a drawable through getDrawable.
 */
public final class R$mipmap {
    public static final int ic_launcher = 0x7f0e0000;

    private R$mipmap() {
    }
}
