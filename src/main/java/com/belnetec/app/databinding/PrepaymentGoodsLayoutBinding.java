/*
 * Exposes the seven views of prepayment_goods_layout as final fields, each set once in the
 * constructor, and provides the usual factory methods. The generated subclass finds each view by
 * id and passes it in. The goods container, both tab containers and the background are typed only
 * as View, while the pager and the two text views keep their widget types. The factory overloads
 * fetch the default component and delegate to ViewDataBinding with the layout id, which returns
 * the matching subclass.
 */
package com.belnetec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.belnetec.app.R;

/**
 * Holds the views of prepayment_goods_layout that the code reads.
 */
public abstract class PrepaymentGoodsLayoutBinding extends ViewDataBinding {
    /**
     * Typed as plain View, so callers who need methods of a specific layout class must cast.
     */
    @NonNull
    public final View clPrepaymentGoods;
    @NonNull
    public final View clSvipPrivilegeTab;
    @NonNull
    public final View clVipPrivilegeTab;
    @NonNull
    public final View prepaymentGoodsBg;
    /**
     * Declared as ViewPager2, so the subclass casts the mapped view to that type before passing it
     * here.
     */
    @NonNull
    public final ViewPager2 prepaymentGoodsViewPager;
    @NonNull
    public final TextView tvSvipAllPrivilege;
    @NonNull
    public final TextView tvVipAllPrivilege;

    protected PrepaymentGoodsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View clPrepaymentGoods,
        View clSvipPrivilegeTab,
        View clVipPrivilegeTab,
        View prepaymentGoodsBg,
        ViewPager2 prepaymentGoodsViewPager,
        TextView tvSvipAllPrivilege,
        TextView tvVipAllPrivilege) {
        // The superclass is initialised before any field is assigned. Because the fields are
        // final, each view reference stays fixed for the binding's lifetime.
        super(_bindingComponent, _root, _localFieldCount);
        this.clPrepaymentGoods = clPrepaymentGoods;
        this.clSvipPrivilegeTab = clSvipPrivilegeTab;
        this.clVipPrivilegeTab = clVipPrivilegeTab;
        this.prepaymentGoodsBg = prepaymentGoodsBg;
        this.prepaymentGoodsViewPager = prepaymentGoodsViewPager;
        this.tvSvipAllPrivilege = tvSvipAllPrivilege;
        this.tvVipAllPrivilege = tvVipAllPrivilege;
    }

    @NonNull
    public static PrepaymentGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     */
    @Deprecated
    @NonNull
    public static PrepaymentGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root still supplies the layout parameters for the top view but
        // does not receive it.
        return ViewDataBinding.<PrepaymentGoodsLayoutBinding>inflateInternal(inflater, R.layout.prepayment_goods_layout, root, attachToRoot, component);
    }

    @NonNull
    public static PrepaymentGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater)} instead.
     */
    @Deprecated
    @NonNull
    public static PrepaymentGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Nothing is attached and no parent is given, so the caller adds the returned root itself.
        return ViewDataBinding.<PrepaymentGoodsLayoutBinding>inflateInternal(inflater, R.layout.prepayment_goods_layout, null, false, component);
    }

    @NonNull
    public static PrepaymentGoodsLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #bind(View)} instead.
     */
    @Deprecated
    @NonNull
    public static PrepaymentGoodsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of prepayment_goods_layout, and the result is cast to this
        // type.
        return (PrepaymentGoodsLayoutBinding)bind(component, view, R.layout.prepayment_goods_layout);
    }
}
