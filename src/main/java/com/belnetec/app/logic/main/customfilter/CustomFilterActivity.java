/*
 * Shows and edits the user's match filter: age range, distance, city, match similarity and a
 * multi-select "look first" list. On start it builds a local default, shows the filter cached in
 * ProfileManager, and may swap in the server's default when an "api/getUserIndexFilter" result
 * arrives. Each row opens a bottom dialog whose answer is kept as a short code in the row's
 * TextView tag, and the visible text is derived from that code. Saving reads those tags back, maps
 * them to the stored filter strings, writes them to ProfileManager and posts them on the
 * "CustomFilter" LiveEventBus channel. The "look first" list lives in a lazily built adapter held
 * by the RecyclerView, which both loading and saving go through.
 */
package com.belnetec.app.logic.main.customfilter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.app.R;
import com.belnetec.app.base.BaseWeek8Activity;
import com.belnetec.app.databinding.ActivityCustomFilterBinding;
import com.belnetec.app.entity.SelectData;
import com.belnetec.app.widget.FilterPicker;
import com.belnetec.baselibrary.entity.CustomFilter;
import com.belnetec.baselibrary.entity.PickerViewData;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.baselibrary.widget.PopupTipWindow;
import com.belnetec.common.manager.ProfileManager;
import com.belnetec.common.repository.ApiManager;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.common.utils.VipHelper;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.devpkg.app.LaunchManager;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.base.dialog.DialogListenersProxy;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.GsonUtils;
import com.belnetec.location.LocationInfo;
import com.belnetec.location.LocationManager;
import com.belnetec.permissions.PermissionChecker;
import com.belnetec.recyclerhelper.decoration.SpacesItemDecoration;
import com.jakewharton.rxbinding4.view.RxView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

/**
 * Screen state is split between fields and view tags; the tags on the tvShow*Filter views are what
 * finishFilter saves, so any code that changes a row must update its tag as well as its text.
 */
public class CustomFilterActivity extends BaseWeek8Activity<ActivityCustomFilterBinding, Week8ViewModel> {
    private LocationInfo lastKnownLocation;
    /**
     * Starts as the locally built default and is replaced by the server's filter when one arrives;
     * the reset button shows whatever it holds at that moment.
     */
    private CustomFilter defaultCustomFilter;
    private FilterPicker filterPicker;
    private FilterPicker roamingFilterPicker;
    private String mSelectCity;
    /**
     * Filter loaded from ProfileManager at start, or the server default when nothing was cached;
     * its "from" marker decides whether a server result may replace it.
     */
    private CustomFilter mCacheCustomFilter;
    private PopupTipWindow popupTipWindow;

