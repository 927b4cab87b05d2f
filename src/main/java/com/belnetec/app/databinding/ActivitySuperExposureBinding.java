/*
 * Holds typed references to the fourteen views of the activity_super_exposure layout, including a
 * refresh container, a list, clickable containers and several text views, plus static inflate and
 * bind factories for that layout. All four inflate overloads end in
 * ViewDataBinding.inflateInternal with this layout id, and both bind overloads end in the library
 * bind call with the same id. The fields are set once, by the constructor, which the subclass
 * calls with views it located by id, so they cannot be swapped afterwards.
 */
package com.belnetec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.app.R;
import com.belnetec.common.widget.TitleBar;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivitySuperExposureBinding extends ViewDataBinding {
    /**
     * Every view field is final and non-null, assigned only in the constructor below.
     */
    @NonNull
    public final RTextView btBuy;
    @NonNull
    public final RecyclerView greetServiceRecycler;
    @NonNull
    public final ImageView ivOneClickGreetingTip;
    @NonNull
    public final ImageView ivSuperExposure;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RConstraintLayout rlBuySevices;
    @NonNull
    public final RConstraintLayout rlOneClickGreeting;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final RTextView turnOnExposure;
    @NonNull
    public final TextView tvAvailableTime;
    @NonNull
    public final TextView tvDiamondBalance;
    @NonNull
    public final TextView tvGreetBuyTips;
    @NonNull
    public final TextView tvGreetRemainTimes;
    @NonNull
    public final TextView tvPurchaseServices;

    /**
     * Parameters run in field-name order, not layout order, and the subclass casts its slots in
     * exactly this order; for example btBuy comes first here but sits in slot 13 of the subclass
     * array. Changing any view means editing both sides together.
     */
    protected ActivitySuperExposureBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RTextView btBuy, RecyclerView greetServiceRecycler,
            ImageView ivOneClickGreetingTip, ImageView ivSuperExposure,
            SmartRefreshLayout refreshLayout, RConstraintLayout rlBuySevices,
            RConstraintLayout rlOneClickGreeting, TitleBar titleBar, RTextView turnOnExposure,
            TextView tvAvailableTime, TextView tvDiamondBalance, TextView tvGreetBuyTips,
            TextView tvGreetRemainTimes, TextView tvPurchaseServices) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btBuy = btBuy;
        this.greetServiceRecycler = greetServiceRecycler;
        this.ivOneClickGreetingTip = ivOneClickGreetingTip;
        this.ivSuperExposure = ivSuperExposure;
        this.refreshLayout = refreshLayout;
        this.rlBuySevices = rlBuySevices;
        this.rlOneClickGreeting = rlOneClickGreeting;
        this.titleBar = titleBar;
        this.turnOnExposure = turnOnExposure;
        this.tvAvailableTime = tvAvailableTime;
        this.tvDiamondBalance = tvDiamondBalance;
        this.tvGreetBuyTips = tvGreetBuyTips;
        this.tvGreetRemainTimes = tvGreetRemainTimes;
        this.tvPurchaseServices = tvPurchaseServices;
    }

    @NonNull
    public static ActivitySuperExposureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, which is null if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySuperExposureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated view to root; false returns it detached, using root
        // only for layout params.
        return ViewDataBinding.<ActivitySuperExposureBinding>inflateInternal(inflater, R.layout.activity_super_exposure, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySuperExposureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySuperExposureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent leaves the root detached, with no parent to resolve its layout params
        // against.
        return ViewDataBinding.<ActivitySuperExposureBinding>inflateInternal(inflater, R.layout.activity_super_exposure, null, false, component);
    }

    public static ActivitySuperExposureBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySuperExposureBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Narrows the library's general binding to this type; view should be the root of this
        // layout.
        return (ActivitySuperExposureBinding)bind(component, view, R.layout.activity_super_exposure);
    }
}
