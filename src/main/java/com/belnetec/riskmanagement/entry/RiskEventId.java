/*
 * Lets lint restrict annotated String values to these three event identifiers; source retention
 * keeps it out of class files.
 */
package com.belnetec.riskmanagement.entry;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef({RiskEventId.REGISTER, RiskEventId.LOGIN, RiskEventId.VIRTUAL_ORDER})
@Retention(RetentionPolicy.SOURCE)
public @interface RiskEventId {
    String REGISTER = "register";
    String LOGIN = "login";
    // This value is camel-case, unlike the other two lowercase words.
    String VIRTUAL_ORDER = "virtualOrder";
}
