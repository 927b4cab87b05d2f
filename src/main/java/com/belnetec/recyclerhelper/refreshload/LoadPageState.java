/*
 * Int constants for the paging phase: idle, plus a loading and a complete value for refresh and
 * for load more. The annotation is kept in source only.
 */
package com.belnetec.recyclerhelper.refreshload;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface LoadPageState {
    int NONE = 0;
    int REFRESH_LOADING = 1;
    int REFRESH_COMPLETE = 2;
    int LOAD_MORE_LOADING = 3;
    int LOAD_MORE_COMPLETE = 4;
}
