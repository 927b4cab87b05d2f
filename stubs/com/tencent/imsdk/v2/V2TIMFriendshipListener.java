// Stands in for the Tencent IM SDK, which no registry here serves: the listener of friendship events; no friendship event is served.
package com.tencent.imsdk.v2;

public abstract class V2TIMFriendshipListener {
}
