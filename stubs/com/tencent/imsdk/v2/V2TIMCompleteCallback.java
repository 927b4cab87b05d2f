// Stands in for the Tencent IM SDK, which no registry here serves: the callback of an operation that answers its object whether it succeeds (code 0) or not.
package com.tencent.imsdk.v2;

public interface V2TIMCompleteCallback<T> {
    void onComplete(int code, String desc, T t);
}
