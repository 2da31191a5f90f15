package com.dy.dysdklib;

public final class R {
    private R() { }
    public static final class attr {
        private attr() { }

        public static final int bgColor = 2130837504;
        public static final int bgCorner = 2130837505;
        public static final int bgSize = 2130837506;
        public static final int divisionLineColor = 2130837507;
        public static final int divisionLineSize = 2130837508;
        public static final int isHide = 2130837509;
        public static final int passwordColor = 2130837510;
        public static final int passwordNumber = 2130837511;
        public static final int passwordRadius = 2130837512;
    }
    public static final class dimen {
        private dimen() { }

        public static final int activity_horizontal_margin = 2130968576;
        public static final int activity_vertical_margin = 2130968577;
        public static final int size_10_sp = 2130968617;
        public static final int size_16_dp = 2130968618;
        public static final int size_24_dp = 2130968619;
        public static final int size_48_dp = 2130968620;
        public static final int size_8_dp = 2130968621;
        public static final int text_size_14 = 2130968622;
        public static final int text_size_16 = 2130968623;
    }
    public static final class color {
        private color() { }

        public static final int black = 2130903040;
        public static final int commom_background = 2130903041;
        public static final int font_blue = 2130903042;
        public static final int font_common_1 = 2130903043;
        public static final int font_common_2 = 2130903044;
        public static final int hx_bg = 2130903045;
        public static final int hx_bg_color = 2130903046;
        public static final int hx_blue = 2130903047;
        public static final int hx_btn_yellow = 2130903048;
        public static final int hx_hei = 2130903049;
        public static final int hx_login_line = 2130903050;
        public static final int hx_login_text_3 = 2130903051;
        public static final int hx_login_text_6 = 2130903052;
        public static final int hx_login_text_blue = 2130903053;
        public static final int hx_login_text_d = 2130903054;
        public static final int hx_red = 2130903055;
        public static final int hx_white = 2130903056;
        public static final int white = 2130903115;
    }
    public static final class string {
        private string() { }

        public static final int hx_acceptable_account_hint = 2131230721;
        public static final int hx_acceptable_passwd_hint = 2131230722;
        public static final int hx_account = 2131230723;
        public static final int hx_account_hint = 2131230724;
        public static final int hx_bind_phone_text = 2131230725;
        public static final int hx_binding = 2131230726;
        public static final int hx_cer = 2131230727;
        public static final int hx_check_input = 2131230728;
        public static final int hx_choose_way = 2131230729;
        public static final int hx_commit = 2131230730;
        public static final int hx_delete = 2131230731;
        public static final int hx_digit = 2131230732;
        public static final int hx_download = 2131230733;
        public static final int hx_forget_passwd_title = 2131230734;
        public static final int hx_get_verify_code = 2131230735;
        public static final int hx_identity_verify = 2131230736;
        public static final int hx_login_immediately = 2131230737;
        public static final int hx_name_confirm = 2131230738;
        public static final int hx_notice = 2131230739;
        public static final int hx_orgin_pay_title = 2131230740;
        public static final int hx_otherregister = 2131230741;
        public static final int hx_passwd_hint = 2131230742;
        public static final int hx_pay_now = 2131230743;
        public static final int hx_pay_ptb = 2131230744;
        public static final int hx_pay_wx = 2131230745;
        public static final int hx_pay_zfb = 2131230746;
        public static final int hx_phone_err = 2131230747;
        public static final int hx_phone_hint = 2131230748;
        public static final int hx_ptb_pass = 2131230749;
        public static final int hx_quick_register_one = 2131230750;
        public static final int hx_realname_reg_promp = 2131230751;
        public static final int hx_register_account = 2131230752;
        public static final int hx_register_with_phone = 2131230753;
        public static final int hx_registering = 2131230754;
        public static final int hx_reset_success = 2131230755;
        public static final int hx_sending = 2131230756;
        public static final int hx_sending_success = 2131230757;
        public static final int hx_set_passwd_hint = 2131230758;
        public static final int hx_shenfen_confirm = 2131230759;
        public static final int hx_sure_bind = 2131230760;
        public static final int hx_sure_delete = 2131230761;
        public static final int hx_sure_register = 2131230762;
        public static final int hx_switch_text = 2131230763;
        public static final int hx_update_cacal = 2131230764;
        public static final int hx_update_find = 2131230765;
        public static final int hx_update_sure = 2131230766;
        public static final int hx_update_tishi = 2131230767;
        public static final int hx_useragreement = 2131230768;
        public static final int hx_username_register = 2131230769;
        public static final int hx_verify_code_hint = 2131230770;
        public static final int hx_waiting = 2131230771;
        public static final int hx_xieyi = 2131230772;
        public static final int hx_xieyi_contannt = 2131230773;
        public static final int ptb_pass_title = 2131230863;
        public static final int sure = 2131230865;
    }
    public static final class layout {
        private layout() { }

