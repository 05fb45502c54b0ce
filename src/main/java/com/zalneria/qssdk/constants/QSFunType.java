/*
 * Integer codes that identify SDK functions (init, login, logout, pay, float ball, stats, game
 * exit, ad, platform), with nested groups for ad-tracking event names and their map keys and for
 * platform sub-functions. The top-level codes are public static but not final, so any code can
 * reassign them and they cannot serve as switch case labels.
 */
package com.zalneria.qssdk.constants;

/**
 * 描述：常量Fun定义
 */

public final class QSFunType {

    //初始化
    public static int FUN_INIT_TYPE = 0x0;

    //登陆
    public static int FUN_LOGIN_TYPE = 0x01;
    //退出登陆
    public static int FUN_LOGOUT_TYPE = 0x02;

    //支付
    public static int FUN_PAY_TYPE = 0x03;

    //悬浮球
    public static int FUN_FLOAT_TYPE = 0x04;

    //统计日志
    public static int FUN_STAT_TYPE = 0x05;

    //退出游戏
    public static int FUN_GAME_EXIT = 0x06;

    //广告
    public static int FUN_AD_TYPE = 0x07;

    /**
     * Platform function; its sub-functions are the codes in the Platform class below.
     */
    public static int FUN_PLATFORM_TYPE = 0x08;






    /**
     * 广告
     */
    public static final class Advert {

        /**
         * Sub-function code for tracking an ad event; each EVENT_ value below is an event name.
         */
        public static final int FUNC_TRACK = 0;

        public static final String EVENT_OPEN = "ad_open";
        public static final String EVENT_LOGIN = "ad_login";
        public static final String EVENT_REGISTER = "ad_register";
        public static final String EVENT_CREATE_ROLE = "ad_createrole";
        public static final String EVENT_LEVEL_UP = "ad_levelup";
        public static final String EVENT_CREATE_ORDER = "ad_createorder";
        public static final String EVENT_PAY = "ad_pay";
        public static final String EVENT_EXIT = "ad_exit";

        /**
         * Map keys under which an event's id, name and value are passed.
         */
        public static final String KEY_EVENT_ID = "event_id";
        public static final String KEY_EVENT_NAME = "event_name";
        public static final String KEY_EVENT_VALUE = "event_value";

    }


    /**
     * Sub-function codes for the platform function: 0 binds and 1 logs in.
     */
    public static final class Platform {

        public static final int FUNC_BIND = 0x00;

        public static final int FUNC_LOGIN = 0x01;
    }
}
