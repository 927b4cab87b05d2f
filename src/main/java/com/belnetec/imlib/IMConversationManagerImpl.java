/*
 * Implements the conversation operations by forwarding each call to the V2TIM SDK's conversation
 * manager and relaying the asynchronous outcome to the caller's ValueCallback. A single instance
 * is built lazily through a holder class on the first getInstance call. Results pass through
 * unchanged, except that looked-up conversations are wrapped in CustomConversation and operations
 * with no SDK value report the conversation ID back. Some methods null-check the callback inline,
 * while others hand it to CallbackCheck together with the outcome.
 */
package com.belnetec.imlib;

import androidx.lifecycle.Lifecycle;

import com.belnetec.devpkg.callback.ValueCallback;
import com.belnetec.imlib.entity.CustomConversation;
import com.belnetec.imlib.listener.IMConversationListener;
import com.belnetec.imlib.util.IMConversationUtil;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.ArrayList;
import java.util.List;

public class IMConversationManagerImpl extends IMConversationManager {

    /**
     * The holder class is initialised on first access, which the JVM does once and under its
     * class-init lock, giving a lazily built single instance without explicit synchronisation.
     */
    static IMConversationManagerImpl getInstance() {
        return IMConversationManagerImplHolder.IMConversationManagerImpl;
    }

    private static class IMConversationManagerImplHolder {
        private static final IMConversationManagerImpl IMConversationManagerImpl = new IMConversationManagerImpl();
    }

    @Override
    public void addConversationListener(Lifecycle lifecycle, IMConversationListener listener) {
        if (lifecycle != null && listener != null) {
            // Removing before adding keeps a single observer entry for this listener on the
            // lifecycle, even when the method is called again with the same pair.
            lifecycle.removeObserver(listener);
            lifecycle.addObserver(listener);
        }
        // The SDK registration runs even when lifecycle or listener is null, and it is preceded by
        // a removal of the same listener, mirroring the lifecycle step above.
        removeConversationListener(listener);
        V2TIMManager.getConversationManager().addConversationListener(listener);
    }

    @Override
    public void removeConversationListener(IMConversationListener listener) {
        V2TIMManager.getConversationManager().removeConversationListener(listener);
    }

    @Override
    public void deleteConversation(final String conversationID, final ValueCallback<String> callback) {
        V2TIMManager.getConversationManager().deleteConversation(conversationID, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                // The SDK success carries no value, so the requested conversation ID is passed
                // back as the result.
                CallbackCheck.onSuccess(conversationID, callback);
            }

            @Override
            public void onError(int code, String desc) {
                CallbackCheck.onError(code, desc, callback);
            }
        });
    }

    @Override
    public void pinConversation(String conversationID, boolean isPinned, ValueCallback<String> callback) {
        V2TIMManager.getConversationManager().pinConversation(conversationID, isPinned, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                // As in deleteConversation, the conversation ID is reported as the success value.
                CallbackCheck.onSuccess(conversationID, callback);
            }

            @Override
            public void onError(int code, String desc) {
                CallbackCheck.onError(code, desc, callback);
            }
        });
    }

    @Override
    public void getTotalUnreadMessageCount(ValueCallback<Long> callback) {
        V2TIMManager.getConversationManager().getTotalUnreadMessageCount(new V2TIMValueCallback<Long>() {
            @Override
            public void onSuccess(Long aLong) {
                // The callback is optional; with a null callback the count is simply dropped.
                if (callback != null) {
                    callback.onSuccess(aLong);
                }
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) {
                    callback.onError(code, desc);
                }
            }
        });
    }

    @Override
    public void getConversationList(long nextSeq, int count, ValueCallback<V2TIMConversationResult> callback) {
        V2TIMManager.getConversationManager().getConversationList(nextSeq, count, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onSuccess(V2TIMConversationResult v2TIMConversationList) {
                // The SDK page result is handed over without conversion, unlike the ID-based
                // lookups that wrap each entry in CustomConversation.
                if (callback != null) {
                    callback.onSuccess(v2TIMConversationList);
                }
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) {
                    callback.onError(code, desc);
                }
            }
        });
    }

    @Override
    public void getConversation(String id, ValueCallback<CustomConversation> callback) {
        // The SDK is queried with the ID returned by IMConversationUtil.getConversationId, not
        // with id as passed in.
        String conversationId = IMConversationUtil.getConversationId(id);
        V2TIMManager.getConversationManager().getConversation(conversationId, new V2TIMValueCallback<V2TIMConversation>() {
            @Override
            public void onSuccess(V2TIMConversation v2TIMConversation) {
                // The SDK object is wrapped so callers only ever receive CustomConversation.
                CustomConversation customConversation = new CustomConversation(v2TIMConversation);
                CallbackCheck.onSuccess(customConversation, callback);
            }

            @Override
            public void onError(int code, String desc) {
                CallbackCheck.onError(code, desc, callback);
            }
        });
    }

    @Override
    public void getConversationList(final List<String> conversationIDs, final ValueCallback<List<CustomConversation>> callback) {
        V2TIMManager.getConversationManager().getConversationList(conversationIDs, new V2TIMValueCallback<List<V2TIMConversation>>() {
            @Override
            public void onSuccess(List<V2TIMConversation> v2TIMConversationList) {
                final List<CustomConversation> customConversationList = new ArrayList<>();
                // Each SDK conversation is wrapped in turn, so the list keeps the SDK's order, and
                // an empty SDK result gives an empty list.
                for (V2TIMConversation v2TIMConversation : v2TIMConversationList) {
                    CustomConversation customConversation = new CustomConversation(v2TIMConversation);
                    customConversationList.add(customConversation);
                }
                CallbackCheck.onSuccess(customConversationList, callback);
            }

            @Override
            public void onError(int code, String desc) {
                CallbackCheck.onError(code, desc, callback);
            }
        });
    }

    @Override
    public void cleanConversationUnreadMessageCount(String conversationID, long cleanTimestamp, long cleanSequence, ValueCallback<String> callback) {
        V2TIMManager.getConversationManager().cleanConversationUnreadMessageCount(conversationID, cleanTimestamp, cleanSequence,  new V2TIMCallback() {
            @Override
            public void onSuccess() {
               // The callback is null-checked inline here, and on success the conversation ID is
               // reported back.
               if (callback!=null){
                   callback.onSuccess(conversationID);
               }
            }

            @Override
            public void onError(int code, String desc) {
                if (callback!=null){
                    callback.onError(code, desc);
                }
            }
        });
    }
}
