package com.zalneria.qssdk.base;

import com.zalneria.qssdk.wrapper.IApplicationLifeCycle;

/**
 * 描述：模块基类，ModuleManager按类名创建
 */
public abstract class QSBaseModule implements IApplicationLifeCycle {

    /**
     * The module's SDK version, sent in appInfoVersion.
     */
    public abstract String getVersion();
}
