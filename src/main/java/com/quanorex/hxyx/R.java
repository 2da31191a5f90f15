package com.quanorex.hxyx;

public final class R {
	private R() {
	}

	public static final class xml {

		public static final int file_paths = 2131427328;

		public static final int torvato_file_paths = 2131427329;

		private xml() {
		}
	}

	public static final class styleable {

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

		private styleable() {
		}
	}

	public static final class style {

		public static final int BottomDialog = 2131296256;

		public static final int BottomDialog_AnimationStyle = 2131296257;

		public static final int CenterDialog = 2131296258;

		public static final int CenterDialogAnimationStyle = 2131296259;

		public static final int all_back = 2131296260;

		public static final int all_close = 2131296261;

		public static final int all_title = 2131296262;

		public static final int dialog = 2131296263;

		public static final int hx_pay_dialog = 2131296264;

		public static final int torvato_autodialog_theme_main = 2131296265;

		public static final int torvato_button_getcode_style = 2131296266;

		public static final int torvato_button_layout_style = 2131296267;

		public static final int torvato_button_style = 2131296268;

		public static final int torvato_dialog_imageview = 2131296269;

		public static final int torvato_dialog_theme = 2131296270;

		public static final int torvato_dialog_theme_main = 2131296271;

		public static final int torvato_dialog_title_layout = 2131296272;

		public static final int torvato_dialog_title_text = 2131296273;

		public static final int torvato_float_button_red_style = 2131296274;

		public static final int torvato_float_button_style = 2131296275;

		public static final int torvato_float_guide_button = 2131296276;

		public static final int torvato_float_text_style = 2131296277;

		public static final int torvato_input_style = 2131296278;

		public static final int torvato_left_popwin_anim_style = 2131296279;

		public static final int torvato_linktext_style = 2131296280;

		public static final int torvato_logindialog_theme = 2131296281;

		public static final int torvato_md_action_button = 2131296282;

		public static final int torvato_right_popwin_anim_style = 2131296283;

		public static final int torvato_tablelayout_style = 2131296284;

		public static final int torvato_tablerow_style = 2131296285;

		public static final int torvato_textview_style = 2131296286;

		public static final int torvato_theme_customerservice = 2131296287;

		public static final int torvato_visitorLoginDialog = 2131296288;

		public static final int myProgressDialog = 2131296289;

		public static final int mycheckbox = 2131296290;

		public static final int register_edittext = 2131296291;

		public static final int register_relative = 2131296292;

		public static final int view_line = 2131296293;

		private style() {
		}
	}

	public static final class string {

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

		public static final int torvato_activation_btn_text1 = 2131230774;

		public static final int torvato_activation_btn_text2 = 2131230775;

		public static final int torvato_activation_btn_text3 = 2131230776;

		public static final int torvato_activation_edittext_hint = 2131230777;

		public static final int torvato_activation_edittext_tips = 2131230778;

		public static final int torvato_activation_text = 2131230779;

		public static final int torvato_activation_title = 2131230780;

		public static final int torvato_agreement_text = 2131230781;

		public static final int torvato_agreement_tips = 2131230782;

		public static final int torvato_cancel_btn = 2131230783;

		public static final int torvato_common_btn_entergame = 2131230784;

		public static final int torvato_common_btn_next = 2131230785;

		public static final int torvato_common_btn_submit = 2131230786;

		public static final int torvato_common_getvcode = 2131230787;

		public static final int torvato_common_input_account = 2131230788;

		public static final int torvato_common_input_email = 2131230789;

		public static final int torvato_common_input_phone = 2131230790;

		public static final int torvato_common_input_pwd = 2131230791;

		public static final int torvato_common_input_vcode = 2131230792;

		public static final int torvato_common_toast_vcode_is_null = 2131230793;

		public static final int torvato_common_toast_vcode_sent = 2131230794;

		public static final int torvato_dialog_cancel = 2131230795;

		public static final int torvato_dialog_confirm = 2131230796;

		public static final int torvato_dialog_content = 2131230797;

		public static final int torvato_dialog_title = 2131230798;

		public static final int torvato_exit_btn = 2131230799;

		public static final int torvato_exit_tips_cancel = 2131230800;

		public static final int torvato_float_window_guide_close = 2131230801;

		public static final int torvato_float_window_guide_toset = 2131230802;

		public static final int torvato_float_window_isshow = 2131230803;

		public static final int torvato_float_window_new_message = 2131230804;

		public static final int torvato_imageview = 2131230805;

		public static final int torvato_loading = 2131230806;

		public static final int torvato_login_account_tips1 = 2131230807;

		public static final int torvato_login_account_tips2 = 2131230808;

		public static final int torvato_login_account_tips3 = 2131230809;

		public static final int torvato_login_auto_success_welcome = 2131230810;

		public static final int torvato_login_auto_switch = 2131230811;

		public static final int torvato_login_auto_welcome = 2131230812;

		public static final int torvato_login_bind_title1 = 2131230813;

		public static final int torvato_login_bind_title2 = 2131230814;

		public static final int torvato_login_btn_accountlogin = 2131230815;

		public static final int torvato_login_btn_accountreg = 2131230816;

		public static final int torvato_login_btn_phonereg = 2131230817;

		public static final int torvato_login_btn_quickreg = 2131230818;

		public static final int torvato_login_btn_vistor = 2131230819;

