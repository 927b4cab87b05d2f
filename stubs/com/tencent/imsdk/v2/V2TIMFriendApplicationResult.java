// Stands in for the Tencent IM SDK, which no registry here serves: a data class that the code only hands on; its calls answer plainly.
package com.tencent.imsdk.v2;

public class V2TIMFriendApplicationResult {
}
