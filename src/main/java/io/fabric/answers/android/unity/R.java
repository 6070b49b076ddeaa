package io.fabric.answers.android.unity;

public final class R {

    public static final class styleable {
        public static final int   AdsAttrs_adSize                                = 0;
        public static final int   AdsAttrs_adSizes                               = 1;
        public static final int   AdsAttrs_adUnitId                              = 2;
        public static final int   CardView_android_minHeight                     = 1;
        public static final int   CardView_android_minWidth                      = 0;
        public static final int   CardView_cardBackgroundColor                   = 2;
        public static final int   CardView_cardCornerRadius                      = 3;
        public static final int   CardView_cardElevation                         = 4;
        public static final int   CardView_cardMaxElevation                      = 5;
        public static final int   CardView_cardPreventCornerOverlap              = 7;
        public static final int   CardView_cardUseCompatPadding                  = 6;
        public static final int   CardView_contentPadding                        = 8;
        public static final int   CardView_contentPaddingBottom                  = 12;
        public static final int   CardView_contentPaddingLeft                    = 9;
        public static final int   CardView_contentPaddingRight                   = 10;
        public static final int   CardView_contentPaddingTop                     = 11;
        public static final int   LoadingImageView_circleCrop                    = 2;
        public static final int   LoadingImageView_imageAspectRatio              = 1;
        public static final int   LoadingImageView_imageAspectRatioAdjust        = 0;
        public static final int   MDRootLayout_md_reduce_padding_no_title_no_buttons = 0;
        public static final int   SignInButton_buttonSize                        = 0;
        public static final int   SignInButton_colorScheme                       = 1;
        public static final int   SignInButton_scopeUris                         = 2;
        public static final int   com_facebook_like_view_com_facebook_auxiliary_view_position = 4;
        public static final int   com_facebook_like_view_com_facebook_foreground_color = 0;
        public static final int   com_facebook_like_view_com_facebook_horizontal_alignment = 5;
        public static final int   com_facebook_like_view_com_facebook_object_id  = 1;
        public static final int   com_facebook_like_view_com_facebook_object_type = 2;
        public static final int   com_facebook_like_view_com_facebook_style      = 3;
        public static final int   com_facebook_login_view_com_facebook_confirm_logout = 0;
        public static final int   com_facebook_login_view_com_facebook_login_text = 1;
        public static final int   com_facebook_login_view_com_facebook_logout_text = 2;
        public static final int   com_facebook_login_view_com_facebook_tooltip_mode = 3;
        public static final int   com_facebook_profile_picture_view_com_facebook_is_cropped = 1;
        public static final int   com_facebook_profile_picture_view_com_facebook_preset_size = 0;
        public static final int[] AdsAttrs = {
                2130772003/*R.attr.adSize*/,
                2130772004/*R.attr.adSizes*/,
                2130772005/*R.attr.adUnitId*/
        };
        public static final int[] CardView = {
                16843071/*android.R.attr.minWidth*/,
                16843072/*android.R.attr.minHeight*/,
                2130772018/*R.attr.cardBackgroundColor*/,
                2130772019/*R.attr.cardCornerRadius*/,
                2130772020/*R.attr.cardElevation*/,
                2130772021/*R.attr.cardMaxElevation*/,
                2130772022/*R.attr.cardUseCompatPadding*/,
                2130772023/*R.attr.cardPreventCornerOverlap*/,
                2130772024/*R.attr.contentPadding*/,
                2130772025/*R.attr.contentPaddingLeft*/,
                2130772026/*R.attr.contentPaddingRight*/,
                2130772027/*R.attr.contentPaddingTop*/,
                2130772028/*R.attr.contentPaddingBottom*/
        };
        public static final int[] LoadingImageView = {
                2130771997/*R.attr.imageAspectRatioAdjust*/,
                2130771998/*R.attr.imageAspectRatio*/,
                2130771999/*R.attr.circleCrop*/
        };
        public static final int[] MDRootLayout = {
                2130771996/*R.attr.md_reduce_padding_no_title_no_buttons*/
        };
        public static final int[] SignInButton = {
                2130772000/*R.attr.buttonSize*/,
                2130772001/*R.attr.colorScheme*/,
                2130772002/*R.attr.scopeUris*/
        };
        public static final int[] com_facebook_like_view = {
                2130772006/*R.attr.com_facebook_foreground_color*/,
                2130772007/*R.attr.com_facebook_object_id*/,
                2130772008/*R.attr.com_facebook_object_type*/,
                2130772009/*R.attr.com_facebook_style*/,
                2130772010/*R.attr.com_facebook_auxiliary_view_position*/,
                2130772011/*R.attr.com_facebook_horizontal_alignment*/
        };
        public static final int[] com_facebook_login_view = {
                2130772012/*R.attr.com_facebook_confirm_logout*/,
                2130772013/*R.attr.com_facebook_login_text*/,
                2130772014/*R.attr.com_facebook_logout_text*/,
                2130772015/*R.attr.com_facebook_tooltip_mode*/
        };
        public static final int[] com_facebook_profile_picture_view = {
                2130772016/*R.attr.com_facebook_preset_size*/,
                2130772017/*R.attr.com_facebook_is_cropped*/
        };
    }
    public static final class xml {
        public static final int belvedere_attachment_storage = 2131034112;
        public static final int network_security_config = 2131034113;
    }

