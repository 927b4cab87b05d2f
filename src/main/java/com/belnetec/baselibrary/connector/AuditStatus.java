/*
 * Source-retained @IntDef of audit states 1 to 4; it only drives lint checks, and the values
 * travel as plain ints.
 */
package com.belnetec.baselibrary.connector;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({
    AuditStatus.Moderated,
    AuditStatus.Approved,
    AuditStatus.rejected,
    AuditStatus.Cancelled
})
@Retention(RetentionPolicy.SOURCE)
public @interface AuditStatus {
    int Moderated = 1;
    int Approved = 2;
    int rejected = 3;
    /**
     * 用户取消认证
     */
    int Cancelled = 4;

}
