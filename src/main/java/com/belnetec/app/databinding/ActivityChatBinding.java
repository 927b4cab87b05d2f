/*
 * Holds non-null references to the chat screen's nineteen identified views, from the title row and
 * status widgets to the message list, its refresh layout and the input view. It also offers static
 * factories bound to the activity_chat layout. A subclass supplies every view through the
 * protected constructor. Inflate and bind overloads without a component fall back to
 * DataBindingUtil's default component and delegate to deprecated overloads, which call
 * inflateInternal or the base bind and cast the result to this type.
 */
package com.belnetec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unused")
public abstract class ActivityChatBinding extends ViewDataBinding {

    @NonNull
    public final com.belnetec.common.widget.CombinationButton btViewWeChat;

    @NonNull
    public final com.belnetec.app.logic.im.chatinput.ChatInput2View chatInputView2;

    @NonNull
    public final com.luck.picture.lib.widget.MarqueeTextView chatTopTip;

    /**
     * clTitle is a nested ConstraintLayout, separate from the root layout, which is reached
     * through getRoot rather than a field.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clTitle;

    @NonNull
    public final android.widget.ImageView ivArr;

    @NonNull
    public final android.widget.ImageView ivBack;

    /**
     * Typed as a FrameLayout, not an ImageView.
     */
    @NonNull
    public final android.widget.FrameLayout ivMore;

    @NonNull
    public final android.widget.ImageView ivOfficial;

    @NonNull
    public final android.widget.ImageView ivRealPerson;

    @NonNull
    public final android.widget.ImageView ivVip;

    /**
     * lineEnd and statusSpace are Space views, which take up layout room but draw nothing.
     */
    @NonNull
    public final android.widget.Space lineEnd;

    /**
     * Typed as the app's ChatMsgRecyclerView, so its own methods need no cast.
     */
    @NonNull
    public final com.belnetec.app.logic.im.ChatMsgRecyclerView recycler;

    /**
     * A SmartRefreshLayout, a third-party pull-to-refresh container.
     */
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

    @NonNull
    public final com.ruffian.library.widget.RConstraintLayout rlTip;

    @NonNull
    public final com.ruffian.library.widget.RConstraintLayout rlUserState;

    @NonNull
    public final android.widget.Space statusSpace;

    @NonNull
    public final com.luck.picture.lib.widget.MarqueeTextView tvTitleNickname;

    @NonNull
    public final android.widget.TextView tvUserState;

    @NonNull
    public final com.ruffian.library.widget.RView userStatesDots;
    /**
     * Parameters follow the fields' declaration order and must match the subclass's argument order
     * exactly. Five are ImageView, two MarqueeTextView, two RConstraintLayout and two Space, so a
     * swap within one type still compiles and binds the wrong view.
     */
    protected ActivityChatBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.belnetec.common.widget.CombinationButton btViewWeChat
        , com.belnetec.app.logic.im.chatinput.ChatInput2View chatInputView2
        , com.luck.picture.lib.widget.MarqueeTextView chatTopTip
        , androidx.constraintlayout.widget.ConstraintLayout clTitle
        , android.widget.ImageView ivArr
        , android.widget.ImageView ivBack
        , android.widget.FrameLayout ivMore
        , android.widget.ImageView ivOfficial
        , android.widget.ImageView ivRealPerson
        , android.widget.ImageView ivVip
        , android.widget.Space lineEnd
        , com.belnetec.app.logic.im.ChatMsgRecyclerView recycler
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , com.ruffian.library.widget.RConstraintLayout rlTip
        , com.ruffian.library.widget.RConstraintLayout rlUserState
        , android.widget.Space statusSpace
        , com.luck.picture.lib.widget.MarqueeTextView tvTitleNickname
        , android.widget.TextView tvUserState
        , com.ruffian.library.widget.RView userStatesDots
    ) {
        // _localFieldCount goes to the base unchanged; the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btViewWeChat = btViewWeChat;
        this.chatInputView2 = chatInputView2;
        this.chatTopTip = chatTopTip;
        this.clTitle = clTitle;
        this.ivArr = ivArr;
        this.ivBack = ivBack;
        this.ivMore = ivMore;
        this.ivOfficial = ivOfficial;
        this.ivRealPerson = ivRealPerson;
        this.ivVip = ivVip;
        this.lineEnd = lineEnd;
        this.recycler = recycler;
        this.refreshLayout = refreshLayout;
        this.rlTip = rlTip;
        this.rlUserState = rlUserState;
        this.statusSpace = statusSpace;
        this.tvTitleNickname = tvTitleNickname;
        this.tvUserState = tvUserState;
        this.userStatesDots = userStatesDots;
    }

    /**
     * With attachToParent false, parent only lends layout params, and the root is not added to it.
     */
    public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (ActivityChatBinding)inflateInternal(inflater, com.belnetec.app.R.layout.activity_chat, parent, attachToParent, component);
    }
    /**
     * Inflates with no parent, so the root has no parent layout params.
     */
    public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityChatBinding)inflateInternal(inflater, com.belnetec.app.R.layout.activity_chat, null, false, component);
    }
    
    /**
     * Expects the root view of an activity_chat layout; the base bind's result is cast to this
     * type.
     */
    public static ActivityChatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityChatBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityChatBinding)bind(component, view, com.belnetec.app.R.layout.activity_chat);
    }
}