    public static final class style {
        public static final int Base_CardView                                  = 2131165226;
        public static final int CardView                                       = 2131165225;
        public static final int CardView_Dark                                  = 2131165227;
        public static final int CardView_Light                                 = 2131165228;
        public static final int MD_ActionButton                                = 2131165189;
        public static final int MD_ActionButtonStacked                         = 2131165191;
        public static final int MD_ActionButton_Text                           = 2131165190;
        public static final int MD_Dark                                        = 2131165187;
        public static final int MD_Light                                       = 2131165188;
        public static final int MD_WindowAnimation                             = 2131165192;
        public static final int MaterialStyledDialogs_Description              = 2131165193;
        public static final int MaterialStyledDialogs_DialogAnimationFast       = 2131165194;
        public static final int MaterialStyledDialogs_DialogAnimationNormal     = 2131165195;
        public static final int MaterialStyledDialogs_DialogAnimationSlow       = 2131165196;
        public static final int MaterialStyledDialogs_Divider                   = 2131165197;
        public static final int MaterialStyledDialogs_Title                     = 2131165198;
        public static final int MaterialStyledDialogs_TitleHeader               = 2131165199;
        public static final int MessengerButton                                 = 2131165203;
        public static final int MessengerButtonText                            = 2131165210;
        public static final int MessengerButtonText_Blue                       = 2131165211;
        public static final int MessengerButtonText_Blue_Large                 = 2131165212;
        public static final int MessengerButtonText_Blue_Small                 = 2131165213;
        public static final int MessengerButtonText_White                      = 2131165214;
        public static final int MessengerButtonText_White_Large                = 2131165215;
        public static final int MessengerButtonText_White_Small                = 2131165216;
        public static final int MessengerButton_Blue                           = 2131165204;
        public static final int MessengerButton_Blue_Large                     = 2131165205;
        public static final int MessengerButton_Blue_Small                     = 2131165206;
        public static final int MessengerButton_White                          = 2131165207;
        public static final int MessengerButton_White_Large                    = 2131165208;
        public static final int MessengerButton_White_Small                    = 2131165209;
        public static final int Theme_AppInvite_Preview                        = 2131165184;
        public static final int Theme_AppInvite_Preview_Base                   = 2131165185;
        public static final int Theme_IAPTheme                                 = 2131165186;
        public static final int Theme_MMTransparent                            = 2131165200;
        public static final int Theme_Transparent                              = 2131165201;
        public static final int UnityThemeSelector                             = 2131165229;
        public static final int VrActivityTheme                                = 2131165202;
        public static final int com_facebook_auth_dialog                       = 2131165217;
        public static final int com_facebook_button                            = 2131165218;
        public static final int com_facebook_button_like                       = 2131165219;
        public static final int com_facebook_button_send                       = 2131165220;
        public static final int com_facebook_button_share                      = 2131165221;
        public static final int com_facebook_loginview_default_style           = 2131165222;
        public static final int com_facebook_loginview_silver_style            = 2131165223;
        public static final int tooltip_bubble_text                            = 2131165224;
    }

    public static final class string {
        public static final int app_name                                       = 2131099648;
        /** Crashlytics */
        public static final int com_crashlytics_android_build_id               = 2131099695;

        public static final int ID_APPLANGA_ABORT                              = 2131099696;
        public static final int ID_APPLANGA_AFTER                              = 2131099697;
        public static final int ID_APPLANGA_DRAFTMENU_CAPTURESCREEN            = 2131099698;
        public static final int ID_APPLANGA_DRAFTMENU_TAGSELECT                = 2131099699;

