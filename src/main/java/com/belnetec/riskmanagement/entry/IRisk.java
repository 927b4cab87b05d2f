/*
 * Lets lint restrict annotated String values to these four risk decisions, with each value equal
 * to its constant name; source retention drops the annotation after compilation.
 */
package com.belnetec.riskmanagement.entry;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 风控枚举
 */
@StringDef({IRisk.PASS, IRisk.REVIEW, IRisk.REJECT, IRisk.VERIFY})
@Retention(RetentionPolicy.SOURCE)
public @interface IRisk {
    String PASS = "PASS";
    String REVIEW = "REVIEW";
    String REJECT = "REJECT";
    String VERIFY = "VERIFY";
}
