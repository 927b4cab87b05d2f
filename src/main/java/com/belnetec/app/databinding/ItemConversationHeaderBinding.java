/*
 * Holds typed references to the views of the item_conversation_header layout and provides static
 * factories that inflate that layout or bind to an existing root. Three groups repeat: customer
 * service, received likes and system notifications. Each group has a Layer, an ImageFilterView, a
 * TextView, a Space and an RTextView named for an unread count. The received likes and system
 * notifications groups also have a ConstraintLayout container. There is also a new friends
 * container and an interactive notifications label. Overloads without a component argument forward
 * to deprecated ones that use DataBindingUtil's default component.
 */
package com.belnetec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.app.R;
import com.ruffian.library.widget.RTextView;

public abstract class ItemConversationHeaderBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ConstraintLayout clNewFriends;
    @NonNull
    public final ConstraintLayout clReceivedLikes;
    @NonNull
    public final ConstraintLayout clSystemNotifications;
    /**
     * Layer is a ConstraintLayout helper that groups the views it references so they can be
     * transformed together.
     */
    @NonNull
    public final Layer customerServiceLayer;
    @NonNull
    public final ImageFilterView ivOfficialCustomerService;
    @NonNull
    public final ImageFilterView ivReceivedLikes;
    @NonNull
    public final ImageFilterView ivSystemNotifications;
    @NonNull
    public final Layer receivedLayer;
    /**
     * Space views draw nothing and only occupy room in the layout.
     */
    @NonNull
    public final Space spaceCustomerService;
    @NonNull
    public final Space spaceReceivedLikes;
    @NonNull
    public final Space spaceSystemNotifications;
    @NonNull
    public final Layer systemNotificationsLayer;
    @NonNull
    public final RTextView tvCustomerServiceUnReadNum;
    @NonNull
    public final TextView tvInteractiveNotifications;
    @NonNull
    public final TextView tvOfficialCustomerService;
    @NonNull
    public final TextView tvReceivedLikes;
    @NonNull
    public final RTextView tvReceivedLikesUnReadNum;
    @NonNull
    public final TextView tvSystemNotifications;
    @NonNull
    public final RTextView tvSystemNotificationsUnReadNum;

    /**
     * The parameters follow the alphabetical order of the field names, not the order of the views
     * in the layout. A subclass must pass each view in this order: several parameters share a
     * type, so a wrong order would still compile.
     */
    protected ItemConversationHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clNewFriends
        , ConstraintLayout clReceivedLikes
        , ConstraintLayout clSystemNotifications
        , Layer customerServiceLayer
        , ImageFilterView ivOfficialCustomerService
        , ImageFilterView ivReceivedLikes
        , ImageFilterView ivSystemNotifications
        , Layer receivedLayer
        , Space spaceCustomerService
        , Space spaceReceivedLikes
        , Space spaceSystemNotifications
        , Layer systemNotificationsLayer
        , RTextView tvCustomerServiceUnReadNum
        , TextView tvInteractiveNotifications
        , TextView tvOfficialCustomerService
        , TextView tvReceivedLikes
        , RTextView tvReceivedLikesUnReadNum
        , TextView tvSystemNotifications
        , RTextView tvSystemNotificationsUnReadNum
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Each view is stored in a final field, so the references cannot change for the life of
        // the binding.
        this.clNewFriends = clNewFriends;
        this.clReceivedLikes = clReceivedLikes;
        this.clSystemNotifications = clSystemNotifications;
        this.customerServiceLayer = customerServiceLayer;
        this.ivOfficialCustomerService = ivOfficialCustomerService;
        this.ivReceivedLikes = ivReceivedLikes;
        this.ivSystemNotifications = ivSystemNotifications;
        this.receivedLayer = receivedLayer;
        this.spaceCustomerService = spaceCustomerService;
        this.spaceReceivedLikes = spaceReceivedLikes;
        this.spaceSystemNotifications = spaceSystemNotifications;
        this.systemNotificationsLayer = systemNotificationsLayer;
        this.tvCustomerServiceUnReadNum = tvCustomerServiceUnReadNum;
        this.tvInteractiveNotifications = tvInteractiveNotifications;
        this.tvOfficialCustomerService = tvOfficialCustomerService;
        this.tvReceivedLikes = tvReceivedLikes;
        this.tvReceivedLikesUnReadNum = tvReceivedLikesUnReadNum;
        this.tvSystemNotifications = tvSystemNotifications;
        this.tvSystemNotificationsUnReadNum = tvSystemNotificationsUnReadNum;
    }
    /**
     * Forwards with the default component. The parent supplies layout parameters for the inflated
     * root, and attachToRoot decides whether the root is also added to that parent.
     */
    @NonNull
    public static ItemConversationHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemConversationHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout id is fixed, so this factory only ever inflates item_conversation_header.
        return ViewDataBinding.<ItemConversationHeaderBinding>inflateInternal(inflater, R.layout.item_conversation_header, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemConversationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemConversationHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the root comes back detached and its layout
        // parameters are not generated from a container.
        return ViewDataBinding.<ItemConversationHeaderBinding>inflateInternal(inflater, R.layout.item_conversation_header, null, false, bindingComponent);
    }
    @NonNull
    public static ItemConversationHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemConversationHeaderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view is expected to be the root of item_conversation_header, since the result is
        // cast to this type.
        return (ItemConversationHeaderBinding)bind(bindingComponent, view, R.layout.item_conversation_header);
    }
}
