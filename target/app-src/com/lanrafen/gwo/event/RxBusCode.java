package com.lanrafen.gwo.event;

/**
 * Bus message codes, running from 2001 to 2021 without gaps. They are compared as plain ints, so
 * each value must stay unique: two constants with the same number could not be told apart.
 */
public class RxBusCode {
    public static final int RX_BUS_CODE_MAIN_HOME_SHOW = 2001;
    public static final int RX_BUS_CODE_UPDATE_USER_INFO = 2002;
    public static final int RX_BUS_CODE_UPDATE_USER_AVATAR = 2003;
    public static final int RX_BUS_CODE_FORUM_INFO = 2004;
    public static final int RX_BUS_CODE_UPDATE_POST_LIST = 2005;
    public static final int RX_BUS_CODE_UPDATE_POST_COUNT = 2006;
    public static final int RX_BUS_CODE_UPDATE_COMMENT_COUNT = 2007;
    public static final int RX_BUS_CODE_UPDATE_CURRENT_STATUS = 2008;
    public static final int RX_BUS_CODE_MAIN_MINE_SHOW = 2009;
    public static final int RX_BUS_CODE_MAIN_ATTENTION_SHOW = 2010;
    public static final int RX_BUS_CODE_MINE_VIDEO_SHOW = 2011;
    public static final int RX_BUS_CODE_MAIN_TREATMENT_SHOW = 2012;
    public static final int RX_BUS_CODE_MAIN_KILL = 2013;
    public static final int RX_BUS_CODE_MAIN_SHOW_ONE_KEY = 2014;
    public static final int RX_BUS_CODE_MAIN_SPLASH = 2015;

    public static final int RX_BUS_CODE_VIDEO_LIKE = 2016;
    public static final int RX_BUS_CODE_DELETE_MY_VIDEO = 2017;
    public static final int RX_BUS_CODE_DELETE_MY_ARTICLE = 2018;

    public static final int RX_BUS_CODE_RESET_USER_TAG = 2019;
    public static final int RX_BUS_CODE_RELEASE_MAIN_FINISH = 2020;
    public static final int RX_BUS_CODE_LIVE_LIST_UPDATA = 2021;
}
