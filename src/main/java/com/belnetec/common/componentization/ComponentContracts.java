/*
 * String constants naming module classes, such as the IM provider's class name.
 */
package com.belnetec.common.componentization;

/**
 * 这里面是模块/组件需要暴露的接口
 *
 */
public interface ComponentContracts {

    String IM_MODULE_NAME = "com.belnetec.imui.module.ImProvider";
}
