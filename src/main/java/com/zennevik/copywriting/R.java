package com.zennevik.copywriting;

/** Application-specific resources. */
public final class R {
  private R() {}

  public static final class attr {
    public static int underlineColor = 0x7f030465;

    public static int underlineWidth = 0x7f030466;

    private attr() {}
  }

  public static final class color {
    public static int bg_blue = 0x7f050021;

    public static int bg_green = 0x7f050022;

    public static int bg_orange = 0x7f050023;

    public static int black = 0x7f050024;

    public static int blue = 0x7f050025;

    public static int copywriting_logo_background = 0x7f050033;

    public static int green = 0x7f050063;

    public static int grey = 0x7f050064;

    public static int grey_bg = 0x7f050065;

    public static int grey_deep = 0x7f050066;

    public static int hint_bg = 0x7f050069;

    public static int main = 0x7f0501a5;

    public static int orange = 0x7f05023f;

    public static int orange_2 = 0x7f050240;

    public static int orange_bg = 0x7f050241;

    public static int red = 0x7f050277;

    public static int tip = 0x7f050287;

    public static int transparent = 0x7f05028a;

    public static int white = 0x7f0502d5;

    private color() {}
  }

  public static final class dimen {
    public static int activity_horizontal_margin = 0x7f060052;

    public static int activity_vertical_margin = 0x7f060053;

    public static int classify_item_space = 0x7f060058;

    private dimen() {}
  }

  public static final class drawable {
    public static int alipay_logo = 0x7f070056;

    public static int arrow_back_24 = 0x7f070057;

    public static int arrow_up = 0x7f070058;

    public static int btn_confirm_bg = 0x7f07006d;

    public static int cache_icon = 0x7f070072;

    public static int classify_3 = 0x7f070073;

    public static int close = 0x7f070074;

    public static int code = 0x7f070075;

    public static int collect2 = 0x7f070076;

    public static int collect2_ed = 0x7f070077;

    public static int copy = 0x7f070078;

    public static int copywriting_def = 0x7f070079;

    public static int copywriting_init = 0x7f07007a;

    public static int copywriting_logo = 0x7f07007b;

    public static int copywriting_logo_background = 0x7f07007c;

    public static int copywriting_logo_white = 0x7f07007d;

    public static int delete = 0x7f07007e;

    public static int dianshi = 0x7f070084;

    public static int dianying = 0x7f070085;

    public static int dongman = 0x7f070086;

    public static int edit_text_round = 0x7f070087;

    public static int edit_text_underline = 0x7f070088;

    public static int free_icon = 0x7f070089;

    public static int gather_text_round = 0x7f07008a;

    public static int ic_dashboard_black_24dp = 0x7f07008c;

    public static int ic_home_black_24dp = 0x7f07008d;

    public static int ic_launcher_background = 0x7f07008f;

    public static int ic_launcher_foreground = 0x7f070090;

    public static int ic_notifications_black_24dp = 0x7f070098;

    public static int icon_check = 0x7f070099;

    public static int icon_right = 0x7f07009a;

    public static int icon_uncheck = 0x7f07009b;

    public static int kefu = 0x7f07009c;

    public static int key_login_bg = 0x7f07009d;

    public static int layout_shadow = 0x7f07009e;

    public static int layout_shadow_2 = 0x7f07009f;

    public static int layout_shadow_search = 0x7f0700a0;

    public static int layout_shadow_type = 0x7f0700a1;

    public static int letter_exit = 0x7f0700a2;

    public static int list_shadow = 0x7f0700a3;

    public static int nav_item_color = 0x7f0700c2;

    public static int online = 0x7f0700d0;

    public static int other = 0x7f0700d1;

    public static int read2 = 0x7f070110;

    public static int refresh = 0x7f070111;

    public static int replace = 0x7f070112;

    public static int search_btn_background = 0x7f070113;

    public static int search_text_round = 0x7f070114;

    public static int setting_about = 0x7f070115;

    public static int setting_clear = 0x7f070116;

    public static int setting_collect = 0x7f070117;

    public static int setting_delete = 0x7f070118;

    public static int setting_fankui = 0x7f070119;

    public static int setting_help = 0x7f07011a;

    public static int setting_kefu = 0x7f07011b;

    public static int setting_privacy = 0x7f07011c;

    public static int setting_record = 0x7f07011d;

    public static int setting_sample = 0x7f07011e;

    public static int setting_times = 0x7f07011f;

    public static int setting_vip = 0x7f070120;

    public static int tab_film_ed = 0x7f070121;