        public static final int ID_APPLANGA_KEY                                = 2131099700;
        public static final int ID_APPLANGA_LOADING                            = 2131099701;

        public static final int ID_APPLANGA_OK                                 = 2131099702;
        public static final int ID_APPLANGA_SETTINGS_FILE_OUTDATED             = 2131099703;
        public static final int ID_APPLANGA_TITLE_ERROR                        = 2131099704;
        public static final int ID_APPLANGA_WRONG_PIN                          = 2131099705;

        public static final int com_facebook_device_auth_instructions          = 2131099677;
        public static final int com_facebook_image_download_unknown_error      = 2131099678;
        public static final int com_facebook_internet_permission_error_message = 2131099679;
        public static final int com_facebook_internet_permission_error_title   = 2131099680;
        public static final int com_facebook_like_button_liked                 = 2131099681;
        public static final int com_facebook_like_button_not_liked             = 2131099682;
        public static final int com_facebook_loading                           = 2131099683;
        public static final int com_facebook_loginview_cancel_action           = 2131099684;
        public static final int com_facebook_loginview_log_in_button           = 2131099685;
        public static final int com_facebook_loginview_log_in_button_long      = 2131099686;
        public static final int com_facebook_loginview_log_out_action          = 2131099687;
        public static final int com_facebook_loginview_log_out_button          = 2131099688;
        public static final int com_facebook_loginview_logged_in_as            = 2131099689;
        public static final int com_facebook_loginview_logged_in_using_facebook = 2131099690;
        public static final int com_facebook_send_button_text                  = 2131099691;
        public static final int com_facebook_share_button_text                 = 2131099692;
        public static final int com_facebook_tooltip_default                   = 2131099693;
        public static final int common_google_play_services_enable_button      = 2131099654;
        public static final int common_google_play_services_enable_text        = 2131099655;
        public static final int common_google_play_services_enable_title       = 2131099656;
        public static final int common_google_play_services_install_button     = 2131099657;
        public static final int common_google_play_services_install_text       = 2131099658;
        public static final int common_google_play_services_install_title      = 2131099659;
        public static final int common_google_play_services_notification_ticker = 2131099660;
        public static final int common_google_play_services_unknown_issue      = 2131099653;
        public static final int common_google_play_services_unsupported_text   = 2131099661;
        public static final int common_google_play_services_update_button      = 2131099662;
        public static final int common_google_play_services_update_text        = 2131099663;
        public static final int common_google_play_services_update_title       = 2131099664;
        public static final int common_google_play_services_updating_text      = 2131099665;
        public static final int common_google_play_services_wear_update_text   = 2131099666;
        public static final int common_open_on_phone                           = 2131099667;
        public static final int common_signin_button_text                      = 2131099668;
        public static final int common_signin_button_text_long                 = 2131099669;
        public static final int contact_fragment_title                         = 2131099649;
        public static final int gcm_fallback_notification_channel_label        = 2131099652;
        public static final int messenger_send_button_text                     = 2131099694;

        public static final int request_list_activity_title                    = 2131099650;

        public static final int s1                                             = 2131099670;
        public static final int s2                                             = 2131099671;
        public static final int s3                                             = 2131099672;
        public static final int s4                                             = 2131099673;
        public static final int s5                                             = 2131099674;
        public static final int s6                                             = 2131099675;
        public static final int s7                                             = 2131099676;

        public static final int support_activity_title                         = 2131099651;
    }

    public static final class layout {
        public static final int applanga_login                                 = 2130903040;
        public static final int applanga_overlay                               = 2130903041;
        public static final int applanga_spinner_dropdown_item                 = 2130903042;
        public static final int applanga_spinner_item                          = 2130903043;
        public static final int com_facebook_activity_layout                   = 2130903044;
        public static final int com_facebook_device_auth_dialog_fragment       = 2130903045;
        public static final int com_facebook_login_fragment                    = 2130903046;
        public static final int com_facebook_tooltip_bubble                    = 2130903047;
        public static final int loading                                        = 2130903048;
        public static final int md_dialog_basic                                = 2130903049;
        public static final int md_dialog_basic_check                          = 2130903050;
        public static final int md_dialog_custom                               = 2130903051;
        public static final int md_stub_actionbuttons                          = 2130903052;
        public static final int md_stub_titleframe                             = 2130903053;
        public static final int messenger_button_send_blue_large               = 2130903054;
        public static final int messenger_button_send_blue_round               = 2130903055;
        public static final int messenger_button_send_blue_small               = 2130903056;
        public static final int messenger_button_send_white_large              = 2130903057;
        public static final int messenger_button_send_white_round              = 2130903058;
        public static final int messenger_button_send_white_small              = 2130903059;
        public static final int style_dialog_header_icon                       = 2130903060;
        public static final int style_dialog_header_title                      = 2130903061;
    }

