/*
 * Fragment base that keeps a single root view for its whole life and starts a data load from
 * onResume, guarded by an integer load state. onCreateView builds the view once through
 * onCreateLazyView. On later calls it only detaches that view from its old parent and returns it
 * again, and onDestroyView detaches it as well. onResume sets the state to 2 and calls
 * loadDataFromServer only while the state is 0, 1 or 4, so a subclass must move it back through
 * setDataLoadState before another resume can load.
 */
package com.belnetec.devpkg.base;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.belnetec.devpkg.common.FragmentKeyEvent;
import com.belnetec.devpkg.common.IViewControl;
import com.trello.rxlifecycle4.components.support.RxFragment;

/**
 * 支持懒加载+RxLifecycle的Fragment基类
 */
public abstract class BaseLifecycleFragment extends RxFragment implements FragmentKeyEvent, IViewControl {
    protected View mRootView;
    protected boolean isCanLoad = true;
    /**
     * 数据请求的状态
     */
    protected int mDataLoadState = 0;

    /**
     * Filled once during construction from a private method that always returns true, so
     * onResume's check reduces to isCanLoad and isDataStateCanLoad.
     */
    private boolean isLazyLoad = isLazyLoad();

    private boolean isLazyLoad() {
        return true;
    }

    protected View onCreateLazyView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A reused root view must leave its previous container first, because Android refuses to
        // add a view that still has a parent.
        if (mRootView != null) {
            ViewGroup parent = (ViewGroup) mRootView.getParent();
            if (parent != null) {
                parent.removeView(mRootView);
            }
        } else {
            mRootView = onCreateLazyView(inflater, container, savedInstanceState);
        }
        // When the hook returns null, the RxFragment default view is used and mRootView stays
        // null, so the hook is tried again next time.
        return mRootView == null ? super.onCreateView(inflater, container, savedInstanceState) : mRootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isCanLoad && (!isLazyLoad || isDataStateCanLoad())) {
            // The state is set before the call, so the load can overwrite it. State 2 is outside
            // the set that isDataStateCanLoad accepts, so later resumes skip loading until the
            // state changes.
            mDataLoadState = 2;
            loadDataFromServer();
        }
    }

    public void loadDataFromServer() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mRootView != null) {
            ViewGroup viewGroup = (ViewGroup) mRootView.getParent();
            if (viewGroup != null) {
                viewGroup.removeView(mRootView);
            }
        }
    }

    /**
     * 当前状态是否允许加载
     */
    protected boolean isDataStateCanLoad() {
        return mDataLoadState == 0
                || mDataLoadState == 1
                || mDataLoadState == 4;
    }

    /**
     * 设置状态
     */
    public void setDataLoadState(int state) {
        mDataLoadState = state;
    }

    /**
     * 获取状态
     */
    public int getDataLoadState() {
        return mDataLoadState;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public boolean onFragmentKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    public boolean isBackPressed() {
        if(mRootView != null){
            // Back handling is delegated to a child fragment placed in a container that shares the
            // root view's id. The result is false when there is no such fragment or it does not
            // implement FragmentKeyEvent.
            Fragment fragment = getChildFragmentManager().findFragmentById(mRootView.getId());
            if(fragment instanceof FragmentKeyEvent){
                return ((FragmentKeyEvent) fragment).isBackPressed();
            }
        }
        return false;
    }

}