		public static final int torvato_login_btn_wx_login = 2131230820;

		public static final int torvato_login_forgetpwd_title = 2131230821;

		public static final int torvato_login_ing = 2131230822;

		public static final int torvato_login_regist_tips = 2131230823;

		public static final int torvato_login_regist_title1 = 2131230824;

		public static final int torvato_login_regist_title2 = 2131230825;

		public static final int torvato_login_tips = 2131230826;

		public static final int torvato_login_tips2 = 2131230827;

		public static final int torvato_login_toast_visitorlogin = 2131230828;

		public static final int torvato_pay_state_cancel = 2131230829;

		public static final int torvato_pay_state_fail = 2131230830;

		public static final int torvato_pay_state_success = 2131230831;

		public static final int torvato_pay_vistor_tips = 2131230832;

		public static final int torvato_temp_string = 2131230833;

		public static final int torvato_tips_error_network = 2131230834;

		public static final int torvato_tips_exit_game = 2131230835;

		public static final int torvato_tips_exit_pay = 2131230836;

		public static final int torvato_tips_login_no_callback = 2131230837;

		public static final int torvato_tips_login_no_name_or_pwd = 2131230838;

		public static final int torvato_tips_logout_no_callback = 2131230839;

		public static final int torvato_tips_name_limit = 2131230840;

		public static final int torvato_tips_need_context = 2131230841;

		public static final int torvato_tips_need_login = 2131230842;

		public static final int torvato_tips_not_logined = 2131230843;

		public static final int torvato_tips_pay_failed = 2131230844;

		public static final int torvato_tips_pay_input_money = 2131230845;

		public static final int torvato_tips_pay_money_limit = 2131230846;

		public static final int torvato_tips_pay_need_wechat = 2131230847;

		public static final int torvato_tips_pay_no_callback = 2131230848;

		public static final int torvato_tips_pay_not_support = 2131230849;

		public static final int torvato_tips_pwd_limit = 2131230850;

		public static final int torvato_tips_screencap_success = 2131230851;

		public static final int torvato_tips_sure_logout = 2131230852;

		public static final int torvato_tips_switch_no_callback = 2131230853;

		public static final int torvato_tips_url_not_exit = 2131230854;

		public static final int torvato_tips_waiting = 2131230855;

		public static final int torvato_update_complete = 2131230856;

		public static final int torvato_update_fail = 2131230857;

		public static final int torvato_update_hide = 2131230858;

		public static final int torvato_update_start = 2131230859;

		public static final int torvato_update_stop = 2131230860;

		public static final int torvato_update_tips = 2131230861;

		public static final int torvato_update_title = 2131230862;

		public static final int ptb_pass_title = 2131230863;

		public static final int sdk_name = 2131230864;

		public static final int sure = 2131230865;

		private string() {
		}
	}

	public static final class layout {

		public static final int activity_torvato_test_page = 2131165184;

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

		public static final int torvato_demo_activity = 2131165208;

		public static final int torvato_dialog_activation = 2131165209;

		public static final int torvato_dialog_bind = 2131165210;

		public static final int torvato_dialog_confirm = 2131165211;

		public static final int torvato_dialog_customer = 2131165212;

		public static final int torvato_dialog_exitgame = 2131165213;

		public static final int torvato_dialog_exitgame_second = 2131165214;

		public static final int torvato_dialog_login = 2131165215;

		public static final int torvato_dialog_money = 2131165216;

		public static final int torvato_dialog_pay = 2131165217;

		public static final int torvato_dialog_pay2 = 2131165218;

		public static final int torvato_dialog_visitor = 2131165219;

		public static final int torvato_float_button = 2131165220;

		public static final int torvato_float_message_view = 2131165221;

		public static final int torvato_float_popwindow = 2131165222;

		public static final int torvato_layout_material_dialog = 2131165223;

		public static final int torvato_login_account = 2131165224;

		public static final int torvato_login_account_more_item = 2131165225;

		public static final int torvato_login_auto_new = 2131165226;

		public static final int torvato_login_auto_success_new = 2131165227;

		public static final int torvato_login_by_bind = 2131165228;

		public static final int torvato_login_by_register = 2131165229;

		public static final int torvato_login_content = 2131165230;

		public static final int torvato_login_forgetpwd = 2131165231;

		public static final int torvato_login_help = 2131165232;

		public static final int torvato_login_home = 2131165233;

		public static final int torvato_login_phone = 2131165234;

		public static final int torvato_login_switch = 2131165235;

		public static final int torvato_login_wx = 2131165236;

		public static final int torvato_update_dialog_content = 2131165237;

		public static final int torvato_update_notification = 2131165238;

		private layout() {
		}
	}

	public static final class id {

		public static final int account_count = 2131099648;

		public static final int account_input = 2131099649;

		public static final int account_input_bar = 2131099650;

		public static final int account_input_bar2 = 2131099651;

		public static final int account_register = 2131099652;

		public static final int activation_content = 2131099653;

		public static final int activation_edittext_input = 2131099654;

		public static final int activation_gamename = 2131099655;

		public static final int activation_getcode_qq = 2131099656;

		public static final int activation_getcode_web = 2131099657;

		public static final int activation_line = 2131099658;

		public static final int activation_text_tips = 2131099659;

		public static final int adTest = 2131099660;