    public static int tab_personal_ed = 0x7f070122;

    public static int tab_search_ed = 0x7f070123;

    public static int tab_television_ed = 0x7f070124;

    public static int text_bg = 0x7f070127;

    public static int type_text_round_green = 0x7f0701c7;

    public static int type_text_round_red = 0x7f0701c8;

    public static int update = 0x7f0701c9;

    public static int update_icon = 0x7f0701ca;

    public static int user_def_image = 0x7f0701cb;

    public static int verify = 0x7f0701cc;

    public static int vip = 0x7f0701cd;

    public static int vip_free = 0x7f0701ce;

    public static int vip_pay = 0x7f0701cf;

    public static int wx_login = 0x7f0701d0;

    public static int wxpay_logo = 0x7f0701d1;

    public static int yijian = 0x7f0701d2;

    private drawable() {}
  }

  public static final class id {
    public static int about_img_1 = 0x7f08001d;

    public static int about_text_1 = 0x7f08001e;

    public static int account_image = 0x7f080041;

    public static int account_layout = 0x7f080042;

    public static int agree_privacy = 0x7f08005a;

    public static int agree_upload = 0x7f08005b;

    public static int anime_img = 0x7f080064;

    public static int anime_recycler_view = 0x7f080065;

    public static int apply_date = 0x7f080068;

    public static int apply_image = 0x7f080069;

    public static int apply_layout = 0x7f08006a;

    public static int apply_list_view = 0x7f08006b;

    public static int apply_status = 0x7f08006c;

    public static int apply_title = 0x7f08006d;

    public static int apply_total = 0x7f08006e;

    public static int banner_container = 0x7f080088;

    public static int body_layout = 0x7f08008f;

    public static int btn_ad_video = 0x7f080099;

    public static int btn_apply = 0x7f08009a;

    public static int btn_cache = 0x7f08009b;

    public static int btn_confirm = 0x7f08009e;

    public static int btn_copy = 0x7f08009f;

    public static int btn_exit = 0x7f0800a0;

    public static int btn_free = 0x7f0800a1;

    public static int btn_kefu = 0x7f0800a2;

    public static int btn_logout = 0x7f0800a3;

    public static int btn_pay = 0x7f0800a4;

    public static int btn_reconnect = 0x7f0800a5;

    public static int btn_refresh = 0x7f0800a6;

    public static int btn_replace = 0x7f0800a7;

    public static int btn_search = 0x7f0800a8;

    public static int btn_send_code = 0x7f0800a9;

    public static int btn_text_upload = 0x7f0800aa;

    public static int btn_tijiao = 0x7f0800ab;

    public static int btn_video = 0x7f0800ac;

    public static int btn_vip = 0x7f0800ad;

    public static int btn_vip_pay = 0x7f0800ae;

    public static int cache_image = 0x7f0800b0;

    public static int cache_pro = 0x7f0800b2;

    public static int cb_agree = 0x7f0800b7;

    public static int classify_card = 0x7f0800c9;

    public static int classify_image_view = 0x7f0800ca;

    public static int classify_layout = 0x7f0800cb;

    public static int classify_list_view = 0x7f0800cc;

    public static int classify_name_view = 0x7f0800cd;

    public static int classify_recycler_view = 0x7f0800ce;

    public static int co_text = 0x7f0800d4;

    public static int code_image = 0x7f0800d5;

    public static int code_layout = 0x7f0800d6;

    public static int collect_card = 0x7f0800d8;

    public static int collect_image = 0x7f0800d9;

    public static int collect_list_view = 0x7f0800da;

    public static int consume_amount = 0x7f0800df;

    public static int consume_date = 0x7f0800e0;

    public static int consume_list_view = 0x7f0800e1;

    public static int consume_no = 0x7f0800e2;

    public static int consume_status = 0x7f0800e3;

    public static int consume_title = 0x7f0800e4;

    public static int container = 0x7f0800e5;

    public static int content_layout = 0x7f0800e8;

    public static int copy_image = 0x7f0800ec;

    public static int copywriting_area = 0x7f0800ed;

    public static int copywriting_author = 0x7f0800ee;

    public static int copywriting_card = 0x7f0800ef;

    public static int copywriting_content = 0x7f0800f0;

    public static int copywriting_date = 0x7f0800f1;

    public static int copywriting_desc = 0x7f0800f2;

    public static int copywriting_gather = 0x7f0800f3;

    public static int copywriting_gather_view = 0x7f0800f4;

    public static int copywriting_genre = 0x7f0800f5;

    public static int copywriting_image_view = 0x7f0800f6;

