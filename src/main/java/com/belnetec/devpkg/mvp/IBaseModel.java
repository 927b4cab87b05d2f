package com.belnetec.devpkg.mvp;

/**
 * MVP 的 Model
 */
public interface IBaseModel {
}
