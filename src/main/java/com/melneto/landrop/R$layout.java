package com.melneto.landrop;

/**
 * Layout resource keys, type byte 0x0c. 0x7f0c0031 is package 0x7f, type 0x0c, entry 0x31 = 49.
 * Pass a key to LayoutInflater.inflate or setContentView; it names one XML layout, not a View.
 */
public final class R$layout {
    public static final int activity_change_machine = 0x7f0c002d;
    public static final int activity_file_find_main = 0x7f0c002e;
    public static final int activity_history_record = 0x7f0c002f;
    public static final int activity_login = 0x7f0c0030;
    public static final int activity_main = 0x7f0c0031;
    public static final int activity_main_qr_code = 0x7f0c0032;
    public static final int activity_multiple_types = 0x7f0c0033;
    public static final int activity_pay_web_view = 0x7f0c0034;
    public static final int activity_send_file_main = 0x7f0c0035;
    public static final int activity_splash = 0x7f0c0036;
    public static final int activity_task_list = 0x7f0c0037;
    public static final int activity_vip_center = 0x7f0c0039;
    /**
     * Each field name matches its layout file name exactly as spelled. Renaming the file changes
     * the field, and every reference to the old name stops compiling.
     */
    public static final int cunstom_agreement_popup = 0x7f0c003d;
    public static final int fragment_customer_service = 0x7f0c004e;
    public static final int fragment_feedback = 0x7f0c004f;
    public static final int fragment_file = 0x7f0c0050;
    public static final int fragment_file_find_audio = 0x7f0c0051;
    public static final int fragment_file_find_doc = 0x7f0c0052;
    public static final int fragment_file_find_picture = 0x7f0c0053;
    public static final int fragment_file_find_video = 0x7f0c0054;
    public static final int fragment_h5 = 0x7f0c0055;
    public static final int fragment_home = 0x7f0c0056;
    public static final int fragment_mine = 0x7f0c0057;
    public static final int fragment_qr_code_scanner = 0x7f0c0058;
    public static final int fragment_qrcode_mine = 0x7f0c0059;
    public static final int fragment_select_doc_file = 0x7f0c005a;
    public static final int fragment_select_doc_file_child = 0x7f0c005b;
    public static final int fragment_send_file_main = 0x7f0c005c;
    public static final int fragment_settings = 0x7f0c005d;
    public static final int item_change_machine = 0x7f0c005e;
    public static final int item_file_ability_type = 0x7f0c0070;
    public static final int item_file_find_audio_doc = 0x7f0c0071;
    public static final int item_file_find_picture_video = 0x7f0c0072;
    public static final int item_history_record = 0x7f0c0073;
    public static final int item_home_ability_type = 0x7f0c0074;
    public static final int item_home_ability_type_child = 0x7f0c0075;
    public static final int item_home_ability_type_children = 0x7f0c0076;
    public static final int item_select_doc_file_child = 0x7f0c0077;
    public static final int item_send_file_app = 0x7f0c0078;
    public static final int item_send_file_audio = 0x7f0c0079;
    public static final int item_send_file_picture = 0x7f0c007a;
    public static final int item_send_file_video = 0x7f0c007b;
    public static final int item_task_list = 0x7f0c007c;
    public static final int item_vip_price_list_center = 0x7f0c007d;
    /**
     * Each inflation builds a new view tree, and IDs from R$id are looked up from that tree's
     * root. Views from two inflations of the same layout never answer the same lookup.
     */
    public static final int layout_empty_2_view = 0x7f0c00a0;
    public static final int layout_empty_view = 0x7f0c00a1;
    public static final int layout_loading_view = 0x7f0c00a2;
    public static final int layout_notice = 0x7f0c00a3;

    private R$layout() {
    }
}
