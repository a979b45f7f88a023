package com.melneto.landrop;

/**
 * XML resource keys, type 0x14; Resources.getXml opens each one as an XmlResourceParser.
 */
public final class R$xml {
    public static final int file_paths = 0x7f140000;
    public static final int network_security_config = 0x7f140001;

    private R$xml() {
    }
}
