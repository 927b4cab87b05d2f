// Stands in for the Tencent IM SDK, which no registry here serves: a user's IM profile with its custom fields (UserType: the user type as text).
package com.tencent.imsdk.v2;

import java.util.HashMap;

public class V2TIMUserFullInfo extends V2TIMUserInfo {
    private HashMap<String, byte[]> customInfo = new HashMap<>();

    public HashMap<String, byte[]> getCustomInfo() {
        return customInfo;
    }
}
