package org.lansaza.konsole;

public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static final int black = 0x7f060022;

    public static final int black_111 = 0x7f060023;

    public static final int white = 0x7f06006d;

    public static final int white_fafb = 0x7f06006e;
  }

  public static final class drawable {
    private drawable() {}

    public static final int backbutton = 0x7f0800dd;

    public static final int file_upload = 0x7f0800de;

    public static final int ic_docs = 0x7f0800df;

    public static final int ic_image = 0x7f0800e0;

    public static final int ic_launcher_background = 0x7f08008c;

    public static final int ic_launcher_foreground = 0x7f08008d;

    public static final int icon_back = 0x7f0800e1;

    public static final int ka_top_bar_back = 0x7f0800e2;

    public static final int keystore = 0x7f0800e3;

    public static final int kk_arrow_inc = 0x7f0800e4;

    public static final int kk_back_24px = 0x7f0800e5;

    public static final int kk_back_button = 0x7f0800e6;

    public static final int kk_empty_cover = 0x7f0800e7;

    public static final int kk_panel = 0x7f0800e8;

    public static final int kk_spinner_without_line = 0x7f0800e9;

    public static final int placeholder_icon_pack = 0x7f0800ea;

    public static final int placeholder_image_pack = 0x7f0800eb;

    public static final int placeholder_kk = 0x7f0800ec;

    public static final int scrim = 0x7f0800cf;
  }

  public static final class mipmap {
    private mipmap() {}

    public static final int ic_launcher = 0x7f0f0000;

    public static final int ic_launcher_background = 0x7f0f0001;

    public static final int ic_launcher_foreground = 0x7f0f0002;

    public static final int ic_launcher_monochrome = 0x7f0f0003;
  }

  public static final class plurals {
    private plurals() {}

    public static final int kk_klck_assets = 0x7f100000;

    public static final int kk_klwp_assets = 0x7f100001;

    public static final int kk_komp_assets = 0x7f100002;

    public static final int kk_kwch_assets = 0x7f100003;

    public static final int kk_kwgt_assets = 0x7f100004;

    public static final int kk_wallpaper_assets = 0x7f100005;
  }

  public static final class string {
    private string() {}

    public static final int account_cover_upload_success = 0x7f12001b;

    public static final int account_picture_upload_error = 0x7f12001c;

    public static final int account_picture_upload_success = 0x7f12001d;

    public static final int alias_name = 0x7f12001e;

    public static final int alias_name_hint = 0x7f12001f;

    public static final int alias_password = 0x7f120020;

    public static final int alias_password_hint = 0x7f120021;

    public static final int apk_dialog_select_keystore_import = 0x7f120025;

    public static final int apk_dialog_select_keystore_or = 0x7f120026;

    public static final int apk_dialog_select_keystore_title = 0x7f120027;

    public static final int apk_download = 0x7f120028;

    public static final int apk_download_started = 0x7f120029;

    public static final int apk_error_assets_required = 0x7f12002a;

    public static final int apk_error_icon_required = 0x7f12002b;

    public static final int apk_error_keystore_required = 0x7f12002c;

    public static final int apk_error_package_id_invalid = 0x7f12002d;

    public static final int apk_error_package_id_required = 0x7f12002e;

    public static final int apk_new_queued = 0x7f12002f;

    public static final int apk_none = 0x7f120030;

    public static final int apk_none_subtitle = 0x7f120031;

    public static final int apk_ready = 0x7f120032;

    public static final int apk_version = 0x7f120033;

    public static final int app_name = 0x7f120034;

    public static final int asset_deleted = 0x7f120035;

    public static final int asset_error_uploading = 0x7f120036;

    public static final int asset_uploading = 0x7f120037;

    public static final int auth_error = 0x7f120038;

    public static final int com_google_firebase_crashlytics_mapping_file_id = 0x7f120043;

    public static final int com_google_firebase_crashlytics_version_control_info = 0x7f120044;

    public static final int default_web_client_id = 0x7f12005d;

    public static final int delete_keystore = 0x7f12005e;

    public static final int delete_keystore_dialog_body = 0x7f12005f;

    public static final int delete_keystore_dialog_cancel = 0x7f120060;

    public static final int delete_keystore_dialog_confirm = 0x7f120061;

    public static final int delete_keystore_dialog_title = 0x7f120062;

    public static final int delete_pack = 0x7f120063;

    public static final int delete_pack_confirm = 0x7f120064;

    public static final int delete_pack_success = 0x7f120065;

    public static final int delete_pack_warning = 0x7f120066;

    public static final int download_keystore = 0x7f120067;

    public static final int firebase_database_url = 0x7f120073;

    public static final int gcm_defaultSenderId = 0x7f120074;

    public static final int google_api_key = 0x7f120078;

    public static final int google_app_id = 0x7f120079;

    public static final int google_crash_reporting_api_key = 0x7f12007a;

    public static final int google_storage_bucket = 0x7f12007b;

    public static final int ka_edit_profile = 0x7f120083;

    public static final int ka_import = 0x7f120084;

    public static final int ka_manage_key = 0x7f120085;

    public static final int ka_manage_key_import = 0x7f120086;

    public static final int ka_replace_image = 0x7f120087;

    public static final int ka_save = 0x7f120088;

    public static final int ka_singout = 0x7f120089;

    public static final int kaccount_edit_profile_lbl = 0x7f12010c;

    public static final int keystore = 0x7f12008a;

    public static final int keystore_manager = 0x7f12008b;

    public static final int keystore_start_download = 0x7f12008c;

    public static final int kk_apply = 0x7f12008d;

    public static final int kk_bio = 0x7f12008e;

    public static final int kk_cancel = 0x7f12008f;

    public static final int kk_count_1item = 0x7f120090;

    public static final int kk_count_items = 0x7f120091;

    public static final int kk_create = 0x7f120092;

    public static final int kk_create_pack_empty_name = 0x7f120093;

    public static final int kk_discard = 0x7f120094;

    public static final int kk_drafts = 0x7f120095;

    public static final int kk_email = 0x7f120096;

    public static final int kk_filters_not_match = 0x7f120097;

    public static final int kk_from_kk_gallery = 0x7f120098;

    public static final int kk_import = 0x7f120099;

    public static final int kk_import_keystore = 0x7f12009a;

    public static final int kk_name = 0x7f12009b;

    public static final int kk_new_pack = 0x7f12009c;

    public static final int kk_no_keystore = 0x7f12009d;

    public static final int kk_no_keystore_hint = 0x7f12009e;

    public static final int kk_no_pack = 0x7f12009f;

    public static final int kk_no_pack_hint = 0x7f1200a0;

    public static final int kk_no_results = 0x7f1200a1;

    public static final int kk_pack_created = 0x7f120108;

    public static final int kk_publish = 0x7f1200a2;

    public static final int kk_publish_confirm = 0x7f1200a3;

    public static final int kk_published = 0x7f1200a4;

    public static final int kk_publishing = 0x7f1200a5;

    public static final int kk_search = 0x7f1200a6;

    public static final int kk_title = 0x7f1200a7;

    public static final int kk_unpublish = 0x7f1200a8;

    public static final int kk_unpublish_confirm = 0x7f1200a9;

    public static final int kk_unpublished = 0x7f1200aa;

    public static final int kk_update = 0x7f1200ab;

    public static final int kk_view_in_gallery = 0x7f1200ac;

    public static final int kk_website = 0x7f1200ad;

    public static final int kkp_accent_dark = 0x7f1200ae;

    public static final int kkp_accent_light = 0x7f1200af;

    public static final int kkp_apk_build_info = 0x7f1200b0;

    public static final int kkp_apk_build_title = 0x7f1200b1;

    public static final int kkp_apk_builds = 0x7f1200b2;

    public static final int kkp_apk_keystore = 0x7f1200b3;

    public static final int kkp_apk_status_title = 0x7f1200b4;

    public static final int kkp_app_id = 0x7f1200b5;

    public static final int kkp_app_id_subtitle = 0x7f1200b6;

    public static final int kkp_asset_updated = 0x7f1200b7;

    public static final int kkp_assets = 0x7f1200b8;

    public static final int kkp_banner_uploaded = 0x7f1200b9;

    public static final int kkp_color_picker = 0x7f1200ba;

    public static final int kkp_delete = 0x7f1200bb;

    public static final int kkp_delete_dialog_message = 0x7f1200bc;

    public static final int kkp_delete_dialog_title = 0x7f1200bd;

    public static final int kkp_description = 0x7f1200be;

    public static final int kkp_edit = 0x7f1200bf;

    public static final int kkp_icon_pack = 0x7f1200c0;

    public static final int kkp_icon_uploaded = 0x7f1200c1;

    public static final int kkp_klck = 0x7f1200c2;

    public static final int kkp_klwp = 0x7f1200c3;

    public static final int kkp_komp = 0x7f1200c4;

    public static final int kkp_kwch = 0x7f1200c5;

    public static final int kkp_kwgt = 0x7f1200c6;

    public static final int kkp_manage = 0x7f1200c7;

    public static final int kkp_pack_colors = 0x7f1200c8;

    public static final int kkp_pack_details = 0x7f1200c9;

    public static final int kkp_pack_details_long = 0x7f1200ca;

    public static final int kkp_pack_graphics = 0x7f1200cb;

    public static final int kkp_package_updated = 0x7f1200cc;

    public static final int kkp_production = 0x7f1200cd;

    public static final int kkp_ratings = 0x7f1200ce;

    public static final int kkp_remove = 0x7f1200cf;

    public static final int kkp_reviews = 0x7f1200d0;

    public static final int kkp_select = 0x7f1200d1;

    public static final int kkp_select_keystore_hint = 0x7f1200d2;

    public static final int kkp_select_keystore_subtitle = 0x7f1200d3;

    public static final int kkp_sugg_size = 0x7f1200d4;

    public static final int kkp_view_more_reviews = 0x7f1200d5;

    public static final int kkp_wallpapers = 0x7f1200d6;

    public static final int login_btn = 0x7f1200d7;

    public static final int login_create_account = 0x7f1200d8;

    public static final int login_email_hint = 0x7f1200d9;

    public static final int login_google = 0x7f1200da;

    public static final int login_password_hint = 0x7f1200db;

    public static final int login_title = 0x7f1200dc;

    public static final int logout_confirm = 0x7f1200dd;

    public static final int network_error = 0x7f1200e0;

    public static final int ob_hint_label = 0x7f1200e2;

    public static final int ob_login_btn = 0x7f1200e3;

    public static final int ob_name_title = 0x7f1200e4;

    public static final int ob_no_google_account = 0x7f1200e5;

    public static final int ob_privacy_txt = 0x7f1200e6;

    public static final int ob_sing_in = 0x7f1200e7;

    public static final int ob_title = 0x7f1200e8;

    public static final int ob_welcome_title = 0x7f1200e9;

    public static final int photo = 0x7f12010d;

    public static final int preset_upload_succeded = 0x7f1200ed;

    public static final int preset_wrong_format = 0x7f1200ee;

    public static final int project_id = 0x7f1200ef;

    public static final int retry = 0x7f1200f2;

    public static final int select_icon_packs = 0x7f1200f4;

    public static final int select_keystore = 0x7f1200f5;

    public static final int select_klck = 0x7f1200f6;

    public static final int select_klwp = 0x7f1200f7;

    public static final int select_komp = 0x7f1200f8;

    public static final int select_kwch = 0x7f1200f9;

    public static final int select_kwgt = 0x7f1200fa;

    public static final int select_wallpapers = 0x7f1200fb;

    public static final int store_password = 0x7f120102;

    public static final int store_password_hint = 0x7f120103;

    public static final int title_activity_my = 0x7f120107;

    public static final int user_updated = 0x7f12010a;

    public static final int wallpaper_uploading_text = 0x7f12010b;
  }

  public static final class style {
    private style() {}

    public static final int Theme_KustomKonsole = 0x7f130114;
  }

  public static final class xml {
    private xml() {}

    public static final int backup_rules = 0x7f150000;

    public static final int data_extraction_rules = 0x7f150001;
  }
}
