package com.belnetec.app.logic.picture;

import androidx.databinding.ViewDataBinding;

import com.belnetec.app.base.BaseWeek8Activity;
import com.belnetec.common.viewmodel.Week8ViewModel;

/**
 * Base of the full-screen picture pagers: which page shows, which one the preview opened on, and
 * the pages whose views the opening screen shares for the enter and return transition.
 */
public abstract class PictureBaseActivity<V extends ViewDataBinding, VM extends Week8ViewModel> extends BaseWeek8Activity<V, VM> {

    /**
     * The page shown now.
     */
    protected int curPosition;

    /**
     * The page the preview opened on.
     */
    protected int enterPosition;

    /**
     * First and last page whose view the opening screen shares; -1 when it shares none.
     */
    protected int mStartIndex = -1;
    protected int mEndIndex = -1;
}
