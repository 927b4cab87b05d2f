/*
 * Adapts the IM SDK's conversation callbacks to the app's CustomConversation type.
 * onNewConversation and onConversationChanged wrap each list and forward it to hooks that
 * subclasses override; both hooks do nothing by default. When added as a lifecycle observer,
 * onDestroy unregisters it from both the lifecycle and the conversation manager, so the owner's
 * hooks are not called after it is destroyed.
 */
package com.belnetec.imlib.listener;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.belnetec.imlib.IMManager;
import com.belnetec.imlib.entity.CustomConversation;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The SDK's conversation events with the conversations wrapped as CustomConversation. Added with
 * a lifecycle, it removes itself when its owner is destroyed.
 */
public abstract class IMConversationListener extends V2TIMConversationListener implements DefaultLifecycleObserver {

    public void onNewImConversation(List<CustomConversation> conversationList) {
    }

    public void onImConversationChanged(List<CustomConversation> conversationList) {
    }

    @Override
    public void onNewConversation(List<V2TIMConversation> conversationList) {
        onNewImConversation(wrap(conversationList));
    }

    @Override
    public void onConversationChanged(List<V2TIMConversation> conversationList) {
        onImConversationChanged(wrap(conversationList));
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        // Both removals are needed: dropping only the SDK listener would leave this observer on
        // the lifecycle, and dropping only the observer would keep conversation events arriving.
        owner.getLifecycle().removeObserver(this);
        IMManager.getConversationManager().removeConversationListener(this);
    }

    private static List<CustomConversation> wrap(List<V2TIMConversation> conversationList) {
        List<CustomConversation> list = new ArrayList<>();
        // A null list from the SDK becomes an empty list, so the hooks never receive null.
        if (conversationList != null) {
            for (V2TIMConversation conversation : conversationList) {
                list.add(new CustomConversation(conversation));
            }
        }
        return list;
    }
}
