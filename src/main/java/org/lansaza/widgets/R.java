package org.lansaza.widgets;

public final class R {

    private R() {}

    public static final class drawable {
        public static final int apk = 0x7f080053;
        public static final int avatar_designer = 0x7f080054;
        public static final int avatar_image = 0x7f080055;
        public static final int bookmark = 0x7f080056;
        public static final int bookmark_full = 0x7f080057;
        public static final int dots_horizontal_blue = 0x7f080075;
        public static final int download = 0x7f080076;
        public static final int email = 0x7f080077;
        public static final int error = 0x7f080078;
        public static final int full_star = 0x7f08007b;
        public static final int gavatar = 0x7f08007c;
        public static final int google = 0x7f08007d;
        public static final int gray_star = 0x7f080080;
        public static final int help = 0x7f080081;
        public static final int ic_arrow_open = 0x7f080083;
        public static final int ic_bookmark_filled = 0x7f080084;
        public static final int ic_trash = 0x7f080090;
        public static final int icon_design = 0x7f080092;
        public static final int import2 = 0x7f080093;
        public static final int install = 0x7f080094;
        public static final int keysmall = 0x7f080095;
        public static final int kg_following = 0x7f080096;
        public static final int kk_add = 0x7f080097;
        public static final int kk_addassets = 0x7f080098;
        public static final int kk_arrow_left = 0x7f080099;
        public static final int kk_arrow_right = 0x7f08009a;
        public static final int kk_assets_icon = 0x7f08009b;
        public static final int kk_btn_check = 0x7f08009c;
        public static final int kk_close = 0x7f08009d;
        public static final int kk_delete = 0x7f08009e;
        public static final int kk_demo_avatar = 0x7f08009f;
        public static final int kk_dots = 0x7f0800a0;
        public static final int kk_empty_star = 0x7f0800a1;
        public static final int kk_half_star = 0x7f0800a2;
        public static final int kk_ic_build = 0x7f0800a3;
        public static final int kk_icon_sun = 0x7f0800a4;
        public static final int kk_import = 0x7f0800a5;
        public static final int kk_key = 0x7f0800a6;
        public static final int kk_menudots = 0x7f0800a7;
        public static final int kk_nopack = 0x7f0800a8;
        public static final int kk_pack = 0x7f0800a9;
        public static final int kk_pen = 0x7f0800aa;
        public static final int kk_pentrasp = 0x7f0800ab;
        public static final int kk_profile_icon = 0x7f0800ac;
        public static final int kk_search = 0x7f0800ad;
        public static final int kk_search_big = 0x7f0800ae;
        public static final int kk_singout = 0x7f0800af;
        public static final int kk_spinner = 0x7f0800b0;
        public static final int kk_trailing_icon = 0x7f0800b1;
        public static final int klck = 0x7f0800b2;
        public static final int klck_background = 0x7f0800b3;
        public static final int klwp = 0x7f0800b4;
        public static final int klwp_background = 0x7f0800b5;
        public static final int komponent = 0x7f0800b6;
        public static final int kwgt = 0x7f0800b7;
        public static final int kwgt_background = 0x7f0800b8;
        public static final int link = 0x7f0800b9;
        public static final int none = 0x7f0800ba;
        public static final int op_icon = 0x7f0800c8;
        public static final int pack_background = 0x7f0800c9;
        public static final int pack_demo_img = 0x7f0800ca;
        public static final int pickerdark = 0x7f0800cb;
        public static final int pickerlight = 0x7f0800cc;
        public static final int privacy = 0x7f0800cd;
        public static final int pro_icon = 0x7f0800ce;
        public static final int share = 0x7f0800d0;
        public static final int star_full_blue = 0x7f0800d1;
        public static final int tumb1 = 0x7f0800d5;
        public static final int tumb2 = 0x7f0800d6;
        public static final int tumb3 = 0x7f0800d7;
        public static final int tumb4 = 0x7f0800d8;
        public static final int user_cover_placeholder = 0x7f0800d9;
        public static final int wallpaperdemo = 0x7f0800da;
        public static final int wallpapers = 0x7f0800db;
        public static final int website = 0x7f0800dc;

        private drawable() {}
    }

    public static final class font {
        public static final int ibm_plex_bold = 0x7f090000;
        public static final int ibm_plex_bold_italic = 0x7f090001;
        public static final int ibm_plex_extra_light = 0x7f090002;
        public static final int ibm_plex_extra_light_italic = 0x7f090003;
        public static final int ibm_plex_italic = 0x7f090004;
        public static final int ibm_plex_regular = 0x7f090005;
        public static final int ibm_plex_semi_bold = 0x7f090006;

        private font() {}
    }
}
