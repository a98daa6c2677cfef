package com.renrivio.appzappyo;

public final class R {
  private R() {}

  public static final class anim {
    private anim() {}

    public static int bottom_dialog_animation = 2130771982;

    public static int bottom_dialog_exit = 2130771983;
  }

  public static final class array {
    private array() {}

    public static int com_google_android_gms_fonts_certs = 2130903041;

    public static int com_google_android_gms_fonts_certs_dev = 2130903042;

    public static int com_google_android_gms_fonts_certs_prod = 2130903043;

    public static int preloaded_fonts = 2130903048;
  }

  public static final class color {
    private color() {}

    public static int app_color = 2131099678;

    public static int black = 2131099707;

    public static int ffc800 = 2131099788;

    public static int ic_launcher_background = 2131099794;

    public static int text_des = 2131100479;

    public static int white = 2131100485;
  }

  public static final class drawable {
    private drawable() {}

    public static int back_icon = 2131230905;

    public static int banner = 2131230908;

    public static int bitlab = 2131230913;

    public static int bottom_nav_bg = 2131230915;

    public static int button_2 = 2131230925;

    public static int card = 2131230926;

    public static int card_2 = 2131230927;

    public static int close_button = 2131230928;

    public static int coins_bg = 2131230929;

    public static int error_icon = 2131230957;

    public static int googl = 2131230961;

    public static int gpay_3 = 2131230964;

    public static int home = 2131230967;

    public static int home_color = 2131230968;

    public static int ic_launcher_background = 2131230983;

    public static int ic_launcher_foreground = 2131230984;

    public static int icon_coin = 2131230999;

    public static int inst_icon = 2131231013;

    public static int insta_bg = 2131231014;

    public static int insta_bg_2 = 2131231015;

    public static int invite_bg_2 = 2131231017;

    public static int invite_bg_3 = 2131231018;

    public static int invite_friend_icon = 2131231019;

    public static int login_background = 2131231020;

    public static int login_button = 2131231021;

    public static int login_logo = 2131231022;

    public static int logo_bg = 2131231023;

    public static int logo_cpx = 2131231024;

    public static int mafads_bg = 2131231036;

    public static int mafads_icon = 2131231037;

    public static int mafads_icon_2 = 2131231038;

    public static int main_bg = 2131231039;

    public static int new_offer_wall = 2131231088;

    public static int new_playtime = 2131231089;

    public static int newoffer_next_icon = 2131231090;

    public static int nodata = 2131231091;

    public static int offer_icon_2 = 2131231106;

    public static int offerbuzz = 2131231107;

    public static int offerbuzz_icon = 2131231108;

    public static int profile_background = 2131231112;

    public static int profile_icon = 2131231113;

    public static int pubscale = 2131231114;

    public static int pubscale_bg = 2131231115;

    public static int pubscale_icon_2 = 2131231116;

    public static int redeem_bg = 2131231119;

    public static int redeem_bg_lyt = 2131231120;

    public static int redeem_box_1 = 2131231121;

    public static int redeem_card_bg = 2131231122;

    public static int redeem_circle = 2131231123;

    public static int redeem_icon = 2131231124;

    public static int share = 2131231128;

    public static int share_color = 2131231129;

    public static int step_1 = 2131231131;

    public static int step_2 = 2131231132;

    public static int step_3 = 2131231133;

    public static int step_4 = 2131231134;

    public static int success_icon = 2131231135;

    public static int sucess_icon = 2131231136;

    public static int tele_bg_2 = 2131231137;

    public static int tele_icon = 2131231138;

    public static int telegram_bg = 2131231139;

    public static int timewall_bg = 2131231141;

    public static int timewall_icon = 2131231142;

    public static int timewall_icon_2 = 2131231143;

    public static int transaction_backgd = 2131231146;

    public static int transaction_box_bg = 2131231147;

    public static int update_button_1 = 2131231148;

    public static int update_button_2 = 2131231149;

    public static int upi = 2131231150;

    public static int upi_3 = 2131231151;

    public static int upi_4 = 2131231152;

    public static int upi_logo = 2131231153;

    public static int utube_bg = 2131231154;

    public static int utube_bg_2 = 2131231155;

    public static int wallet = 2131231156;

    public static int wallet_box_bg = 2131231157;

    public static int wallet_color = 2131231158;

