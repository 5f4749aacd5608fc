package com.huawei.android.hms.base;

public final class R {
    private R() {

    }

    public static final class string {
        private string() {
        }

        public static final int app_name = 0x7f12005b;
        public static final int hms_abort = 0x7f12010e;
        public static final int hms_abort_message = 0x7f12010f;
        public static final int hms_base_google = 0x7f120110;
        public static final int hms_base_vmall = 0x7f120111;
        public static final int hms_bindfaildlg_message = 0x7f120112;
        public static final int hms_bindfaildlg_title = 0x7f120113;
        public static final int hms_cancel = 0x7f120114;
        public static final int hms_check_failure = 0x7f120115;
        public static final int hms_check_no_update = 0x7f120116;
        public static final int hms_checking = 0x7f120117;
        public static final int hms_confirm = 0x7f120118;
        public static final int hms_download_failure = 0x7f120119;
        public static final int hms_download_no_space = 0x7f12011a;
        public static final int hms_download_retry = 0x7f12011b;
        public static final int hms_downloading = 0x7f12011c;
        public static final int hms_downloading_loading = 0x7f12011d;
        public static final int hms_downloading_new = 0x7f12011e;
        public static final int hms_gamebox_name = 0x7f12011f;
        public static final int hms_install = 0x7f120120;
        public static final int hms_install_message = 0x7f120121;
        public static final int hms_retry = 0x7f120125;
        public static final int hms_update = 0x7f120126;
        public static final int hms_update_continue = 0x7f120127;
        public static final int hms_update_message = 0x7f120128;
        public static final int hms_update_message_new = 0x7f120129;
        public static final int hms_update_nettype = 0x7f12012a;
        public static final int hms_update_title = 0x7f12012b;
        public static final int upsdk_app_dl_installing = 0x7f12040a;
        public static final int upsdk_app_download_info_new = 0x7f12040b;
        public static final int upsdk_app_size = 0x7f12040c;
        public static final int upsdk_app_version = 0x7f12040d;
        public static final int upsdk_cancel = 0x7f12040e;
        public static final int upsdk_checking_update_prompt = 0x7f12040f;
        public static final int upsdk_choice_update = 0x7f120410;
        public static final int upsdk_connect_server_fail_prompt_toast = 0x7f120411;
        public static final int upsdk_detail = 0x7f120412;
        public static final int upsdk_getting_message_fail_prompt_toast = 0x7f120413;
        public static final int upsdk_install = 0x7f120414;
        public static final int upsdk_no_available_network_prompt_toast = 0x7f120415;
        public static final int upsdk_ota_app_name = 0x7f120416;
        public static final int upsdk_ota_cancel = 0x7f120417;
        public static final int upsdk_ota_force_cancel_new = 0x7f120418;
        public static final int upsdk_ota_notify_updatebtn = 0x7f120419;
        public static final int upsdk_ota_title = 0x7f12041a;
        public static final int upsdk_storage_utils = 0x7f12041b;
        public static final int upsdk_store_url = 0x7f12041c;
        public static final int upsdk_third_app_dl_cancel_download_prompt_ex = 0x7f12041d;
        public static final int upsdk_third_app_dl_install_failed = 0x7f12041e;
        public static final int upsdk_third_app_dl_sure_cancel_download = 0x7f12041f;
        public static final int upsdk_update_check_no_new_version = 0x7f120420;
        public static final int upsdk_updating = 0x7f120421;
    }

    public static final class style {
        private style() {
        }

        public static final int upsdkDlDialog = 0x7f130335;
    }

    public static final class layout {
        private layout() {
        }

        public static final int activity_endisable_service = 0x7f0c004a;
        public static final int hms_download_progress = 0x7f0c017e;
        public static final int upsdk_app_dl_progress_dialog = 0x7f0c0297;
        public static final int upsdk_ota_update_view = 0x7f0c0298;
    }

    public static final class id {
        private id() {
        }

        public static final int action = 0x7f090044;
        public static final int allsize_textview = 0x7f09007b;
        public static final int appsize_textview = 0x7f090084;
        public static final int cancel_bg = 0x7f09010e;
        public static final int cancel_imageview = 0x7f090111;
        public static final int content_layout = 0x7f09017b;
        public static final int content_textview = 0x7f09017e;
        public static final int divider = 0x7f0901f3;
        public static final int download_info_progress = 0x7f0901f5;
        public static final int enable_service_text = 0x7f090210;
        public static final int hms_message_text = 0x7f0902f6;
        public static final int hms_progress_bar = 0x7f0902f7;
        public static final int hms_progress_text = 0x7f0902f8;
        public static final int name_layout = 0x7f090460;
        public static final int name_textview = 0x7f090461;
        public static final int scroll_layout = 0x7f0905a8;
        public static final int size_layout = 0x7f0905ed;
        public static final int third_app_dl_progress_text = 0x7f0906a1;
        public static final int third_app_dl_progressbar = 0x7f0906a2;
        public static final int third_app_warn_text = 0x7f0906a3;
        public static final int version_layout = 0x7f09076d;
        public static final int version_textview = 0x7f09076e;
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int upsdk_btn_emphasis_normal_layer = 0x7f0802f0;
        public static final int upsdk_cancel_bg = 0x7f0802f1;
        public static final int upsdk_cancel_normal = 0x7f0802f2;
        public static final int upsdk_cancel_pressed_bg = 0x7f0802f3;
        public static final int upsdk_third_download_bg = 0x7f0802f4;
        public static final int upsdk_update_all_button = 0x7f0802f5;
    }

    public static final class dimen {
        private dimen() {
        }

        public static final int upsdk_margin_l = 0x7f070276;
        public static final int upsdk_margin_m = 0x7f070277;
        public static final int upsdk_margin_xs = 0x7f070278;
        public static final int upsdk_master_body_2 = 0x7f070279;
        public static final int upsdk_master_subtitle = 0x7f07027a;
    }

    public static final class color {
        private color() {
        }

        public static final int emui_color_gray_1 = 0x7f0600b7;
        public static final int emui_color_gray_10 = 0x7f0600b8;
        public static final int emui_color_gray_7 = 0x7f0600b9;
        public static final int upsdk_blue_text_007dff = 0x7f060216;
        public static final int upsdk_category_button_select_pressed = 0x7f060217;
        public static final int upsdk_color_gray_1 = 0x7f060218;
        public static final int upsdk_color_gray_10 = 0x7f060219;
        public static final int upsdk_color_gray_7 = 0x7f06021a;
        public static final int upsdk_white = 0x7f06021b;
    }
}
