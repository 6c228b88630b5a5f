package com.pelrovel.aweixiao.resources;

/** Resource IDs used by the app. */
public final class R {
    private R() {}

    public static final class drawable {
        private drawable() {}
        public static final int ic_jump = 0x7f0700b3;
        public static final int ic_launcher = 0x7f0700b4;
        public static final int shape_feed_creative_bt = 0x7f07012d;
        public static final int webview_tb_back = 0x7f0701bc;
        public static final int webview_toolbar = 0x7f0701bd;
        public static final int yw_1222_0335_mwua = 0x7f0701be;
    }

    public static final class id {
        private id() {}
        public static final int app_logo = 0x7f080081;
        public static final int banner_container = 0x7f080084;
        public static final int feed_large_img_btn = 0x7f0800ad;
        public static final int feed_large_img_description = 0x7f0800ae;
        public static final int feed_large_img_title = 0x7f0800af;
        public static final int feed_large_imgview = 0x7f0800b0;
        public static final int gdt_feed_large_img_btn = 0x7f0800b7;
        public static final int gdt_feed_large_img_description = 0x7f0800b8;
        public static final int gdt_feed_large_img_title = 0x7f0800b9;
        public static final int gdt_feed_large_imgview = 0x7f0800ba;
        public static final int gdt_game_start = 0x7f0800bb;
        public static final int gdt_native_ad_container = 0x7f0800bc;
        public static final int gdt_native_ad_linear_container = 0x7f0800bd;
        public static final int iv_listitem_express = 0x7f0800cb;
        public static final int logo_area = 0x7f0801bd;
        public static final int lv_dislike_custom = 0x7f0801be;
        public static final int splash_ad_container = 0x7f0801fe;
        public static final int splash_ad_skip = 0x7f0801ff;
        public static final int splash_container = 0x7f080200;
        public static final int toolBar = 0x7f08021b;
        public static final int tt_game_start = 0x7f080284;
        public static final int wd_surfaceViewForVideo = 0x7f08031d;
        public static final int wd_videoJump = 0x7f08031e;
        public static final int wd_videoView = 0x7f08031f;
        public static final int webView = 0x7f080320;
        public static final int webViewback = 0x7f080321;
    }

    public static final class layout {
        private layout() {}
        public static final int activity_banner = 0x7f0b001c;
        public static final int activity_splash = 0x7f0b001d;
        public static final int dlg_dislike_custom = 0x7f0b003e;
        public static final int feed_ad_custom = 0x7f0b003f;
        public static final int gdt_feed_ad_custom = 0x7f0b0040;
        public static final int listitem_ad_native_express = 0x7f0b0085;
        public static final int splash_ad_show = 0x7f0b0092;
        public static final int wd_buildin_webview = 0x7f0b00e7;
        public static final int wd_playvideo = 0x7f0b00e8;
    }

    public static final class string {
        private string() {}
        public static final int app_name = 0x7f0e003b;
    }

    public static final class style {
        private style() {}
        public static final int AppBaseTheme = 0x7f0f0006;
        public static final int AppTheme = 0x7f0f0007;
    }

    public static final class xml {
        private xml() {}
        public static final int file_paths = 0x7f110004;
        public static final int gdt_file_path = 0x7f110005;
        public static final int mtg_provider_paths = 0x7f110007;
        public static final int my_file_path = 0x7f110008;
        public static final int network_security_config = 0x7f110009;
    }
}
