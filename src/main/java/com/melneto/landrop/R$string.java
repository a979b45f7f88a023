package com.melneto.landrop;

/**
 * String resource keys, type byte 0x11. A key is not text: getString or getText turns 0x7f1100c9
 * into the string for the current locale and configuration. A string holding format specifiers
 * must be read with getString(id, args...). With too few arguments, String.format throws
 * MissingFormatArgumentException.
 */
public final class R$string {
    public static final int app_name_huawei = 0x7f110038;
    public static final int app_name_oppo = 0x7f110039;
    public static final int app_name_vivo = 0x7f11003a;
    public static final int app_name_xiaomi = 0x7f11003b;
    public static final int text_again_confirm_password = 0x7f1100be;
    public static final int text_bind_phone = 0x7f1100bf;
    public static final int text_confirm_password = 0x7f1100c0;
    public static final int text_customer_service = 0x7f1100c1;
    public static final int text_data_recovery = 0x7f1100c2;
    public static final int text_feedback = 0x7f1100c3;
    public static final int text_file = 0x7f1100c4;
    public static final int text_file_count = 0x7f1100c5;
    public static final int text_hint_input_password = 0x7f1100c6;
    public static final int text_hint_number = 0x7f1100c7;
    public static final int text_home = 0x7f1100c8;
    public static final int text_login = 0x7f1100c9;
    public static final int text_mine = 0x7f1100ca;
    public static final int text_number = 0x7f1100cb;
    public static final int text_password = 0x7f1100cc;
    public static final int text_personal_center = 0x7f1100cd;
    public static final int text_privacy_agreement = 0x7f1100ce;
    public static final int text_privacy_policy = 0x7f1100cf;
    public static final int text_protocol_reading = 0x7f1100d0;
    public static final int text_qr_code_mine = 0x7f1100d1;
    public static final int text_qr_code_scanner = 0x7f1100d2;
    public static final int text_register = 0x7f1100d3;
    public static final int text_register_and_login = 0x7f1100d4;
    public static final int text_select_file = 0x7f1100d5;
    public static final int text_send_file_count = 0x7f1100d6;
    public static final int text_settings = 0x7f1100d7;
    public static final int text_submit = 0x7f1100d8;
    public static final int text_tips_scan_code = 0x7f1100d9;
    public static final int text_user_agreement = 0x7f1100da;

    private R$string() {
    }
}
