/*
 * Bottom sheet that lists cities: a four-column grid of hot cities above a vertical list of all
 * cities with a side IndexBar and IndexDecoration headers. City data is fetched through
 * RetrofitClient and ApiManager.getCityList. On success, the hot cities go straight into their
 * adapter. Each entry in the full list is wrapped in a CityBean that is tagged with the city name
 * and carries a UserDetailInfo whose nickname is that name. The index bar and the decoration are
 * then pointed at the adapter's data. A CityPicker is also configured with a fixed set of hot
 * cities and a located city, and its listener shows toasts.
 */
package com.belnetec.app.logic.login_or_register;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.app.R;
import com.belnetec.app.adapter.HotCityAdapter;
import com.belnetec.app.base.adapter.BaseSelectionAdapter;
import com.belnetec.app.databinding.FragmentCityListBinding;
import com.belnetec.baselibrary.connector.IUser;
import com.belnetec.baselibrary.entity.CityContainer;
import com.belnetec.common.engine.CityBean;
import com.belnetec.common.repository.ApiManager;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.devpkg.base.dialog.BaseFullBottomSheetFragment;
import com.belnetec.devpkg.base.dialog.DialogConfig;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.lifecycle.BaseViewModel;
import com.belnetec.devpkg.utils.ScreenUtils;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.RetrofitClient;
import com.belnetec.httputil.convert.ResponseConverter;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;
import com.mcxtzhang.indexlib.IndexBar.widget.IndexDecoration;
import com.zaaach.citypicker.CityPicker;
import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.model.CityInfo;
import com.zaaach.citypicker.model.HotCityInfo;
import com.zaaach.citypicker.model.LocatedCityInfo;

import java.util.ArrayList;
import java.util.List;

public class CityListDialogFragment extends BaseFullBottomSheetFragment<FragmentCityListBinding, BaseViewModel> {
    private HotCityAdapter hotCityAdapter = new HotCityAdapter();
    /**
     * Entries are typed as IUser, which is why each city is wrapped in a UserDetailInfo below.
     */
    private BaseSelectionAdapter<IUser, MyDataBindingHolder<IUser, ? extends ViewDataBinding>> allCityAdapter;
    private IndexDecoration mDecoration;
    private IndexBar mIndexBar;

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.fragment_city_list);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding.hotCityRecycler.setLayoutManager(new GridLayoutManager(getContext(),4));
        mBinding.hotCityRecycler.setAdapter(hotCityAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        mBinding.allCityRecycler.setLayoutManager(linearLayoutManager);
        allCityAdapter = new BaseSelectionAdapter<>();
        // The decoration is built over the adapter's list while it is still empty, then pointed at
        // the adapter data again once the cities arrive.
        mDecoration = new IndexDecoration(getContext(), allCityAdapter.getData());
        mBinding.allCityRecycler.setAdapter(allCityAdapter);
        mBinding.allCityRecycler.addItemDecoration(mDecoration);
        // The IndexBar must be the first child of indexBarContent; otherwise this cast fails.
        mIndexBar = (IndexBar) mBinding.indexBarContent.getChildAt(0);
        // The IndexBar shows pressed letters in tvSideBarHint and is given the list's
        // LinearLayoutManager, so it has to be set after the layout manager is attached.
        mIndexBar.setmPressedShowTextView(mBinding.tvSideBarHint)
                .setNeedRealIndex(false)
                .setmLayoutManager((LinearLayoutManager) mBinding.allCityRecycler.getLayoutManager());
        // The anonymous ResponseConverter subclass keeps the generic response type available to
        // the converter.
        RetrofitClient.get(new ResponseConverter<BaseResponse<CityContainer>>() {})
                .transformation(ApiManager.getCityList(), null)
                .subscribe(new HttpRxObserver<BaseResponse<CityContainer>>() {
                    @Override
                    public void onSuccess(BaseResponse<CityContainer> data) {
                        // Only onSuccess is handled, and the container and its lists are used
                        // without null checks.
                        CityContainer cityContainer = data.getData();
                        List<CityContainer.City> hotCityList = cityContainer.getHotCity();
                        hotCityAdapter.setList(hotCityList);
                        List<CityContainer.City> cityList = cityContainer.getCityList();
                        // A raw List lets the CityBean items be handed to the adapter's setList.
                        List cityBeanList = new ArrayList<>();
                        for (int i = 0; i < cityList.size(); i++) {
                            CityBean<IUser> cityBean = new CityBean<>();
                            CityContainer.City city = cityList.get(i);
                            // The city name is stored both as the nickname, for the IUser-based
                            // row, and as the tag, for index grouping.
                            UserDetailInfo userDetailInfo = new UserDetailInfo("");
                            userDetailInfo.setNickName(city.getName());
                            cityBean.setTag(city.getName());
                            cityBean.setData(userDetailInfo);
                            cityBeanList.add(cityBean);
                        }
                        // The adapter list is set first so the index bar and decoration, fed next,
                        // read the loaded data.
                        allCityAdapter.setList(cityBeanList);
                        mIndexBar.setmSourceDatas(allCityAdapter.getData());
                        mDecoration.setmDatas(allCityAdapter.getData());
                    }
                });
        // Five fixed hot cities, each given as city name, province name and a code string.
        List<HotCityInfo> hotCities = new ArrayList<>();
        hotCities.add(new HotCityInfo("北京", "北京", "101010100"));
        hotCities.add(new HotCityInfo("上海", "上海", "101020100"));
        hotCities.add(new HotCityInfo("广州", "广东", "101280101"));
        hotCities.add(new HotCityInfo("深圳", "广东", "101280601"));
        hotCities.add(new HotCityInfo("杭州", "浙江", "101210101"));
        // The picker gets animation, a fixed located city and the hot cities above. Picking toasts
        // the chosen city's name and cancelling toasts a cancel message.
        CityPicker.from(this)
                .enableAnimation(true)
                .setLocatedCity(new LocatedCityInfo("杭州", "浙江", "101210101"))
                .setHotCities(hotCities)
                .setOnPickListener(new OnPickListener() {
                    @Override
                    public void onPick(int position, CityInfo data) {
                        Toast.makeText(getContext(), data.getName(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onCancel() {
                        Toast.makeText(getContext(), "取消选择", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onLocate() {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                            }
                        }, 3000);
                    }
                });
    }

    @Override
    protected DialogConfig.Builder createDialogConfig() {
        // Height is 80% of the screen, truncated to an int. For example, 2000px gives 1600px.
        return super.createDialogConfig()
                .height((int) (ScreenUtils.getScreenHeight(getContext()) * 0.8));
    }

    @Override
    public boolean isCanDrop() {
        return true;
    }
}