    public static final class integer {
        public static final int google_play_services_version                   = 2131230720;
    }

    public static final class id {
        public static final int APPLANGA_CONTENT_STRINGID_KEY                  = 2131427328;
        public static final int APPLANGA_GLOBAL                                = 2131427329;
        public static final int APPLANGA_HINT_STRINGID_KEY                     = 2131427330;
        public static final int APPLANGA_LOCALIZE                              = 2131427331;
        public static final int APPLANGA_MENU_ID_KEY                           = 2131427332;
        public static final int APPLANGA_TEXT_STRINGID_KEY                     = 2131427333;
        public static final int adjust_height                                  = 2131427337;
        public static final int adjust_width                                   = 2131427338;
        public static final int applanga_button_abort                          = 2131427365;
        public static final int applanga_button_capture_screen                 = 2131427368;
        public static final int applanga_button_ok                             = 2131427366;
        public static final int applanga_layout_base                           = 2131427381;
        public static final int applanga_password                              = 2131427364;
        public static final int applanga_pin_text                              = 2131427363;
        public static final int applanga_pin_title                             = 2131427362;
        public static final int applanga_spinner_screentag_select              = 2131427367;
        public static final int auto                                           = 2131427343;
        public static final int automatic                                      = 2131427356;
        public static final int bottom                                         = 2131427351;
        public static final int box_count                                      = 2131427349;
        public static final int button                                         = 2131427350;
        public static final int cancel_button                                  = 2131427374;
        public static final int center                                         = 2131427334;
        public static final int com_facebook_body_frame                        = 2131427376;
        public static final int com_facebook_button_xout                       = 2131427378;
        public static final int com_facebook_device_auth_instructions          = 2131427371;
        public static final int com_facebook_device_dialog_title               = 2131427370;
        public static final int com_facebook_fragment_container                = 2131427369;
        public static final int com_facebook_login_activity_progress_bar       = 2131427375;
        public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 2131427380;
        public static final int com_facebook_tooltip_bubble_view_text_body     = 2131427379;
        public static final int com_facebook_tooltip_bubble_view_top_pointer   = 2131427377;
        public static final int confirmation_code                              = 2131427372;
        public static final int dark                                           = 2131427344;
        public static final int display_always                                 = 2131427357;
        public static final int end                                            = 2131427335;
        public static final int icon_only                                      = 2131427340;
        public static final int inline                                         = 2131427352;
        public static final int large                                          = 2131427359;
        public static final int left                                           = 2131427354;
        public static final int light                                          = 2131427345;
        public static final int loadingText                                    = 2131427383;
        public static final int main_content                                   = 2131427396;
        public static final int md_buttonDefaultNegative                       = 2131427390;
        public static final int md_buttonDefaultNeutral                        = 2131427389;
        public static final int md_buttonDefaultPositive                       = 2131427391;
        public static final int md_content                                     = 2131427385;
        public static final int md_contentScrollView                           = 2131427384;
        public static final int md_customViewFrame                             = 2131427388;
        public static final int md_icon                                        = 2131427393;
        public static final int md_promptCheckbox                              = 2131427386;
        public static final int md_root                                        = 2131427387;
        public static final int md_styled_dialog_custom_view                   = 2131427402;
        public static final int md_styled_dialog_description                   = 2131427401;
        public static final int md_styled_dialog_divider                       = 2131427403;
        public static final int md_styled_dialog_title                         = 2131427400;
        public static final int md_styled_header                               = 2131427398;
        public static final int md_styled_header_color                         = 2131427397;
        public static final int md_styled_header_pic                           = 2131427399;
        public static final int md_title                                       = 2131427394;
        public static final int md_titleFrame                                  = 2131427392;
        public static final int messenger_send_button                          = 2131427395;
        public static final int never_display                                  = 2131427358;
        public static final int none                                           = 2131427339;
        public static final int normal                                         = 2131427360;
        public static final int open_graph                                     = 2131427346;
        public static final int page                                           = 2131427347;
        public static final int progressBar1                                   = 2131427382;
        public static final int progress_bar                                   = 2131427373;
        public static final int right                                          = 2131427355;
        public static final int small                                          = 2131427361;
        public static final int standard                                       = 2131427341;
        public static final int start                                          = 2131427336;
        public static final int top                                            = 2131427353;
        public static final int unknown                                        = 2131427348;
        public static final int wide                                           = 2131427342;
    }

