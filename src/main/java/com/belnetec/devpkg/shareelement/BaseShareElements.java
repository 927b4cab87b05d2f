/*
 * Wraps a set of views and a ShareTransitionConfig so they can be handed out as shared-element
 * entries through IShareElements. getShareElements turns each view into a ShareElementInfo keyed
 * by its transition name. getContext takes the Context of the first non-null view, or falls back
 * to AppManager's current activity. The config is held and swapped but not read here, and the two
 * flags are echoed back unchanged by the default-callback methods.
 */
package com.belnetec.devpkg.shareelement;

import android.content.Context;
import android.os.Parcelable;
import android.view.View;

import com.belnetec.devpkg.shareelement.transition.IShareElements;
import com.belnetec.devpkg.shareelement.transition.ShareElementInfo;
import com.belnetec.devpkg.utils.AppManager;
import com.belnetec.devpkg.utils.LogUtil;

public class BaseShareElements<T extends Parcelable> implements IShareElements<T> {

    private ShareTransitionConfig mShareTransitionConfig;

    private View[] mSharedElements;

    /**
     * Both flags stay false until a setter runs.
     */
    private boolean enterSharedElementCallback;
    private boolean exitSharedElementCallback;

    /**
     * The varargs array is kept as passed: no views gives an empty array, and single entries may
     * be null.
     */
    public BaseShareElements(ShareTransitionConfig shareTransitionConfig, View... sharedElements) {
        this.mShareTransitionConfig = shareTransitionConfig;
        this.mSharedElements = sharedElements;
    }

    public Context getContext() {
        // 遍历元素 从当前View中获取Context
        // 如果元素都为空，从栈顶Activity获取Context
        Context context = null;
        if (mSharedElements != null && mSharedElements.length > 0) {
            for (View mSharedElement : mSharedElements) {
                if (mSharedElement != null) {
                    context = mSharedElement.getContext();
                    break;
                }
            }
        }
        // Reached with a null context when the array is null, empty or all nulls; e.g. {null, v}
        // yields v's context.
        return context == null ? AppManager.getInstance().currentActivity() : context;
    }

    @Override
    public ShareElementInfo<T>[] getShareElements() {
        // A null array yields an empty result, while null views inside a non-null array are still
        // passed on to TransitionHelper.
        int nSize = mSharedElements == null ? 0 : mSharedElements.length;
        ShareElementInfo<T>[] shareElementInfos = new ShareElementInfo[nSize];
        for (int i = 0; i < shareElementInfos.length; ++i) {
            View sharedElement = mSharedElements[i];
            String transitionName = TransitionHelper.getTransitionName(sharedElement);
            LogUtil.e("sharedElement",transitionName);
            // Every entry gets the same fixed numbers 1024 and 738 beside its own transition name,
            // and output order matches the input views.
            shareElementInfos[i] = new ShareElementInfo<>(sharedElement, new ShareElementData(transitionName, 1024, 738));
        }
        return shareElementInfos;
    }

    public ShareTransitionConfig getShareTransitionConfig() {
        return mShareTransitionConfig;
    }

    public void setShareTransitionConfig(ShareTransitionConfig mShareTransitionConfig) {
        this.mShareTransitionConfig = mShareTransitionConfig;
    }

    public void setEnterSharedElementCallback(boolean enterSharedElementCallback) {
        this.enterSharedElementCallback = enterSharedElementCallback;
    }

    public void setExitSharedElementCallback(boolean exitSharedElementCallback) {
        this.exitSharedElementCallback = exitSharedElementCallback;
    }

    @Override
    public boolean defaultExitSharedElementCallback() {
        return exitSharedElementCallback;
    }

    @Override
    public boolean defaultEnterSharedElementCallback() {
        return enterSharedElementCallback;
    }
}
