package com.belnetec.devpkg.mvp;

/**
 * MVP 的 View
 */
public interface IBaseView {
}
