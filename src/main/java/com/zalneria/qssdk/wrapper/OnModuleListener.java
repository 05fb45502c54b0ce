/*
 * One callback that reports which module class acted, the function type and its response.
 */
package com.zalneria.qssdk.wrapper;

import com.zalneria.qssdk.http.response.RespDTO;

/**
 * 描述：游戏通过ModuleManager传入，接收模块的功能结果
 */
public interface OnModuleListener {

    void onModule(Class module, int funType, RespDTO respDTO);
}