        public static final int dialog_commom = 2131165185;
        public static final int hx_auto_login = 2131165186;
        public static final int hx_bottom_logo = 2131165187;
        public static final int hx_confirm = 2131165188;
        public static final int hx_find_and_set_password = 2131165189;
        public static final int hx_folating_view = 2131165190;
        public static final int hx_history_account_item = 2131165191;
        public static final int hx_loading_dialog = 2131165192;
        public static final int hx_login_dialog = 2131165193;
        public static final int hx_menu_left = 2131165194;
        public static final int hx_menu_logo = 2131165195;
        public static final int hx_pay = 2131165196;
        public static final int hx_pay_origin = 2131165197;
        public static final int hx_pop_ui = 2131165198;
        public static final int hx_popup_view = 2131165199;
        public static final int hx_quick_reg_dialog = 2131165200;
        public static final int hx_regist = 2131165201;
        public static final int hx_setpass = 2131165202;
        public static final int hx_title_web = 2131165203;
        public static final int hx_update = 2131165204;
        public static final int hx_username_register = 2131165205;
        public static final int hx_webview = 2131165206;
        public static final int hx_xieyi = 2131165207;
    }
    public static final class id {
        private id() { }

        public static final int account_count = 2131099648;
        public static final int account_input = 2131099649;
        public static final int account_input_bar = 2131099650;
        public static final int account_input_bar2 = 2131099651;
        public static final int account_register = 2131099652;
        public static final int btn_back = 2131099662;
        public static final int btn_get_code = 2131099663;
        public static final int btn_login = 2131099664;
        public static final int btn_quick_reg = 2131099667;
        public static final int btn_reset_password = 2131099668;
        public static final int button_bar = 2131099670;
        public static final int cancel = 2131099671;
        public static final int change_accout = 2131099672;
        public static final int checkbox_xieyi = 2131099673;
        public static final int clear_account_btn = 2131099674;
        public static final int close_btn = 2131099675;
        public static final int code_input = 2131099676;
        public static final int code_input_bar = 2131099677;
        public static final int content = 2131099679;
        public static final int devider_line1 = 2131099685;
        public static final int devider_line2 = 2131099686;
        public static final int devider_line3 = 2131099687;
        public static final int devider_line4 = 2131099688;
        public static final int devider_line5 = 2131099689;
        public static final int dialog_view = 2131099690;
        public static final int email_input_bar = 2131099695;
        public static final int findpass = 2131099701;
        public static final int history_account = 2131099704;
        public static final int history_accounts = 2131099705;
        public static final int id_iv = 2131099751;
        public static final int id_ll_floating_view = 2131099752;
        public static final int id_pop_shot_folder = 2131099753;
        public static final int id_pop_shot_gif = 2131099754;
        public static final int id_pop_shot_settings = 2131099755;
        public static final int id_pop_shot_video = 2131099756;
        public static final int id_show_shot_time = 2131099757;
        public static final int image_close = 2131099759;
        public static final int image_title = 2131099760;
        public static final int img = 2131099761;
        public static final int into_h5 = 2131099762;
        public static final int last = 2131099763;
        public static final int line1 = 2131099765;
        public static final int line_account = 2131099766;
        public static final int line_pass = 2131099767;
        public static final int line_pass1 = 2131099768;
        public static final int line_pass2 = 2131099769;
        public static final int linear_pass = 2131099770;
        public static final int ll_pay = 2131099771;
        public static final int logo = 2131099926;
        public static final int message = 2131099929;
        public static final int more_account = 2131099933;
        public static final int need_price = 2131099936;
        public static final int new_password_input_bar = 2131099937;
        public static final int pass_close = 2131099948;
        public static final int pass_title = 2131099949;
        public static final int passwd_input_bar = 2131099950;
        public static final int password_input = 2131099951;
        public static final int password_input_bar = 2131099952;
        public static final int pay = 2131099953;
        public static final int pay_close = 2131099954;
        public static final int pay_ima = 2131099955;
        public static final int pay_list = 2131099956;
        public static final int pay_money = 2131099957;
        public static final int pay_ptb = 2131099958;
        public static final int pay_weixin = 2131099959;
        public static final int pay_zhifubao = 2131099960;
        public static final int product_name = 2131099964;
        public static final int pwdEdit = 2131099965;
        public static final int quick_reg = 2131099966;
        public static final int register_xieyi = 2131099968;
        public static final int relative_register = 2131099969;
        public static final int rv2 = 2131099971;
        public static final int rv_1 = 2131099972;
        public static final int show_pass = 2131099979;
        public static final int show_password = 2131099980;
        public static final int submit = 2131099981;
        public static final int surepassword_input = 2131099983;
        public static final int sushow_password = 2131099984;
        public static final int text = 2131099985;
        public static final int third_login_bar = 2131099988;
        public static final int tici = 2131099989;
        public static final int tipTextView = 2131099990;
        public static final int title = 2131099991;
        public static final int title_bar = 2131099992;
        public static final int title_bind = 2131099993;
        public static final int title_log = 2131099994;
        public static final int to_pay = 2131099995;
        public static final int total = 2131099996;
        public static final int tv_setpass = 2131099999;
        public static final int tv_userRegister = 2131100000;
        public static final int use = 2131100013;
        public static final int user_account = 2131100019;
        public static final int webview = 2131100020;
        public static final int wen = 2131100021;
        public static final int xieyi = 2131100022;
        public static final int youhui = 2131100023;
    }
    public static final class drawable {
        private drawable() { }

