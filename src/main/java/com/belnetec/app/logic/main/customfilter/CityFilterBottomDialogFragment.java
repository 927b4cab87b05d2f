/*
 * Shows a bottom-sheet city chooser with a province/city wheel that either returns one city right
 * away or gathers up to four cities in a grid. newInstance turns a comma-separated string into the
 * starting list. initDataBeforeView builds the picker options, whose select callback reports a
 * single city. initMvvmView builds the wheels from those options and wires the mode switch and the
 * submit button. initMvvmData loads provinces through CityManager, fills the wheels and places
 * them on the last preselected city. Switching modes and submitting each pass a view-model VIP
 * check first, and CitySelectAdapter keeps the chosen cities ahead of Integer 0 placeholders, with
 * focusPosition marking the slot being filled.
 */
package com.belnetec.app.logic.main.customfilter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.WheelOptions;
import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.contrarywind.view.WheelView;
import com.belnetec.app.R;
import com.belnetec.app.base.BaseWeek8BottomFragment;
import com.belnetec.app.databinding.BottomDialogFragmentCityFilterBinding;
import com.belnetec.app.databinding.ItemCitySelectBinding;
import com.belnetec.app.widget.FilterPickerDialogFragment;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.belnetec.baselibrary.entity.JsonBean;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.common.utils.VipHelper;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.common.widget.switchbutton.SwitchButton;
import com.belnetec.db.entity.city.CityTable;
import com.belnetec.db.entity.city.ProvinceTable;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.RetrofitClient;
import com.belnetec.httputil.convert.ResponseConverter;
import com.belnetec.recyclerhelper.MultiItemAdapterListener;
import com.belnetec.recyclerhelper.adapter.MyBaseMultiItemAdapter;
import com.belnetec.recyclerhelper.decoration.GridSpaceItemDecoration;
import com.belnetec.recyclerhelper.layoutmanager.FullyGridLayoutManager;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;
import com.jakewharton.rxbinding4.view.RxView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zaaach.citypicker.CityManager;
import com.zaaach.citypicker.model.ShowCityResult;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

/**
 * 自定义筛选弹框
 */
public class CityFilterBottomDialogFragment<T> extends BaseWeek8BottomFragment<BottomDialogFragmentCityFilterBinding, Week8ViewModel> {

    /**
     * Built in initDataBeforeView and read by initMvvmView to style the wheels; its
     * option1..option3 fields hold the wheel indexes that reSetCurrentItems applies.
     */
    protected PickerOptions mPickerOptions;
    /**
     * Province entries from the last successful load; stays null until onSuccess runs, which both
     * select paths check before indexing.
     */
    private List<JsonBean> cityList;
    /**
     * City the wheels start on: the last preselected city, given the suffix 市 in onSuccess so it
     * can match the loaded names.
     */
    private String cityName;
    /**
     * When non-empty, onSuccess looks for the starting city only inside the province with this
     * name.
     */
    private String provinceName;
    /**
     * City names per province, index-aligned with cityList, so options2Items.get(p).get(c) is city
     * c of province p.
     */
    private final ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    /**
     * Carries the loaded lists and the starting indexes from onSuccess to the wheels; its title
     * also labels the picker options.
     */
    private FilterPickerDialogFragment.FilterPickerData filterPickerData;
    /**
     * Stays null until initMvvmView, so setPicker and returnData need the view built first.
     */
    private WheelOptions<T> wheelOptions;
    public static final String SELECT_CITIES = "select_cities";
    /**
     * Cities passed in through newInstance; null when the argument was not a String.
     */
    private ArrayList<String> selectCities;

    /**
     * Accepts any object but reads only a String, which is split on commas into the list stored
     * under SELECT_CITIES.
     */
    public static <T> CityFilterBottomDialogFragment<T> newInstance(Object selectCity) {
        CityFilterBottomDialogFragment<T> cityFilterBottomDialogFragment = new CityFilterBottomDialogFragment<>();
        Bundle bundle = new Bundle();
        if (selectCity instanceof String) {
            String cities = (String) selectCity;
            ArrayList<String> selectCities;
            // String.split drops trailing empty pieces, so "A,B," gives [A, B], while "A,,B" keeps
            // an empty middle entry.
            if (cities.contains(",")) {
                selectCities = new ArrayList<>(Arrays.asList(cities.split(",")));
            } else {
                selectCities = new ArrayList<>();
                // An empty string yields an empty list rather than a list holding "".
                if (!cities.equals("")) {
                    selectCities.add(cities);
                }
            }
            // A non-String argument leaves the bundle without this key, so initDataBeforeView
            // reads null.
            bundle.putStringArrayList(SELECT_CITIES, selectCities);
        }
        cityFilterBottomDialogFragment.setArguments(bundle);
        return cityFilterBottomDialogFragment;
    }


