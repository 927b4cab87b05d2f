/*
 * Base for chat input panel fragments that report user input to an OnBottomDataChangeListener held
 * through a weak reference. Subclasses fetch the listener with getDataChangeListener at each event
 * and must handle a null result.
 */
package com.belnetec.app.logic.im.chatinput.panel;

import androidx.databinding.ViewDataBinding;

import com.belnetec.app.base.BaseWeek8Fragment;
import com.belnetec.app.logic.im.chatinput.OnBottomDataChangeListener;
import com.belnetec.common.viewmodel.Week8ViewModel;

import java.lang.ref.WeakReference;

public abstract class BaseChatBarFragment<V extends ViewDataBinding, VM extends Week8ViewModel> extends BaseWeek8Fragment<V, VM> {

    /**
     * 数据改变的监听类
     */
    protected WeakReference<OnBottomDataChangeListener> dataChangeListenerWeakReference;

    public void setDataChangeListener(OnBottomDataChangeListener changeListener) {
        // Each call replaces the previous reference, and the weak reference alone does not keep
        // the listener reachable.
        this.dataChangeListenerWeakReference = new WeakReference<>(changeListener);
    }

    public OnBottomDataChangeListener getDataChangeListener() {
        return dataChangeListenerWeakReference != null ? dataChangeListenerWeakReference.get() : null;
    }
}