    public static int copywriting_info = 0x7f0800f7;

    public static int copywriting_layout = 0x7f0800f8;

    public static int copywriting_name = 0x7f0800f9;

    public static int copywriting_navigation = 0x7f0800fa;

    public static int copywriting_title = 0x7f0800fb;

    public static int copywriting_years = 0x7f0800fc;

    public static int custom_btn_back = 0x7f080102;

    public static int delete_image = 0x7f08010a;

    public static int feedback_content = 0x7f080132;

    public static int film_card = 0x7f080137;

    public static int film_img = 0x7f080138;

    public static int film_list_view = 0x7f080139;

    public static int film_recycler_view = 0x7f08013a;

    public static int footer_layout = 0x7f080141;

    public static int footer_progress_bar = 0x7f080142;

    public static int footer_text_view = 0x7f080143;

    public static int free_total = 0x7f080147;

    public static int fuwu_web = 0x7f080149;

    public static int gather_layout = 0x7f08014a;

    public static int gather_recycler_view = 0x7f08014b;

    public static int gather_text = 0x7f08014c;

    public static int header_arrow_image_view = 0x7f080157;

    public static int header_last_updated_text_view = 0x7f080158;

    public static int header_layout = 0x7f080159;

    public static int header_progress_bar = 0x7f08015a;

    public static int header_tips_text_view = 0x7f08015b;

    public static int home_card = 0x7f080160;

    public static int html_web = 0x7f080163;

    public static int image_btn_back = 0x7f08016a;

    public static int img_alipay = 0x7f08016b;

    public static int img_kefu = 0x7f08016c;

    public static int img_wxpay = 0x7f08016d;

    public static int info_progress_bar = 0x7f080171;

    public static int init_img_1 = 0x7f080172;

    public static int init_img_2 = 0x7f080173;

    public static int init_text_1 = 0x7f080174;

    public static int init_text_2 = 0x7f080175;

    public static int init_text_3 = 0x7f080176;

    public static int kefu_btn_copy = 0x7f080187;

    public static int letter_tip_save = 0x7f08018d;

    public static int line_view = 0x7f080191;

    public static int linear_title = 0x7f080193;

    public static int login_code_button = 0x7f08019b;

    public static int login_img_logo = 0x7f08019c;

    public static int login_text = 0x7f08019d;

    public static int login_text_code = 0x7f08019e;

    public static int login_text_title = 0x7f08019f;

    public static int login_text_yijian = 0x7f0801a0;

    public static int login_wx_button = 0x7f0801a1;

    public static int login_wx_image = 0x7f0801a2;

    public static int nav_fragment_film = 0x7f0801e1;

    public static int nav_fragment_personal = 0x7f0801e2;

    public static int nav_fragment_search = 0x7f0801e3;

    public static int nav_fragment_television = 0x7f0801e4;

    public static int nav_host_fragment_activity_main = 0x7f0801e5;

    public static int nav_item_film = 0x7f0801e7;

    public static int nav_item_personal = 0x7f0801e8;

    public static int nav_item_search = 0x7f0801e9;

    public static int nav_item_television = 0x7f0801ea;

    public static int nav_view = 0x7f0801eb;

    public static int online_img = 0x7f080201;

    public static int online_recycler_view = 0x7f080202;

    public static int other_img = 0x7f080203;

    public static int other_layout = 0x7f080204;

    public static int other_recycler_view = 0x7f080205;

    public static int pay_btn_back = 0x7f080212;

    public static int pay_btn_home = 0x7f080213;

    public static int pay_group = 0x7f080214;

    public static int pay_radio_1 = 0x7f080215;

    public static int pay_radio_2 = 0x7f080216;

    public static int pay_tip = 0x7f080217;

    public static int personal_id = 0x7f08021b;

    public static int personal_image = 0x7f08021c;

    public static int personal_name = 0x7f08021d;

    public static int personal_vip = 0x7f08021e;

    public static int personal_vip_image = 0x7f08021f;

    public static int photo_image_card = 0x7f080220;

    public static int privacy_layout = 0x7f08022a;

    public static int privacy_text = 0x7f08022b;

    public static int privacy_web = 0x7f08022c;

    public static int read_image = 0x7f080248;

    public static int register_text = 0x7f08024b;

    public static int search_card = 0x7f080266;

    public static int search_list_view = 0x7f08026a;

    public static int search_swipe_layout = 0x7f08026e;

    public static int setting_click_image = 0x7f080274;

    public static int setting_icon = 0x7f080275;

    public static int setting_list_view = 0x7f080276;

