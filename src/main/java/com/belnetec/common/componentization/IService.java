package com.belnetec.common.componentization;

/**
 * 给各个模块的 Serivce 继承用的，主要是为了 ServiceFactory 的注册
 *
 */
public interface IService {
}
