// Stand-in for Baidu face liveness's LivenessTypeEnum (com.baidu.idl.face.platform, not served): the liveness actions.
package com.baidu.idl.face.platform;

public enum LivenessTypeEnum {
    Eye, Mouth, HeadLeft, HeadRight, HeadUp, HeadDown
}