    public static int setting_title = 0x7f080277;

    public static int spin_kit = 0x7f08028b;

    public static int system_text = 0x7f0802a2;

    public static int television_card = 0x7f0802b1;

    public static int television_list_view = 0x7f0802b2;

    public static int text_1 = 0x7f0802be;

    public static int text_amount = 0x7f0802bf;

    public static int text_apply = 0x7f0802c0;

    public static int text_apply_list = 0x7f0802c1;

    public static int text_area = 0x7f0802c2;

    public static int text_cache = 0x7f0802c3;

    public static int text_classify_title = 0x7f0802c4;

    public static int text_collect_title = 0x7f0802c5;

    public static int text_copy = 0x7f0802c6;

    public static int text_copywriting_title = 0x7f0802c7;

    public static int text_free_ans1 = 0x7f0802c8;

    public static int text_free_ans2 = 0x7f0802c9;

    public static int text_free_ans3 = 0x7f0802ca;

    public static int text_free_tip = 0x7f0802cb;

    public static int text_genre = 0x7f0802cc;

    public static int text_he = 0x7f0802cd;

    public static int text_kefu_account = 0x7f0802d1;

    public static int text_key_words = 0x7f0802d2;

    public static int text_my_copywriting = 0x7f0802d3;

    public static int text_pay_type = 0x7f0802d4;

    public static int text_read = 0x7f0802d5;

    public static int text_refresh = 0x7f0802d6;

    public static int text_search = 0x7f0802d7;

    public static int text_search_title = 0x7f0802d8;

    public static int text_tip = 0x7f0802d9;

    public static int text_tip_content = 0x7f0802da;

    public static int text_tip_limit = 0x7f0802db;

    public static int text_tip_vip1 = 0x7f0802dc;

    public static int text_tip_vip2 = 0x7f0802dd;

    public static int text_tip_vip3 = 0x7f0802de;

    public static int text_tip_vip4 = 0x7f0802df;

    public static int text_total = 0x7f0802e0;

    public static int text_type_1 = 0x7f0802e1;

    public static int text_type_10 = 0x7f0802e2;

    public static int text_type_11 = 0x7f0802e3;

    public static int text_type_12 = 0x7f0802e4;

    public static int text_type_13 = 0x7f0802e5;

    public static int text_type_2 = 0x7f0802e6;

    public static int text_type_3 = 0x7f0802e7;

    public static int text_type_4 = 0x7f0802e8;

    public static int text_type_5 = 0x7f0802e9;

    public static int text_type_6 = 0x7f0802ea;

    public static int text_type_7 = 0x7f0802eb;

    public static int text_type_8 = 0x7f0802ec;

    public static int text_type_9 = 0x7f0802ed;

    public static int text_upload = 0x7f0802ee;

    public static int text_upload_tip = 0x7f0802ef;

    public static int text_wxkefu = 0x7f0802f0;

    public static int text_year = 0x7f0802f1;

    public static int tip_pay_1 = 0x7f0802f9;

    public static int tip_pay_2 = 0x7f0802fa;

    public static int tv_img = 0x7f080339;

    public static int tv_privacy_content = 0x7f08033d;

    public static int tv_recycler_view = 0x7f08033e;

    public static int tv_title = 0x7f080340;

    public static int upload_btn_copy = 0x7f080346;

    public static int upload_content = 0x7f080347;

    public static int upload_date = 0x7f080348;

    public static int upload_list_view = 0x7f080349;

    public static int upload_status = 0x7f08034a;

    public static int upload_title = 0x7f08034b;

    public static int user_account = 0x7f08034d;

    public static int user_code = 0x7f08034e;

    public static int verify_image = 0x7f08034f;

    public static int version_text = 0x7f080350;

    public static int view_fenge = 0x7f080354;

    public static int view_split = 0x7f080356;

    public static int vip_btn_1 = 0x7f08035c;

    public static int vip_btn_2 = 0x7f08035d;

    public static int vip_btn_3 = 0x7f08035e;

    public static int vip_btn_4 = 0x7f08035f;

    public static int vip_image = 0x7f080360;

    public static int vip_layout = 0x7f080361;

    public static int vip_radio_group = 0x7f080362;

    public static int yijian_image = 0x7f08036d;

    private id() {}
  }

  public static final class layout {
    public static int activity_about = 0x7f0b001c;

    public static int activity_apply_copywriting = 0x7f0b001d;

    public static int activity_apply_list = 0x7f0b001e;

    public static int activity_cache = 0x7f0b001f;

