/*
 * Game-facing entry point held as one eager instance. showAgreementAndAgeTip reads through
 * ConfigHandler's stored params, so a missing server config and a server value of 0 look the same
 * to the caller.
 */
package com.zalneria.qssdk.openapi;

import com.zalneria.qssdk.http.response.bean.RespConfigBean;
import com.zalneria.qssdk.manager.config.ConfigHandler;

/**
 * 描述：对外接口
 */
public class QsSdkHandler {

    private static final QsSdkHandler INSTANCE = new QsSdkHandler();

    private QsSdkHandler() {
    }

    public static QsSdkHandler getInstance() {
        return INSTANCE;
    }

    /**
     * The server config's show_agreement_age_tip flag, 0 while no server config is stored.
     */
    public int showAgreementAndAgeTip() {
        RespConfigBean respConfigBean = ConfigHandler.getInstance().getQsConfigParamsBean().getRespConfigBean();
        return respConfigBean == null ? 0 : respConfigBean.getShow_agreement_age_tip();
    }
}
