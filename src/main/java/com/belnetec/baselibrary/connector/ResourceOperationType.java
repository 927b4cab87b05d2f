/*
 * Operation keys for user resources as Strings under @StringDef. The values follow no single
 * naming pattern: most are camelCase, NORMAL is lower-case and RE_UPLOAD_AVATAR keeps its constant
 * name, so each must be matched exactly as written. REPLACE_USER_RESOURCE is "replaceResource",
 * not "replaceUserResource", which matters when searching for where it is sent.
 */
package com.belnetec.baselibrary.connector;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef({ResourceOperationType.NONE, ResourceOperationType.NORMAL, ResourceOperationType.ADD_USER_RESOURCE
, ResourceOperationType.DELETE_USER_RESOURCE, ResourceOperationType.REPLACE_USER_RESOURCE
, ResourceOperationType.MODIFY_RESOURCE_BURN_STATUS, ResourceOperationType.RESELECT_REAL_AVATAR
, ResourceOperationType.RE_UPLOAD_AVATAR, ResourceOperationType.ACTIVITY_RESULT})
@Retention(RetentionPolicy.SOURCE)
public @interface ResourceOperationType {

    String NONE = "";
    String NORMAL = "normal";
    String ADD_USER_RESOURCE = "addUserResource";
    String DELETE_USER_RESOURCE = "deleteUserResource";
    String REPLACE_USER_RESOURCE = "replaceResource";
    String MODIFY_RESOURCE_BURN_STATUS = "modifyUserResourceBurnStatus";
    String RESELECT_REAL_AVATAR = "reselectAuditRealAvatar";
    String RE_UPLOAD_AVATAR = "RE_UPLOAD_AVATAR";
    String ACTIVITY_RESULT = "avtivity_result";
}
