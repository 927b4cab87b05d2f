// Stand-in for uCrop's UCropDevelopConfig (com.yalantis.ucrop, not served): the process-wide image engine.
package com.yalantis.ucrop;

public final class UCropDevelopConfig {

    /** When set, the crop view loads its picture through it; otherwise it decodes the picture itself. */
    public static UCropImageEngine imageEngine;

    private UCropDevelopConfig() {
    }
}
