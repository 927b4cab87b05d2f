/*
 * Shows a bottom-sheet picker of up to three wheel columns, built from a serializable
 * FilterPickerData passed in the arguments Bundle. initDataBeforeView reads that data and builds a
 * PickerOptions with the pickerview builder. initMvvmView copies those options onto the bound
 * title bar and creates the WheelOptions inside the optionspicker layout. initMvvmData then fills
 * the wheels, either as linked nested lists or as three independent lists, depending on the
 * linkage flag. Submit reads the current wheel indexes, reports them through the options listener
 * and dismisses; the close button runs any cancel listener and dismisses.
 */
package com.belnetec.app.widget;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.WheelOptions;
import com.contrarywind.view.WheelView;
import com.belnetec.app.R;
import com.belnetec.app.base.BaseWeek8BottomFragment;
import com.belnetec.app.databinding.BottomDialogFragmentFilterPickerBinding;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.jakewharton.rxbinding4.view.RxView;

import io.reactivex.rxjava3.functions.Consumer;

import java.io.Serializable;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

/**
 * T is the item type of every wheel column; mPickerOptions and wheelOptions are shared by all the
 * setters below and stay null until the setup steps have run, so those setters only work once the
 * view is set up.
 */
public class FilterPickerDialogFragment<T> extends BaseWeek8BottomFragment<BottomDialogFragmentFilterPickerBinding, Week8ViewModel> {

    private static final String TAG_SUBMIT = "submit";
    private static final String TAG_CANCEL = "cancel";
    public static final String DATA = "data";
    /**
     * Read back from the arguments Bundle; it is null when the fragment was created without
     * newInstance, and then both setup steps dismiss.
     */
    private FilterPickerData<T> filterPickerData;

    private WheelOptions<T> wheelOptions;

    protected PickerOptions mPickerOptions;

    public OnOptionsSelectListener optionsSelectListener;

    /**
     * The data goes into the arguments under DATA, so FilterPickerData, its lists and their items
     * have to be serializable whenever the Bundle is written out.
     */
    public static <T> FilterPickerDialogFragment<T> newInstance(FilterPickerData<T> filterPickerData) {
        FilterPickerDialogFragment<T> pickerDialog = new FilterPickerDialogFragment<>();
        Bundle args = new Bundle();
        args.putSerializable(DATA,filterPickerData);
        pickerDialog.setArguments(args);
        return pickerDialog;
    }

    /**
     * The builder's listener reads this field at call time, so it may be set before or after the
     * dialog is shown; when it is null a submit reports nothing.
     */
    public void setOptionsSelectListener(OnOptionsSelectListener optionsSelectListener) {
        this.optionsSelectListener = optionsSelectListener;
    }

