/*
 * A dialog that adds a new shortcut phrase or edits an existing one, building its title, text
 * field and buttons in code inside the layout's root. The caller must set the mode with type(1) or
 * setShortcutPhrase before the dialog is shown, because initMvvmView reads it to pick the title
 * and fill the field. Saving trims the text, rejects empty input and sends an add or edit request;
 * the answer arrives on the view model's dataWarpLiveData. On success the dialog posts on the
 * event bus, calls the confirm listener and closes; on failure it shows the error and stays open.
 */
package com.belnetec.app.logic.im.chatinput.panel.shortcut;

import android.graphics.Color;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.belnetec.app.R;
import com.belnetec.app.base.BaseWeek8DialogFragment;
import com.belnetec.app.databinding.DialogFragmentCommonShortcutsBinding;
import com.belnetec.app.logic.im.viewmodel.ShortcutPhraseViewModel;
import com.belnetec.baselibrary.entity.ShortcutPhrase;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.utils.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

/**
 * 常用语编辑弹窗：type 1 新增一条，setShortcutPhrase 后编辑该条；保存成功后通知确认监听并关闭
 */
public class CommonShortcutsDialogFragment extends BaseWeek8DialogFragment<DialogFragmentCommonShortcutsBinding, ShortcutPhraseViewModel> {

    /**
     * 1 means add even when a phrase is set; any other value, 0 by default, edits the phrase if
     * there is one.
     */
    private int type;
    /**
     * The phrase being edited; while null the dialog always adds.
     */
    private ShortcutPhrase shortcutPhrase;
    /**
     * Created in initMvvmView; save reads its text.
     */
    private EditText etContent;

    /**
     * Returns this so the call can be chained.
     */
    public CommonShortcutsDialogFragment type(int type) {
        this.type = type;
        return this;
    }

    public void setShortcutPhrase(ShortcutPhrase shortcutPhrase) {
        this.shortcutPhrase = shortcutPhrase;
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.dialog_fragment_common_shortcuts);
    }

    @Override
    public void initMvvmView(View contentView) {
        super.initMvvmView(contentView);
        // The cast requires the layout's root to be a LinearLayout; any other root throws
        // ClassCastException.
        LinearLayout root = (LinearLayout) mBinding.getRoot();
        root.setBackgroundColor(Color.WHITE);
        // 16 dp in pixels: at density 2.0 this is 32 px, and the buttons use half of it, 16 px,
        // above and below.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        root.setPadding(padding, padding, padding, padding);
        TextView title = new TextView(getContext());
        // The same test that save uses to choose between add and edit, so the title always matches
        // the request sent.
        title.setText(shortcutPhrase == null || type == 1 ? "添加常用语" : "编辑常用语");
        title.setTextSize(16);
        title.setTextColor(Color.BLACK);
        root.addView(title);
        etContent = new EditText(getContext());
        etContent.setHint("请输入常用语");
        // The filter refuses characters beyond the 100th, whether typed or pasted.
        etContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
        // Only edit mode fills the field; add mode starts empty with the hint.
        if (shortcutPhrase != null && type != 1) {
            etContent.setText(shortcutPhrase.getPhraseContent());
        }
        root.addView(etContent);
        LinearLayout buttons = new LinearLayout(getContext());
        buttons.setGravity(Gravity.END);
        TextView cancel = new TextView(getContext());
        cancel.setText(R.string.cancel);
        cancel.setPadding(padding, padding / 2, padding, padding / 2);
        cancel.setOnClickListener(v -> dismiss());
        TextView save = new TextView(getContext());
        save.setText("保存");
        save.setTextColor(Color.parseColor("#FC5151"));
        save.setPadding(padding, padding / 2, padding, padding / 2);
        save.setOnClickListener(v -> save());
        buttons.addView(cancel);
        buttons.addView(save);
        root.addView(buttons);
    }

    private void save() {
        // Trimming makes input of only spaces count as empty, and "  hi " is saved as "hi".
        String content = etContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.show(getContext(), true, "请输入常用语");
            return;
        }
        // Add sends just the text; edit also sends the phrase's id as a string.
        if (shortcutPhrase == null || type == 1) {
            mViewModel.addShortcutPhrase(content);
        } else {
            mViewModel.editShortcutPhrase(String.valueOf(shortcutPhrase.getId()), content);
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Add and edit results both arrive here, since both go through the same view model.
        mViewModel.dataWarpLiveData.observe(getLifecycleOwner(), new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                if (dataWrap.equalsTag("api/addQuickPhrase") || dataWrap.equalsTag("api/editQuickPhrase")) {
                    if (dataWrap.isSuccess()) {
                        // The posted value is the request's tag string, not the phrase text.
                        LiveEventBus.get("ADD_SHORTCUT_PHRASE", String.class).post(String.valueOf(dataWrap.getTag()));
                        // The confirm listener is optional; AddShortcutPhraseActivity sets one
                        // that reloads its list.
                        if (mDialogListenersProxy.getConfirmListener() != null) {
                            mDialogListenersProxy.getConfirmListener().onConfirm(getDialog());
                        }
                        // The listener runs first, while the dialog is still showing.
                        dismiss();
                    } else if (dataWrap.getException() != null) {
                        ToastUtils.show(getContext(), true, dataWrap.getException().getMessage());
                    }
                }
            }
        });
    }
}
