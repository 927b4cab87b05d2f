/*
 * Builds bottom pickers for age, profession, height and weight, city and year-month, and opens
 * selection dialogs for them through FilterPickerDialogFragment. The Builder's flags decide which
 * pickers the constructor creates. City data is loaded over the network into cityList and
 * options2Items, and the city picker is filled once that load succeeds. Each show or select method
 * finds the index of the current value, preselects it on the built picker, and opens a dialog
 * fragment with the same data. That dialog's callback passes the choice to the listener set
 * through the matching setter. Listeners are read only when a choice is made, so they may be set
 * after build.
 */
package com.belnetec.app.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.BasePickerView;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.contrarywind.interfaces.IPickerViewData;
import com.belnetec.app.R;
import com.belnetec.app.base.BaseWeek8Activity;
import com.belnetec.app.logic.main.MainActivity;
import com.belnetec.baselibrary.entity.JsonBean;
import com.belnetec.baselibrary.entity.PickerViewData;
import com.belnetec.common.manager.ProfileManager;
import com.belnetec.common.utils.ReportUtil;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.common.utils.VipHelper;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.db.entity.city.CityTable;
import com.belnetec.db.entity.city.ProvinceTable;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.callback.SimpleCallback;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.devpkg.utils.AppManager;
import com.belnetec.devpkg.utils.DateTimeManager;
import com.belnetec.devpkg.utils.DateUtils;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.devpkg.utils.keyboard.SoftKeyboardHelper;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.RetrofitClient;
import com.belnetec.httputil.convert.ResponseConverter;
import com.zaaach.citypicker.CityManager;
import com.zaaach.citypicker.CityPicker;
import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.model.CityInfo;
import com.zaaach.citypicker.model.ShowCityResult;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Instances come only from Builder.build, because the constructor is private; it builds the
 * enabled pickers right away with the builder's context.
 */
public class FilterPicker {
    private Builder builder;
    /**
     * Lowest age in the age list, inclusive; index i of ageList holds age MIN_AGE + i.
     */
    public static final int MIN_AGE = 18;
    /**
     * Fallback upper age, used when the requested maximum lies outside 0..100.
     */
    public static final int MAX_AGE = 70;
    /**
     * Marker value for "not set": selectHeightWeight turns a height or weight equal to this into
     * null, which leaves that column out of the dialog it chooses.
     */
    public static final String EMPTY = "0";
    /**
     * 年龄列表
     */
    private List<PickerViewData> ageList;
    /**
     * 年龄选择器
     */
    private OptionsPickerView<PickerViewData> ageOptions;

    /**
     * 职业选择器
     */
    private OptionsPickerView professionOptions;

    /**
     * Held by reference from createProfessionPickerView; both the picker callback and
     * selectProfession index into it with the wheel position.
     */
    private List<IPickerViewData> mProfessionList;
    /**
     * Separate height and weight pickers exist only when the builder's height/weight mode is a
     * non-negative value other than 0; heightWeightOptions exists only in mode 0. Which of these
     * are non-null decides what selectHeightWeight can open.
     */
    private OptionsPickerView heightOptions;
    private OptionsPickerView weightOptions;
    private OptionsPickerView heightWeightOptions;
    /**
     * Second-level city names per province, with the same index as cityList. initJsonData clears
     * and refills this same list object instead of replacing it, so pickers already given this
     * reference see the new contents.
     */
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    /**
     * Height labels "150cm" through "200cm" (51 entries) and weight labels "30kg" through "90kg"
     * (61 entries), filled by createHeightWeightPickerView; a wheel index maps straight to an
     * entry here.
     */
    private ArrayList<String> heightData = new ArrayList<>();
    private ArrayList<String> weightData = new ArrayList<>();
    /**
     * When true, setSelectCity opens the CityPicker screen instead of the two-level options dialog
     * and returns.
     */
    public boolean showCityDialog = false;

    /**
     * 城市选择器
     */
    private OptionsPickerView cityOptions;

    /**
     * 时间选择器
     */
    private TimePickerView timePickerView;

    /**
     * 城市列表
     */
    private List<JsonBean> cityList;

    /**
     * All four listeners may stay null; every callback checks before calling them, so a choice
     * made without a listener is simply dropped.
     */
    private OnSelectListener onSelectListener;
    private OnProfessionSelectListener onProfessionSelectListener;
    private OnTimeSelectListener onTimeSelectListener;
    private OnHeightWeightSelectListener onHeightWeightSelectListener;

    /**
     * Only city, age and height/weight pickers are created here. Profession and time pickers need
     * createProfessionPickerView or createTimePickerView to be called directly, and until then
     * showProfession and showTime return without showing anything.
     */
    private FilterPicker(Builder builder){
        this.builder = builder;
        // The city picker is built first; its data may arrive later through the asynchronous load
        // started inside createCityOptionsPickerView.
        if(this.builder.showCity){
            createCityOptionsPickerView(this.builder.context, this.builder.showNear);
        }
        if(this.builder.showAge){
            createAgeOptionsPickerView(this.builder.context, this.builder.maxAge);
        }
        //未写
        if(this.builder.showProfession){
        }
        //未写
        if(this.builder.showTime){

        }
        // The builder default of -1 means no height/weight picker. 0 builds one two-column picker,
        // and any other non-negative value builds separate height and weight pickers.
        if(this.builder.showHeightWeight >= 0){
            createHeightWeightPickerView(this.builder.context, this.builder.showHeightWeight);
        }
    }


