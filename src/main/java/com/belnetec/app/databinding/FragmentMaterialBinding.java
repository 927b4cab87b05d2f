/*
 * Gives typed access to the fragment_material layout. It exposes plain views, such as the info
 * ViewPager2, the indicator row, the achievement RecyclerView and the loading and error views,
 * plus five bindings for layouts included inside it, each of which reaches its own views. Every
 * field is final and only the constructor fills it, so the binding always refers to the tree it
 * was created for. The inflate overloads build that tree from the layout id, and bind wraps a root
 * that is already inflated. Each overload without a component argument hands DataBindingUtil's
 * default component to the overload that takes one.
 */
package com.belnetec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.belnetec.app.R;

/**
 * Holds the views of fragment_material that the code reads.
 */
public abstract class FragmentMaterialBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView achievementRecycler;
    /**
     * This is the binding of an included layout, not a view; the views inside that layout are
     * reached through its own fields.
     */
    @NonNull
    public final AlbumEncryptionLayoutBinding albumEncryptionLayout;
    @NonNull
    public final TextView btViewError;
    /**
     * Typed only as View, so anything beyond View methods needs a cast by the caller.
     */
    @NonNull
    public final View clLoadingView;
    @NonNull
    public final View clTransition;
    @NonNull
    public final LinearLayout indicator;
    @NonNull
    public final ViewPager2 infoViewpager;
    /**
     * Like albumEncryptionLayout, the four layoutMaterial fields hold bindings of included layouts
     * rather than views.
     */
    @NonNull
    public final LayoutMaterialBottomMenuBinding layoutMaterialBottomMenu;
    @NonNull
    public final LayoutMaterialDynamicPreviewBinding layoutMaterialDynamicPreview;
    @NonNull
    public final LayoutMaterialTitleInfoBinding layoutMaterialTitleInfo;
    @NonNull
    public final LayoutMaterialUserInfoBinding layoutMaterialUserInfo;
    /**
     * rlTag and scrollView are also plain View references.
     */
    @NonNull
    public final View rlTag;
    @NonNull
    public final View scrollView;
    @NonNull
    public final ImageView stateImage;
    @NonNull
    public final TextView tvRisk;
    @NonNull
    public final TextView tvSign;

    /**
     * Subclasses must pass each view or included binding in exactly this parameter order.
     * _localFieldCount tells ViewDataBinding how many observable fields they track.
     */
    protected FragmentMaterialBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView achievementRecycler,
        AlbumEncryptionLayoutBinding albumEncryptionLayout,
        TextView btViewError,
        View clLoadingView,
        View clTransition,
        LinearLayout indicator,
        ViewPager2 infoViewpager,
        LayoutMaterialBottomMenuBinding layoutMaterialBottomMenu,
        LayoutMaterialDynamicPreviewBinding layoutMaterialDynamicPreview,
        LayoutMaterialTitleInfoBinding layoutMaterialTitleInfo,
        LayoutMaterialUserInfoBinding layoutMaterialUserInfo,
        View rlTag,
        View scrollView,
        ImageView stateImage,
        TextView tvRisk,
        TextView tvSign) {
        super(_bindingComponent, _root, _localFieldCount);
        this.achievementRecycler = achievementRecycler;
        this.albumEncryptionLayout = albumEncryptionLayout;
        this.btViewError = btViewError;
        this.clLoadingView = clLoadingView;
        this.clTransition = clTransition;
        this.indicator = indicator;
        this.infoViewpager = infoViewpager;
        this.layoutMaterialBottomMenu = layoutMaterialBottomMenu;
        this.layoutMaterialDynamicPreview = layoutMaterialDynamicPreview;
        this.layoutMaterialTitleInfo = layoutMaterialTitleInfo;
        this.layoutMaterialUserInfo = layoutMaterialUserInfo;
        this.rlTag = rlTag;
        this.scrollView = scrollView;
        this.stateImage = stateImage;
        this.tvRisk = tvRisk;
        this.tvSign = tvSign;
    }

    /**
     * With attachToRoot true the inflated tree is added to root; otherwise root only lends layout
     * parameters.
     */
    @NonNull
    public static FragmentMaterialBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     */
    @Deprecated
    @NonNull
    public static FragmentMaterialBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_material, together with its included layouts,
        // and returns the binding for the new tree.
        return ViewDataBinding.<FragmentMaterialBinding>inflateInternal(inflater, R.layout.fragment_material, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMaterialBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller has to attach the returned root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater)} instead.
     */
    @Deprecated
    @NonNull
    public static FragmentMaterialBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentMaterialBinding>inflateInternal(inflater, R.layout.fragment_material, null, false, component);
    }

    /**
     * Wraps a root already inflated from fragment_material rather than creating a new tree.
     */
    @NonNull
    public static FragmentMaterialBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #bind(View)} instead.
     */
    @Deprecated
    @NonNull
    public static FragmentMaterialBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the binding made for this layout id being a FragmentMaterialBinding.
        return (FragmentMaterialBinding)bind(component, view, R.layout.fragment_material);
    }
}