		public static final int bannerContainer = 2131099661;

		public static final int btn_back = 2131099662;

		public static final int btn_get_code = 2131099663;

		public static final int btn_login = 2131099664;

		public static final int btn_n = 2131099665;

		public static final int btn_p = 2131099666;

		public static final int btn_quick_reg = 2131099667;

		public static final int btn_reset_password = 2131099668;

		public static final int buttonLayout = 2131099669;

		public static final int button_bar = 2131099670;

		public static final int cancel = 2131099671;

		public static final int change_accout = 2131099672;

		public static final int checkbox_xieyi = 2131099673;

		public static final int clear_account_btn = 2131099674;

		public static final int close_btn = 2131099675;

		public static final int code_input = 2131099676;

		public static final int code_input_bar = 2131099677;

		public static final int confirm = 2131099678;

		public static final int content = 2131099679;

		public static final int contentView = 2131099680;

		public static final int creatRoleBtn = 2131099681;

		public static final int delete = 2131099682;

		public static final int destroyBannerAd = 2131099683;

		public static final int destroyNativeAd = 2131099684;

		public static final int devider_line1 = 2131099685;

		public static final int devider_line2 = 2131099686;

		public static final int devider_line3 = 2131099687;

		public static final int devider_line4 = 2131099688;

		public static final int devider_line5 = 2131099689;

		public static final int dialog_view = 2131099690;

		public static final int edBannerAdScenes = 2131099691;

		public static final int edInterstitialAdScenes = 2131099692;

		public static final int edNativeAdScenes = 2131099693;

		public static final int edRewardAdScenes = 2131099694;

		public static final int email_input_bar = 2131099695;

		public static final int exitdialog_ad_view = 2131099696;

		public static final int exitdialog_bg = 2131099697;

		public static final int exitdialog_continuebtn = 2131099698;

		public static final int exitdialog_exitbtn = 2131099699;

		public static final int exitdialog_starlogo = 2131099700;

		public static final int findpass = 2131099701;

		public static final int float_layout = 2131099702;

		public static final int getConfig = 2131099703;

		public static final int history_account = 2131099704;

		public static final int history_accounts = 2131099705;

		public static final int torvato_activation_entergame = 2131099706;

		public static final int torvato_activation_getcode_qq = 2131099707;

		public static final int torvato_activation_getcode_rl = 2131099708;

		public static final int torvato_activation_getcode_web = 2131099709;

		public static final int torvato_customer_close = 2131099710;

		public static final int torvato_customer_content = 2131099711;

		public static final int torvato_customer_rl = 2131099712;

		public static final int torvato_customer_title = 2131099713;

		public static final int torvato_exitdialog_firstgame_gamename = 2131099714;

		public static final int torvato_exitdialog_firstgame_gametype = 2131099715;

		public static final int torvato_exitdialog_firstgame_icon = 2131099716;

		public static final int torvato_exitdialog_secondgame_gamename = 2131099717;

		public static final int torvato_exitdialog_secondgame_gametype = 2131099718;

		public static final int torvato_exitdialog_secondgame_icon = 2131099719;

		public static final int torvato_exitdialog_thirdgame_gamename = 2131099720;

		public static final int torvato_exitdialog_thirdgame_gametype = 2131099721;

		public static final int torvato_exitdialog_thirdgame_icon = 2131099722;

		public static final int torvato_float_bbs = 2131099723;

		public static final int torvato_float_bbs_button = 2131099724;

		public static final int torvato_float_bbs_red = 2131099725;

		public static final int torvato_float_changeuser = 2131099726;

		public static final int torvato_float_changeuser_button = 2131099727;

		public static final int torvato_float_cs = 2131099728;

		public static final int torvato_float_cs_button = 2131099729;

		public static final int torvato_float_cs_red = 2131099730;

		public static final int torvato_float_game = 2131099731;

		public static final int torvato_float_game_button = 2131099732;

		public static final int torvato_float_gift = 2131099733;

		public static final int torvato_float_gift_button = 2131099734;

		public static final int torvato_float_gift_red = 2131099735;

		public static final int torvato_float_message_layout = 2131099736;

		public static final int torvato_float_message_txt = 2131099737;

		public static final int torvato_float_msg = 2131099738;

		public static final int torvato_float_msg_button = 2131099739;

		public static final int torvato_float_msg_red = 2131099740;

		public static final int torvato_float_other_red = 2131099741;

		public static final int torvato_float_user = 2131099742;

		public static final int torvato_float_user_button = 2131099743;

		public static final int torvato_float_user_red = 2131099744;

		public static final int torvato_floatbutton_logo = 2131099745;

		public static final int torvato_floatbutton_logoleft = 2131099746;

		public static final int torvato_floatbutton_logoright = 2131099747;

		public static final int torvato_floatbutton_out = 2131099748;

		public static final int torvato_login_home_second_tv = 2131099749;

		public static final int torvato_login_new_home_tv = 2131099750;

		public static final int id_iv = 2131099751;

		public static final int id_ll_floating_view = 2131099752;

		public static final int id_pop_shot_folder = 2131099753;

		public static final int id_pop_shot_gif = 2131099754;

		public static final int id_pop_shot_settings = 2131099755;

		public static final int id_pop_shot_video = 2131099756;

		public static final int id_show_shot_time = 2131099757;

		public static final int imageView1 = 2131099758;

