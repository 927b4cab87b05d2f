// Stands in for the androidx data-binding runtime, which no registry here serves: a ViewStub's place in a binding.
package androidx.databinding;

import android.view.View;
import android.view.ViewStub;

/** Binds the layout of a ViewStub through the mappers when the stub is inflated. */
public class ViewStubProxy {
    private ViewStub mViewStub;
    private ViewDataBinding mViewDataBinding;
    private ViewDataBinding mContainingBinding;
    private ViewStub.OnInflateListener mOnInflateListener;

    public ViewStubProxy(ViewStub viewStub) {
        mViewStub = viewStub;
        viewStub.setOnInflateListener(this::onInflate);
    }

    private void onInflate(ViewStub stub, View inflated) {
        mViewStub = null;
        DataBindingComponent component = mContainingBinding == null ? null : mContainingBinding.mBindingComponent;
        mViewDataBinding = DataBindingUtil.bind(component, inflated, stub.getLayoutResource());
        if (mOnInflateListener != null) {
            mOnInflateListener.onInflate(stub, inflated);
            mOnInflateListener = null;
        }
        if (mContainingBinding != null) {
            mContainingBinding.invalidateAll();
        }
    }

    public void setContainingBinding(ViewDataBinding containingBinding) {
        mContainingBinding = containingBinding;
    }

    /** The binding of the inflated layout, or null before the stub is inflated. */
    public ViewDataBinding getBinding() {
        return mViewDataBinding;
    }

    /** The stub, or null once it is inflated (it has then left the view tree). */
    public ViewStub getViewStub() {
        return mViewStub;
    }

    public void setOnInflateListener(ViewStub.OnInflateListener listener) {
        if (mViewStub != null) {
            mOnInflateListener = listener;
        }
    }
}