    @Override
    public boolean isCanDrop() {
        return false;
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.bottom_dialog_fragment_city_filter);
    }

    @Override
    public void initDataBeforeView(Bundle savedInstanceState) {
        super.initDataBeforeView(savedInstanceState);
        if (getArguments() != null) {
            selectCities = getArguments().getStringArrayList(SELECT_CITIES);
            // The last entry picks the starting wheel city; for [A, B] the wheels open on B.
            if (selectCities != null && selectCities.size() > 0) {
                cityName = selectCities.get(selectCities.size() - 1);
            }
        }
        filterPickerData = new FilterPickerDialogFragment.FilterPickerData<>(1, "城市选择", "", true);
        Context context = getContext();
        // Only the options object is kept here; the wheels are built on this dialog's own layout
        // in initMvvmView, so the picker layout and the empty customLayout only fill in the
        // options.
        mPickerOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // 返回的分别是三个级别的选中位置
                if (cityList == null) {
                    return;
                }
                // Maps wheel indexes to text: with options1 = 3 and option2 = 1 the city is
                // options2Items.get(3).get(1), and an empty province list yields "".
                String opt1tx = cityList.size() > 0 ?
                        cityList.get(options1).getPickerViewText() : "";

                String opt2tx = options2Items.size() > 0
                        && options2Items.get(options1).size() > 0 ?
                        options2Items.get(options1).get(option2) : "";
                // With the switch off the chosen city name goes straight to the message listener;
                // with it on, nothing is reported here, and the submit button delivers the joined
                // city list instead.
                if (!mBinding.selectMultipleCitiesSb.isChecked()) {
                    if (mDialogListenersProxy != null && mDialogListenersProxy.getMsgListener() != null) {
                        mDialogListenersProxy.getMsgListener().onMsg(getDialog(), opt2tx);
                    }
                } else {
                    CitySelectAdapter cityFilterAdapter = getFilterAdapter();
                }

            }
        })
                .setLayoutRes(R.layout.bottom_dialog_fragment_filter_picker, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                    }
                })
                .setItemVisibleCount(7)
                .setTitleText(filterPickerData.getTitle())
                .setTitleSize(15)
                .setTitleColor(ResourceWrap.getColor(context, R.color.text_normal_color))
                .setSubmitText("确定")
                .setSubmitColor(ResourceWrap.getColor(context, R.color.white))
                .setDividerType(WheelView.DividerType.FILL)
                .setDividerColor(ResourceWrap.getColor("#00000000"))
                .setTextColorCenter(ResourceWrap.getColor("#232323"))
                .setLineSpacingMultiplier(2.5f)
                .setBgColor(0xFFffffff)
                .setTitleBgColor(0xFFffffff)
                .setContentTextSize(17)
                .setTextColorOut(ResourceWrap.getColor("#BBBBBB"))
                .setCancelText("")
                .setCancelColor(ResourceWrap.getColor(context, R.color.white))
                .isRestoreItem(false)//切换时是否还原，设置默认选中第一项。
                .isDialog(false)
                .getPickerOptions();


    }


    @Override
    public void initMvvmView(View view) {
        super.initMvvmView(view);
        Context context = getContext();
        LinearLayout optionspicker = mBinding.optionspicker;
        // Needs mPickerOptions, so initDataBeforeView must have run; each style value set in the
        // builder is copied onto the wheels below.
        wheelOptions = new WheelOptions<>(optionspicker, mPickerOptions.isRestoreItem);
        //滚动选中回调
        if (mPickerOptions.optionsSelectChangeListener != null) {
            wheelOptions.setOptionsSelectChangeListener(mPickerOptions.optionsSelectChangeListener);
        }
        wheelOptions.setTextContentSize(mPickerOptions.textSizeContent);
        wheelOptions.setItemsVisible(mPickerOptions.itemsVisibleCount);
        wheelOptions.setAlphaGradient(mPickerOptions.isAlphaGradient);
        wheelOptions.setLabels(mPickerOptions.label1, mPickerOptions.label2, mPickerOptions.label3);
        wheelOptions.setTextXOffset(mPickerOptions.x_offset_one
                , mPickerOptions.x_offset_two
                , mPickerOptions.x_offset_three);
        wheelOptions.setCyclic(mPickerOptions.cyclic1
                , mPickerOptions.cyclic2
                , mPickerOptions.cyclic3);
        wheelOptions.setTypeface(mPickerOptions.font);
        boolean cancelable = mPickerOptions.cancelable;
        // The dialog can be null when the fragment has no dialog yet, hence the guard.
        if (getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(cancelable);
        }
        wheelOptions.setDividerColor(mPickerOptions.dividerColor);
        wheelOptions.setDividerType(mPickerOptions.dividerType);
        wheelOptions.setLineSpacingMultiplier(mPickerOptions.lineSpacingMultiplier);
        wheelOptions.setTextColorOut(mPickerOptions.textColorOut);
        wheelOptions.setTextColorCenter(mPickerOptions.textColorCenter);
        wheelOptions.isCenterLabel(mPickerOptions.isCenterLabel);
        // The selected-cities header starts hidden; initMvvmData and the switch decide whether the
        // grid shows.
        mBinding.tvSelected.setVisibility(View.GONE);
        // Runs the same multi-city VIP check as turning the switch on and returns true when that
        // check fails.
        mBinding.selectMultipleCitiesSb.setOnInterceptListener(new SwitchButton.OnInterceptListener() {
            @Override
            public boolean onTouchEvent(MotionEvent event) {
                UserDetailInfo selfInfo = mViewModel.getSelfInfo();
                // Level argument 1 and keep type 108 belong to the multi-city mode; a gender-2
                // user without SVIP privilege gets keep type 12 instead.
                int vipType = VipHelper.getNeedVipType(selfInfo, 1);
                int keepType = 108;
                if (!UserUtil.hasSVipPrivate(mViewModel.getSelfInfo(), true) && selfInfo.getGender() == 2) {
                    keepType = 12;
                }
                return !mViewModel.checkVip(vipType, mViewModel.getSelfInfo(), keepType, -1, true);
            }

            @Override
            public boolean dispatchTouchEvent(MotionEvent event) {
                return false;
            }
        });
        // Repeats the VIP check for the new state and returns early when it fails, leaving the
        // grid and button as they were.
        mBinding.selectMultipleCitiesSb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    UserDetailInfo selfInfo = mViewModel.getSelfInfo();
                    int vipType = VipHelper.getNeedVipType(selfInfo, 1);
                    int keepType = 108;
                    if (!UserUtil.hasSVipPrivate(mViewModel.getSelfInfo(), true) && selfInfo.getGender() == 2) {
                        keepType = 12;
                    }
                    if (!mViewModel.checkVip(vipType, mViewModel.getSelfInfo(), keepType, -1, true)) {
                        return;
                    }

                    // Entering multi mode: with cities already chosen the grid shows and the
                    // button confirms; with none, slot 0 takes focus and the button reads 添加 so
                    // the next press adds the wheel city.
                    if (getFilterAdapter().getSelectCityList().size() > 0) {
                        mBinding.tvSelected.setVisibility(View.VISIBLE);
                        mBinding.recycler.setVisibility(View.VISIBLE);
                        mBinding.btSubmit.setText("确定");
                    } else {
                        mBinding.tvSelected.setVisibility(View.GONE);
                        mBinding.recycler.setVisibility(View.GONE);
                        getFilterAdapter().setFocusPosition(0);
                        mBinding.btSubmit.setText("添加");
                    }

                } else {
                    // Leaving multi mode uses level argument 2 with keep type 11, or 12 for a
                    // gender-2 user without VIP privilege.
                    UserDetailInfo selfInfo = mViewModel.getSelfInfo();
                    int vipType = VipHelper.getNeedVipType(selfInfo, 2);
                    int keepType = 11;
                    if (!UserUtil.hasVipPrivate(mViewModel.getSelfInfo(), true) && selfInfo.getGender() == 2) {
                        keepType = 12;
                    }
                    if (!mViewModel.checkVip(vipType, mViewModel.getSelfInfo(), keepType, -1, true)) {
                        return;
                    }
                    // Clearing focus and showing only the wheel returns the dialog to single-city
                    // mode.
                    getFilterAdapter().setFocusPosition(-1);
                    mBinding.btSubmit.setText("确定");
                    mBinding.tvSelected.setVisibility(View.GONE);
                    mBinding.recycler.setVisibility(View.GONE);
                    mBinding.optionspicker.setVisibility(View.VISIBLE);
                }
            }
        });
        // throttleFirst lets the first click through and drops further clicks within 100 ms of it.
        RxView.clicks(mBinding.btSubmit)
                .throttleFirst(100, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Throwable {

                        if (!mBinding.selectMultipleCitiesSb.isChecked()) {
                            UserDetailInfo selfInfo = mViewModel.getSelfInfo();
                            int vipType = VipHelper.getNeedVipType(selfInfo, 2);
                            int keepType = 11;
                            if (!UserUtil.hasVipPrivate(mViewModel.getSelfInfo(), true) && selfInfo.getGender() == 2) {
                                keepType = 12;
                            }
                            if (!mViewModel.checkVip(vipType, mViewModel.getSelfInfo(), keepType, -1, true)) {
                                return;
                            }
                            // returnData must run before dismiss so the select callback still has
                            // the binding and the dialog to report with.
                            returnData();
                            dismiss();
                        } else {
                            UserDetailInfo selfInfo = mViewModel.getSelfInfo();
                            int vipType = VipHelper.getNeedVipType(selfInfo, 1);
                            int keepType = 108;
                            if (!UserUtil.hasSVipPrivate(mViewModel.getSelfInfo(), true) && selfInfo.getGender() == 2) {
                                keepType = 12;
                            }
                            if (!mViewModel.checkVip(vipType, mViewModel.getSelfInfo(), keepType, -1, true)) {
                                return;
                            }
                            // With no slot focused and at least one city chosen, the press
                            // confirms: the comma-joined list goes to the listener and the dialog
                            // closes.
                            if (getFilterAdapter().getFocusPosition() == -1 && getFilterAdapter().getSelectCities() != null) {
                                if (mDialogListenersProxy != null && mDialogListenersProxy.getMsgListener() != null) {
                                    CitySelectAdapter cityFilterAdapter = getFilterAdapter();
                                    mDialogListenersProxy.getMsgListener().onMsg(getDialog(), cityFilterAdapter.getSelectCities());
                                    dismiss();
                                }
                                returnData();
                                dismiss();
                            } else {
                                // Otherwise the press adds the wheel's current city to the grid,
                                // which needs the city list loaded.
                                if (cityList == null) {
                                    return;
                                }
                                // currentItems holds province and city indexes, for example [3, 1]
                                // reads options2Items.get(3).get(1).
                                int[] currentItems = wheelOptions.getCurrentItems();
                                String opt1tx = cityList.size() > 0 ?
                                        cityList.get(currentItems[0]).getPickerViewText() : "";

                                String opt2tx = options2Items.size() > 0
                                        && options2Items.get(currentItems[0]).size() > 0 ?
                                        options2Items.get(currentItems[0]).get(currentItems[1]) : "";

                                CitySelectAdapter cityFilterAdapter = getFilterAdapter();
                                // selectCity clears the focus, so the next press confirms unless
                                // the user taps an empty slot again.
                                cityFilterAdapter.selectCity(opt2tx);
                                mBinding.tvSelected.setVisibility(View.VISIBLE);
                                mBinding.recycler.setVisibility(View.VISIBLE);
                                mBinding.btSubmit.setText("确定");
                            }

                        }
                    }
                });
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        // This is usually the first getFilterAdapter call, so it also installs and lays out the
        // grid.
        CitySelectAdapter cityFilterAdapter = getFilterAdapter();
        cityFilterAdapter.submitList(selectCities);
        // With no preselected city, slot 0 is focused so the first submit adds a city instead of
        // confirming.
        if (cityFilterAdapter.getSelectCityList().size() == 0) {
            cityFilterAdapter.setFocusPosition(0);
        }
        // The VIP tip shows only when the user lacks VIP privilege; the event observer later hides
        // it.
        if (UserUtil.hasVipPrivate(mViewModel.getSelfInfo(), true)) {
            mBinding.ivVipTip.setVisibility(View.GONE);
        } else {
            mBinding.ivVipTip.setVisibility(View.VISIBLE);
        }
        // Gender 1 with SVIP privilege starts in multi mode; everyone else starts in single mode
        // with focus cleared and only the wheel visible.
        if (mViewModel.getSelfInfo().getGender() == 1 && UserUtil.hasSVipPrivate(mViewModel.getSelfInfo(), true)) {
            mBinding.selectMultipleCitiesSb.setChecked(true);
        } else {
            mBinding.selectMultipleCitiesSb.setChecked(false);
            getFilterAdapter().setFocusPosition(-1);
            mBinding.btSubmit.setText("确定");

            mBinding.tvSelected.setVisibility(View.GONE);
            mBinding.recycler.setVisibility(View.GONE);
            mBinding.optionspicker.setVisibility(View.VISIBLE);
        }
        // Gender-2 users never see the multi-city badge, label or switch.
        if (mViewModel.getSelfInfo().getGender() == 2) {
            mBinding.ivMultipleSvip.setVisibility(View.GONE);
            mBinding.tvSelectMultipleCities.setVisibility(View.GONE);
            mBinding.selectMultipleCitiesSb.setVisibility(View.GONE);
        }
        // Loads the province/city tree tied to this fragment's lifecycle, then rebuilds both wheel
        // lists and the starting position.
        RetrofitClient.get(new ResponseConverter<ShowCityResult>() {
        })
                .transformation(CityManager.getCityList(false), RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<ShowCityResult>() {
                    @Override
                    public void onSuccess(ShowCityResult showCityResult) {
                        // Two parallel lists are built: JsonBean entries for the first wheel and
                        // plain name lists for the second, one pair per province.
                        ArrayList<JsonBean> options1Items = new ArrayList<>();
                        ArrayList<ArrayList<String>> options1Child = new ArrayList<>();

                        List<ProvinceTable> provinces = showCityResult.getProvinces();
                        if (provinces != null) {
                            for (ProvinceTable provinceTable : provinces) {
                                ArrayList<String> provinceChild = new ArrayList<>();
                                JsonBean jsonBean = new JsonBean();
                                jsonBean.setName(provinceTable.getName());
                                List<JsonBean.CityBean> cityBeanList = new ArrayList<>();
                                // A province without cities still gets an empty name list, which
                                // keeps the indexes of both lists aligned.
                                if (provinceTable.getCities() != null) {
                                    for (CityTable cityTable : provinceTable.getCities()) {
                                        provinceChild.add(cityTable.getCityName());
                                        JsonBean.CityBean cityBean = new JsonBean.CityBean();
                                        cityBean.setName(cityTable.getCityName());
                                        cityBeanList.add(cityBean);
                                    }
                                }
                                options1Child.add(provinceChild);
                                jsonBean.setCityList(cityBeanList);
                                // 添加一级
                                options1Items.add(jsonBean);
                            }
                        }
                        // With no provinces there is nothing to pick, so the dialog closes.
                        if (options1Items.size() == 0) {
                            dismiss();
                            return;
                        }
                        cityList = options1Items;
                        //清除二级
                        options2Items.clear();
                        options2Items.addAll(options1Child);
                        // Normalises the start city: null or empty becomes "", and a name without
                        // the suffix 市 gains it, so "X" becomes "X市".
                        if (TextUtils.isEmpty(cityName)) {
                            cityName = "";
                        } else if (!cityName.endsWith("市")) {
                            cityName = cityName + "市";
                        }
                        int px = 0;
                        int py = 0;
                        // When provinceName matches nothing, px stays 0 and only the first
                        // province is searched for the city.
                        if (!TextUtils.isEmpty(provinceName)) {
                            for (int i = 0; i < options1Items.size(); i++) {
                                JsonBean jsonBean = options1Items.get(i);
                                if (jsonBean.getPickerViewText().equals(provinceName)) {
                                    px = i;
                                    break;
                                }
                            }
                            ArrayList<String> strings = options1Child.get(px);
                            for (int i = 0; i < strings.size(); i++) {
                                String cityName = strings.get(i);
                                if (CityFilterBottomDialogFragment.this.cityName.equals(cityName)) {
                                    py = i;
                                    break;
                                }
                            }
                        } else {
                            // The break leaves only the inner loop, so later provinces are still
                            // scanned and the last match wins; with no match px and py stay 0.
                            for (int i = 0; i < options1Child.size(); i++) {
                                ArrayList<String> options1ChildItem = options1Child.get(i);
                                for (int k = 0; k < options1ChildItem.size(); k++) {
                                    String cityName = options1ChildItem.get(k);
                                    if (CityFilterBottomDialogFragment.this.cityName.equals(cityName)) {
                                        px = i;
                                        py = k;
                                        break;
                                    }
                                }
                            }
                        }
                        // The starting indexes and both lists are stored before the wheels are
                        // filled below.
                        filterPickerData.setSelectOptions(px, py, 0);
                        filterPickerData.setLinkData(options1Items, options1Child, null);

                        // 如果数据提供者添加了数据，弹窗显示之
                        if (filterPickerData != null && (filterPickerData.mOptions1Items != null || filterPickerData.options1Items != null)) {
                            // These must be set before setPicker or setNPicker, because both call
                            // reSetCurrentItems, which reads them.
                            mPickerOptions.option1 = px;
                            mPickerOptions.option2 = py;

                            // The linkage flag on filterPickerData chooses between linked wheels,
                            // where the second list depends on the first, and independent ones.
                            if (filterPickerData.linkage) {
                                setPicker(
                                        filterPickerData.mOptions1Items,
                                        filterPickerData.mOptions2Items,
                                        filterPickerData.mOptions3Items);
                            } else {
                                setNPicker(
                                        filterPickerData.options1Items,
                                        filterPickerData.options2Items,
                                        filterPickerData.options3Items);
                            }
                        } else {
                            dismiss();
                        }
                    }
                });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Hides the VIP tip when an Integer/UserDetailInfo pair arrives with change type 1 to 4;
        // other payloads are ignored.
        LiveEventBus.get("user Vip status changes", Pair.class)
                .observe(getLifecycleOwner(), new Observer<Pair>() {
                    @Override
                    public void onChanged(Pair pair) {
                        if (pair.first instanceof Integer && pair.second instanceof UserDetailInfo) {
                            int changeType = (int) pair.first;
                            UserDetailInfo selfInfo = (UserDetailInfo) pair.second;
                            if (changeType == 1
                                    || changeType == 2
                                    || changeType == 3
                                    || changeType == 4) {
                                mBinding.ivVipTip.setVisibility(View.GONE);
                            }
                        }
                    }
                });
    }

    /**
     * Needs the binding, so it works only after the view is created.
     */
    public void setTitleText(String text) {
        TextView textView = mBinding.tvFilterName;
        if (textView != null) {
            textView.setText(text);
        }
    }

    /**
     * 设置选中的item位置,此方法可以不调用
     */
    public void setSelectOptions(int option1) {
        // Stores the index and applies it if the wheels exist; otherwise the value waits in
        // mPickerOptions until setPicker applies it.
        mPickerOptions.option1 = option1;
        reSetCurrentItems();
    }

    /**
     * 设置选中的item位置,此方法可以不调用
     */
    public void setSelectOptions(int option1, int option2) {
        mPickerOptions.option1 = option1;
        mPickerOptions.option2 = option2;
        reSetCurrentItems();
    }

    /**
     * 设置选中的item位置,此方法可以不调用
     */
    public void setSelectOptions(int option1, int option2, int option3) {
        mPickerOptions.option1 = option1;
        mPickerOptions.option2 = option2;
        mPickerOptions.option3 = option3;
        reSetCurrentItems();
    }

    /**
     * Moves all three wheels to the stored indexes; before initMvvmView there are no wheels and
     * nothing happens.
     */
    private void reSetCurrentItems() {
        if (wheelOptions != null) {
            wheelOptions.setCurrentItems(mPickerOptions.option1,
                    mPickerOptions.option2,
                    mPickerOptions.option3);
        }
    }

    /**
     * 设置选项的数据
     *
     * @param options1Items 显示数据
     */
    public void setPicker(List<T> options1Items) {
        setPicker(options1Items, null, null);
    }

    /**
     * 设置选项的数据
     *
     * @param options1Items 选项1数据
     * @param options2Items 选项2数据
     */
    public void setPicker(List<T> options1Items,
                          List<List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    /**
     * 设置三级联动效果
     *
     * @param options1Items 选项1数据
     * @param options2Items 选项2数据
     * @param options3Items 选项3数据
     */
    public void setPicker(List<T> options1Items,
                          List<List<T>> options2Items,
                          List<List<List<T>>> options3Items) {
        // Applies the stored indexes right after the data arrives, since they only mean something
        // once the lists exist.
        wheelOptions.setPicker(options1Items, options2Items, options3Items);
        reSetCurrentItems();
    }

    /**
     * 设置不联动数据
     */
    public void setNPicker(List<T> options1Items,
                           List<T> options2Items,
                           List<T> options3Items) {
        // Turns linkage off before passing the data so each wheel keeps its own list.
        wheelOptions.setLinkage(false);
        wheelOptions.setNPicker(options1Items, options2Items, options3Items);
        reSetCurrentItems();
    }

    /**
     * 返回数据
     */
    public void returnData() {
        // Runs the picker's select callback with the current wheel indexes and a null view;
        // without a registered callback it does nothing.
        if (mPickerOptions.optionsSelectListener != null) {
            int[] currentItems = wheelOptions.getCurrentItems();
            mPickerOptions.optionsSelectListener.onOptionsSelect(currentItems[0], currentItems[1], currentItems[2], null);
        }

    }


    /**
     * Builds the adapter on first use and installs it with padding, a two-column grid and spacing;
     * later calls return the installed one, so the setup runs once.
     */
    private CitySelectAdapter getFilterAdapter() {
        RecyclerView recyclerView = mBinding.recycler;
        CitySelectAdapter cityFilterAdapter;
        if (!(recyclerView.getAdapter() instanceof CitySelectAdapter)) {
            cityFilterAdapter = new CitySelectAdapter();
            cityFilterAdapter.setOnSelectCitiesChangeListener(new OnSelectCitiesChangeListener() {
                @Override
                public void onSelectChange(List<String> data) {
                    // Only shows the grid in multi mode when at least one city remains; it never
                    // hides it.
                    if (mBinding.selectMultipleCitiesSb.isChecked() && data.size() > 0) {
                        mBinding.tvSelected.setVisibility(View.VISIBLE);
                        mBinding.recycler.setVisibility(View.VISIBLE);
                    }
                }
            });
            // Tapping an empty slot focuses it so the next press adds a city; tapping a city
            // clears focus so the next press confirms.
            cityFilterAdapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener<Object>) (adapter, view, position) -> {
                if (cityFilterAdapter.getItemViewType(position) == 0) {
                    cityFilterAdapter.setFocusPosition(position);
                    mBinding.btSubmit.setText("添加");
                } else {
                    cityFilterAdapter.setFocusPosition(-1);
                    mBinding.btSubmit.setText("确定");
                }
                cityFilterAdapter.notifyDataSetChanged();
            });
            // The remove icon drops the tapped city through removeCity.
            cityFilterAdapter.addOnItemChildClickListener(R.id.iv_remove_city, (BaseQuickAdapter.OnItemChildClickListener<Object>) (adapter, view, position) -> {
                Object item = cityFilterAdapter.getItem(position);
                cityFilterAdapter.removeCity(item);
            });
            recyclerView.setPadding(DensityUtil.dip2px(getContext(), 14), DensityUtil.dip2px(getContext(), 16),
                    DensityUtil.dip2px(getContext(), 14), DensityUtil.dip2px(getContext(), 16));
            recyclerView.setLayoutManager(new FullyGridLayoutManager(getContext(), 2));
            recyclerView.addItemDecoration(new GridSpaceItemDecoration(DensityUtil.dp2px(14), DensityUtil.dp2px(8), false, false)
                    .setEndFromSize(0));

            recyclerView.setAdapter(cityFilterAdapter);
        } else {
            cityFilterAdapter = ((CitySelectAdapter) recyclerView.getAdapter());
        }
        return cityFilterAdapter;
    }

    /**
     * Fixed four-slot grid over a data list of chosen city Strings followed by Integer 0
     * placeholders; Strings use view type 1 and anything else type 0.
     */
    private static class CitySelectAdapter extends MyBaseMultiItemAdapter<Object, MyDataBindingHolder<Object, ? extends ViewDataBinding>> {
        //最多添加的城市数量
        private final int maxCount = 4;
        private OnSelectCitiesChangeListener onSelectCitiesChangeListener;
        /**
         * Index of the empty slot being filled, or -1 when the submit button should confirm.
         */
        private int focusPosition = -1;

        public CitySelectAdapter() {
            // Type 0 draws an empty slot with no text and no remove icon, using the focused
            // background when its position equals focusPosition.
            addItemType(0, new MultiItemAdapterListener<Object, MyDataBindingHolder<Object, ? extends ViewDataBinding>>() {
                @Override
                public MyDataBindingHolder<Object, ? extends ViewDataBinding> onCreate(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
                    return new MyDataBindingHolder<>(R.layout.item_city_select, parent);
                }

                @Override
                public void onBind(@NonNull MyDataBindingHolder<Object, ? extends ViewDataBinding> holder, int position, @Nullable Object item) {
                    super.onBind(holder, position, item);
                    ViewDataBinding dataBinding = holder.getDataBinding();
                    if (dataBinding instanceof ItemCitySelectBinding) {
                        ItemCitySelectBinding citySelectBinding = (ItemCitySelectBinding) dataBinding;
                        citySelectBinding.tvName.setText("");
                        boolean focus = position == focusPosition;
                        citySelectBinding.tvName.getHelper().setBackgroundDrawableNormal(
                                ResourceWrap.getDrawable(getContext(), focus ?
                                        R.drawable.add_city_focus_bg : R.drawable.add_city_bg));
                        citySelectBinding.ivRemoveCity.setVisibility(View.GONE);
                    }

                }
            }).addItemType(1, new MultiItemAdapterListener<Object, MyDataBindingHolder<Object, ? extends ViewDataBinding>>() {
                @Override
                public MyDataBindingHolder<Object, ? extends ViewDataBinding> onCreate(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
                    return new MyDataBindingHolder<>(R.layout.item_city_select, parent);
                }

                @Override
                public void onBind(@NonNull MyDataBindingHolder<Object, ? extends ViewDataBinding> holder, int position, @Nullable Object item) {
                    // Type 1 draws a chosen city, marked selected, with its name as the text.
                    super.onBind(holder, position, item);
                    ViewDataBinding dataBinding = holder.getDataBinding();
                    if (dataBinding instanceof ItemCitySelectBinding) {
                        ItemCitySelectBinding citySelectBinding = (ItemCitySelectBinding) dataBinding;
                        citySelectBinding.tvName.setSelected(true);
                        citySelectBinding.tvName.setText((CharSequence) item);
                    }
                }
            }).onItemViewType(new BaseMultiItemAdapter.OnItemViewTypeListener<Object>() {
                // Positions past the data end count as empty slots, so a short list still fills
                // every grid cell.
                @Override
                public int onItemViewType(int position, @NonNull List<?> list) {
                    if (position > list.size() - 1) {
                        return 0;
                    } else if (list.get(position) instanceof String) {
                        return 1;
                    }
                    return 0;
                }
            });
        }

        /**
         * Turning off change animations stops cells from cross-fading on each notifyDataSetChanged
         * after a focus change.
         */
        @Override
        public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
            super.onAttachedToRecyclerView(recyclerView);
            if (recyclerView.getItemAnimator() instanceof SimpleItemAnimator) {
                ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
            }
        }

        /**
         * The count is pinned at maxCount, so only the first four data positions are shown and
         * scanned.
         */
        @Override
        protected int getItemCount(@NonNull List<?> list) {
            super.getItemCount(list);
            return maxCount;
        }

        /**
         * After the cities are set, four Integer 0 placeholders are passed to addAllDataTo, so [A]
         * becomes [A, 0, 0, 0, 0] and there are always at least four positions.
         */
        @Override
        public void submitList(@Nullable List<?> list) {
            super.submitList(list);
            List<Object> objects = new ArrayList<>();
            for (int i = 0; i < maxCount; i++) {
                objects.add(0);
            }
            addAllDataTo(objects);
            if (onSelectCitiesChangeListener != null) {
                onSelectCitiesChangeListener.onSelectChange(getSelectCityList());
            }
        }

        public void setFocusPosition(int position) {
            this.focusPosition = position;
        }

        public int getFocusPosition() {
            return focusPosition;
        }

        /**
         * With [A, B, 0, 0, 0, 0], selectCity("B") moves B to the front, giving [B, A, ...], and
         * selectCity("C") goes into index 2; once four cities fill the shown slots, getAddIndex
         * returns -1 and nothing is added.
         */
        public void selectCity(String cityName) {

            int indexOf = getData().indexOf(cityName);
            // A city already at index 0 stays in place, and only the focus reset and refresh below
            // happen.
            if (indexOf > 0) {
                removeAt(indexOf);
                addDataTo(0, cityName);
            } else if (indexOf < 0) {
                int addIndex = getAddIndex();
                if (addIndex != -1) {
                    addDataTo(addIndex, cityName);
                }
            }
            setFocusPosition(-1);
            notifyDataSetChanged();
            if (onSelectCitiesChangeListener != null) {
                onSelectCitiesChangeListener.onSelectChange(getSelectCityList());
            }
        }

        /**
         * Removes the city and notifies the listener; an item not in the list only triggers the
         * notification.
         */
        public void removeCity(Object item) {
            int indexOf = getData().indexOf(item);
            if (indexOf >= 0) {
                // A lone city at index 0 is overwritten with placeholder 0 rather than removed.
                if (indexOf == 0 && getSelectCityList().size() == 1) {
                    set(0, 0);
                } else {
                    removeAt(indexOf);
                }
            }
            if (onSelectCitiesChangeListener != null) {
                onSelectCitiesChangeListener.onSelectChange(getSelectCityList());
            }
        }

        /**
         * Returns the first shown position not holding a String, or -1 when all four hold cities.
         */
        public int getAddIndex() {
            int index = -1;
            for (int i = 0; i < getItemCount(); i++) {
                if (!(getItem(i) instanceof String)) {
                    index = i;
                    break;
                }
            }
            return index;
        }

        /**
         * Collects the Strings among the shown positions in grid order.
         */
        public List<String> getSelectCityList() {
            List<String> data = new ArrayList<>();
            for (int i = 0; i < getItemCount(); i++) {
                Object item = getItem(i);
                if (item instanceof String) {
                    data.add((String) item);
                }
            }
            return data;
        }

        /**
         * Joins the chosen cities with commas, so [A, B] gives "A,B"; an empty grid gives null,
         * which blocks the confirm path.
         */
        public String getSelectCities() {
            List<String> selectCityList = getSelectCityList();
            StringBuilder builder = null;
            if (selectCityList.size() > 0) {
                builder = new StringBuilder();
                for (int i = 0; i < selectCityList.size(); i++) {
                    String selectCitiy = selectCityList.get(i);
                    builder.append(selectCitiy);
                    if (i != selectCityList.size() - 1) {
                        builder.append(",");
                    }
                }
            }
            return builder != null ? builder.toString() : null;
        }

        public void setOnSelectCitiesChangeListener(OnSelectCitiesChangeListener onSelectCitiesChangeListener) {
            this.onSelectCitiesChangeListener = onSelectCitiesChangeListener;
        }
    }

    /**
     * Called with the current city list after each submit, select or remove in CitySelectAdapter.
     */
    public interface OnSelectCitiesChangeListener {
        void onSelectChange(List<String> data);
    }
}
