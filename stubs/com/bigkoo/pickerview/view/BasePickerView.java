// Stand-in for PickerView's BasePickerView (com.bigkoo.pickerview.view, not served): the panel, shown at the bottom.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

/**
 * Builds the panel: the app's custom layout (handed to its CustomListener), or a bar with cancel,
 * title and confirm over a row of wheels. show() puts it at the bottom of the activity over a dim
 * layer, or in a dialog when isDialog; a tap on the dim layer cancels when cancelable.
 */
public abstract class BasePickerView {

    protected final PickerOptions mPickerOptions;
    protected final Context context;
    /** The custom layout, or the default panel. */
    protected View contentView;
    private FrameLayout rootView;
    private Dialog dialog;
    private View clickView;

    protected BasePickerView(PickerOptions options) {
        this.mPickerOptions = options;
        this.context = options.context;
    }

    /** Makes the panel; wheelCount wheels in the default panel. */
    protected void initViews(int wheelCount) {
        if (mPickerOptions.layoutRes != 0) {
            contentView = LayoutInflater.from(context).inflate(mPickerOptions.layoutRes, null, false);
            if (mPickerOptions.customListener != null) {
                mPickerOptions.customListener.customLayout(contentView);
            }
        } else {
            // The default panel is built in code here, while PickerView inflates a layout of its
            // own for it.
            contentView = defaultPanel(wheelCount);
        }
        rootView = new FrameLayout(context);
        rootView.setBackgroundColor(0x60000000);
        rootView.setOnClickListener(v -> {
            if (mPickerOptions.cancelable) {
                dismiss();
            }
        });
        contentView.setClickable(true);
        if (!mPickerOptions.isDialog) {
            rootView.addView(contentView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
    }

    private View defaultPanel(int wheelCount) {
        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (12 * density);
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(context);
        bar.setBackgroundColor(mPickerOptions.bgColorTitle);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = barText(TextUtils.isEmpty(mPickerOptions.textContentCancel) ? "取消" : mPickerOptions.textContentCancel,
                mPickerOptions.textColorCancel, mPickerOptions.textSizeSubmitCancel, pad);
        cancel.setOnClickListener(v -> {
            if (mPickerOptions.cancelListener != null) {
                mPickerOptions.cancelListener.onClick(v);
            }
            dismiss();
        });
        TextView title = barText(mPickerOptions.textContentTitle, mPickerOptions.textColorTitle, mPickerOptions.textSizeTitle, pad);
        title.setGravity(Gravity.CENTER);
        TextView submit = barText(TextUtils.isEmpty(mPickerOptions.textContentConfirm) ? "确定" : mPickerOptions.textContentConfirm,
                mPickerOptions.textColorConfirm, mPickerOptions.textSizeSubmitCancel, pad);
        submit.setOnClickListener(v -> {
            clickView = v;
            returnData();
            dismiss();
        });
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(submit);
        panel.addView(bar);
        LinearLayout wheels = new LinearLayout(context);
        wheels.setBackgroundColor(mPickerOptions.bgColorWheel);
        for (int i = 0; i < wheelCount; i++) {
            wheels.addView(new WheelView(context), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        panel.addView(wheels);
        return panel;
    }

    private TextView barText(String text, int color, int sizeSp, int pad) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    /** The view that confirmed last (the default panel's confirm button), or null. */
    protected View clickView() {
        return clickView;
    }

    /** Hands the current choice to the select listener. */
    public abstract void returnData();

    public void show() {
        if (isShowing()) {
            return;
        }
        if (mPickerOptions.isDialog) {
            if (dialog == null) {
                dialog = new Dialog(context);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(contentView);
                dialog.setCancelable(mPickerOptions.cancelable);
                Window window = dialog.getWindow();
                if (window != null) {
                    window.setGravity(Gravity.BOTTOM);
                    window.setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(Color.TRANSPARENT));
                }
            }
            dialog.show();
            return;
        }
        Activity activity = activity(context);
        if (activity == null) {
            return;
        }
        ViewGroup decor = activity.findViewById(android.R.id.content);
        // The panel appears at once with no slide-in animation, unlike PickerView, which animates
        // it in from the bottom.
        decor.addView(rootView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public boolean isShowing() {
        if (mPickerOptions.isDialog) {
            return dialog != null && dialog.isShowing();
        }
        return rootView != null && rootView.getParent() != null;
    }

    /**
     * Removes the panel at once; outside dialog mode PickerView first plays a slide-out animation
     * and removes the panel when it ends.
     */
    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
        if (rootView != null && rootView.getParent() instanceof ViewGroup) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
    }

    public boolean isDialog() {
        return mPickerOptions.isDialog;
    }

    /** The dialog in dialog mode once shown, else null. */
    public Dialog getDialog() {
        return dialog;
    }

    private static Activity activity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
