/*
 * Holds a model and a view passed in once at construction. Subclasses reach them through the
 * protected getters and can call checkViewAttach before using the view.
 */
package com.belnetec.devpkg.mvp;

/**
 * MVP 的 Presenter：持有 Model 与 View
 */
public abstract class BasePresenter<M extends IBaseModel, V extends IBaseView> {

    private final M model;
    private final V view;

    protected BasePresenter(M model, V view) {
        this.model = model;
        this.view = view;
    }

    protected M getModel() {
        return model;
    }

    protected V getView() {
        return view;
    }

    /**
     * View 已解除时抛出 IllegalStateException
     */
    protected void checkViewAttach() {
        // Both references are final, so this throws only when the presenter was built with a null
        // view.
        if (view == null) {
            throw new IllegalStateException("view is not attached");
        }
    }
}