    /**
     * 创建年龄选择器
     * @param maxAge
     */
    public void createAgeOptionsPickerView(Context context, int maxAge){
        //初始化年龄数据
        if(maxAge < 0 || maxAge > 100){
            // A maximum outside 0..100 falls back to 70. A maximum below MIN_AGE leaves the list
            // empty, because the loop never runs.
            maxAge = MAX_AGE;
        }
        // Rebuilt on every call. Each entry stores the age both as the int that getPositon returns
        // and as text. For example, maxAge 30 gives the ages 18 to 30, 13 entries, with age 25 at
        // index 7.
        ageList = new ArrayList<>();
        for (int i = MIN_AGE; i < maxAge + 1; i++) {
            ageList.add(new PickerViewData(i, i + ""));
        }

        // options1 is the wheel index into ageList; the listener receives both that index and the
        // age value stored at it.
        ageOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String tx = ageList.get(options1).getText();
                if (onSelectListener != null){
                    onSelectListener.onAgeOptionsSelect(options1, ageList.get(options1).getPositon(), ageList);
                }
            }
        })

                .setLayoutRes(R.layout.bottom_dialog_fragment_filter_picker, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        // The custom layout replaces the library's own title bar, so this title
                        // and the btnSubmit button are what the user sees; the library's title and
                        // submit settings below do not set their text.
                        final TextView tvTitle = v.findViewById(R.id.tvTitle);
                        tvTitle.setText("你的年龄是");

                        final TextView tvSubmit = v.findViewById(R.id.btnSubmit);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData sends the wheel's current position to the
                                // OnOptionsSelectListener above; dismiss then closes the picker,
                                // and the order makes sure the choice is delivered before closing.
                                ageOptions.returnData();
                                ageOptions.dismiss();
                            }
                        });
                    }
                })
                .setItemVisibleCount(7) //显示多少个item

                .setTitleText("城市选择")
                .setTitleSize(15)
                .setTitleColor(ResourceWrap.getColor(context, R.color.text_normal_color))
                .setSubmitText("保存")
                .setSubmitColor(ResourceWrap.getColor(context, R.color.text_color_link))
                .setDividerColor(ResourceWrap.getColor(context, R.color.color_blackb7))
                .setTextColorCenter(ResourceWrap.getColor(context, R.color.text_normal_color))
                .setLineSpacingMultiplier(2.5f)
                .setBgColor(Color.WHITE)
                .setTitleBgColor(Color.WHITE)
                .setContentTextSize(17)
                .setTextColorOut(ResourceWrap.getColor(context, R.color.color_blackb7))
                .setCancelText("")
                .setCancelColor(ResourceWrap.getColor(context, R.color.text_color_link))
                .isRestoreItem(false)
                .isDialog(false)
                .build();
        // The picker is built with isDialog(false), so hideNavigation only takes effect if dialog
        // mode is turned on.
        hideNavigation(ageOptions);
        // Loads the single non-linked column after build; before this call the picker has no
        // items.
        ageOptions.setPicker(ageList);//条件选择器添加条件选项
    }

    /**
     * 隐藏导航栏
     */
    public void hideNavigation(BasePickerView pickerView) {
        // Null is accepted so callers can pass a picker that was never created.
        if (pickerView == null){
            return;
        }
        // Only a dialog-mode picker has its own window whose decor view can hide the navigation
        // bar; a picker shown in the activity's content gets no change.
        if (pickerView.isDialog()) {//判断是否是弹窗，弹窗隐藏底部导航栏
            View decorView = pickerView.getDialog().getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
            // The system shows the bar again after some user actions. Re-applying the immersive
            // and fullscreen flags on every visibility change hides it again, and the sticky flag
            // keeps it from coming back while the user touches the screen.
            decorView.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
                @Override
                public void onSystemUiVisibilityChange(int visibility) {
                    int uiOptions = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
                    decorView.setSystemUiVisibility(uiOptions);
                }
            });
        }

    }

    /**
     * 创建职业选择器
     * @param professionList
     */
    public void createProfessionPickerView(Context context, List<IPickerViewData> professionList) {
        // The caller's list is kept rather than copied, so the callback and selectProfession see
        // any later change the caller makes to it.
        mProfessionList = professionList;//初始话职业数据

        professionOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                if (onProfessionSelectListener != null) {
                    // Passes the index, the chosen item's display text and the whole list.
                    onProfessionSelectListener.onProfessionSelect(options1, mProfessionList.get(options1).getPickerViewText(), mProfessionList);
                }
            }
        })

                .setLayoutRes(R.layout.bottom_dialog_fragment_filter_picker, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvTitle = v.findViewById(R.id.tvTitle);
                        tvTitle.setText("选择职业");

                        final TextView tvSubmit = v.findViewById(R.id.btnSubmit);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                professionOptions.returnData();
                                professionOptions.dismiss();
                            }
                        });
                    }
                })
                .setItemVisibleCount(7) //显示多少个item

                .setTitleText("选择职业")
                .setTitleSize(15)
                .setTitleColor(ResourceWrap.getColor(context, R.color.text_normal_color))
                .setSubmitText("保存")
                .setSubmitColor(ResourceWrap.getColor(context, R.color.text_color_link))
                .setDividerColor(ResourceWrap.getColor(context, R.color.color_blackb7))
                .setTextColorCenter(ResourceWrap.getColor(context, R.color.text_normal_color))
                .setLineSpacingMultiplier(2.5f)
                .setBgColor(Color.WHITE)
                .setTitleBgColor(Color.WHITE)
                .setContentTextSize(17)
                .setTextColorOut(ResourceWrap.getColor(context, R.color.color_blackb7))
                .setCancelText("")
                .setCancelColor(ResourceWrap.getColor(context, R.color.text_color_link))
                .isRestoreItem(false)
                .isDialog(false)
                .build();
        hideNavigation(professionOptions);
        // One non-linked column; setSelectOptions in selectProfession indexes the same list.
        professionOptions.setPicker(mProfessionList);//条件选择器添加条件选项
    }

    /**
     * A type of 0 gives one picker with height and weight side by side. Any other value gives two
     * one-column pickers, each with its own submit handling chosen by the mode passed to
     * getHeightWeightPickerView.
     */
    private void createHeightWeightPickerView(Context context, int type){
        UserDetailInfo userDetailInfo = ProfileManager.getInstance().getUserModel();
        if(userDetailInfo == null){
            userDetailInfo = new UserDetailInfo("");
        }
        userDetailInfo.getGender();

        // Index i holds 150 + i cm; for example, index 30 is "180cm".
        for (int i = 150; i <= 200; i++) {
            heightData.add(String.format("%scm", i));
        }
        // Index i holds 30 + i kg; for example, index 35 is "65kg".
        for (int i = 30; i <= 90; i++) {
            weightData.add(String.format("%skg", i));
        }

        if(type == 0){
            heightWeightOptions = getHeightWeightPickerView(context, 0);
            hideNavigation(heightWeightOptions);
            // The columns are independent (not linked), so every height can pair with every
            // weight; the third column is null, so only two wheels show.
            heightWeightOptions.setNPicker(heightData, weightData, null);
        }else{
            // Both pickers are built before either gets its data; the mode passed in (1 or 2)
            // tells the shared builder code which field its submit button acts on.
            heightOptions = getHeightWeightPickerView(context, 1);
            weightOptions = getHeightWeightPickerView(context, 2);
            hideNavigation(heightOptions);
            heightOptions.setNPicker(heightData, null, null);
            hideNavigation(weightOptions);
            weightOptions.setNPicker(weightData, null, null);
        }
    }

    /**
     * The mode is 0 for height and weight together, 1 for height only and 2 for weight only. It
     * decides how wheel indices become height and weight, the title text, and which picker field
     * the submit button closes.
     */
    private OptionsPickerView getHeightWeightPickerView(Context context, int showHeightWeight) {
        return new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                if (onHeightWeightSelectListener != null){
                    // -1 marks a column the mode does not show, and its string stays null. For
                    // example, in mode 2 with options1 = 35, weightIndex is 35, weight is "65kg"
                    // and height is null.
                    int heightIndex = -1;
                    int weightIndex = -1;
                    switch (showHeightWeight){
                        case 0:
                            heightIndex = options1;
                            weightIndex = options2;
                            break;
                        case 1:
                            heightIndex = options1;
                            break;
                        case 2:
                            weightIndex = options1;
                            break;
                    }
                    String height = null;
                    String weight = null;
                    if(heightIndex >= 0){
                        height = heightData.get(heightIndex);
                    }
                    if(weightIndex >= 0){
                        weight = weightData.get(weightIndex);
                    }
                    onHeightWeightSelectListener.onHeightWeightSelect(heightIndex, weightIndex, height, weight);
                }
            }
        })
                .setLayoutRes(R.layout.bottom_dialog_fragment_filter_picker, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvTitle = v.findViewById(R.id.tvTitle);
                        // An unknown mode leaves the title empty.
                        String title = "";
                        switch (showHeightWeight){
                            case 0:
                                title = "你的身高和体重是";
                                break;
                            case 1:
                                title = "你的身高是";
                                break;
                            case 2:
                                title = "你的体重是";
                                break;
                        }
                        tvTitle.setText(title);

                        final TextView tvSubmit = v.findViewById(R.id.btnSubmit);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The picker is still being built here, so the handler goes
                                // through the fields. The caller assigns the built picker to the
                                // field right after, before any click can happen; the null checks
                                // stop a tap from acting on a picker of another mode.
                                if(showHeightWeight == 0 && heightWeightOptions != null){
                                    heightWeightOptions.returnData();
                                    heightWeightOptions.dismiss();
                                }else if(showHeightWeight == 1 && heightOptions != null){
                                    heightOptions.returnData();
                                    heightOptions.dismiss();
                                }else if(showHeightWeight == 2 && weightOptions != null){
                                    weightOptions.returnData();
                                    weightOptions.dismiss();
                                }
                            }
                        });
                    }
                })
                .setItemVisibleCount(7)
                .setTitleText("你的身高和体重是")
                .setTitleSize(15)
                .setTitleColor(ResourceWrap.getColor(context, R.color.text_normal_color))
                .setSubmitText("保存")
                .setSubmitColor(ResourceWrap.getColor(context, R.color.text_color_link))
                .setDividerColor(ResourceWrap.getColor(context, R.color.color_blackb7))
                .setTextColorCenter(ResourceWrap.getColor(context, R.color.text_normal_color))
                .setLineSpacingMultiplier(2.5f)
                .setBgColor(Color.WHITE)
                .setTitleBgColor(Color.WHITE)
                .setContentTextSize(17)
                .setTextColorOut(ResourceWrap.getColor(context, R.color.color_blackb7))
                .setCancelText("")
                .setCancelColor(ResourceWrap.getColor(context, R.color.text_color_link))
                .isRestoreItem(false)
                .isDialog(false)
                .build();
    }

    /**
     * 创建选择城市选择器
     */
    public void createCityOptionsPickerView(Context context, boolean showNearCity) {
        // Only the first call, with no data yet, starts the load. The picker below is then built
        // with no items, and the success callback fills it once cityOptions has been assigned. A
        // later call with loaded data fills it at the end of this method instead.
        if(cityList == null){
            initJsonData(context, showNearCity, new SimpleCallback<Void, Throwable>() {
                @Override
                public void onSuccess(Void unused) {
                    // Guards against a callback that arrives before the picker exists; after
                    // build, cityOptions is set before this method returns.
                    if(cityOptions != null){
                        cityOptions.setPicker(cityList, options2Items);
                    }
                }

                @Override
                public void onError(String errorMsg, Throwable t) {

                }
            });
        }
        //条件选择器初始化
        cityOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int optionsO, int optionsT, View v) {
                //返回的分别是三个级别的选中位置
                String pCityName = "";
                    // An empty province list, or an empty city list for the chosen province,
                    // yields an empty name instead of an index lookup.
                    if(cityList.size() > 0){
                        pCityName = cityList.get(options1).getPickerViewText();
                    }
                String cityName = "";
                if(options2Items.size() > 0 && options2Items.get(options1).size() > 0){
                    // optionsO is the index within the chosen province's city list, so both
                    // indices are needed to get the city name.
                    cityName = options2Items.get(options1).get(optionsO);
                }
                if (onSelectListener != null){
                    onSelectListener.onCityOptionsSelect(options1, pCityName, optionsO, cityName);
                }
                // The analytics success event is sent only while MainActivity is in front, with
                // the server time formatted as its value.
                if(AppManager.getInstance().currentActivity() instanceof MainActivity){
                    ReportUtil.onEventObject(AppManager.getInstance().currentActivity(), "home_activity_switch_location_success", DateUtils.formatDateAndTime(DateTimeManager.getInstance().getServerTime()));
                }
            }
        })
                .setLayoutRes(R.layout.bottom_dialog_fragment_filter_picker, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvTitle = v.findViewById(R.id.tvTitle);
                        tvTitle.setText("你的城市是");

                        final TextView tvSubmit = v.findViewById(R.id.btnSubmit);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                cityOptions.returnData();
                                cityOptions.dismiss();
                            }
                        });
                    }
                })
                .setItemVisibleCount(7) //显示多少个item
                .setTitleText("城市选择")
                .setTitleSize(15)
                .setTitleColor(ResourceWrap.getColor(context,R.color.text_normal_color))
                .setSubmitText("保存")
                .setSubmitColor(ResourceWrap.getColor(context,R.color.text_color_link))
                .setDividerColor(ResourceWrap.getColor(context,R.color.color_blackb7))
                .setTextColorCenter(ResourceWrap.getColor(context,R.color.text_normal_color))
                .setLineSpacingMultiplier(2.5f)
                .setBgColor(Color.WHITE)
                .setTitleBgColor(Color.WHITE)
                .setContentTextSize(17)
                .setTextColorOut(ResourceWrap.getColor(context,R.color.color_blackb7))
                .setCancelText("")
                .setCancelColor(ResourceWrap.getColor(context,R.color.text_color_link))
                .isRestoreItem(false)
                .isDialog(false)
                .build();
        hideNavigation(cityOptions);

        // Covers the case where the data was already loaded by an earlier call, since no new load
        // is started then.
        if(cityList != null){
            cityOptions.setPicker(cityList, options2Items);//二级选择器
        }
    }

    /**
     * 创建选择年月选择器
     */
    public void createTimePickerView(Context context, Date startDate, Date endDate) {
        //时间选择器
        Calendar selectCalendar = Calendar.getInstance();
        // Both bounds are used as they are, so startDate and endDate must be non-null;
        // Calendar.setTime throws on null.
        Calendar startCalendar = Calendar.getInstance();
        startCalendar.setTime(startDate);
        Calendar endCalendar = Calendar.getInstance();
        endCalendar.setTime(endDate);

        // The chosen date is formatted with the same year-month pattern that showTime parses, so
        // the text can be passed back to showTime to preselect it.
        timePickerView = new TimePickerBuilder(context, new com.bigkoo.pickerview.listener.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                if(onTimeSelectListener != null){
                    String timeText = DateUtils.formatDate(date, "yyyy年MM月");
                    onTimeSelectListener.onTimeSelect(date, timeText);
                }
            }
        })
                .setDate(selectCalendar)//设置选中时间
                .setRangDate(startCalendar, endCalendar)//设置选择范围
                .setContentTextSize(18)

                .setType(new boolean[]{true, true, false, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setTextXOffset(0, 0, 0, 40, 0, -40)
                .isCenterLabel(false)
                .setDividerColor(0xFF24AD9D)

                .setTitleText("选择时间")
                .setTitleSize(15)
                .setTitleColor(ResourceWrap.getColor(context,R.color.text_normal_color))
                .setSubmitText("保存")
                .setSubmitColor(ResourceWrap.getColor(context,R.color.text_color_link))
                .setDividerColor(ResourceWrap.getColor(context,R.color.color_blackb7))
                .setTextColorCenter(ResourceWrap.getColor(context,R.color.text_normal_color))
                .setLineSpacingMultiplier(2.5f)
                .setBgColor(Color.WHITE)
                .setTitleBgColor(Color.WHITE)
                .setContentTextSize(17)
                .setTextColorOut(ResourceWrap.getColor(context,R.color.color_blackb7))
                .setCancelText("")
                .setCancelColor(ResourceWrap.getColor(context, R.color.ps_color_transparent))
                .isDialog(false)
                .build();
        // Built with isDialog(false) like the options pickers, so this only takes effect in dialog
        // mode.
        hideNavigation(timePickerView);
    }

    /**
     * Null unless the city picker was enabled in the builder or created directly.
     */
    public OptionsPickerView<JsonBean> getCityOptions() {
        return cityOptions;
    }

    /**
     * Null unless the age picker was enabled in the builder or created directly.
     */
    public OptionsPickerView<PickerViewData> getAgeOptions() {
        return ageOptions;
    }

    /**
     * 显示年龄选择框
     */
    public void showAge(String selectAge) {
        // Returns quietly when the age picker was never built.
        if (ageOptions == null) {
            return;
        }
        selectAge(selectAge);
    }

    /**
     * The age text may carry a "岁" suffix, which is stripped before parsing. Text that does not
     * parse, or an age not in the list, leaves position 0, the youngest age. For example, "25岁"
     * becomes 25 and then index 7.
     */
    public void selectAge(String selectAge) {
        if(ageOptions == null){
            return;
        }
        int position = 0;
        int age = 0;
        if(!TextUtils.isEmpty(selectAge)){
            String ageStr = selectAge.replace("岁", "");
            try {
                age = Integer.parseInt(ageStr);
            }catch (Exception e){
                age = 0;
            }
        }

        // getPositon holds the age value, not an index, so this compares ages and keeps the index
        // of the first match.
        for (int i = 0; i < ageList.size(); i++) {
            if(age == ageList.get(i).getPositon()){
                position = i;
                break;
            }
        }
        // Keeps the built picker in step with the choice, though the dialog fragment below is what
        // is shown.
        ageOptions.setSelectOptions(position);
        // The dialog gets the same ageList and preselected index; -1 is passed for the unused
        // second and third columns.
        FilterPickerDialogFragment.FilterPickerData filterPickerData = new FilterPickerDialogFragment.FilterPickerData<>(1, "你的年龄是", "", true);
        filterPickerData.setSelectOptions(position, -1, -1);
        filterPickerData.setLinkData(ageList, null, null);
        FilterPickerDialogFragment filterPickerDialogFragment = FilterPickerDialogFragment.newInstance(filterPickerData);
        // Repeats the built picker's callback, so a choice made in the dialog reaches
        // onSelectListener the same way.
        filterPickerDialogFragment.setOptionsSelectListener(new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int optionsO, int optionsT, View v) {
                String tx = ageList.get(options1).getText();
                if (onSelectListener != null){
                    onSelectListener.onAgeOptionsSelect(options1, ageList.get(options1).getPositon(), ageList);
                }
            }
        });
        // Uses the context given to Builder.build, not the current activity.
        filterPickerDialogFragment.show(builder.context);
    }

    /**
     * 显示城市选择框
     */
    public void showCity(String provinceText, String cityText, boolean judgeIsVip) {
        // The start event is sent only while MainActivity is in front, before any VIP check, so it
        // is recorded even when the check stops the picker from opening.
        if(AppManager.getInstance().currentActivity() instanceof MainActivity){
            ReportUtil.onEventObject(AppManager.getInstance().currentActivity(), "home_activity_switch_location_start", DateUtils.formatDateAndTime(DateTimeManager.getInstance().getServerTime()));
        }
        UserDetailInfo userModel = ProfileManager.getInstance().getUserModel();
        // The permission check runs only when asked for, when the profile is complete, and when
        // the front activity is a BaseWeek8Activity that is not finishing; in every other case the
        // code goes on to show the picker. A failed checkPermission returns without showing
        // anything.
        if(judgeIsVip){
            if(UserUtil.isCompleteInfo(userModel)){
                Activity activity = AppManager.getInstance().currentActivity();
                if(activity instanceof BaseWeek8Activity && !activity.isFinishing()){
                    BaseWeek8Activity baseWeek8Activity = (BaseWeek8Activity) activity;
                    // Assumes that activity's view model is a Week8ViewModel; any other type
                    // throws ClassCastException here.
                    Week8ViewModel viewModel = (Week8ViewModel) baseWeek8Activity.getViewModel();
                    int needVipType = VipHelper.getNeedVipType(null, 0);
                    boolean isVip = viewModel.checkPermission(needVipType);
                    if (!isVip){
                        return;
                    }
                }
            }
        }

        // Requires the city picker to exist; setSelectCity also needs the city data to be loaded
        // before it shows anything.
        if(cityOptions != null){
            setSelectCity(provinceText, cityText);
            // Hides the soft keyboard with the builder's context so it does not cover the bottom
            // dialog.
            SoftKeyboardHelper.hideSoftInput(builder.context);
        }
    }

    /**
     * 显示身高体重选择框
     */
    public void showHeightWeight(String selectHeight, String selectWeight) {
        // Same as selectHeightWeight; kept as the show-style entry point that matches the other
        // pickers.
        selectHeightWeight(selectHeight, selectWeight);
    }

    public void selectHeightWeight(String selectHeight, String selectWeight) {
        // An empty height falls back to the profile's gender: 163 when gender is 2, otherwise 180.
        // A blank UserDetailInfo is used when no profile is loaded. The value EMPTY becomes null,
        // so height is left out of the dialog.
        if(TextUtils.isEmpty(selectHeight)){
            UserDetailInfo userDetailInfo = ProfileManager.getInstance().getUserModel();
            if(userDetailInfo == null){
                userDetailInfo = new UserDetailInfo("");
            }
            int gender = userDetailInfo.getGender();
            int defaultHeight = 180;
            if (gender == 2) {
                defaultHeight = 163;
            }
            selectHeight = defaultHeight+"";
        }else{
            if(TextUtils.equals(selectHeight, EMPTY)){
                selectHeight = null;
            }
        }
        // Weight follows the same rule: an empty value becomes 46 when gender is 2, otherwise 65,
        // and EMPTY becomes null.
        if(TextUtils.isEmpty(selectWeight)){
            UserDetailInfo userDetailInfo = ProfileManager.getInstance().getUserModel();
            if(userDetailInfo == null){
                userDetailInfo = new UserDetailInfo("");
            }
            int gender = userDetailInfo.getGender();

            int defaultWeight = 65;
            if (gender == 2) {
                defaultWeight = 46;
            }
            selectWeight = defaultWeight+"";
        }else{
            if(TextUtils.equals(selectWeight, EMPTY)){
                selectWeight = null;
            }
        }
        // Matches by prefix, so the value needs no "cm" unit; the first entry that starts with the
        // text wins. For example, "175" is index 25. A value not found keeps index 0, which is
        // 150cm.
        int heightIndex = 0;
        if(selectHeight != null){
            for (int i = 0; i < heightData.size(); i++) {
                if(heightData.get(i).startsWith(selectHeight)){
                    heightIndex = i;
                    break;
                }
            }
        }

        // Same prefix match for weight: "65" is index 35, and no match gives index 0, which is
        // 30kg.
        int weightIndex = 0;
        if(selectWeight != null){
            for (int i = 0; i < weightData.size(); i++) {
                if(weightData.get(i).startsWith(selectWeight)){
                    weightIndex = i;
                    break;
                }
            }
        }
        // Empty inputs are given defaults above, so null comes only from EMPTY. With the combined
        // picker (mode 0), both values must be present. With separate pickers, exactly one value
        // must be present. Any other mix, including no height/weight picker at all, returns
        // without a dialog.
        int showHeightWeight = 1;
        FilterPickerDialogFragment filterPickerDialogFragment = null;
        if(heightWeightOptions != null && selectHeight != null && selectWeight != null){
            showHeightWeight = 0;
            FilterPickerDialogFragment.FilterPickerData filterPickerData = new FilterPickerDialogFragment.FilterPickerData<>(1, "你的身高和体重是", "", false);
            filterPickerData.setSelectOptions(heightIndex, weightIndex, 0);
            filterPickerData.setNoLinkData(heightData, weightData, null);
            filterPickerDialogFragment = FilterPickerDialogFragment.newInstance(filterPickerData);
        }else if(heightOptions != null && selectHeight != null && selectWeight == null){
            showHeightWeight = 1;
            FilterPickerDialogFragment.FilterPickerData filterPickerData = new FilterPickerDialogFragment.FilterPickerData<>(1, "你的身高是", "", false);
            filterPickerData.setSelectOptions(heightIndex, -1, -1);
            filterPickerData.setNoLinkData(heightData, null, null);
            filterPickerDialogFragment = FilterPickerDialogFragment.newInstance(filterPickerData);
        }else if(weightOptions != null && selectHeight == null && selectWeight != null){
            showHeightWeight = 2;
            FilterPickerDialogFragment.FilterPickerData filterPickerData = new FilterPickerDialogFragment.FilterPickerData<>(1, "你的体重是", "", false);
            filterPickerData.setSelectOptions(weightIndex, -1, -1);
            filterPickerData.setNoLinkData(weightData, null, null);
            filterPickerDialogFragment = FilterPickerDialogFragment.newInstance(filterPickerData);
        }else{
            return;
        }
        // A final copy of the mode for the anonymous listener below.
        int finalShowHeightWeight = showHeightWeight;
        filterPickerDialogFragment.setOptionsSelectListener(new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int optionsO, int optionsT, View v) {
                if (onHeightWeightSelectListener != null){
                    // Same index-to-label mapping as the built pickers' callback, with -1 and null
                    // for the column left out.
                    int heightIndex = -1;
                    int weightIndex = -1;
                    switch (finalShowHeightWeight){
                        case 0:
                            heightIndex = options1;
                            weightIndex = optionsO;
                            break;
                        case 1:
                            heightIndex = options1;
                            break;
                        case 2:
                            weightIndex = options1;
                            break;
                    }
                    String height = null;
                    String weight = null;
                    if(heightIndex >= 0){
                        height = heightData.get(heightIndex);
                    }
                    if(weightIndex >= 0){
                        weight = weightData.get(weightIndex);
                    }
                    onHeightWeightSelectListener.onHeightWeightSelect(heightIndex, weightIndex, height, weight);
                }
            }
        });
        // Shown with the builder's context, as the other dialogs are.
        filterPickerDialogFragment.show(builder.context);
    }

    /**
     * Looks up the province and city indices for the given names and opens the two-level city
     * dialog preselected at them, unless showCityDialog sends it to CityPicker instead.
     */
    public void setSelectCity(String provinceText, String cityText){
        if(showCityDialog){
            // This path casts the current activity to FragmentActivity. Its pick and cancel
            // callbacks only show toasts and do not reach onSelectListener.
            CityPicker.from((FragmentActivity) AppManager.getInstance().currentActivity())
                    .enableAnimation(true)
                    .setLocatedCity(null)
                    .setOnPickListener(new OnPickListener() {
                        @Override
                        public void onPick(int position, CityInfo data) {
                            ToastUtils.show(String.format("点击的数据：%s，%s", data.getName(), data.getCode()));
                        }

                        @Override
                        public void onCancel() {
                            ToastUtils.show("取消选择");
                        }

                        @Override
                        public void onLocate() {
                            Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                }
                            }, 3000);
                        }
                    })
                    .show();
            return;
        }
        // Shows nothing until the picker exists and the asynchronous city load has succeeded.
        if(cityOptions != null && cityList != null){
            if(TextUtils.isEmpty(cityText)){
                cityText = "";
            }else{
                // City names are stored with the "市" suffix, so it is added when missing; for
                // example, "X" becomes "X市" before matching.
                if(!cityText.endsWith("市")){
                    cityText+="市";
                }
            }
            int selPIndex = 0;
            int selCIndex = 0;
            // With a province, the province name must match exactly, and index 0 is used
            // otherwise. The city is then searched only inside that province's list, again
            // defaulting to 0.
            if(!TextUtils.isEmpty(provinceText)){
                for (int i = 0; i < cityList.size(); i++) {
                    if(cityList.get(i).getPickerViewText().equals(provinceText)){
                        selPIndex = i;
                        break;
                    }
                }
                List<String> cityNames = options2Items.get(selPIndex);
                for (int i = 0; i < cityNames.size(); i++) {
                    if(cityText.equals(cityNames.get(i))){
                        selCIndex = i;
                        break;
                    }
                }
            }else{
                // Without a province, every province is scanned. The break leaves only the inner
                // loop, so when two provinces hold the same city name, the later one wins.
                for (int i = 0; i < options2Items.size(); i++) {
                    List<String> cityNames = options2Items.get(i);
                    for (int j = 0; j < cityNames.size(); j++) {
                        if(cityText.equals(cityNames.get(j))){
                            selPIndex = i;
                            selCIndex = j;
                            break;
                        }
                    }
                }
            }
            // Keeps the built picker's selection in step with the dialog's.
            cityOptions.setSelectOptions(selPIndex, selCIndex);
            FilterPickerDialogFragment.FilterPickerData filterPickerData = new FilterPickerDialogFragment.FilterPickerData<>(1, "城市选择", "", true);
            filterPickerData.setSelectOptions(selPIndex, selCIndex, 0);
            // Linked data: the dialog's second column follows options2Items for the chosen
            // province, and the third column is unused.
            filterPickerData.setLinkData(cityList, options2Items, null);
            FilterPickerDialogFragment filterPickerDialogFragment = FilterPickerDialogFragment.newInstance(filterPickerData);
            filterPickerDialogFragment.setOptionsSelectListener(new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int optionsO, int optionsT, View v) {
                    //返回的分别是三个级别的选中位置
                    String pCityName = "";
                    if(cityList.size() > 0){
                        pCityName = cityList.get(options1).getPickerViewText();
                    }
                    String cityName = "";
                    // Same guards as the built picker's callback: empty lists give empty names
                    // instead of an index lookup.
                    if(options2Items.size() > 0 && options2Items.get(options1).size() > 0){
                        cityName = options2Items.get(options1).get(optionsO);
                    }
                    if (onSelectListener != null){
                        onSelectListener.onCityOptionsSelect(options1, pCityName, optionsO, cityName);
                    }
                    if(AppManager.getInstance().currentActivity() instanceof MainActivity){
                        ReportUtil.onEventObject(AppManager.getInstance().currentActivity(), "home_activity_switch_location_success", DateUtils.formatDateAndTime(DateTimeManager.getInstance().getServerTime()));
                    }
                }
            });
            // Shown with the builder's context.
            filterPickerDialogFragment.show(builder.context);
        }
    }

    /**
     * 显示职业选择框
     */
    public void showProfession(String selectProfession) {
        // Returns quietly until createProfessionPickerView has been called.
        if (professionOptions == null) {
            return;
        }
        selectProfession(selectProfession);
    }

    public void selectProfession(String selectProfession){
        if(professionOptions == null){
            return;
        }
        int selectIndex = 0;
        for (int i = 0; i < mProfessionList.size(); i++) {
            // TextUtils.equals accepts null, so a null or unknown profession leaves index 0.
            if(TextUtils.equals(selectProfession, mProfessionList.get(i).getPickerViewText())){
                selectIndex = i;
                break;
            }
        }
        // Keeps the built picker's selection in step with the dialog's.
        professionOptions.setSelectOptions(selectIndex);
        FilterPickerDialogFragment.FilterPickerData filterPickerData = new FilterPickerDialogFragment.FilterPickerData<>(1, "选择职业", "", true);
        filterPickerData.setSelectOptions(selectIndex, -1, -1);
        filterPickerData.setLinkData(mProfessionList, null, null);
        FilterPickerDialogFragment filterPickerDialogFragment = FilterPickerDialogFragment.newInstance(filterPickerData);
        filterPickerDialogFragment.setOptionsSelectListener(new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int optionsO, int optionsT, View v) {
                if (onProfessionSelectListener != null) {
                    onProfessionSelectListener.onProfessionSelect(options1, mProfessionList.get(options1).getPickerViewText(), mProfessionList);
                }
            }
        });
        filterPickerDialogFragment.show(builder.context);
    }

    /**
     * 显示时间选择框
     */
    public void showTime(String selectTime) {
        // The time picker exists only after createTimePickerView. Unlike the others, it is shown
        // directly instead of through the dialog fragment.
        if (timePickerView == null) {
            return;
        }
        // Expects the year-month text that the time picker's own callback produces.
        Date selectDate = DateUtils.parseDate(selectTime, "yyyy年MM月");
        Calendar selectCalendar = Calendar.getInstance();
        selectCalendar.setTime(selectDate);
        timePickerView.setDate(selectCalendar);
        timePickerView.show();
    }

    /**
     * For age, the listener gets the list index and the age value. For city, it gets both indices,
     * with an empty name wherever the province or city list was empty.
     */
    public interface OnSelectListener {
        void onAgeOptionsSelect(int position, int age, List<PickerViewData> ageList);
        void onCityOptionsSelect(int pPosition, String pCityName, int cPosition, String cCityName);
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    public interface OnProfessionSelectListener {
        /**
         * Receives the index, the chosen item's display text and the list it came from.
         */
        void onProfessionSelect(int position, String profession, List<IPickerViewData> jobList);
    }

    public void setOnProfessionSelectListener(OnProfessionSelectListener onProfessionSelectListener){
        this.onProfessionSelectListener = onProfessionSelectListener;
    }

    public interface OnHeightWeightSelectListener {
        /**
         * pPosition indexes heightData and cPosition indexes weightData; a column not shown comes
         * as -1 with a null string. The strings carry their "cm" and "kg" units.
         */
        public void onHeightWeightSelect(int pPosition, int cPosition, String height, String weight);
    }

    public void setOnHeightWeightSelectListener(OnHeightWeightSelectListener onHeightWeightSelectListener){
        this.onHeightWeightSelectListener = onHeightWeightSelectListener;
    }

    public interface OnTimeSelectListener{
        /**
         * The formatted text uses the year-month pattern that showTime parses.
         */
        void onTimeSelect(Date date, String formatDate);
    }

    public void setOnTimeSelectListener(OnTimeSelectListener onTimeSelectListener){
        this.onTimeSelectListener = onTimeSelectListener;
    }

    /**
     * Fetches the city list through RetrofitClient, tied to the lifecycle that BaseWeek8Activity
     * gives for this context. It builds a province list and a matching list of city-name lists,
     * both with the same index, then publishes them to the fields and calls back. An empty result
     * returns early and changes no state. The local options2Items hides the field, so the field is
     * reached through FilterPicker.this.
     */
    private void initJsonData(Context context, boolean showNearCity, final SimpleCallback<Void, Throwable> callback) {//解析数据

        RetrofitClient.get(new ResponseConverter<ShowCityResult>(){

        })
                .transformation(CityManager.getCityList(false), RxHelper.lifecycle(BaseWeek8Activity.getLifecycleModel(context)))
                .subscribe(new HttpRxObserver<ShowCityResult>() {
                    @Override
                    public void onSuccess(ShowCityResult cityInfoShowCityResult) {
                        ArrayList<JsonBean> jsonBeans = new ArrayList<>();
                        ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
                        List<ProvinceTable> provinces = cityInfoShowCityResult.getProvinces();
                        if (provinces != null) {
                            for (ProvinceTable provinceTable : provinces) {
                                ArrayList<String> cities = new ArrayList<>();
                                JsonBean jsonBean = new JsonBean();
                                jsonBean.setName(provinceTable.getName());
                                List<JsonBean.CityBean> cityBeanList = new ArrayList<>();

                                // A province with no cities still adds an empty name list, which
                                // keeps options2Items in step with the province index.
                                if (provinceTable.getCities() != null) {
                                    for (CityTable cityTable : provinceTable.getCities()) {
                                        cities.add(cityTable.getCityName());
                                        JsonBean.CityBean cityBean = new JsonBean.CityBean();
                                        cityBean.setName(cityTable.getCityName());
                                        cityBeanList.add(cityBean);
                                    }
                                }
                                options2Items.add(cities);
                                jsonBean.setCityList(cityBeanList);
                                jsonBeans.add(jsonBean);
                            }
                        }
                        // No callback runs on an empty result, so the city picker stays without
                        // data and setSelectCity keeps showing nothing.
                        if (jsonBeans.size() == 0) {
                            return;
                        }
                        // The field is assigned before the callback runs, because that callback
                        // hands cityList to the picker.
                        cityList = jsonBeans;
                        FilterPicker.this.options2Items.clear();
                        FilterPicker.this.options2Items.addAll(options2Items);
                        if(callback != null){
                            callback.onSuccess(null);
                        }
                    }
                });
    }

    /**
     * Defaults: maxAge 70, every picker off, and a height/weight mode of -1, which means none.
     * Setters chain, and build must come last because it creates the pickers right away.
     */
    public static final class Builder{
        Context context;
        int maxAge = 70;
        boolean showAge;
        boolean showProfession;
        boolean showTime;
        boolean showCity;
        boolean showNear;
        int showHeightWeight = -1;

        public Builder(){}

        public Builder maxAge(int maxAge){
            this.maxAge = maxAge;
            return this;
        }

        public Builder showAge(boolean showAge){
            this.showAge = showAge;
            return this;
        }

        public Builder showTime(boolean showTime){
            this.showTime = showTime;
            return this;
        }

        public Builder showHeightWeight(int showHeightWeight){
            this.showHeightWeight = showHeightWeight;
            return this;
        }

        public Builder showProfession(boolean showProfession){
            this.showProfession = showProfession;
            return this;
        }

        /**
         * showNear is passed along to createCityOptionsPickerView with the city flag.
         */
        public Builder showCity(boolean showCity, boolean showNear){
            this.showCity = showCity;
            this.showNear = showNear;
            return this;
        }

        /**
         * The context is kept for building the pickers and later for showing the dialogs and
         * hiding the keyboard.
         */
        public FilterPicker build(Context context){
            this.context = context;
            return new FilterPicker(this);
        }

    }

}
