/*
 * Plain holder for a notice's integer status and image string, with getters and setters and no
 * other logic.
 */
package com.zalneria.qssdk.http.response.bean;

/**
 * 描述：公告资源接口
 */

public class RespConfigNoticeResource {
    private int notice_status;
    private String notice_image;

    public int getNotice_status() {
        return notice_status;
    }

    public void setNotice_status(int notice_status) {
        this.notice_status = notice_status;
    }

    public String getNotice_image() {
        return notice_image;
    }

    public void setNotice_image(String notice_image) {
        this.notice_image = notice_image;
    }


}
