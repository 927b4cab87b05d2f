/*
 * Gender ints where 0 is UNKNOWN, the value a zero-initialised int field already holds, and -1
 * stands for all genders, set apart from the single-gender values 1 and 2.
 */
package com.belnetec.baselibrary.connector;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 0-保密；1-男；2-女
 * -1代表全部
 */
@IntDef({
        Gender.UNKNOWN,
        Gender.MALE,
        Gender.FEMALE,
        Gender.ALL
})
@Retention(RetentionPolicy.SOURCE)
public @interface Gender {
    int UNKNOWN = 0;
    int MALE = 1;
    int FEMALE = 2;
    int ALL = -1;
}
