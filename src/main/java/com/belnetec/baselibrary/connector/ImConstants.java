package com.belnetec.baselibrary.connector;

/**
 * 常量类
 */
public interface ImConstants {

}
