/*
 * Exposes the seven id-bearing views of the fragment_comment layout as public final fields. It
 * also offers static factories that either inflate that layout or bind a root that is already
 * inflated. Each factory passes the layout id to ViewDataBinding.inflateInternal or bind, which
 * returns an instance of this type. The non-deprecated overloads supply DataBindingUtil's default
 * component, and the deprecated ones forward the caller's component. The protected constructor
 * sets the fields once.
 */
package com.belnetec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.app.R;
import com.belnetec.common.widget.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the views of fragment_comment that the code reads.
 */
public abstract class FragmentCommentBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView commentRecycler;
    @NonNull
    public final EditText etCommentInput;
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final View keyboardSpace;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final View tvReleaseComment;

    /**
     * The views are passed by position. keyboardSpace and tvReleaseComment are both plain View, so
     * passing them in swapped order compiles but binds the wrong views.
     */
    protected FragmentCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView commentRecycler,
        EditText etCommentInput,
        ImageView ivAvatar,
        View keyboardSpace,
        SmartRefreshLayout refreshLayout,
        TitleBar titleBar,
        View tvReleaseComment) {
        // _localFieldCount sizes the base class's table of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.commentRecycler = commentRecycler;
        this.etCommentInput = etCommentInput;
        this.ivAvatar = ivAvatar;
        this.keyboardSpace = keyboardSpace;
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
        this.tvReleaseComment = tvReleaseComment;
    }

    @NonNull
    public static FragmentCommentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is null unless DataBindingUtil.setDefaultComponent was called.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     */
    @Deprecated
    @NonNull
    public static FragmentCommentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentCommentBinding>inflateInternal(inflater, R.layout.fragment_comment, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater)} instead.
     */
    @Deprecated
    @NonNull
    public static FragmentCommentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the inflater cannot apply the layout root's parent-dependent
        // layout params, and the caller must attach the view itself.
        return ViewDataBinding.<FragmentCommentBinding>inflateInternal(inflater, R.layout.fragment_comment, null, false, component);
    }

    @NonNull
    public static FragmentCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #bind(View)} instead.
     */
    @Deprecated
    @NonNull
    public static FragmentCommentBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding type, so the cast holds when view is the root of
        // fragment_comment.
        return (FragmentCommentBinding)bind(component, view, R.layout.fragment_comment);
    }
}
