package com.melneto.landrop;

/**
 * Keys for drawable resources, type byte 0x07 under the application package byte 0x7f. 0x7f07008a
 * breaks down as 0x7f, 0x07 and entry 0x008a = 138. Only the full int is a valid key for
 * Resources.getDrawable or ContextCompat.getDrawable.
 */
public final class R$drawable {
    /**
     * Every field is static final with a constant initializer, so javac copies the value into each
     * class that reads it. Editing a number here without rebuilding those classes leaves them
     * pointing at the old entry.
     */
    public static final int ic_accept = 0x7f07008a;
    public static final int ic_agreement = 0x7f07008b;
    public static final int ic_album_backup = 0x7f07008c;
    public static final int ic_audio_retrieve = 0x7f07008d;
    public static final int ic_back_black = 0x7f07008e;
    public static final int ic_back_right = 0x7f07008f;
    public static final int ic_bg_change_machine = 0x7f070090;
    public static final int ic_bg_description = 0x7f070091;
    public static final int ic_bg_home_top = 0x7f070092;
    public static final int ic_bg_home_top_1 = 0x7f070093;
    public static final int ic_bg_mine_vip_black = 0x7f070094;
    public static final int ic_black_vip_center = 0x7f070095;
    public static final int ic_bottom_file_select = 0x7f070096;
    public static final int ic_bottom_file_unselect = 0x7f070097;
    public static final int ic_bottom_home_select = 0x7f070098;
    public static final int ic_bottom_home_unselect = 0x7f070099;
    public static final int ic_bottom_mine_select = 0x7f07009a;
    public static final int ic_bottom_mine_unselect = 0x7f07009b;
    /**
     * Entry 0x7f07009c, between ic_bottom_mine_unselect and this field, has no name in this class.
     * Because of gaps like this, keys cannot be walked by incrementing.
     */
    public static final int ic_change_machine = 0x7f07009d;
    public static final int ic_check_find_2_select = 0x7f07009e;
    public static final int ic_check_find_2_unselect = 0x7f07009f;
    public static final int ic_check_select_vip_center = 0x7f0700a0;
    public static final int ic_check_unselect_vip_center = 0x7f0700a1;
    public static final int ic_customer_service = 0x7f0700a3;
    public static final int ic_data_cleaning = 0x7f0700a4;
    public static final int ic_data_safe = 0x7f0700a5;
    public static final int ic_def_doc = 0x7f0700a6;
    public static final int ic_def_head = 0x7f0700a7;
    public static final int ic_def_music = 0x7f0700a8;
    public static final int ic_doc_retrieve = 0x7f0700a9;
    public static final int ic_empty = 0x7f0700aa;
    public static final int ic_feedback = 0x7f0700ab;
    public static final int ic_file_manager = 0x7f0700ac;
    public static final int ic_file_transfer = 0x7f0700ad;
    public static final int ic_find_audio = 0x7f0700ae;
    public static final int ic_find_check_select = 0x7f0700af;
    public static final int ic_find_check_unselect = 0x7f0700b0;
    public static final int ic_find_doc = 0x7f0700b1;
    public static final int ic_find_file_button = 0x7f0700b2;
    public static final int ic_find_picture = 0x7f0700b3;
    public static final int ic_find_video = 0x7f0700b4;
    public static final int ic_head = 0x7f0700b5;
    public static final int ic_history = 0x7f0700b6;
    public static final int ic_home_bg = 0x7f0700b7;
    public static final int ic_launcher_background = 0x7f0700b9;
    /**
     * Keys are not promised to stay the same after resources are added or removed. To persist a
     * reference, store the resource name and resolve it with Resources.getIdentifier rather than
     * storing the int.
     */
    public static final int ic_offer = 0x7f0700c2;
    public static final int ic_pciture = 0x7f0700c3;
    public static final int ic_picture = 0x7f0700c4;
    public static final int ic_privacy_agreement = 0x7f0700c5;
    public static final int ic_qq = 0x7f0700c6;
    public static final int ic_qq_backup = 0x7f0700c7;
    public static final int ic_qr_code = 0x7f0700c8;
    public static final int ic_reminder = 0x7f0700c9;
    public static final int ic_select_check = 0x7f0700ca;
    public static final int ic_select_doc_child_big_file = 0x7f0700cb;
    public static final int ic_select_doc_child_doc = 0x7f0700cc;
    public static final int ic_select_doc_child_zip = 0x7f0700cd;
    public static final int ic_send = 0x7f0700ce;
    public static final int ic_send_file_audio = 0x7f0700cf;
    public static final int ic_send_file_check_select = 0x7f0700d0;
    public static final int ic_send_file_check_unselect = 0x7f0700d1;
    public static final int ic_settings = 0x7f0700d2;
    public static final int ic_splash_screen = 0x7f0700d3;
    public static final int ic_stable = 0x7f0700d4;
    public static final int ic_tools = 0x7f0700d5;
    public static final int ic_transmission = 0x7f0700d6;
    public static final int ic_un_select_check = 0x7f0700d7;
    public static final int ic_user_agreement = 0x7f0700d8;
    public static final int ic_video = 0x7f0700d9;
    public static final int ic_vip_center_ali = 0x7f0700da;
    public static final int ic_vip_center_ali_pay = 0x7f0700db;
    public static final int ic_vip_center_first_revover = 0x7f0700dc;
    public static final int ic_vip_center_free_queue = 0x7f0700dd;
    public static final int ic_vip_center_label_big = 0x7f0700de;
    public static final int ic_vip_center_ladel_small = 0x7f0700df;
    public static final int ic_vip_center_more = 0x7f0700e0;
    public static final int ic_vip_center_new_sale = 0x7f0700e1;
    public static final int ic_vip_center_not_ad = 0x7f0700e2;
    public static final int ic_vip_center_paly_selcet = 0x7f0700e3;
    public static final int ic_vip_center_paly_unselcet = 0x7f0700e4;
    public static final int ic_vip_center_vip_small = 0x7f0700e5;
    public static final int ic_vip_center_wechat = 0x7f0700e6;
    public static final int ic_vip_cneter_service = 0x7f0700e7;
    public static final int ic_wechat = 0x7f0700e8;
    public static final int ic_wechat_backup = 0x7f0700e9;
    public static final int iv_vip_center_wechat_pay = 0x7f0700ea;
    public static final int layer_bg_progressbar = 0x7f0700eb;
    public static final int layer_splash_background = 0x7f0700ec;
    /**
     * Names starting with select_, shape_ or layer_ use the same lookup; the resource file, not
     * this class, decides what kind of Drawable comes back.
     */
    public static final int select_bottom_navigation_file = 0x7f070159;
    public static final int select_bottom_navigation_home = 0x7f07015a;
    public static final int select_bottom_navigation_mine = 0x7f07015b;
    public static final int select_radio_button = 0x7f07015c;
    public static final int select_switch_thumb = 0x7f07015d;
    public static final int select_switch_track = 0x7f07015e;
    public static final int shape_bg_gradient_login = 0x7f07015f;
    public static final int shape_bg_mine_top = 0x7f070160;
    public static final int shape_bg_mine_vip_tv_fillet_16dp = 0x7f070161;
    public static final int shape_bg_top_left_right_fillet_13dp = 0x7f070162;
    public static final int shape_bg_top_left_right_fillet_white_13dp = 0x7f070163;
    public static final int shape_dividing_line = 0x7f070164;
    public static final int shape_switch_bg_close = 0x7f070165;
    public static final int shape_switch_bg_open = 0x7f070166;
    public static final int shape_switch_track = 0x7f070167;
    public static final int shape_tablayout_divider_vertical = 0x7f070168;

    /**
     * Private so no instance can be made outside this class; every member is static.
     */
    private R$drawable() {
    }
}