    public static int activity_classify = 0x7f0b0020;

    public static int activity_collect = 0x7f0b0021;

    public static int activity_consume = 0x7f0b0022;

    public static int activity_copywriting_detail = 0x7f0b0023;

    public static int activity_feedback = 0x7f0b0024;

    public static int activity_free = 0x7f0b0025;

    public static int activity_html = 0x7f0b0026;

    public static int activity_init = 0x7f0b0027;

    public static int activity_kefu = 0x7f0b0028;

    public static int activity_login_code = 0x7f0b0029;

    public static int activity_login_wx = 0x7f0b002a;

    public static int activity_main = 0x7f0b002b;

    public static int activity_pay = 0x7f0b002c;

    public static int activity_pay_success = 0x7f0b002d;

    public static int activity_privacy = 0x7f0b002e;

    public static int activity_search_result = 0x7f0b002f;

    public static int activity_television_detail = 0x7f0b0030;

    public static int activity_upload_copywriting = 0x7f0b0032;

    public static int activity_upload_detail = 0x7f0b0033;

    public static int activity_upload_list = 0x7f0b0034;

    public static int activity_video = 0x7f0b0035;

    public static int activity_video_old = 0x7f0b0036;

    public static int activity_vip = 0x7f0b0037;

    public static int activity_vip_content = 0x7f0b0038;

    public static int activity_zhuce = 0x7f0b0039;

    public static int apply_item = 0x7f0b003a;

    public static int basic_list_footer = 0x7f0b003d;

    public static int basic_list_header = 0x7f0b003e;

    public static int classify_home_item = 0x7f0b003f;

    public static int classify_item = 0x7f0b0040;

    public static int collect_item = 0x7f0b0041;

    public static int consume_item = 0x7f0b0042;

    public static int custom_title = 0x7f0b0044;

    public static int dialog_privacy = 0x7f0b0054;

    public static int film_item = 0x7f0b0055;

    public static int fragment_blank = 0x7f0b0056;

    public static int fragment_film = 0x7f0b0057;

    public static int fragment_personal = 0x7f0b0058;

    public static int fragment_search = 0x7f0b0059;

    public static int fragment_television = 0x7f0b005a;

    public static int gather_item = 0x7f0b005b;

    public static int home_item = 0x7f0b005c;

    public static int popup = 0x7f0b0092;

    public static int search_item = 0x7f0b00aa;

    public static int setting_item = 0x7f0b00ae;

    public static int television_item = 0x7f0b00b0;

    public static int upload_item = 0x7f0b00c8;

    private layout() {}
  }

  public static final class menu {
    public static int copywriting_nav_menu = 0x7f0c0000;

    private menu() {}
  }

  public static final class mipmap {
    public static int copywriting_logo = 0x7f0d0000;

    public static int copywriting_logo_foreground = 0x7f0d0001;

    public static int copywriting_logo_round = 0x7f0d0002;

    public static int ic_launcher = 0x7f0d0003;

    public static int ic_launcher_round = 0x7f0d0004;

    private mipmap() {}
  }

  public static final class navigation {
    public static int copywriting_navigation = 0x7f0e0000;

    private navigation() {}
  }

  public static final class string {
    /** Application name */
    public static int app_name = 0x7f11001c;
    /** Address of the backend's init call */
    public static int init_url = 0x7f11001d;

    private string() {}
  }

  public static final class style {
    public static int CopywritingEditTextStyle = 0x7f120118;

    public static int HideStyle = 0x7f120124;

    public static int MyCheckBox = 0x7f120139;

    public static int MyCheckBoxDeep = 0x7f12013a;

    public static int MyDialogTheme = 0x7f12013b;

    public static int MyEditTextStyle = 0x7f12013c;

    public static int Theme_Copywriting = 0x7f12023e;

    public static int Theme_Copywriting_Custom = 0x7f12023f;

    public static int Theme_Full = 0x7f120248;

    public static int dialogTransparent = 0x7f120456;

    public static int negativeButtonStyle = 0x7f120458;

    public static int positiveButtonStyle = 0x7f120459;

    private style() {}
  }

  public static final class styleable {
    public static int[] UnderLineTextView = {
      0x7f030465, 0x7f030466
    };

    public static int UnderLineTextView_underlineColor = 0;

    public static int UnderLineTextView_underlineWidth = 1;

    private styleable() {}
  }

  public static final class xml {
    public static int backup_rules = 0x7f140000;

    public static int data_extraction_rules = 0x7f140001;

    public static int pangle_file_paths = 0x7f140002;

    private xml() {}
  }
}
