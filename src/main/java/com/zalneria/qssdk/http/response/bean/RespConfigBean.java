/*
 * Server-sent configuration, read through getters only. The nested groups can be absent, so
 * callers either chain getters inside a try, as ZalneRiaAasView does for the real-name text, or
 * null-check the whole bean, as QsSdkHandler does.
 */
package com.zalneria.qssdk.http.response.bean;

/**
 * 描述：服务器下发的配置
 */
public class RespConfigBean {

    private ConfigResource config_resource;
    private IconResource icon_resource;
    private RespConfigNoticeResource notice_resource;
    /**
     * 0 lets the age-rating detail open by itself on its first show.
     */
    private int show_agreement_age_tip;

    public ConfigResource getConfig_resource() {
        return config_resource;
    }

    public IconResource getIcon_resource() {
        return icon_resource;
    }

    public RespConfigNoticeResource getNotice_resource() {
        return notice_resource;
    }

    public int getShow_agreement_age_tip() {
        return show_agreement_age_tip;
    }

    /**
     * Explanation texts; realname_auth_explain replaces the real-name page's message when present.
     */
    public static class ConfigResource {
        //实名认证说明
        private String realname_auth_explain;
        //子账号说明
        private String child_explain;

        public String getRealname_auth_explain() {
            return realname_auth_explain;
        }

        public String getChild_explain() {
            return child_explain;
        }
    }

    /**
     * Holds only the floating button's icon string.
     */
    public static class IconResource {
        //悬浮球图标
        private String icon;

        public String getIcon() {
            return icon;
        }
    }
}
