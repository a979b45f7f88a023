package com.melneto.landrop;

/**
 * View and item IDs, type byte 0x09. These ints are never resolved into values. They are the ID a
 * view or menu item carries, matched by findViewById or MenuItem.getItemId.
 */
public final class R$id {
    /**
     * findViewById returns null when the inflated tree holds no view with this ID. When several
     * views carry it, the first match wins, so an ID reused in two included layouts reaches only
     * one of them.
     */
    public static final int bottom_navigation = 0x7f090070;
    public static final int bt_log_out = 0x7f09007f;
    public static final int bt_login = 0x7f090080;
    public static final int bt_register = 0x7f090081;
    public static final int bt_submission = 0x7f090082;
    public static final int btn_abandonUse = 0x7f090083;
    public static final int btn_agree = 0x7f090084;
    public static final int btn_opened = 0x7f090085;
    public static final int btn_recover = 0x7f090086;
    public static final int btn_send_file = 0x7f09008a;
    public static final int btn_state = 0x7f09008b;
    /**
     * Each field is a compile-time constant, so it can serve as a case label in a switch over
     * View.getId() within this module.
     */
    public static final int card_view = 0x7f090091;
    public static final int cb_agreement = 0x7f090093;
    public static final int checkbox = 0x7f09009c;
    public static final int constraint = 0x7f0900b0;
    public static final int constraint_layer_1 = 0x7f0900b1;
    public static final int container = 0x7f0900b2;
    public static final int editor_feed_back = 0x7f0900e3;
    public static final int et_confirm_input = 0x7f0900e9;
    public static final int et_input_number = 0x7f0900eb;
    public static final int et_input_password = 0x7f0900ec;
    public static final int fragment_file = 0x7f090101;
    public static final int fragment_home = 0x7f090102;
    public static final int fragment_mine = 0x7f090103;
    public static final int ib_bg_top_1 = 0x7f090118;
    public static final int ivFlashlight = 0x7f09012f;
    public static final int iv_apk = 0x7f090130;
    public static final int iv_audio = 0x7f090131;
    public static final int iv_back = 0x7f090132;
    public static final int iv_bg_change_machine = 0x7f090133;
    public static final int iv_bg_desc = 0x7f090134;
    public static final int iv_def_head = 0x7f090135;
    public static final int iv_empty = 0x7f090136;
    public static final int iv_icon = 0x7f090137;
    public static final int iv_layer_2 = 0x7f090139;
    public static final int iv_offer = 0x7f09013b;
    public static final int iv_pic = 0x7f09013c;
    public static final int iv_picture = 0x7f09013d;
    public static final int iv_qrcode = 0x7f09013e;
    public static final int iv_scan = 0x7f09013f;
    public static final int iv_video = 0x7f090140;
    public static final int layout_bottom = 0x7f090145;
    public static final int layout_btn = 0x7f090146;
    public static final int layout_classify = 0x7f090147;
    public static final int layout_description = 0x7f090148;
    public static final int layout_root = 0x7f090149;
    public static final int layout_vip = 0x7f09014a;
    public static final int linear_vip_privilege = 0x7f090153;
    public static final int previewView = 0x7f0901cf;
    public static final int progress = 0x7f0901d0;
    public static final int progress_circular = 0x7f0901d1;
    public static final int progress_horizontal = 0x7f0901d2;
    public static final int qr_code_mine = 0x7f0901d3;
    public static final int qr_code_scanner = 0x7f0901d4;
    public static final int radio_group = 0x7f0901d7;
    public static final int rb_ali = 0x7f0901d9;
    public static final int rb_wechat = 0x7f0901da;
    /**
     * A single ID such as recycler_view may label views in many layouts; the ID alone does not
     * tell which layout or screen a view came from.
     */
    public static final int recycler_view = 0x7f0901de;
    public static final int root_view = 0x7f0901e6;
    public static final int switch_toggle = 0x7f090233;
    public static final int tab_layout = 0x7f090235;
    public static final int title_bar = 0x7f09025b;
    public static final int tv_ability_type = 0x7f09026a;
    public static final int tv_accept_file = 0x7f09026b;
    public static final int tv_adf = 0x7f09026c;
    public static final int tv_authority_management = 0x7f09026d;
    public static final int tv_cancel_an_account = 0x7f09026f;
    public static final int tv_confirm_password = 0x7f090271;
    public static final int tv_content = 0x7f090272;
    public static final int tv_count = 0x7f090273;
    public static final int tv_customer_service = 0x7f090274;
    public static final int tv_desc = 0x7f090275;
    public static final int tv_disconnect = 0x7f090276;
    public static final int tv_empty_content = 0x7f090277;
    public static final int tv_feedback = 0x7f090278;
    public static final int tv_file = 0x7f090279;
    public static final int tv_file_count = 0x7f09027a;
    public static final int tv_file_data = 0x7f09027b;
    public static final int tv_file_name = 0x7f09027c;
    public static final int tv_file_size = 0x7f09027d;
    public static final int tv_find_audio = 0x7f09027e;
    public static final int tv_find_doc = 0x7f09027f;
    public static final int tv_find_picture = 0x7f090280;
    public static final int tv_find_video = 0x7f090281;
    public static final int tv_info = 0x7f090282;
    public static final int tv_length = 0x7f090283;
    public static final int tv_login_state = 0x7f090284;
    public static final int tv_mine = 0x7f090285;
    public static final int tv_name = 0x7f090286;
    public static final int tv_new_sale = 0x7f090287;
    public static final int tv_notice = 0x7f090288;
    public static final int tv_number = 0x7f090289;
    public static final int tv_open_tip = 0x7f09028a;
    public static final int tv_open_vip = 0x7f09028b;
    public static final int tv_password = 0x7f09028d;
    public static final int tv_percentage = 0x7f09028e;
    public static final int tv_price_symbol = 0x7f09028f;
    public static final int tv_price_type = 0x7f090290;
    public static final int tv_privacy_agreement = 0x7f090291;
    public static final int tv_product_name = 0x7f090292;
    public static final int tv_product_price = 0x7f090293;
    public static final int tv_select_count = 0x7f090295;
    public static final int tv_settings = 0x7f090296;
    public static final int tv_tips = 0x7f090298;
    public static final int tv_tips_open_vip = 0x7f090299;
    public static final int tv_title = 0x7f09029a;
    public static final int tv_transmission = 0x7f09029b;
    public static final int tv_user_agreement = 0x7f09029c;
    public static final int tv_user_name = 0x7f09029d;
    public static final int tv_user_number = 0x7f09029e;
    public static final int tv_vip_agreement = 0x7f09029f;
    public static final int tv_vip_label = 0x7f0902a0;
    public static final int tv_vip_new_user_label = 0x7f0902a1;
    public static final int tv_vip_open_state = 0x7f0902a2;
    public static final int tv_visitor = 0x7f0902a3;
    public static final int view_bg = 0x7f0902b8;
    public static final int view_div = 0x7f0902b9;
    public static final int view_flipper = 0x7f0902ba;
    public static final int view_layer_1 = 0x7f0902bb;
    public static final int view_pager = 0x7f0902bd;
    public static final int viewfinderView = 0x7f0902c3;
    /**
     * Values rise with the field names, yet entries are skipped (0x7f0902c3, then 0x7f0902c6), so
     * no ID can be computed from its neighbour.
     */
    public static final int vp = 0x7f0902c6;

    /**
     * Private so no instance can be made outside this class; every member is static.
     */
    private R$id() {
    }
}