    public static int wallet_icon = 2131231159;

    public static int watch_icon_2 = 2131231160;

    public static int watchvd_bg = 2131231161;

    public static int watchvideo_icon = 2131231162;

    public static int youtube_icon = 2131231163;
  }

  public static final class font {
    private font() {}

    public static int poppins = 2131296266;

    public static int poppins_bold = 2131296267;

    public static int poppins_medium = 2131296268;
  }

  public static final class id {
    private id() {}

    public static int amount = 2131361881;

    public static int animationView = 2131361887;

    public static int back = 2131361925;

    public static int back_icon = 2131361926;

    public static int button = 2131361966;

    public static int button1 = 2131361967;

    public static int button2 = 2131361968;

    public static int cardView = 2131361975;

    public static int coins = 2131361996;

    public static int email = 2131362061;

    public static int frame = 2131362096;

    public static int googleLogin = 2131362103;

    public static int help = 2131362111;

    public static int home_button = 2131362118;

    public static int home_icon = 2131362119;

    public static int icon = 2131362123;

    public static int image1 = 2131362131;

    public static int image2 = 2131362132;

    public static int image3 = 2131362133;

    public static int insta_bg = 2131362143;

    public static int layout1 = 2131362161;

    public static int layout2 = 2131362162;

    public static int layout3 = 2131362163;

    public static int layout4 = 2131362164;

    public static int layout5 = 2131362165;

    public static int layout6 = 2131362166;

    public static int layout7 = 2131362167;

    public static int layout_cpx = 2131362172;

    public static int layout_play_time = 2131362173;

    public static int logout = 2131362191;

    public static int main = 2131362195;

    public static int nodata = 2131362284;

    public static int password = 2131362321;
    public static int payment_info = 2131362322;

    public static int profile = 2131362335;

    public static int recycler = 2131362345;

    public static int refer_box = 2131362346;

    public static int refer_button = 2131362347;

    public static int refer_code = 2131362348;

    public static int refer_icon = 2131362349;

    public static int rs = 2131362364;

    public static int share = 2131362390;

    public static int skip = 2131362404;

    public static int status = 2131362433;

    public static int step_1_lay = 2131362436;

    public static int step_1_text = 2131362437;

    public static int step_2_lay = 2131362438;

    public static int step_2_text = 2131362439;

    public static int step_3_lay = 2131362440;

    public static int step_3_text = 2131362441;

    public static int step_4_lay = 2131362442;

    public static int step_4_text = 2131362443;

    public static int submit_button = 2131362448;

    public static int telegram = 2131362473;

    public static int text = 2131362474;

    public static int text1 = 2131362475;

    public static int text10 = 2131362476;

    public static int text11 = 2131362477;

    public static int text2 = 2131362478;

    public static int text21 = 2131362479;

    public static int text3 = 2131362480;

    public static int text4 = 2131362481;

    public static int text5 = 2131362482;

    public static int text6 = 2131362483;

    public static int text7 = 2131362484;

    public static int text8 = 2131362485;

    public static int text9 = 2131362486;

    public static int text_cpx = 2131362493;

    public static int text_new = 2131362497;

    public static int texttitle = 2131362504;

    public static int time = 2131362506;

    public static int title = 2131362507;

    public static int top = 2131362511;

    public static int upi_id = 2131362536;

    public static int wallet_button = 2131362553;

    public static int wallet_icon = 2131362554;

    public static int yutube_bg = 2131362571;
  }

  public static final class layout {
    private layout() {}

    public static int activity_login = 2131558431;

    public static int activity_main = 2131558432;

    public static int activity_profile = 2131558435;

    public static int activity_redeem = 2131558436;

    public static int activity_splash_screen = 2131558437;

    public static int activity_transaction = 2131558438;

    public static int activity_update = 2131558439;

    public static int activity_watch = 2131558440;

    public static int dialogue_ = 2131558475;

    public static int fragment_blank = 2131558477;

    public static int fragment_invite_friend = 2131558479;

    public static int fragment_wallet_ = 2131558481;

    public static int loading = 2131558490;

    public static int redeem_bg = 2131558580;

    public static int redeem_card = 2131558581;

    public static int redeem_lyt_pg = 2131558582;

    public static int redeem_name_layout = 2131558583;

    public static int transactionbox = 2131558588;

