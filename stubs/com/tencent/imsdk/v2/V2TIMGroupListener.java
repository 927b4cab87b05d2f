// Stands in for the Tencent IM SDK, which no registry here serves: the listener of group events; no group event is served.
package com.tencent.imsdk.v2;

public abstract class V2TIMGroupListener {
}