		public static final int image_close = 2131099759;

		public static final int image_title = 2131099760;

		public static final int img = 2131099761;

		public static final int into_h5 = 2131099762;

		public static final int last = 2131099763;

		public static final int line = 2131099764;

		public static final int line1 = 2131099765;

		public static final int line_account = 2131099766;

		public static final int line_pass = 2131099767;

		public static final int line_pass1 = 2131099768;

		public static final int line_pass2 = 2131099769;

		public static final int linear_pass = 2131099770;

		public static final int ll_pay = 2131099771;

		public static final int loadBannerAd = 2131099772;

		public static final int loadInterstitialAd = 2131099773;

		public static final int loadNativeAd = 2131099774;

		public static final int loadRewardAd = 2131099775;

		public static final int login_account_accountclear = 2131099776;

		public static final int login_account_back = 2131099777;

		public static final int login_account_entergame = 2131099778;

		public static final int login_account_forgetpassword = 2131099779;

		public static final int login_account_input = 2131099780;

		public static final int login_account_loginphnumber = 2131099781;

		public static final int login_account_logo = 2131099782;

		public static final int login_account_password = 2131099783;

		public static final int login_account_password_input = 2131099784;

		public static final int login_account_passwordicon = 2131099785;

		public static final int login_account_regist = 2131099786;

		public static final int login_account_select_account = 2131099787;

		public static final int login_account_usericon = 2131099788;

		public static final int login_account_visitor = 2131099789;

		public static final int login_auto_name = 2131099790;

		public static final int login_auto_success_name = 2131099791;

		public static final int login_auto_switch = 2131099792;

		public static final int login_bind_agreement_tips = 2131099793;

		public static final int login_bind_agreement_tips2 = 2131099794;

		public static final int login_bind_back = 2131099795;

		public static final int login_bind_checkBox = 2131099796;

		public static final int login_bind_entergame = 2131099797;

		public static final int login_bind_idcode = 2131099798;

		public static final int login_bind_idcode_input = 2131099799;

		public static final int login_bind_idcode_rl = 2131099800;

		public static final int login_bind_idcode_tv = 2131099801;

		public static final int login_bind_lock = 2131099802;

		public static final int login_bind_normal_btn_rl = 2131099803;

		public static final int login_bind_normal_checkBox = 2131099804;

		public static final int login_bind_normal_entergame = 2131099805;

		public static final int login_bind_normal_eye = 2131099806;

		public static final int login_bind_normal_password = 2131099807;

		public static final int login_bind_normal_phone = 2131099808;

		public static final int login_bind_normal_phone_clear = 2131099809;

		public static final int login_bind_normal_rl = 2131099810;

		public static final int login_bind_normal_rl2 = 2131099811;

		public static final int login_bind_normal_texttips = 2131099812;

		public static final int login_bind_normalaccount_input = 2131099813;

		public static final int login_bind_normalpassword_input = 2131099814;

		public static final int login_bind_password_input = 2131099815;

		public static final int login_bind_password_rl = 2131099816;

		public static final int login_bind_phone = 2131099817;

		public static final int login_bind_phone_btn_rl = 2131099818;

		public static final int login_bind_phone_clear = 2131099819;

		public static final int login_bind_phone_eye = 2131099820;

		public static final int login_bind_phonenumber_input = 2131099821;

		public static final int login_bind_phonenumber_rl = 2131099822;

		public static final int login_bind_rl_rl = 2131099823;

		public static final int login_bind_rl_rl2 = 2131099824;

		public static final int login_bind_tvnormal = 2131099825;

		public static final int login_bind_tvnormal_line = 2131099826;

		public static final int login_bind_tvphone = 2131099827;

		public static final int login_bind_tvphone_line = 2131099828;

		public static final int login_forgetpwd_back = 2131099829;

		public static final int login_forgetpwd_step1 = 2131099830;

		public static final int login_forgetpwd_step1_next = 2131099831;

		public static final int login_forgetpwd_step1_phone = 2131099832;

		public static final int login_forgetpwd_step1_phone_clear = 2131099833;

		public static final int login_forgetpwd_step1_phone_input = 2131099834;

		public static final int login_forgetpwd_step2 = 2131099835;

		public static final int login_forgetpwd_step2_eye = 2131099836;

		public static final int login_forgetpwd_step2_idcode = 2131099837;

		public static final int login_forgetpwd_step2_idcode_input = 2131099838;

		public static final int login_forgetpwd_step2_idcode_tv = 2131099839;

		public static final int login_forgetpwd_step2_lock = 2131099840;

		public static final int login_forgetpwd_step2_phone = 2131099841;

		public static final int login_forgetpwd_step2_phone_text = 2131099842;

		public static final int login_forgetpwd_step2_pwd_input = 2131099843;

		public static final int login_forgetpwd_step2_submmit = 2131099844;

		public static final int login_help_webview = 2131099845;

		public static final int login_home_accountlogin = 2131099846;

		public static final int login_home_logo = 2131099847;

		public static final int login_home_quickregist = 2131099848;

		public static final int login_home_vlogin = 2131099849;

		public static final int login_phone = 2131099850;

		public static final int login_phone_agreement_tips2 = 2131099851;

		public static final int login_phone_back = 2131099852;

		public static final int login_phone_btn_rl = 2131099853;