    public static int watch_video = 2131558590;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int ic_launcher = 2131755008;

    public static int ic_launcher_foreground = 2131755009;

    public static int ic_launcher_round = 2131755010;
  }

  public static final class raw {
    private raw() {}

    public static int load = 2131886085;
  }

  public static final class string {
    private string() {}

    public static int _10 = 2131951616;

    public static int _1400 = 2131951617;

    public static int _200 = 2131951618;

    public static int _27_02_2025_12_51_pm = 2131951619;

    public static int _2_01_inr = 2131951620;

    public static int _300 = 2131951621;

    public static int _500 = 2131951622;

    public static int amount = 2131951656;

    public static int app_name = 2131951662;

    public static int bajaj_markets = 2131951677;

    public static int best_earning_app = 2131951678;

    public static int close = 2131951697;

    public static int com_google_firebase_crashlytics_mapping_file_id = 2131951700;

    public static int com_google_firebase_crashlytics_version_control_info = 2131951701;

    public static int complete_tasks_earn_rewards = 2131951721;

    public static int default_web_client_id = 2131951728;

    public static int delete_my_account = 2131951729;

    public static int earn_50_coins = 2131951734;

    public static int enter_upi = 2131951736;

    public static int enter_upi_id_optional = 2131951737;

    public static int enter_upi_id_to_get_rewards = 2131951738;

    public static int follow_instagram = 2131951759;

    public static int gcm_defaultSenderId = 2131951761;

    public static int google_api_key = 2131951765;

    public static int google_app_id = 2131951766;

    public static int google_crash_reporting_api_key = 2131951767;

    public static int google_play = 2131951768;

    public static int google_storage_bucket = 2131951769;

    public static int hello_blank_fragment = 2131951770;

    public static int help = 2131951771;

    public static int invite_friends_using_your_referral_code = 2131951778;

    public static int invite_your_friends = 2131951779;

    public static int jagjotsingh584_gmail_com = 2131951781;

    public static int join_telegram = 2131951782;

    public static int join_telegram_and_get_updates = 2131951783;

    public static int login_with_google = 2131951793;

    public static int logout = 2131951794;

    public static int love_the_app_spread_the_word_share_it_with_your_friends_and_help_them_discover_something_awesome =
        2131951795;

    public static int mafads = 2131951812;

    public static int offerbuzz = 2131951903;

    public static int or_continue_with = 2131951905;

    public static int privacy_policy = 2131951912;

    public static int profile = 2131951913;

    public static int project_id = 2131951914;

    public static int pubscale = 2131951915;

    public static int share = 2131951926;

    public static int share_now = 2131951927;

    public static int share_your_code_now_start_earning = 2131951928;

    public static int sign_in_to_renrivio_app = 2131951931;

    public static int skip = 2131951934;

    public static int social_media_handles = 2131951936;

    public static int submit = 2131951943;

    public static int subscriber_channel = 2131951944;

    public static int subscriber_channel_and_get_updates = 2131951945;

    public static int successful = 2131951946;

    public static int successfully = 2131951947;

    public static int tap_below_to_share_the_app_now = 2131951950;

    public static int timewall = 2131951953;

    public static int total_coins = 2131951957;

    public static int transaction = 2131951958;

    public static int trending_offerwals = 2131951959;

    public static int trransaction_history = 2131951960;

    public static int update_your_upi_id = 2131951961;

    public static int upi = 2131951962;

    public static int upi_redeem = 2131951963;

    public static int userid = 2131951965;

    public static int watch_full_video = 2131951966;

    public static int watch_video = 2131951967;

    public static int watch_videos = 2131951968;

    public static int watch_videos_earn_coins = 2131951969;

    public static int welcome_back_select_method_to_log_in = 2131951972;

    public static int withdraw_coins = 2131951973;

    public static int withdraw_your_coins_now = 2131951974;

    public static int you_won_10_coins_check_your_wallet = 2131951976;
  }

  public static final class style {
    private style() {}

    public static int Base_Theme_Renrivio = 2132017272;

    public static int BottomDialogAnimation = 2132017442;

    public static int Theme_Renrivio = 2132017828;
  }

  public static final class xml {
    private xml() {}

    public static int backup_rules = 2132148224;

    public static int data_extraction_rules = 2132148226;
  }
}