    public static final class drawable {
        public static final int app_banner                                     = 2130837504;
        public static final int app_icon                                       = 2130837505;
        public static final int applanga_spinner_selector                      = 2130837506;
        public static final int com_facebook_auth_dialog_background            = 2130837507;
        public static final int com_facebook_auth_dialog_cancel_background     = 2130837508;
        public static final int com_facebook_auth_dialog_header_background     = 2130837509;
        public static final int com_facebook_button_background                 = 2130837510;
        public static final int com_facebook_button_icon                       = 2130837511;
        public static final int com_facebook_button_icon_blue                  = 2130837512;
        public static final int com_facebook_button_icon_white                 = 2130837513;
        public static final int com_facebook_button_like_background            = 2130837514;
        public static final int com_facebook_button_like_icon_selected         = 2130837515;
        public static final int com_facebook_button_login_silver_background    = 2130837516;
        public static final int com_facebook_button_send_background            = 2130837517;
        public static final int com_facebook_button_send_icon_blue             = 2130837518;
        public static final int com_facebook_button_send_icon_white            = 2130837519;
        public static final int com_facebook_close                             = 2130837520;
        public static final int com_facebook_favicon_white                     = 2130837521;
        public static final int com_facebook_profile_picture_blank_portrait    = 2130837522;
        public static final int com_facebook_profile_picture_blank_square      = 2130837523;
        public static final int com_facebook_send_button_icon                  = 2130837524;
        public static final int com_facebook_tooltip_black_background          = 2130837525;
        public static final int com_facebook_tooltip_black_bottomnub           = 2130837526;
        public static final int com_facebook_tooltip_black_topnub              = 2130837527;
        public static final int com_facebook_tooltip_black_xout                = 2130837528;
        public static final int com_facebook_tooltip_blue_background           = 2130837529;
        public static final int com_facebook_tooltip_blue_bottomnub            = 2130837530;
        public static final int com_facebook_tooltip_blue_topnub               = 2130837531;
        public static final int com_facebook_tooltip_blue_xout                 = 2130837532;
        public static final int common_full_open_on_phone                      = 2130837533;
        public static final int common_google_signin_btn_icon_dark             = 2130837534;
        public static final int common_google_signin_btn_icon_dark_focused     = 2130837535;
        public static final int common_google_signin_btn_icon_dark_normal      = 2130837536;
        public static final int common_google_signin_btn_icon_dark_normal_background = 2130837537;
        public static final int common_google_signin_btn_icon_disabled         = 2130837538;
        public static final int common_google_signin_btn_icon_light            = 2130837539;
        public static final int common_google_signin_btn_icon_light_focused    = 2130837540;
        public static final int common_google_signin_btn_icon_light_normal     = 2130837541;
        public static final int common_google_signin_btn_icon_light_normal_background = 2130837542;
        public static final int common_google_signin_btn_text_dark             = 2130837543;
        public static final int common_google_signin_btn_text_dark_focused     = 2130837544;
        public static final int common_google_signin_btn_text_dark_normal      = 2130837545;
        public static final int common_google_signin_btn_text_dark_normal_background = 2130837546;
        public static final int common_google_signin_btn_text_disabled         = 2130837547;
        public static final int common_google_signin_btn_text_light            = 2130837548;
        public static final int common_google_signin_btn_text_light_focused    = 2130837549;
        public static final int common_google_signin_btn_text_light_normal     = 2130837550;
        public static final int common_google_signin_btn_text_light_normal_background = 2130837551;
        public static final int googleg_disabled_color_18                      = 2130837552;
        public static final int googleg_standard_color_18                      = 2130837553;
        public static final int md_btn_selected                                = 2130837554;
        public static final int md_btn_selected_dark                           = 2130837555;
        public static final int md_btn_selector                                = 2130837556;
        public static final int md_btn_selector_dark                           = 2130837557;
        public static final int md_btn_selector_ripple                         = 2130837558;
        public static final int md_btn_selector_ripple_dark                    = 2130837559;
        public static final int md_btn_shape                                   = 2130837560;
        public static final int md_item_selected                               = 2130837561;
        public static final int md_item_selected_dark                          = 2130837562;
        public static final int md_selector                                    = 2130837563;
        public static final int md_selector_dark                               = 2130837564;
        public static final int md_transparent                                 = 2130837565;
        public static final int messenger_bubble_large_blue                    = 2130837566;
        public static final int messenger_bubble_large_white                   = 2130837567;
        public static final int messenger_bubble_small_blue                    = 2130837568;
        public static final int messenger_bubble_small_white                   = 2130837569;
        public static final int messenger_button_blue_bg_round                 = 2130837570;
        public static final int messenger_button_blue_bg_selector              = 2130837571;
        public static final int messenger_button_send_round_shadow             = 2130837572;
        public static final int messenger_button_white_bg_round                = 2130837573;
        public static final int messenger_button_white_bg_selector             = 2130837574;
        public static final int permission_deny_header                         = 2130837575;
        public static final int permission_header                              = 2130837576;
        public static final int unity_static_splash                                 = 2130837577;
    }

