package com.melneto.landrop;

/**
 * Menu resource keys, type 0x0d; inflate one into a Menu with MenuInflater.inflate.
 */
public final class R$menu {
    public static final int main_bottom_navigation = 0x7f0d0000;
    public static final int qrcode_bottom_navigation = 0x7f0d0001;

    private R$menu() {
    }
}
