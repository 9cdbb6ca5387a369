package com.example.lib_custom_transition;

public final class R {
    private R() {}

    public static final class anim {
        public static int ct_1120_left_in_0 = 2130772019;
        public static int ct_1120_left_in_1 = 2130772020;
        public static int ct_1120_left_out_0 = 2130772021;
        public static int ct_1120_left_out_1 = 2130772022;
        public static int ct_1120_right_in_0 = 2130772023;
        public static int ct_1120_right_in_1 = 2130772024;
        public static int ct_1120_right_out_0 = 2130772025;
        public static int ct_1120_right_out_1 = 2130772026;

        private anim() {}
    }
}