		public static final int login_phone_clear = 2131099854;

		public static final int login_phone_entergame = 2131099855;

		public static final int login_phone_idcode = 2131099856;

		public static final int login_phone_idcode_input = 2131099857;

		public static final int login_phone_idcode_rl = 2131099858;

		public static final int login_phone_idcode_tv = 2131099859;

		public static final int login_phone_normal_btn_rl = 2131099860;

		public static final int login_phone_normal_checkBox = 2131099861;

		public static final int login_phone_normal_entergame = 2131099862;

		public static final int login_phone_normal_eye = 2131099863;

		public static final int login_phone_normal_password = 2131099864;

		public static final int login_phone_normal_phone = 2131099865;

		public static final int login_phone_normal_phone_clear = 2131099866;

		public static final int login_phone_normal_rl = 2131099867;

		public static final int login_phone_normal_rl2 = 2131099868;

		public static final int login_phone_normal_texttips = 2131099869;

		public static final int login_phone_normalaccount_input = 2131099870;

		public static final int login_phone_normalpassword_input = 2131099871;

		public static final int login_phone_phonenumber_input = 2131099872;

		public static final int login_phone_phonenumber_rl = 2131099873;

		public static final int login_phone_rl_rl = 2131099874;

		public static final int login_phone_select_account = 2131099875;

		public static final int login_phone_title = 2131099876;

		public static final int login_phone_tvphone = 2131099877;

		public static final int login_regist_agreement_tips = 2131099878;

		public static final int login_regist_agreement_tips2 = 2131099879;

		public static final int login_regist_back = 2131099880;

		public static final int login_regist_checkBox = 2131099881;

		public static final int login_regist_entergame = 2131099882;

		public static final int login_regist_idcode = 2131099883;

		public static final int login_regist_idcode_input = 2131099884;

		public static final int login_regist_idcode_rl = 2131099885;

		public static final int login_regist_idcode_tv = 2131099886;

		public static final int login_regist_lock = 2131099887;

		public static final int login_regist_normal_btn_rl = 2131099888;

		public static final int login_regist_normal_checkBox = 2131099889;

		public static final int login_regist_normal_entergame = 2131099890;

		public static final int login_regist_normal_eye = 2131099891;

		public static final int login_regist_normal_password = 2131099892;

		public static final int login_regist_normal_phone = 2131099893;

		public static final int login_regist_normal_phone_clear = 2131099894;

		public static final int login_regist_normal_rl = 2131099895;

		public static final int login_regist_normal_rl2 = 2131099896;

		public static final int login_regist_normal_texttips = 2131099897;

		public static final int login_regist_normalaccount_input = 2131099898;

		public static final int login_regist_normalpassword_input = 2131099899;

		public static final int login_regist_password_input = 2131099900;

		public static final int login_regist_password_rl = 2131099901;

		public static final int login_regist_phone = 2131099902;

		public static final int login_regist_phone_btn_rl = 2131099903;

		public static final int login_regist_phone_clear = 2131099904;

		public static final int login_regist_phone_eye = 2131099905;

		public static final int login_regist_phonenumber_input = 2131099906;

		public static final int login_regist_phonenumber_rl = 2131099907;

		public static final int login_regist_rl_rl = 2131099908;

		public static final int login_regist_rl_rl2 = 2131099909;

		public static final int login_regist_title = 2131099910;

		public static final int login_regist_tvnormal = 2131099911;

		public static final int login_regist_tvnormal_line = 2131099912;

		public static final int login_regist_tvphone = 2131099913;

		public static final int login_regist_tvphone_line = 2131099914;

		public static final int login_rl2 = 2131099915;

		public static final int login_rl3 = 2131099916;

		public static final int login_switch_enterGame = 2131099917;

		public static final int login_switch_input = 2131099918;

		public static final int login_switch_logo = 2131099919;

		public static final int login_switch_morelogin = 2131099920;

		public static final int login_switch_select_account = 2131099921;

		public static final int login_switch_text_tips = 2131099922;

		public static final int login_switch_uname = 2131099923;

		public static final int login_switch_usericon = 2131099924;

		public static final int login_wx = 2131099925;

		public static final int logo = 2131099926;

		public static final int mContent = 2131099927;

		public static final int material_background = 2131099928;

		public static final int message = 2131099929;

		public static final int message_content_root = 2131099930;

		public static final int message_content_view = 2131099931;

		public static final int money = 2131099932;

		public static final int more_account = 2131099933;

		public static final int name = 2131099934;

		public static final int nativeAdContainer = 2131099935;

		public static final int need_price = 2131099936;

		public static final int new_password_input_bar = 2131099937;

		public static final int notification = 2131099938;

		public static final int openCustomerServiceActivity = 2131099939;

		public static final int openUserAuthWeb = 2131099940;

		public static final int openUserSuperVip = 2131099941;

		public static final int p_1 = 2131099942;

		public static final int p_2 = 2131099943;

		public static final int p_3 = 2131099944;

		public static final int p_close = 2131099945;

		public static final int p_name = 2131099946;

		public static final int p_value = 2131099947;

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

		public static final int payweb_close = 2131099961;

		public static final int payweb_help = 2131099962;

		public static final int payweb_refresh = 2131099963;

		public static final int product_name = 2131099964;

		public static final int pwdEdit = 2131099965;

		public static final int quick_reg = 2131099966;