    public static final class dimen {
        public static final int cardview_compat_inset_shadow                   = 2131296319;
        public static final int cardview_default_elevation                     = 2131296320;
        public static final int cardview_default_radius                        = 2131296321;
        public static final int circular_progress_border                       = 2131296260;
        public static final int com_facebook_auth_dialog_corner_radius         = 2131296297;
        public static final int com_facebook_auth_dialog_corner_radius_oversized = 2131296298;
        public static final int com_facebook_button_corner_radius              = 2131296299;
        public static final int com_facebook_likeboxcountview_border_radius    = 2131296300;
        public static final int com_facebook_likeboxcountview_border_width     = 2131296301;
        public static final int com_facebook_likeboxcountview_caret_height     = 2131296302;
        public static final int com_facebook_likeboxcountview_caret_width      = 2131296303;
        public static final int com_facebook_likeboxcountview_text_padding     = 2131296304;
        public static final int com_facebook_likeboxcountview_text_size        = 2131296305;
        public static final int com_facebook_likeview_edge_padding             = 2131296306;
        public static final int com_facebook_likeview_internal_padding         = 2131296307;
        public static final int com_facebook_likeview_text_size                = 2131296308;
        public static final int com_facebook_profilepictureview_preset_size_large = 2131296309;
        public static final int com_facebook_profilepictureview_preset_size_normal = 2131296310;
        public static final int com_facebook_profilepictureview_preset_size_small = 2131296311;
        public static final int com_facebook_share_button_compound_drawable_padding = 2131296312;
        public static final int com_facebook_share_button_padding_bottom      = 2131296313;
        public static final int com_facebook_share_button_padding_left        = 2131296314;
        public static final int com_facebook_share_button_padding_right       = 2131296315;
        public static final int com_facebook_share_button_padding_top         = 2131296316;
        public static final int com_facebook_share_button_text_size           = 2131296317;
        public static final int com_facebook_tooltip_horizontal_padding        = 2131296318;
        public static final int md_action_corner_radius                        = 2131296261;
        public static final int md_bg_corner_radius                            = 2131296262;
        public static final int md_button_frame_vertical_padding               = 2131296263;
        public static final int md_button_height                               = 2131296264;
        public static final int md_button_inset_horizontal                     = 2131296265;
        public static final int md_button_inset_vertical                       = 2131296266;
        public static final int md_button_min_width                            = 2131296267;
        public static final int md_button_padding_frame_side                   = 2131296268;
        public static final int md_button_padding_horizontal                   = 2131296269;
        public static final int md_button_padding_horizontal_internalexternal  = 2131296270;
        public static final int md_button_padding_vertical                     = 2131296271;
        public static final int md_button_textpadding_horizontal               = 2131296272;
        public static final int md_button_textsize                             = 2131296273;
        public static final int md_content_padding_bottom                      = 2131296274;
        public static final int md_content_padding_top                         = 2131296275;
        public static final int md_content_textsize                            = 2131296276;
        public static final int md_dialog_frame_margin                         = 2131296277;
        public static final int md_dialog_horizontal_margin                    = 2131296278;
        public static final int md_dialog_max_width                            = 2131296279;
        public static final int md_dialog_vertical_margin                      = 2131296280;
        public static final int md_divider_height                              = 2131296281;
        public static final int md_icon_margin                                 = 2131296282;
        public static final int md_icon_max_size                               = 2131296283;
        public static final int md_listitem_control_margin                     = 2131296284;
        public static final int md_listitem_height                             = 2131296285;
        public static final int md_listitem_margin_left                        = 2131296286;
        public static final int md_listitem_textsize                           = 2131296287;
        public static final int md_listitem_vertical_margin                    = 2131296288;
        public static final int md_listitem_vertical_margin_choice             = 2131296289;
        public static final int md_neutral_button_margin                      = 2131296290;
        public static final int md_notitle_vertical_padding                    = 2131296291;
        public static final int md_notitle_vertical_padding_more               = 2131296292;
        public static final int md_simplelistitem_padding_top                  = 2131296293;
        public static final int md_styled_dialog_header                        = 2131296256;
        public static final int md_styled_pic_size                             = 2131296257;
        public static final int md_styled_text_description                     = 2131296258;
        public static final int md_styled_text_title                           = 2131296259;
        public static final int md_title_frame_margin_bottom                   = 2131296294;
        public static final int md_title_frame_margin_bottom_less              = 2131296295;
        public static final int md_title_textsize                              = 2131296296;
    }

