// Stand-in for Baidu face liveness's IInitCallback (com.baidu.idl.face.platform, not served): the outcome of initialize.
package com.baidu.idl.face.platform;

public interface IInitCallback {

    void initSuccess();

    void initFailure(int errCode, String errMsg);
}