		public static final int r1 = 2131099967;

		public static final int register_xieyi = 2131099968;

		public static final int relative_register = 2131099969;

		public static final int rl_bg = 2131099970;

		public static final int rv2 = 2131099971;

		public static final int rv_1 = 2131099972;

		public static final int scroll_message_bg = 2131099973;

		public static final int setting = 2131099974;

		public static final int showExit = 2131099975;

		public static final int showInterstitialAd = 2131099976;

		public static final int showRewardAd = 2131099977;

		public static final int showSplashAd = 2131099978;

		public static final int show_pass = 2131099979;

		public static final int show_password = 2131099980;

		public static final int submit = 2131099981;

		public static final int submitDataBtn = 2131099982;

		public static final int surepassword_input = 2131099983;

		public static final int sushow_password = 2131099984;

		public static final int text = 2131099985;

		public static final int textView = 2131099986;

		public static final int text_tips = 2131099987;

		public static final int third_login_bar = 2131099988;

		public static final int tici = 2131099989;

		public static final int tipTextView = 2131099990;

		public static final int title = 2131099991;

		public static final int title_bar = 2131099992;

		public static final int title_bind = 2131099993;

		public static final int title_log = 2131099994;

		public static final int to_pay = 2131099995;

		public static final int total = 2131099996;

		public static final int tv = 2131099997;

		public static final int tv2 = 2131099998;

		public static final int tv_setpass = 2131099999;

		public static final int tv_userRegister = 2131100000;

		public static final int updateDataBtn = 2131100001;

		public static final int update_hide = 2131100002;

		public static final int update_icon = 2131100003;

		public static final int update_loadingview = 2131100004;

		public static final int update_name = 2131100005;

		public static final int update_notice = 2131100006;

		public static final int update_progress = 2131100007;

		public static final int update_size = 2131100008;

		public static final int update_speed = 2131100009;

		public static final int update_start = 2131100010;

		public static final int update_text = 2131100011;

		public static final int upgradeDataBtn = 2131100012;

		public static final int use = 2131100013;

		public static final int userLogin = 2131100014;

		public static final int userLogout = 2131100015;

		public static final int userPay = 2131100016;

		public static final int userPay2 = 2131100017;

		public static final int userSwitch = 2131100018;

		public static final int user_account = 2131100019;

		public static final int webview = 2131100020;

		public static final int wen = 2131100021;

		public static final int xieyi = 2131100022;

		public static final int youhui = 2131100023;

		private id() {
		}
	}

	public static final class drawable {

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

		public static final int torvato_activation_qq = 2131034153;

		public static final int torvato_activation_web = 2131034154;

		public static final int torvato_agreement_checked = 2131034155;

		public static final int torvato_agreement_unchecked = 2131034156;

		public static final int torvato_autologin_bg = 2131034157;

		public static final int torvato_autologin_switch = 2131034158;

		public static final int torvato_bg_black_round = 2131034159;

		public static final int torvato_bg_gray = 2131034160;

		public static final int torvato_bg_gray_round = 2131034161;

		public static final int torvato_bg_lightgray_round = 2131034162;

		public static final int torvato_bg_white = 2131034163;

		public static final int torvato_bg_white_round = 2131034164;

		public static final int torvato_btn_blue = 2131034165;

		public static final int torvato_btn_gray = 2131034166;

		public static final int torvato_btn_green = 2131034167;

		public static final int torvato_btn_orange = 2131034168;

		public static final int torvato_btn_red = 2131034169;

		public static final int torvato_customer_close = 2131034170;

		public static final int torvato_customer_content_bg = 2131034171;

		public static final int torvato_customer_title = 2131034172;

		public static final int torvato_exitgame_img = 2131034173;

		public static final int torvato_floatbutton_activity = 2131034174;

		public static final int torvato_floatbutton_bbs = 2131034175;

		public static final int torvato_floatbutton_bg_view = 2131034176;

		public static final int torvato_floatbutton_change = 2131034177;

		public static final int torvato_floatbutton_cs = 2131034178;

		public static final int torvato_floatbutton_game = 2131034179;

		public static final int torvato_floatbutton_gift = 2131034180;

		public static final int torvato_floatbutton_logo = 2131034181;

		public static final int torvato_floatbutton_logo_out = 2131034182;

		public static final int torvato_floatbutton_logoleft = 2131034183;

		public static final int torvato_floatbutton_logoright = 2131034184;

		public static final int torvato_floatbutton_logout = 2131034185;

		public static final int torvato_floatbutton_message_left = 2131034186;

		public static final int torvato_floatbutton_message_right = 2131034187;

		public static final int torvato_floatbutton_msg = 2131034188;

		public static final int torvato_floatbutton_red = 2131034189;

		public static final int torvato_floatbutton_user = 2131034190;

		public static final int torvato_icon_cancel = 2131034191;

		public static final int torvato_icon_p1 = 2131034192;

		public static final int torvato_icon_p2 = 2131034193;

		public static final int torvato_icon_p3 = 2131034194;

		public static final int torvato_login_bg_dialog = 2131034195;

		public static final int torvato_login_down = 2131034196;

		public static final int torvato_login_game_whrite = 2131034197;

		public static final int torvato_login_icon_back_left = 2131034198;

		public static final int torvato_login_icon_back_right = 2131034199;

