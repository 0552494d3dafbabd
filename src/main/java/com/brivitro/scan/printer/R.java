package com.brivitro.scan.printer;

public final class R {
    private R() {}

    public static final class color {
        public static final int white = 0x7f0500d4;
        public static final int purple_200 = 0x7f0500be;
        public static final int purple_500 = 0x7f0500bf;
        public static final int purple_700 = 0x7f0500c0;
        public static final int teal_200 = 0x7f0500ce;
        public static final int teal_700 = 0x7f0500cf;
        public static final int black = 0x7f050021;
        private color() {}
    }

    public static final class drawable {
        public static final int bg_button = 0x7f070057;
        private drawable() {}
    }

    public static final class layout {
        public static final int activity_bus = 0x7f0b001c;
        public static final int activity_main = 0x7f0b001d;
        public static final int activity_model = 0x7f0b001e;
        public static final int activity_phone = 0x7f0b001f;
        public static final int activity_site = 0x7f0b0020;
        public static final int activity_wifi = 0x7f0b0021;
        public static final int item_dropdown = 0x7f0b0032;
        public static final int item_spinner = 0x7f0b0033;
        private layout() {}
    }

    public static final class mipmap {
        public static final int ic_launcher = 0x7f0c0000;
        private mipmap() {}
    }

    public static final class string {
        public static final int app_name = 0x7f0e001b;
        private string() {}
    }

    public static final class style {
        public static final int Theme_ScanPrinter = 0x7f0f01d2;
        private style() {}
    }

    public static final class id {
        public static final int bt_show = 0x7f080059;
        public static final int btn_bus = 0x7f08005a;
        public static final int btn_model = 0x7f08005b;
        public static final int btn_phone = 0x7f08005c;
        public static final int btn_site = 0x7f08005d;
        public static final int btn_wifi = 0x7f08005e;
        public static final int code = 0x7f080073;
        public static final int iv_qr = 0x7f0800c9;
        public static final int model = 0x7f0800ec;
        public static final int name = 0x7f08010c;
        public static final int password = 0x7f080123;
        public static final int phone = 0x7f080129;
        public static final int spinner = 0x7f08015d;
        public static final int tv_content = 0x7f0801a3;
        private id() {}
    }
}