    public static final class color {
        public static final int applanga_blue                                  = 2131361833;
        public static final int applanga_light_blue                            = 2131361834;
        public static final int applanga_light_grey                            = 2131361835;
        public static final int applanga_white                                 = 2131361836;
        public static final int backgroundColor                                = 2131361792;
        public static final int backgroundColorDark                            = 2131361793;
        public static final int cardview_dark_background                       = 2131361829;
        public static final int cardview_light_background                      = 2131361830;
        public static final int cardview_shadow_end_color                      = 2131361831;
        public static final int cardview_shadow_start_color                    = 2131361832;
        public static final int colorPrimary                                   = 2131361794;
        public static final int com_facebook_blue                              = 2131361811;
        public static final int com_facebook_button_background_color           = 2131361812;
        public static final int com_facebook_button_background_color_disabled  = 2131361813;
        public static final int com_facebook_button_background_color_focused   = 2131361814;
        public static final int com_facebook_button_background_color_focused_disabled = 2131361815;
        public static final int com_facebook_button_background_color_pressed   = 2131361816;
        public static final int com_facebook_button_background_color_selected  = 2131361817;
        public static final int com_facebook_button_border_color_focused      = 2131361818;
        public static final int com_facebook_button_login_silver_background_color = 2131361819;
        public static final int com_facebook_button_login_silver_background_color_pressed = 2131361820;
        public static final int com_facebook_button_send_background_color     = 2131361821;
        public static final int com_facebook_button_send_background_color_pressed = 2131361822;
        public static final int com_facebook_button_text_color                 = 2131361837;
        public static final int com_facebook_device_auth_text                  = 2131361823;
        public static final int com_facebook_likeboxcountview_border_color     = 2131361824;
        public static final int com_facebook_likeboxcountview_text_color       = 2131361825;
        public static final int com_facebook_likeview_text_color               = 2131361826;
        public static final int com_facebook_messenger_blue                    = 2131361827;
        public static final int com_facebook_send_button_text_color            = 2131361838;
        public static final int com_facebook_share_button_text_color           = 2131361828;
        public static final int common_google_signin_btn_text_dark             = 2131361839;
        public static final int common_google_signin_btn_text_dark_default     = 2131361803;
        public static final int common_google_signin_btn_text_dark_disabled    = 2131361804;
        public static final int common_google_signin_btn_text_dark_focused     = 2131361805;
        public static final int common_google_signin_btn_text_dark_pressed     = 2131361806;
        public static final int common_google_signin_btn_text_light            = 2131361840;
        public static final int common_google_signin_btn_text_light_default    = 2131361807;
        public static final int common_google_signin_btn_text_light_disabled   = 2131361808;
        public static final int common_google_signin_btn_text_light_focused    = 2131361809;
        public static final int common_google_signin_btn_text_light_pressed    = 2131361810;
        public static final int common_google_signin_btn_tint                  = 2131361841;
        public static final int material_grey_900                              = 2131361795;
        public static final int md_btn_selected                                = 2131361796;
        public static final int md_btn_selected_dark                           = 2131361797;
        public static final int md_divider_black                               = 2131361798;
        public static final int md_divider_white                               = 2131361799;
        public static final int md_material_blue_600                           = 2131361800;
        public static final int primary_material_dark                          = 2131361801;
        public static final int spilColor                                      = 2131361802;
    }