		public static final int torvato_login_icon_check = 2131034200;

		public static final int torvato_login_icon_clear = 2131034201;

		public static final int torvato_login_icon_eye_close = 2131034202;

		public static final int torvato_login_icon_eye_open = 2131034203;

		public static final int torvato_login_icon_lock = 2131034204;

		public static final int torvato_login_icon_logo = 2131034205;

		public static final int torvato_login_icon_phone = 2131034206;

		public static final int torvato_login_icon_phone_whrite = 2131034207;

		public static final int torvato_login_icon_user = 2131034208;

		public static final int torvato_material_bg_button_normal = 2131034209;

		public static final int torvato_material_bg_button_pressed = 2131034210;

		public static final int torvato_material_bg_card = 2131034211;

		public static final int torvato_material_bg_dialog_window = 2131034212;

		public static final int torvato_material_button = 2131034213;

		public static final int torvato_sdk_activation_bg = 2131034214;

		public static final int torvato_sdk_activation_entergame = 2131034215;

		public static final int torvato_sdk_activation_getcode = 2131034216;

		public static final int torvato_sdk_activation_top = 2131034217;

		public static final int torvato_sdk_dialog_base = 2131034218;

		public static final int torvato_sdk_dialog_confirm = 2131034219;

		public static final int torvato_sdk_exitgame_btn_continue = 2131034220;

		public static final int torvato_sdk_exitgame_btn_exit = 2131034221;

		public static final int torvato_sdk_float_btn_cancel = 2131034222;

		public static final int torvato_sdk_float_guide_toast = 2131034223;

		public static final int torvato_sdk_listview_bg_gray = 2131034224;

		public static final int torvato_sdk_listview_bg_white = 2131034225;

		public static final int torvato_sdk_listview_pop_bg = 2131034226;

		public static final int torvato_sdk_loading = 2131034227;

		public static final int torvato_sdk_login_input_bg = 2131034228;

		public static final int torvato_shape_blue = 2131034229;

		public static final int torvato_shape_blue_dark = 2131034230;

		public static final int torvato_shape_gray = 2131034231;

		public static final int torvato_shape_gray_dark = 2131034232;

		public static final int torvato_shape_green = 2131034233;

		public static final int torvato_shape_green_dark = 2131034234;

		public static final int torvato_shape_orange = 2131034235;

		public static final int torvato_shape_orange_dark = 2131034236;

		public static final int torvato_shape_red = 2131034237;

		public static final int torvato_shape_red_dark = 2131034238;

		public static final int torvato_shape_white = 2131034239;

		public static final int torvato_shape_white_dark = 2131034240;

		public static final int torvato_web_close = 2131034241;

		public static final int torvato_web_help = 2131034242;

		public static final int torvato_web_menu = 2131034243;

		public static final int torvato_web_next = 2131034244;

		public static final int torvato_web_open = 2131034245;

		public static final int torvato_web_pre = 2131034246;

		public static final int torvato_web_refresh = 2131034247;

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

		private drawable() {
		}
	}

	public static final class dimen {

		public static final int activity_horizontal_margin = 2130968576;

		public static final int activity_vertical_margin = 2130968577;

		public static final int torvato_activation_text1 = 2130968578;

		public static final int torvato_activation_text2 = 2130968579;

		public static final int torvato_activation_text3 = 2130968580;

		public static final int torvato_activation_text_gamename = 2130968581;

		public static final int torvato_button_height = 2130968582;

		public static final int torvato_button_text_size = 2130968583;

		public static final int torvato_common_getvcode = 2130968584;

		public static final int torvato_content_padding = 2130968585;

		public static final int torvato_dialog_base_height = 2130968586;

		public static final int torvato_dialog_base_login_height = 2130968587;

		public static final int torvato_dialog_base_login_width = 2130968588;

		public static final int torvato_dialog_base_width = 2130968589;

		public static final int torvato_dialog_confirm_button_height = 2130968590;

		public static final int torvato_dialog_confirm_height = 2130968591;

		public static final int torvato_dialog_confirm_width = 2130968592;

		public static final int torvato_dialog_title_height = 2130968593;

		public static final int torvato_dialog_title_size = 2130968594;

		public static final int torvato_dialog_update_height = 2130968595;

		public static final int torvato_dialog_update_width = 2130968596;

		public static final int torvato_edittext_height = 2130968597;

		public static final int torvato_exitgame = 2130968598;

		public static final int torvato_image_height = 2130968599;

		public static final int torvato_input_text_size = 2130968600;

		public static final int torvato_link_text_height = 2130968601;

		public static final int torvato_link_text_size = 2130968602;

		public static final int torvato_list_title = 2130968603;

		public static final int torvato_login_btn_text_size = 2130968604;

		public static final int torvato_login_edittext_hint = 2130968605;

		public static final int torvato_login_help_size = 2130968606;

		public static final int torvato_login_margin = 2130968607;

		public static final int torvato_login_margin_top1 = 2130968608;

		public static final int torvato_login_margin_top2 = 2130968609;

		public static final int torvato_login_margin_top3 = 2130968610;

		public static final int torvato_login_margin_top4 = 2130968611;

		public static final int torvato_login_regist_title = 2130968612;

		public static final int torvato_login_text_home_tips = 2130968613;

		public static final int torvato_login_text_quickregist = 2130968614;

