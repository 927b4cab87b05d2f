/*
 * Keeps the request URL for one home tab and makes it survive recreation. setUrl writes it into
 * the fragment arguments, onCreate reads it back, and saved instance state is the fallback.
 * initDataBeforeView fetches the location view model from the activity scope, so sibling tabs
 * share one instance.
 */
package com.belnetec.app.logic.main.home.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.belnetec.app.base.BaseWeek8Fragment;
import com.belnetec.app.logic.main.home.viewmodel.LocationViewModel;
import com.belnetec.common.viewmodel.Week8ViewModel;

public abstract class BaseHomeChildFragment<V extends ViewDataBinding, VM extends Week8ViewModel> extends BaseWeek8Fragment<V, VM> {


    /**
     * Shared with every child fragment of the same activity and null until initDataBeforeView has
     * run.
     */
    protected LocationViewModel locationViewModel;

    protected String mUrl;

    public static final String URL = "url";


    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putString(URL, mUrl);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            mUrl = bundle.getString(URL);
        }

        // Saved state is used only when the arguments gave no URL, and an empty saved value never
        // replaces the current one.
        if (TextUtils.isEmpty(mUrl) && savedInstanceState != null) {
            String url = savedInstanceState.getString(URL);
            if (!TextUtils.isEmpty(url)) {
                mUrl = url;
            }
        }
    }

    @Override
    public void onPause() {

        super.onPause();
    }

    public abstract View getTransitionView(String name);

    @Override
    public void initDataBeforeView(Bundle savedInstanceState) {
        super.initDataBeforeView(savedInstanceState);
        locationViewModel = getActivityScopeViewModel(LocationViewModel.class);
    }

    /**
     * Replaces the whole arguments bundle, so any other arguments are dropped, and AndroidX
     * rejects setArguments once the fragment's state is saved.
     */
    public void setUrl(String url) {
        mUrl = url;
        Bundle bundle = new Bundle();
        bundle.putString(URL, url);
        setArguments(bundle);
    }

    public String getUrl() {
        return mUrl;
    }

}
