package com.zalneria.qssdk.wrapper;

/**
 * 描述：游戏通过ModuleManager传入的功能回调
 */
public interface ICallFunBackListener {
}