		public static final int torvato_login_text_starjoyslogin = 2130968615;

		public static final int torvato_reg_by_phone_edittext_height = 2130968616;

		public static final int size_10_sp = 2130968617;

		public static final int size_16_dp = 2130968618;

		public static final int size_24_dp = 2130968619;

		public static final int size_48_dp = 2130968620;

		public static final int size_8_dp = 2130968621;

		public static final int text_size_14 = 2130968622;

		public static final int text_size_16 = 2130968623;

		private dimen() {
		}
	}

	public static final class color {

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

		public static final int torvato_activation_bg_btn_deep_orange = 2130903057;

		public static final int torvato_activation_bg_btn_deep_red = 2130903058;

		public static final int torvato_activation_bg_btn_orange = 2130903059;

		public static final int torvato_activation_bg_btn_red = 2130903060;

		public static final int torvato_activation_bg_gray = 2130903061;

		public static final int torvato_activation_black = 2130903062;

		public static final int torvato_activation_line_gray = 2130903063;

		public static final int torvato_activation_text_gray = 2130903064;

		public static final int torvato_activation_text_gray_light = 2130903065;

		public static final int torvato_activation_text_white = 2130903066;

		public static final int torvato_bg_sdk = 2130903067;

		public static final int torvato_bg_sdk_title = 2130903068;

		public static final int torvato_bg_text_black = 2130903069;

		public static final int torvato_bg_text_white = 2130903070;

		public static final int torvato_black = 2130903071;

		public static final int torvato_black_de = 2130903072;

		public static final int torvato_blue = 2130903073;

		public static final int torvato_blue_dark = 2130903074;

		public static final int torvato_blue_light = 2130903075;

		public static final int torvato_countdown_number = 2130903076;

		public static final int torvato_exitgame_button_text = 2130903077;

		public static final int torvato_exitgame_button_text2 = 2130903078;

		public static final int torvato_exitgame_gamename = 2130903079;

		public static final int torvato_exitgame_text = 2130903080;

		public static final int torvato_gray = 2130903081;

		public static final int torvato_gray_dark = 2130903082;

		public static final int torvato_gray_light = 2130903083;

		public static final int torvato_green = 2130903084;

		public static final int torvato_green_dark = 2130903085;

		public static final int torvato_green_light = 2130903086;

		public static final int torvato_green_primary = 2130903087;

		public static final int torvato_login_bg_gray = 2130903088;

		public static final int torvato_login_bg_gray_dark = 2130903089;

		public static final int torvato_login_line1 = 2130903090;

		public static final int torvato_login_line2 = 2130903091;

		public static final int torvato_login_line3 = 2130903092;

		public static final int torvato_login_line4 = 2130903093;

		public static final int torvato_login_orange_light = 2130903094;

		public static final int torvato_login_scroll_text_white = 2130903095;

		public static final int torvato_login_text_black = 2130903096;

		public static final int torvato_login_text_gray_dark = 2130903097;

		public static final int torvato_login_text_grayse = 2130903098;

		public static final int torvato_login_white = 2130903099;

		public static final int torvato_orange_dark = 2130903100;

		public static final int torvato_orange_light = 2130903101;

		public static final int torvato_red = 2130903102;

		public static final int torvato_red_dark = 2130903103;

		public static final int torvato_red_light = 2130903104;

		public static final int torvato_regist_agreement_text = 2130903105;

		public static final int torvato_sdk_btn_blue = 2130903106;

		public static final int torvato_sdk_btn_blue_click = 2130903107;

		public static final int torvato_sdk_btn_green = 2130903108;

		public static final int torvato_sdk_btn_green_click = 2130903109;

		public static final int torvato_sdk_btn_orange = 2130903110;

		public static final int torvato_sdk_btn_orange_click = 2130903111;

		public static final int torvato_transparent = 2130903112;

		public static final int torvato_white = 2130903113;

		public static final int torvato_white_dark = 2130903114;

		public static final int white = 2130903115;

		private color() {
		}
	}

	public static final class attr {

		public static final int bgColor = 2130837504;

		public static final int bgCorner = 2130837505;

		public static final int bgSize = 2130837506;

		public static final int divisionLineColor = 2130837507;

		public static final int divisionLineSize = 2130837508;

		public static final int isHide = 2130837509;

		public static final int passwordColor = 2130837510;

		public static final int passwordNumber = 2130837511;

		public static final int passwordRadius = 2130837512;

		private attr() {
		}
	}

	public static final class anim {

		public static final int hx_anim_rotate = 2130771968;

		public static final int hx_loading_animation = 2130771969;

		public static final int hx_slide_in_from_bottom = 2130771970;

		public static final int hx_slide_out_to_bottom = 2130771971;

		public static final int hx_snowfish_floating_menu_in = 2130771972;

		public static final int hx_snowfish_floating_menu_out = 2130771973;

		public static final int torvato_dialog_enter = 2130771974;

		public static final int torvato_dialog_exit = 2130771975;

		public static final int torvato_left_popup_enter = 2130771976;

		public static final int torvato_left_popup_exit = 2130771977;

		public static final int torvato_loading = 2130771978;

		public static final int torvato_popupwindow_open = 2130771979;

		public static final int torvato_right_popup_enter = 2130771980;

		public static final int torvato_right_popup_exit = 2130771981;

		private anim() {
		}
	}
}