    public static final class attr {
        public static final int adSize                                         = 2130772003;
        public static final int adSizes                                        = 2130772004;
        public static final int adUnitId                                       = 2130772005;
        public static final int buttonSize                                     = 2130772000;
        public static final int cardBackgroundColor                            = 2130772018;
        public static final int cardCornerRadius                               = 2130772019;
        public static final int cardElevation                                  = 2130772020;
        public static final int cardMaxElevation                               = 2130772021;
        public static final int cardPreventCornerOverlap                       = 2130772023;
        public static final int cardUseCompatPadding                           = 2130772022;
        public static final int circleCrop                                     = 2130771999;
        public static final int colorScheme                                    = 2130772001;
        public static final int com_facebook_auxiliary_view_position           = 2130772010;
        public static final int com_facebook_confirm_logout                    = 2130772012;
        public static final int com_facebook_foreground_color                  = 2130772006;
        public static final int com_facebook_horizontal_alignment              = 2130772011;
        public static final int com_facebook_is_cropped                        = 2130772017;
        public static final int com_facebook_login_text                        = 2130772013;
        public static final int com_facebook_logout_text                       = 2130772014;
        public static final int com_facebook_object_id                         = 2130772007;
        public static final int com_facebook_object_type                       = 2130772008;
        public static final int com_facebook_preset_size                       = 2130772016;
        public static final int com_facebook_style                             = 2130772009;
        public static final int com_facebook_tooltip_mode                      = 2130772015;
        public static final int contentPadding                                 = 2130772024;
        public static final int contentPaddingBottom                           = 2130772028;
        public static final int contentPaddingLeft                             = 2130772025;
        public static final int contentPaddingRight                            = 2130772026;
        public static final int contentPaddingTop                              = 2130772027;
        public static final int imageAspectRatio                               = 2130771998;
        public static final int imageAspectRatioAdjust                         = 2130771997;
        public static final int md_background_color                            = 2130771968;
        public static final int md_btn_negative_selector                       = 2130771969;
        public static final int md_btn_neutral_selector                        = 2130771970;
        public static final int md_btn_positive_selector                       = 2130771971;
        public static final int md_btn_ripple_color                            = 2130771972;
        public static final int md_btn_stacked_selector                        = 2130771973;
        public static final int md_btnstacked_gravity                          = 2130771974;
        public static final int md_buttons_gravity                             = 2130771975;
        public static final int md_content_color                               = 2130771976;
        public static final int md_content_gravity                             = 2130771977;
        public static final int md_dark_theme                                  = 2130771978;
        public static final int md_divider                                     = 2130771979;
        public static final int md_divider_color                               = 2130771980;
        public static final int md_icon                                        = 2130771981;
        public static final int md_icon_limit_icon_to_default_size             = 2130771982;
        public static final int md_icon_max_size                               = 2130771983;
        public static final int md_item_color                                  = 2130771984;
        public static final int md_items_gravity                               = 2130771985;
        public static final int md_link_color                                  = 2130771986;
        public static final int md_list_selector                               = 2130771987;
        public static final int md_medium_font                                 = 2130771988;
        public static final int md_negative_color                              = 2130771989;
        public static final int md_neutral_color                               = 2130771990;
        public static final int md_positive_color                              = 2130771991;
        public static final int md_reduce_padding_no_title_no_buttons          = 2130771996;
        public static final int md_regular_font                                = 2130771992;
        public static final int md_title_color                                 = 2130771993;
        public static final int md_title_gravity                               = 2130771994;
        public static final int md_widget_color                                = 2130771995;
        public static final int scopeUris                                      = 2130772002;
    }

    public static final class anim {
        public static final int decelerate_cubic                               = 2130968576;
        public static final int md_styled_slide_down_fast                      = 2130968577;
        public static final int md_styled_slide_down_normal                    = 2130968578;
        public static final int md_styled_slide_down_slow                      = 2130968579;
        public static final int md_styled_slide_up_fast                        = 2130968580;
        public static final int md_styled_slide_up_normal                      = 2130968581;
        public static final int md_styled_slide_up_slow                        = 2130968582;
        public static final int md_styled_zoom_in                              = 2130968583;
        public static final int md_styled_zoom_out                             = 2130968584;
        public static final int popup_enter                                    = 2130968585;
        public static final int popup_exit                                     = 2130968586;
    }

}
