// Stand-in for update_app's UpdateDialogFragment (com.vector.update_app, not served): the update dialog made from the bean.
package com.vector.update_app;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/**
 * Shows the new version, its log and the update button. The button opens the package's download
 * address in the system; a forced update can be neither closed nor ignored.
 */
public class UpdateDialogFragment extends DialogFragment {

    /** True while an update dialog is on screen. */
    public static boolean isShow = false;

    private static final String ARG_BEAN = "update_bean";
    private static final String ARG_COLOR = "theme_color";
    private static final String ARG_HIDE = "hide_on_download";

    private UpdateCallback callback;

    static UpdateDialogFragment newInstance(UpdateAppBean bean, int themeColor, boolean hideOnDownloading) {
        UpdateDialogFragment fragment = new UpdateDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_BEAN, bean);
        args.putInt(ARG_COLOR, themeColor);
        args.putBoolean(ARG_HIDE, hideOnDownloading);
        fragment.setArguments(args);
        return fragment;
    }

    void setCallback(UpdateCallback callback) {
        this.callback = callback;
    }

    private UpdateAppBean bean() {
        return (UpdateAppBean) requireArguments().getSerializable(ARG_BEAN);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isShow = true;
        setCancelable(!bean().isConstraint());
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Context context = inflater.getContext();
        UpdateAppBean bean = bean();
        int color = requireArguments().getInt(ARG_COLOR);
        float dp = context.getResources().getDisplayMetrics().density;
        int pad = (int) (16 * dp);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(8 * dp);
        root.setBackground(background);

        TextView title = new TextView(context);
        title.setText(TextUtils.isEmpty(bean.getNewVersion()) ? "发现新版本" : "是否升级到" + bean.getNewVersion() + "版本？");
        title.setTextSize(18);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        title.setTextColor(Color.BLACK);
        root.addView(title);

        ScrollView scroll = new ScrollView(context);
        TextView log = new TextView(context);
        log.setText(bean.getUpdateLog());
        log.setTextColor(0xFF555555);
        log.setPadding(0, pad / 2, 0, pad);
        scroll.addView(log);
        root.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        TextView update = new TextView(context);
        update.setText(TextUtils.isEmpty(bean.getUpdateButtonText()) ? "升级" : bean.getUpdateButtonText());
        update.setTextColor(Color.WHITE);
        update.setGravity(Gravity.CENTER);
        update.setPadding(pad, pad / 2, pad, pad / 2);
        GradientDrawable button = new GradientDrawable();
        button.setColor(color);
        button.setCornerRadius(20 * dp);
        update.setBackground(button);
        update.setOnClickListener(v -> startUpdate(bean));
        root.addView(update, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        if (!bean.isConstraint()) {
            LinearLayout row = new LinearLayout(context);
            row.setGravity(Gravity.CENTER);
            TextView ignore = new TextView(context);
            ignore.setText("忽略此版本");
            ignore.setTextColor(0xFF888888);
            ignore.setPadding(pad, pad / 2, pad, 0);
            ignore.setOnClickListener(v -> ignore(bean));
            row.addView(ignore);
            TextView close = new TextView(context);
            close.setText("关闭");
            close.setTextColor(0xFF888888);
            close.setPadding(pad, pad / 2, pad, 0);
            close.setOnClickListener(v -> dismissAllowingStateLoss());
            row.addView(close);
            root.addView(row);
        }
        return root;
    }

    /**
     * This stub only hands the package address to the system with ACTION_VIEW, unlike the library,
     * which downloads the APK itself through the app's HttpManager, shows progress and then starts
     * the install.
     */
    private void startUpdate(UpdateAppBean bean) {
        if (!TextUtils.isEmpty(bean.getApkFileUrl())) {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(bean.getApkFileUrl())));
            } catch (ActivityNotFoundException ignored) {
                // Nothing on the device opens the address; the dialog stays so the user can retry.
                return;
            }
        }
        if (!bean.isConstraint() && requireArguments().getBoolean(ARG_HIDE)) {
            dismissAllowingStateLoss();
        }
    }

    private void ignore(UpdateAppBean bean) {
        requireContext().getSharedPreferences(UpdateAppManager.PREFS, Context.MODE_PRIVATE).edit()
                .putString(UpdateAppManager.IGNORED_VERSION, bean.getNewVersion()).apply();
        if (callback != null) {
            callback.ignoreVersion(bean.getNewVersion());
        }
        dismissAllowingStateLoss();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        isShow = false;
        super.onDismiss(dialog);
    }

    @Override
    public void onDestroy() {
        isShow = false;
        super.onDestroy();
    }
}