    @Override
    public void initDataBeforeView(Bundle savedInstanceState) {
        super.initDataBeforeView(savedInstanceState);
        Bundle bundle = getArguments();
        if(bundle != null) {
            filterPickerData = (FilterPickerData<T>) bundle.getSerializable(DATA);
        }

        // At least one of the two first-column lists must exist; otherwise the picker is dismissed
        // before any options are built.
        if (filterPickerData == null ||
                (filterPickerData.mOptions1Items == null && filterPickerData.options1Items == null)) {
            dismiss();
            return;
        }

        Context context = getContext();
        // Builds the PickerOptions that initMvvmView applies by hand; the layout callback is empty
        // because the views are reached through mBinding instead. The anonymous listener forwards
        // to optionsSelectListener so a listener set later is still called. The initial selection
        // unboxes option1 to option3, so FilterPickerData.setSelectOptions must have been called
        // before the data was passed in.
        mPickerOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                if (optionsSelectListener != null){
                    optionsSelectListener.onOptionsSelect(options1,option2,options3,v);
                }
            }
        })
                .setLayoutRes(R.layout.bottom_dialog_fragment_filter_picker, new CustomListener() {
                    @Override
                    public void customLayout(View v) {

                    }
                })
                .setItemVisibleCount(7)
                .setTitleText(filterPickerData.title)
                .setTitleSize(15)
                .setTitleColor(ResourceWrap.getColor(context ,R.color.text_normal_color))
                .setSubmitText("确定")
                .setSubmitColor(ResourceWrap.getColor(context ,R.color.white))
                .setDividerType(WheelView.DividerType.FILL)
                .setDividerColor(ResourceWrap.getColor("#00000000"))
                .setTextColorCenter(ResourceWrap.getColor("#232323"))
                .setLineSpacingMultiplier(2.5f)
                .setBgColor(0xFFFFFFFF)
                .setTitleBgColor(0xFFFFFFFF)
                .setContentTextSize(17)
                .setTextColorOut(ResourceWrap.getColor("#BBBBBB"))
                .setCancelText("")
                .setCancelColor(ResourceWrap.getColor(context ,R.color.white))
                .isRestoreItem(false)
                .isDialog(false)
                .setSelectOptions(filterPickerData.option1, filterPickerData.option2, filterPickerData.option3)
                .getPickerOptions();
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.bottom_dialog_fragment_filter_picker);

    }

    /**
     * Needs mPickerOptions from initDataBeforeView: it wires both buttons and then applies each
     * option field to the bound title views and to a new WheelOptions.
     */
    @Override
    public void initMvvmView(View view) {
        super.initMvvmView(view);
        Context context = getContext();
        TextView tvTitle = mBinding.tvTitle;
        RelativeLayout rvTopbar = mBinding.rvTopbar;

        //确定按钮
        TextView btnSubmit = mBinding.btnSubmit;
        btnSubmit.setTag(TAG_SUBMIT);

        // throttleFirst lets only the first click in each one-second window through, so a double
        // tap reports the selection and dismisses once.
        RxView.clicks(btnSubmit)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Throwable {
                        returnData();
                        dismiss();
                    }
                });
        // Same one-second throttle; the builder chain sets no cancel listener, so by default a
        // close only dismisses.
        RxView.clicks(mBinding.btClose)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Throwable {
                        //取消按钮
                        if (mPickerOptions.cancelListener != null) {
                            mPickerOptions.cancelListener.onClick(mBinding.btClose);
                        }
                        dismiss();
                    }
                });

        //顶部标题
        btnSubmit.setText(TextUtils.isEmpty(mPickerOptions.textContentConfirm) ? ResourceWrap.getResources(context).getString(R.string.pickerview_submit) : mPickerOptions.textContentConfirm);
        // A null or empty title shows as an empty string; the submit text on the line above falls
        // back to the pickerview_submit string resource in the same way.
        tvTitle.setText(TextUtils.isEmpty(mPickerOptions.textContentTitle) ? "" : mPickerOptions.textContentTitle);
        btnSubmit.setTextColor(mPickerOptions.textColorConfirm);
        tvTitle.setTextColor(mPickerOptions.textColorTitle);
        rvTopbar.setBackgroundColor(mPickerOptions.bgColorTitle);
        btnSubmit.setTextSize(mPickerOptions.textSizeSubmitCancel);
        tvTitle.setTextSize(mPickerOptions.textSizeTitle);


        final LinearLayout optionspicker = mBinding.optionspicker;
        optionspicker.setBackgroundColor(mPickerOptions.bgColorWheel);
        // The wheels are created inside the bound optionspicker layout, with the restore flag the
        // builder set to false.
        wheelOptions = new WheelOptions<>(optionspicker, mPickerOptions.isRestoreItem);
        if (mPickerOptions.optionsSelectChangeListener != null) {
            wheelOptions.setOptionsSelectChangeListener(mPickerOptions.optionsSelectChangeListener);
        }

        wheelOptions.setTextContentSize(mPickerOptions.textSizeContent);
        wheelOptions.setItemsVisible(mPickerOptions.itemsVisibleCount);
        wheelOptions.setAlphaGradient(mPickerOptions.isAlphaGradient);

        wheelOptions.setLabels(mPickerOptions.label1, mPickerOptions.label2, mPickerOptions.label3);
        wheelOptions.setTextXOffset(mPickerOptions.x_offset_one, mPickerOptions.x_offset_two, mPickerOptions.x_offset_three);
        wheelOptions.setCyclic(mPickerOptions.cyclic1, mPickerOptions.cyclic2, mPickerOptions.cyclic3);
        wheelOptions.setTypeface(mPickerOptions.font);
        // getDialog is null when the fragment is not shown as a dialog, so outside-touch
        // cancelling is only configured when a dialog exists.
        if (getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(mPickerOptions.cancelable);
        }

        wheelOptions.setDividerColor(mPickerOptions.dividerColor);
        wheelOptions.setDividerType(mPickerOptions.dividerType);
        wheelOptions.setLineSpacingMultiplier(mPickerOptions.lineSpacingMultiplier);
        wheelOptions.setTextColorOut(mPickerOptions.textColorOut);
        wheelOptions.setTextColorCenter(mPickerOptions.textColorCenter);
        wheelOptions.isCenterLabel(mPickerOptions.isCenterLabel);

    }

    /**
     * Needs wheelOptions from initMvvmView, since setPicker and setNPicker use it directly;
     * linkage selects the nested mOptions lists, otherwise the three flat lists are used.
     */
    @Override
    public void initMvvmData() {
        super.initMvvmData();
        if (filterPickerData == null){
            dismiss();
            return;
        }
        // The subtitle row is hidden for a null or empty subtitle and shown with its text
        // otherwise.
        if (TextUtils.isEmpty(filterPickerData.subtitle)){
            mBinding.tvFilterPikerSubtitle.setVisibility(View.GONE);
        }else{
            mBinding.tvFilterPikerSubtitle.setVisibility(View.VISIBLE);
            mBinding.tvFilterPikerSubtitle.setText(filterPickerData.subtitle);
        }
        if (filterPickerData.linkage) {
            setPicker(filterPickerData.mOptions1Items, filterPickerData.mOptions2Items, filterPickerData.mOptions3Items);
        }else{
            setNPicker(filterPickerData.options1Items, filterPickerData.options2Items, filterPickerData.options3Items);
        }
    }



    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

    public void setTitleText(String title) {
        TextView tvTitle = mBinding.tvTitle;
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
    }

    /**
     * 设置选中的item位置
     */
    public void setSelectOptions(int option1) {
        mPickerOptions.option1 = option1;
        reSetCurrentItems();
    }

    public void setSelectOptions(int option1, int option2) {
        mPickerOptions.option1 = option1;
        mPickerOptions.option2 = option2;
        reSetCurrentItems();
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        mPickerOptions.option1 = option1;
        mPickerOptions.option2 = option2;
        mPickerOptions.option3 = option3;
        reSetCurrentItems();
    }

    /**
     * Pushes the stored indexes into the wheels; before initMvvmView there are no wheels, so
     * indexes set earlier stay only in mPickerOptions until the next setPicker or setNPicker call
     * applies them.
     */
    private void reSetCurrentItems() {
        if (wheelOptions != null) {
            wheelOptions.setCurrentItems(mPickerOptions.option1, mPickerOptions.option2, mPickerOptions.option3);
        }
    }


    @SuppressWarnings("rawtypes")
    public void setPicker(List<T> options1Items) {
        setPicker(options1Items, null, null);
    }

    @SuppressWarnings("rawtypes")
    public void setPicker(List<T> optionsItems, List<List<T>> options2Items) {
        setPicker(optionsItems, options2Items, null);
    }

    /**
     * In linked mode options2Items.get(i) is the second column shown for first-column index i, and
     * options3Items.get(i).get(j) the third column for second-column index j.
     */
    @SuppressWarnings("rawtypes")
    public void setPicker(List<T> options1Items,
                          List<List<T>> options2Items,
                          List<List<List<T>>> options3Items) {
        wheelOptions.setPicker(options1Items, options2Items, options3Items);
        reSetCurrentItems();
    }

    @SuppressWarnings("rawtypes")
    public void setNPicker(List<T> options1Items,
                           List<T> options2Items,
                           List<T> options3Items) {
        // Linkage is switched off first so the three lists scroll independently and a change in
        // one column does not reload the others.
        wheelOptions.setLinkage(false);
        wheelOptions.setNPicker(options1Items, options2Items, options3Items);
        reSetCurrentItems();
    }

    /**
     * 返回
     */
    public void returnData() {
        // mPickerOptions holds the listener given to the builder, which forwards to
        // optionsSelectListener; getCurrentItems yields one index per column, and null is passed
        // as the view.
        if (mPickerOptions.optionsSelectListener != null) {
            int[] optionsCurrentItems = wheelOptions.getCurrentItems();
            mPickerOptions.optionsSelectListener.onOptionsSelect(optionsCurrentItems[0], optionsCurrentItems[1], optionsCurrentItems[2], null);
        }
    }

    @Override
    public boolean isCanDrop() {
        return false;
    }

    /**
     * Carries the picker content through the Bundle: linkage chooses between the nested lists from
     * setLinkData and the flat lists from setNoLinkData, and option1 to option3 hold the initial
     * wheel indexes.
     */
    public static class FilterPickerData<T> implements Serializable {

        private static final long serialVersionUID = -4137180138031987455L;

        private int type;

        private String title;
        private String subtitle;
        public List<T> options1Items;
        public List<T> options2Items;
        public List<T> options3Items;
        public List<T> mOptions1Items;
        public List<List<T>> mOptions2Items;
        public List<List<List<T>>> mOptions3Items;
        /**
         * Boxed, so they start as null until setSelectOptions fills them; the dialog unboxes them
         * when it builds its options.
         */
        public Integer option1, option2, option3;
        public boolean linkage;

        public FilterPickerData(int type, String title, String subtitle, boolean linkage) {
            this.type = type;
            this.title = title;
            this.subtitle = subtitle;
            this.linkage = linkage;

        }

        public void setLinkData(List<T> mOptions1Items, List<List<T>> mOptions2Items,
                                List<List<List<T>>> mOptions3Items) {
            this.mOptions1Items = mOptions1Items;
            this.mOptions2Items = mOptions2Items;
            this.mOptions3Items = mOptions3Items;
        }

        public void setNoLinkData(List<T> options1Items, List<T> options2Items, List<T> options3Items) {
            this.options1Items = options1Items;
            this.options2Items = options2Items;
            this.options3Items = options3Items;
        }

        public void setSelectOptions(int option1, int option2, int option3) {
            this.option1 = option1;
            this.option2 = option2;
            this.option3 = option3;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }
    }
}