        public static final int dialog = 2131034112;
        public static final int hx_back = 2131034113;
        public static final int hx_bg_dialog_left_white = 2131034114;
        public static final int hx_bg_dialog_right_white = 2131034115;
        public static final int hx_bg_numberkey = 2131034116;
        public static final int hx_bg_numberkey_pressed = 2131034117;
        public static final int hx_bg_round_white = 2131034118;
        public static final int hx_bg_round_white_pop = 2131034119;
        public static final int hx_btn_blue = 2131034120;
        public static final int hx_btn_shape = 2131034121;
        public static final int hx_change = 2131034122;
        public static final int hx_changes_user = 2131034123;
        public static final int hx_checkbok_checked = 2131034124;
        public static final int hx_checkbok_uncheck = 2131034125;
        public static final int hx_checkbox_selectors = 2131034126;
        public static final int hx_close = 2131034127;
        public static final int hx_code = 2131034128;
        public static final int hx_dialog_bg = 2131034129;
        public static final int hx_dialog_close = 2131034130;
        public static final int hx_dialog_shape = 2131034131;
        public static final int hx_dot = 2131034132;
        public static final int hx_floating_view_bg = 2131034133;
        public static final int hx_hotspot = 2131034134;
        public static final int hx_list_line_shape = 2131034135;
        public static final int hx_login_account = 2131034136;
        public static final int hx_login_eye_close = 2131034137;
        public static final int hx_login_eye_open = 2131034138;
        public static final int hx_login_pass = 2131034139;
        public static final int hx_login_pull = 2131034140;
        public static final int hx_login_quick = 2131034141;
        public static final int hx_logo = 2131034142;
        public static final int hx_persion = 2131034143;
        public static final int hx_popup_item_bg_1 = 2131034144;
        public static final int hx_popup_item_pressed = 2131034145;
        public static final int hx_popview_bg = 2131034146;
        public static final int hx_selector_number_key = 2131034147;
        public static final int hx_shape_circle_line_yellow = 2131034148;
        public static final int hx_title_top = 2131034149;
        public static final int hx_youhui = 2131034150;
        public static final int hx_yw_game_float_menu_bg = 2131034151;
        public static final int hx_yw_game_menu_black_bg = 2131034152;
        public static final int pay_choose = 2131034248;
        public static final int pay_no_choose = 2131034249;
        public static final int pay_ptb = 2131034250;
        public static final int pay_title = 2131034251;
        public static final int pay_title_close = 2131034252;
        public static final int pay_weixin = 2131034253;
        public static final int pay_zhifubao = 2131034254;
        public static final int pay_zhuan = 2131034255;
        public static final int pop_clear = 2131034256;
        public static final int xmw_hiddenfloat1 = 2131034257;
        public static final int xmw_hiddenfloat2 = 2131034258;
    }
    public static final class anim {
        private anim() { }

        public static final int hx_anim_rotate = 2130771968;
        public static final int hx_loading_animation = 2130771969;
        public static final int hx_slide_in_from_bottom = 2130771970;
        public static final int hx_slide_out_to_bottom = 2130771971;
        public static final int hx_snowfish_floating_menu_in = 2130771972;
        public static final int hx_snowfish_floating_menu_out = 2130771973;
    }
    public static final class style {
        private style() { }

        public static final int BottomDialog = 2131296256;
        public static final int BottomDialog_AnimationStyle = 2131296257;
        public static final int CenterDialog = 2131296258;
        public static final int CenterDialogAnimationStyle = 2131296259;
        public static final int all_back = 2131296260;
        public static final int all_close = 2131296261;
        public static final int all_title = 2131296262;
        public static final int dialog = 2131296263;
        public static final int hx_pay_dialog = 2131296264;
        public static final int myProgressDialog = 2131296289;
        public static final int mycheckbox = 2131296290;
        public static final int register_edittext = 2131296291;
        public static final int register_relative = 2131296292;
        public static final int view_line = 2131296293;
    }
    public static final class styleable {
        private styleable() { }

        public static final int[] CustomPwdWidgt = { 2130837504, 2130837505, 2130837506, 2130837507, 2130837508, 2130837509, 2130837510, 2130837511, 2130837512 };
        public static final int CustomPwdWidgt_bgColor = 0;
        public static final int CustomPwdWidgt_bgCorner = 1;
        public static final int CustomPwdWidgt_bgSize = 2;
        public static final int CustomPwdWidgt_divisionLineColor = 3;
        public static final int CustomPwdWidgt_divisionLineSize = 4;
        public static final int CustomPwdWidgt_isHide = 5;
        public static final int CustomPwdWidgt_passwordColor = 6;
        public static final int CustomPwdWidgt_passwordNumber = 7;
        public static final int CustomPwdWidgt_passwordRadius = 8;
    }
}