    /**
     * The city extra is only added when non-empty, so getIntentInfo reads null for both a null and
     * an empty name.
     */
    public static void startCustomFilterActivity(Context context, String cityName) {
        Bundle bundle = new Bundle();
        if (!TextUtils.isEmpty(cityName)) {
            bundle.putString("cityName", cityName);
        }
        LaunchManager.startActivity(context, CustomFilterActivity.class, bundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewDataBinding(R.layout.activity_custom_filter);
    }

    @Override
    protected void getIntentInfo(Intent intent) {
        super.getIntentInfo(intent);
        if (null != intent) {
            mSelectCity = intent.getStringExtra("cityName");
        }
    }

    @Override
    public void initMvvmView(View view) {
        super.initMvvmView(view);
        // Each click stream uses throttleFirst(1000 ms), so further taps within a second of the
        // first are dropped; this keeps a double tap from opening two dialogs or saving twice.
        RxView.clicks(mBinding.flClose)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit o) throws Exception {
                        finish();
                    }
                });
        // Resets the rows to defaultCustomFilter; nothing is stored until the save button is
        // pressed.
        RxView.clicks(mBinding.restDefault)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit o) throws Exception {
                        setFilter(defaultCustomFilter);
                    }
                });
        RxView.clicks(mBinding.tvTitleRight)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit o) throws Exception {
                        // finishFilter must run before finish() because it reads the current text
                        // and tags from the views to build the saved filter.
                        finishFilter();
                        finish();
                    }
                });

        filterPicker = new FilterPicker.Builder()
                .showCity(true, false)
                .build(this);
        filterPicker.setOnSelectListener(new FilterPicker.OnSelectListener() {
            @Override
            public void onAgeOptionsSelect(int option1, int option2, List<PickerViewData> options) {

            }

            @Override
            public void onCityOptionsSelect(int province, String provinceName, int city, String cityName) {

            }
        });

        roamingFilterPicker = new FilterPicker.Builder()
                .showCity(true, false)
                .build(this);
        roamingFilterPicker.setOnSelectListener(new FilterPicker.OnSelectListener() {
            @Override
            public void onAgeOptionsSelect(int option1, int option2, List<PickerViewData> options) {

            }

            @Override
            public void onCityOptionsSelect(int province, String provinceName, int city, String cityName) {

            }
        });


        RxView.clicks(mBinding.clickAgeLayer)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit o) throws Exception {
                        // Dialog type 0 is used for age; the current age code from the tag is
                        // handed in, and the chosen code comes back in onMsg.
                        CustomFilterBottomDialogFragment customFilterDialogFragment = CustomFilterBottomDialogFragment.newInstance(0,mBinding.tvShowAgeFilter.getTag());
                        customFilterDialogFragment.setOnMsgListener(new DialogListenersProxy.OnMsgListener<String>() {
                            @Override
                            public void onMsg(DialogInterface dialog, String msg) {
                                // The tag keeps the raw code returned by the dialog and the text
                                // gets its display form, so finishFilter can map the tag back to
                                // an age range.
                                String ageShow = CusFilterAdapter.getAgeShow(msg);
                                mBinding.tvShowAgeFilter.setTag(msg);
                                mBinding.tvShowAgeFilter.setText(ageShow);
                                customFilterDialogFragment.dismiss();
                            }
                        });
                        customFilterDialogFragment.show(getSupportFragmentManager());
                    }
                });

        RxView.clicks(mBinding.clickDistanceLayer)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Throwable {
                        // Type 1 is the distance dialog; its code follows the same
                        // tag-plus-display pattern as age.
                        CustomFilterBottomDialogFragment customFilterDialogFragment = CustomFilterBottomDialogFragment.newInstance(1,mBinding.tvShowDistanceFilter.getTag());
                        customFilterDialogFragment.setOnMsgListener(new DialogListenersProxy.OnMsgListener<String>() {
                            @Override
                            public void onMsg(DialogInterface dialog, String msg) {
                                String distanceShow = CusFilterAdapter.getDistanceShow(msg);
                                mBinding.tvShowDistanceFilter.setTag(msg);
                                mBinding.tvShowDistanceFilter.setText(distanceShow);
                                customFilterDialogFragment.dismiss();
                            }
                        });
                        customFilterDialogFragment.show(getSupportFragmentManager());
                    }
                });

        RxView.clicks(mBinding.clickCityLayer)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Throwable {
                        // The city dialog returns the city name itself, so tag and text are the
                        // same string; this listener does not dismiss the dialog.
                        CityFilterBottomDialogFragment customFilterDialogFragment = CityFilterBottomDialogFragment.newInstance(mBinding.tvShowCityFilter.getTag());
                        customFilterDialogFragment.setOnMsgListener(new DialogListenersProxy.OnMsgListener<String>() {
                            @Override
                            public void onMsg(DialogInterface dialog, String msg) {
                                mBinding.tvShowCityFilter.setTag(msg);
                                mBinding.tvShowCityFilter.setText(msg);
                            }
                        });
                        customFilterDialogFragment.show(getSupportFragmentManager());
                    }
                });
        RxView.clicks(mBinding.clickPriorityViewLayer)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Throwable {
                        // Type 3 edits the "look first" list; the adapter's current selection
                        // string is passed in instead of a view tag.
                        CustomFilterBottomDialogFragment customFilterDialogFragment = CustomFilterBottomDialogFragment.newInstance(3,getPriorityViewAdapter().getSelectString());
                        customFilterDialogFragment.setOnMsgListener(new DialogListenersProxy.OnMsgListener<String>() {
                            @Override
                            public void onMsg(DialogInterface dialog, String msg) {
                                // The reply is a comma-separated list of type codes, e.g. "1,3"
                                // becomes {"1","3"}; a null reply passes a null array to the
                                // adapter.
                                String[] split = null;
                                if(msg !=null){
                                    split = msg.split(",");
                                }
                                getPriorityViewAdapter().notifyDataSetChanged(split);
                                mBinding.tvShowPriorityViewFilter.setTag(msg);
                                // The text is a single space when the reply is non-null and empty
                                // otherwise, while the real selection lives in the tag and the
                                // adapter.
                                if (msg != null) {
                                    mBinding.tvShowPriorityViewFilter.setText(" ");
                                } else {
                                    mBinding.tvShowPriorityViewFilter.setText("");
                                }
                                customFilterDialogFragment.dismiss();
                            }
                        });
                        customFilterDialogFragment.show(getSupportFragmentManager());
                    }
                });
        RxView.clicks(mBinding.clickSimilarityLayer)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit o) throws Exception {
                        // Type 2 is the similarity dialog, handled like age and distance.
                        CustomFilterBottomDialogFragment customFilterDialogFragment = CustomFilterBottomDialogFragment.newInstance(2,mBinding.tvShowSimilarityFilter.getTag());
                        customFilterDialogFragment.setOnMsgListener(new DialogListenersProxy.OnMsgListener<String>() {
                            @Override
                            public void onMsg(DialogInterface dialog, String msg) {
                                String similarityShow = CusFilterAdapter.getSimilarityShow(msg);
                                mBinding.tvShowSimilarityFilter.setTag(msg);
                                mBinding.tvShowSimilarityFilter.setText(similarityShow);
                                customFilterDialogFragment.dismiss();
                            }
                        });
                        customFilterDialogFragment.show(getSupportFragmentManager());
                    }
                });
        //初始化优先查看的适配器
        getPriorityViewAdapter();

    }

    /**
     * True only when GPS is on and fine location permission is granted; either one alone gives
     * false.
     */
    private boolean hasPermission() {
        boolean locationPermission = PermissionChecker.isCheckSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION);
        boolean hasLocationPermission = LocationManager.isGpsEnabled(this) && locationPermission;
        return hasLocationPermission;
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        // For gender value 2 the similarity row is hidden, though its tag is still filled by
        // setFilter and read by finishFilter.
        if (mViewModel.getSelfInfo().getGender() == 2) {
            mBinding.rlSimilarityFilter.setVisibility(View.GONE);
        }
        mBinding.ivTitle.setVisibility(View.GONE);

        // The local default is built first so reset has a value before any server result arrives.
        defaultCustomFilter = createDefaultFilter(mViewModel.getSelfInfo());
        // A null or unparsable cache makes setFilter fall back to a freshly built default; the
        // parsed value, possibly null, is kept in mCacheCustomFilter for the server observer.
        setFilter(mCacheCustomFilter = GsonUtils.gsonToBean(ProfileManager.getInstance().getCustomFilter(), CustomFilter.class));
    }


    /**
     * Builds a filter with ages "18,70", an empty distance and no look-first order or match value;
     * only the city depends on location and profile.
     */
    public static CustomFilter createDefaultFilter(UserDetailInfo userDetailInfo) {
        CustomFilter customFilter = new CustomFilter();
        customFilter.setAgeFilter(String.format("%1$s,%2$s", 18, 70));
        customFilter.setDistanceFilter("");
        LocationInfo lastKnownLocation = LocationManager.getInstance().getLastKnownLocation();
        if (userDetailInfo == null) {
            // Falls back to the API model so the city lookups below always have an object to read
            // from.
            userDetailInfo = ApiManager.getUserModelNotNull();
        }
        // City priority: last known location, then current city, then resident city; if all are
        // missing or empty, the city is left unset.
        if (lastKnownLocation != null) {
            customFilter.setCityFilter(lastKnownLocation.getCity());
        } else if (!TextUtils.isEmpty(userDetailInfo.getCurrentCity())) {
            customFilter.setCityFilter(userDetailInfo.getCurrentCity());
        } else if (!TextUtils.isEmpty(userDetailInfo.getRsdCity())) {
            customFilter.setCityFilter(userDetailInfo.getRsdCity());
        }

        customFilter.setFirstLookOrder(null);
        customFilter.setMatchFilter(null);
        return customFilter;
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Handles only successful "api/getUserIndexFilter" results whose data is a CustomFilter;
        // other tags and failures are ignored.
        mViewModel.dataWarpLiveData.observe(this, new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                if (dataWrap.equalsTag("api/getUserIndexFilter") && dataWrap.isSuccess()) {
                    if (dataWrap.getData() instanceof CustomFilter) {
                        defaultCustomFilter = (CustomFilter) dataWrap.getData();
                        // With no cached filter, the server default is shown as is.
                        if (mCacheCustomFilter == null) {
                            mCacheCustomFilter = defaultCustomFilter;
                            setFilter(mCacheCustomFilter);
                        } else if (!TextUtils.equals(mCacheCustomFilter.from, "CustomFilterActivity")) {
                            String cityFilter = mCacheCustomFilter.getCityFilter();
                            // mCacheCustomFilter and defaultCustomFilter now point to the same
                            // object, so setting the city also changes what the reset button
                            // shows.
                            mCacheCustomFilter = defaultCustomFilter;
                            mCacheCustomFilter.setCityFilter(cityFilter);
                            setFilter(mCacheCustomFilter);
                        }
                    }
                }
            }
        });


        mViewModel.locationLiveData.observe(this, new Observer<LocationInfo>() {
            @Override
            public void onChanged(LocationInfo locationInfo) {

            }
        });

    }


    /**
     * Fills every row from a filter: each stored value is turned into a tag code by a
     * CusFilterAdapter get*Tag method and then into display text, the reverse of finishFilter's
     * tag-to-value mapping.
     */
    private void setFilter(CustomFilter customFilter) {
        if (customFilter == null) {
            customFilter = createDefaultFilter(mViewModel.getSelfInfo());
        }

        String distanceFilterType = CusFilterAdapter.getDistanceTag(customFilter.getDistanceFilter());
        String distanceShow = CusFilterAdapter.getDistanceShow(distanceFilterType);
        mBinding.tvShowDistanceFilter.setTag(distanceFilterType);
        mBinding.tvShowDistanceFilter.setText(distanceShow);

        String ageType = CusFilterAdapter.getAgeTag(customFilter.getAgeFilter());
        String strShowAge = CusFilterAdapter.getAgeShow(ageType);
        mBinding.tvShowAgeFilter.setTag(ageType);
        mBinding.tvShowAgeFilter.setText(strShowAge);

        String similarityType = CusFilterAdapter.getSimilarityTag(customFilter.getMatchFilter());
        String similarityShow = CusFilterAdapter.getSimilarityShow(similarityType);
        mBinding.tvShowSimilarityFilter.setTag(similarityType);
        mBinding.tvShowSimilarityFilter.setText(similarityShow);


        // The look-first order is pushed into the adapter first, and the tag is then read back
        // from the adapter so tag and list selection agree.
        String[] firstLookOrders = customFilter.getLookOrderArray();

        getPriorityViewAdapter().notifyDataSetChanged(firstLookOrders);

        String selectString = getPriorityViewAdapter().getSelectString();

        mBinding.tvShowPriorityViewFilter.setTag(selectString);
        if (selectString != null) {
            mBinding.tvShowPriorityViewFilter.setText(" ");
        } else {
            mBinding.tvShowPriorityViewFilter.setText("");
        }


        // City needs no mapping: the stored name is used directly as both tag and text.
        mBinding.tvShowCityFilter.setTag(customFilter.getCityFilter());
        mBinding.tvShowCityFilter.setText(customFilter.getCityFilter());

    }

    /**
     * Builds a new filter from the views and marks it with from = "CustomFilterActivity", so a
     * later server result in initViewObservable won't overwrite it.
     */
    private void finishFilter() {
        CustomFilter customFilter = new CustomFilter();
        customFilter.from = "CustomFilterActivity";
        // City is read from the visible text, not the tag; both are set to the same string
        // wherever the city is changed.
        customFilter.setCityFilter(mBinding.tvShowCityFilter.getText().toString());


        Object distanceTag = mBinding.tvShowDistanceFilter.getTag();
        String distanceFilter = null;
        // Maps the distance code to a stored value, e.g. tag "2" becomes "10" and "6" becomes
        // "50"; an empty tag stores "", and any other tag, including null, stores null.
        if (Objects.equals(distanceTag, "1")) {
            distanceFilter = "5";
        } else if (Objects.equals(distanceTag, "2")) {
            distanceFilter = "10";
        } else if (Objects.equals(distanceTag, "3")) {
            distanceFilter = "15";
        } else if (Objects.equals(distanceTag, "4")) {
            distanceFilter = "20";
        } else if (Objects.equals(distanceTag, "5")) {
            distanceFilter = "30";
        } else if (Objects.equals(distanceTag, "6")) {
            distanceFilter = "50";
        } else if (Objects.equals(distanceTag, "")) {
            distanceFilter = "";
        }
        customFilter.setDistanceFilter(distanceFilter);


        Object ageTag = mBinding.tvShowAgeFilter.getTag();
        String ageFilter = null;
        // Every range starts at 18; e.g. tag "3" becomes "18,40" and an empty tag becomes "18,70",
        // the same as createDefaultFilter; an unknown tag leaves the age filter null.
        if (Objects.equals(ageTag, "1")) {
            ageFilter = String.format("%1$s,%2$s", 18, 25);
        } else if (Objects.equals(ageTag, "2")) {
            ageFilter = String.format("%1$s,%2$s", 18, 30);
        } else if (Objects.equals(ageTag, "3")) {
            ageFilter = String.format("%1$s,%2$s", 18, 40);
        } else if (Objects.equals(ageTag, "4")) {
            ageFilter = String.format("%1$s,%2$s", 18, 50);
        } else if (Objects.equals(ageTag, "")) {
            ageFilter = String.format("%1$s,%2$s", 18, 70);
        }
        customFilter.setAgeFilter(ageFilter);


        // The photo check is always saved as 0; no row on this screen edits it.
        customFilter.setPhotosCheck(0);


        Object similarityTag = mBinding.tvShowSimilarityFilter.getTag();
        String similarityFilter = null;
        // Tag "1" becomes "70", "2" becomes "80", "3" becomes "90" and "" becomes ""; anything
        // else stores null.
        if (Objects.equals(similarityTag, "1")) {
            similarityFilter = "70";
        } else if (Objects.equals(similarityTag, "2")) {
            similarityFilter = "80";
        } else if (Objects.equals(similarityTag, "3")) {
            similarityFilter = "90";
        } else if (Objects.equals(similarityTag, "")) {
            similarityFilter = "";
        }


        customFilter.setMatchFilter(similarityFilter);

        customFilter.setFirstLookOrder(getPriorityViewAdapter().getSelectString());

        // The filter is stored in ProfileManager before the "CustomFilter" event is posted, so
        // anyone handling the event can read it back from the profile.
        ProfileManager.getInstance().setCustomFilter(customFilter);
        LiveEventBus.get("CustomFilter", CustomFilter.class).post(customFilter);
    }


    /**
     * Creates the adapter once and keeps it on the RecyclerView; each later call finds it there,
     * so the layout manager, padding and decoration are set up only once. The first call reads the
     * view model's self info, so it must come after that is available.
     */
    private CusFilterAdapter getPriorityViewAdapter() {
        RecyclerView priorityViewRecycler = mBinding.priorityViewRecycler;
        CusFilterAdapter adapter;
        if (priorityViewRecycler.getAdapter() instanceof CusFilterAdapter) {
            adapter = (CusFilterAdapter) priorityViewRecycler.getAdapter();
        } else {
            List<SelectData> selectDataList = new ArrayList<>();
            // Each item carries a type code: the first, with empty type, is the no-limit choice
            // and the rest use "1" to "4"; a fifth item with type "5" is added only when gender is
            // 1.
            selectDataList.add(new SelectData("无限制", "", false));
            selectDataList.add(new SelectData("新用户", "1", false));
            selectDataList.add(new SelectData("近期登录", "2", false));
            selectDataList.add(new SelectData("照片丰富", "3", false));
            selectDataList.add(new SelectData("有动态", "4", false));
            if (mViewModel.getSelfInfo().getGender() == 1) {
                selectDataList.add(new SelectData("高颜值", "5", false));
            }
            CusFilterAdapter priorityViewAdapter = new CusFilterAdapter(selectDataList, true) {
                @Override
                public boolean isClickAble(int position, SelectData selectData) {
                    if (selectData.isSelected() || TextUtils.equals(selectData.getType(), "")) {
                        return super.isClickAble(position, selectData);
                    }


                    UserDetailInfo selfInfo = mViewModel.getSelfInfo();
                    // checkType starts at 12; the branch below sets it to 0 when the user holds
                    // the needed privilege, or to 108 or 11 when they lack it and gender is not 2.
                    int checkType = 12;
                    int vipType;
                    // Type "5" with tags shown uses VIP level 1 and the SVIP privilege check; all
                    // other items use level 2 and the ordinary VIP check.
                    if (showTag && TextUtils.equals(selectData.getType(), "5")) {
                        vipType = VipHelper.getNeedVipType(selfInfo, 1);
                        if (!UserUtil.hasSVipPrivate(selfInfo, true)) {
                            if (selfInfo.getGender() != 2) {
                                checkType = 108;
                            }
                        } else {
                            checkType = 0;
                        }
                    } else {
                        vipType = VipHelper.getNeedVipType(selfInfo, 2);
                        if (!UserUtil.hasVipPrivate(selfInfo, true)) {
                            if (selfInfo.getGender() != 2) {
                                checkType = 11;
                            }
                        } else {
                            checkType = 0;
                        }
                    }
                    // When checkVip returns false the tap is refused and the item stays
                    // unselected.
                    boolean checkComplete = mViewModel.checkVip(vipType, mViewModel.getSelfInfo(), checkType, -1, true);
                    if (checkComplete) {
                        return super.isClickAble(position, selectData);
                    } else {
                        return false;
                    }
                }
            };
            // Unselecting is allowed, so the user can clear a choice by tapping it again.
            priorityViewAdapter.setUncheckedAble(true);
            priorityViewAdapter.setShowTag(true);
            priorityViewAdapter.setOnSelectListener(new CusFilterAdapter.OnSelectListener() {
                @Override
                public void select(int position, boolean isSelect, Integer[] positions) {

                    // Keeps the row's tag and text in step with each tap, in the same way as the
                    // dialog reply and setFilter.
                    String selectString = priorityViewAdapter.getSelectString();
                    mBinding.tvShowPriorityViewFilter.setTag(selectString);
                    if (selectString != null) {
                        mBinding.tvShowPriorityViewFilter.setText(" ");
                    } else {
                        mBinding.tvShowPriorityViewFilter.setText("");
                    }
                }
            });
            priorityViewRecycler.setLayoutManager(new GridLayoutManager(this, 3));
            // The padding is applied in dp through dip2px, with 20 + 16 dp on the left and right.
            priorityViewRecycler.setPadding(DensityUtil.dip2px(this, 20 + 16), DensityUtil.dip2px(this, 15), DensityUtil.dip2px(this, 20 + 16), DensityUtil.dip2px(this, 14));

            new SpacesItemDecoration(this, 0)
                    .setParam(ResourceWrap.getColor("#1A24203E"), 8)
                    .setNoShowDivider(0, 1);

            new DefaultItemDecoration(ResourceWrap.getColor(this, R.color.ps_color_transparent));
            priorityViewRecycler.addItemDecoration(new RecyclerView.ItemDecoration() {

                private float wSpace = DensityUtil.dp2px(16);
                private float hSpace = DensityUtil.dp2px(10);

                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    RecyclerView.LayoutManager manager = parent.getLayoutManager();
                    if (manager instanceof GridLayoutManager) {
                        int spanCount = ((GridLayoutManager) manager).getSpanCount();
                        int childLayoutPosition = parent.getChildAdapterPosition(view);
                        // horizontal gap for all but the last column, vertical gap below the first row
                        if (childLayoutPosition % spanCount < spanCount - 1) {
                            outRect.right = (int) wSpace;
                        }
                        if (childLayoutPosition >= spanCount) {
                            outRect.top = (int) hSpace;
                        }
                    }
                }
            });
            priorityViewRecycler.setAdapter(priorityViewAdapter);
            adapter = priorityViewAdapter;
        }
        return adapter;
    }

}
