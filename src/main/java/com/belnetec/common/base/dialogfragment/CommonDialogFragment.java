/*
 * Builds a prompt with a title, content and up to two buttons. The Builder writes each setting
 * straight into the fields of one CommonDialogFragment instance, and onCreateView reads them to
 * fill DialogfragmentCommonBinding. A button click goes to that button's IDialog.OnClickListener,
 * which receives the fragment itself as the handle and decides whether to dismiss. onStart then
 * sets outside-touch cancelling and sizes the window to four fifths of the screen width.
 */
package com.belnetec.common.base.dialogfragment;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;

import com.belnetec.common.databinding.DialogfragmentCommonBinding;

/**
 * 通用提示弹窗：标题、内容、取消与确定两个按钮，由 Builder 配置后显示。
 * 内容为空的文字不显示；按钮文字为 null 时不显示该按钮；没有监听的按钮点击后关闭弹窗。
 */
public class CommonDialogFragment extends AppCompatDialogFragment implements IDialog {

    private static final String TAG = "CommonDialogFragment";

    private CharSequence title;
    private CharSequence content;
    private CharSequence positiveText;
    private CharSequence negativeText;
    private IDialog.OnClickListener positiveListener;
    private IDialog.OnClickListener negativeListener;
    private boolean cancelableOutside = true;
    /**
     * Ids of layout views to hide after binding; null hides nothing.
     */
    private int[] goneIds;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DialogfragmentCommonBinding binding = DialogfragmentCommonBinding.inflate(inflater, container, false);
        setText(binding.tvTitle, title);
        setText(binding.tvContent, content);
        bindButton(binding.tvConfirm, positiveText, positiveListener);
        bindButton(binding.tvCancel, negativeText, negativeListener);
        View root = binding.getRoot();
        // The divider between the buttons is hidden when either button is absent, so a single
        // button shows without a separator. hide ignores an id that the layout lacks.
        if (positiveText == null || negativeText == null) {
            hide(root, com.belnetec.common.R.id.line_ver);
        }
        if (goneIds != null) {
            for (int id : goneIds) {
                hide(root, id);
            }
        }
        return root;
    }

    private static void setText(TextView textView, CharSequence text) {
        textView.setText(text);
        textView.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    private void bindButton(TextView button, CharSequence text, IDialog.OnClickListener listener) {
        // Only null hides the button. Empty text still shows an empty, clickable button, whereas
        // setText hides a view whose text is empty.
        if (text == null) {
            button.setVisibility(View.GONE);
            return;
        }
        button.setText(text);
        // When a listener is set, the dialog stays open until the listener calls dismiss on the
        // IDialog it receives.
        button.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(this);
            } else {
                dismiss();
            }
        });
    }

    private static void hide(View root, int id) {
        View view = root.findViewById(id);
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Outside taps cancel only when the dialog is cancelable and cancelableOutside is set.
            // So Builder.setCancelable(false) also blocks outside taps, even when
            // cancelableOutside is true.
            dialog.setCanceledOnTouchOutside(isCancelable() && cancelableOutside);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // Integer math: on a screen 1080 px wide, the width is 1080 * 4 / 5 = 864 px, and
                // the height wraps the content.
                window.setLayout(getResources().getDisplayMetrics().widthPixels * 4 / 5, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    public static class Builder {
        private final FragmentManager fragmentManager;
        /**
         * The builder creates the fragment up front and sets its private fields directly. show
         * returns this same instance.
         */
        private final CommonDialogFragment fragment = new CommonDialogFragment();

        public Builder(Context context, FragmentManager fragmentManager) {
            this.fragmentManager = fragmentManager;
        }

        public Builder setTitle(CharSequence title) {
            fragment.title = title;
            return this;
        }

        public Builder setContent(CharSequence content) {
            fragment.content = content;
            return this;
        }

        public Builder setCancelableOutSide(boolean cancelableOutside) {
            fragment.cancelableOutside = cancelableOutside;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            fragment.setCancelable(cancelable);
            return this;
        }

        /**
         * 布局里这些 id 的控件不显示
         */
        public Builder goneIds(int... ids) {
            fragment.goneIds = ids;
            return this;
        }

        public Builder setPositiveButton(CharSequence text, IDialog.OnClickListener listener) {
            fragment.positiveText = text;
            fragment.positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(CharSequence text, IDialog.OnClickListener listener) {
            fragment.negativeText = text;
            fragment.negativeListener = listener;
            return this;
        }

        public CommonDialogFragment show() {
            // When the manager is null or has saved its state, nothing is shown, but the
            // configured fragment is still returned. Callers cannot assume it is visible.
            if (fragmentManager != null && !fragmentManager.isStateSaved()) {
                fragment.show(fragmentManager, TAG);
            }
            return fragment;
        }
    }
}
