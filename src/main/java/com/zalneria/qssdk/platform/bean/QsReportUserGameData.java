/*
 * Extends the role conduct log request with a single extra field, the role data type, kept through
 * a plain getter and setter.
 */
package com.zalneria.qssdk.platform.bean;

import com.zalneria.qssdk.http.request.ReqRoleConductLog;

public class QsReportUserGameData extends ReqRoleConductLog {

    private QsSdkRoleDataType qsSdkRoleDataType;

    public QsSdkRoleDataType getQsSdkRoleDataType() {
        return qsSdkRoleDataType;
    }

    public void setQsSdkRoleDataType(QsSdkRoleDataType qsSdkRoleDataType) {
        this.qsSdkRoleDataType = qsSdkRoleDataType;
    }
}
