/*
 * Shows a dialog of recommended accounts in a three-column grid, all of them pre-selected, and
 * lets the user follow the chosen ones in one request. The list goes in through setAppAccountList,
 * which stores it in the fragment arguments. initDataBeforeView reads it back into appAccountList,
 * and onViewCreated gives it to the adapter. Taps flip each account's select flag, the follow
 * button sends the selected user ids through the view model, and initViewObservable closes the
 * dialog once that request succeeds.
 */
package com.belnetec.app.logic.certification.certificationcenter;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.belnetec.app.R;
import com.belnetec.app.base.BaseWeek8DialogFragment;
import com.belnetec.app.databinding.DialogFragmentSystemRecommendFoucsListBinding;
import com.belnetec.baselibrary.entity.ListData;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.db.entity.user.UserInfoData;
import com.belnetec.devpkg.base.dialog.DialogConfig;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.ScreenUtils;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.httputil.HttpRxObserver;
import com.jakewharton.rxbinding4.view.RxView;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class SystemRecommendFocusDialogFragment extends BaseWeek8DialogFragment<DialogFragmentSystemRecommendFoucsListBinding, Week8ViewModel> {
    public static final String USER_DATA = "user_data";

    /**
     * Accounts shown in the grid; the selection is recorded on these UserInfoData elements through
     * their select flag.
     */
    private ArrayList<UserInfoData> appAccountList;
    private MaleRecommendationDialogFragment.MaleRecommendationAdapter maleRecommendationAdapter;

    public SystemRecommendFocusDialogFragment() {
    }
    /**
     * Marks every given account as selected so the grid opens with all of them ticked, then
     * replaces the arguments bundle with one holding the list wrapped in ListData. A null list
     * skips the marking and is still wrapped. Call this before the dialog is shown, because the
     * list is only read from the arguments during setup.
     */
    public void setAppAccountList(List<UserInfoData> appAccountList) {
        if(appAccountList != null){
            for(UserInfoData appAccount : appAccountList){
                appAccount.setSelect(true);
            }
        }
        Bundle args = new Bundle();
        args.putSerializable(USER_DATA,new ListData<>(appAccountList));
        setArguments(args);
    }
    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.dialog_fragment_system_recommend_foucs_list);
    }

    @Override
    public void initDataBeforeView(Bundle savedInstanceState) {
        super.initDataBeforeView(savedInstanceState);
        Bundle args = getArguments();
        if(args!=null){
            Serializable serializableData = args.getSerializable(USER_DATA);
            if(serializableData instanceof ListData){
                try {
                    // The cast is unchecked: if getList returns a list that isn't an ArrayList,
                    // the exception is caught and printed and appAccountList stays null.
                    appAccountList = (ArrayList<UserInfoData>) ((ListData<?>) serializableData).getList();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding.recycler.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // The 5 dp spacing goes between cells; the false argument leaves the outer edges without
        // spacing.
        mBinding.recycler.addItemDecoration(new GridSpacingItemDecoration(3, DensityUtil.dip2px(getContext(),5), false));
        maleRecommendationAdapter = new MaleRecommendationDialogFragment.MaleRecommendationAdapter("1:1",true);
        mBinding.recycler.setAdapter(maleRecommendationAdapter);
        maleRecommendationAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<UserInfoData>() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter<UserInfoData, ?> baseQuickAdapter, @NonNull View view, int position) {
                UserInfoData userInfoData = maleRecommendationAdapter.getItem(position);
                // A tap flips only that account's flag and redraws just that cell.
                userInfoData.setSelect(!userInfoData.isSelect());
                maleRecommendationAdapter.notifyItemChanged(position);
            }
        });
        maleRecommendationAdapter.setList(appAccountList);
        // throttleFirst passes the first tap and drops any others within the next second, so a
        // quick double tap sends one request.
        RxView.clicks(mBinding.cbFocus)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new HttpRxObserver<Unit>(){
                    @Override
                    public void onSuccess(Unit unit) {
                        List<UserInfoData> userInfoList = maleRecommendationAdapter.getSelectData();
                        // With nothing selected the user gets a prompt and no request is made.
                        if(userInfoList.size()==0){
                            ToastUtils.show(getContext(),true,"请先选择");
                            return;
                        }
                        // Ids are taken in the adapter's selection order; e.g. with three accounts
                        // shown and one deselected, userIds has two entries.
                        String[] userIds = new String[userInfoList.size()];
                        for(int i=0;i< userInfoList.size();i++){
                            userIds[i] = userInfoList.get(i).getUserId();
                        }
                        // The dialog stays open here and closes only when initViewObservable sees
                        // this call succeed.
                        mViewModel.likeUsersAndLikeDynamics(userIds,true);
                    }
                });
        RxView.clicks(mBinding.tvNextTime)
                .throttleFirst(1000,TimeUnit.MILLISECONDS)
                .subscribe(new HttpRxObserver<Unit>(){
                    @Override
                    public void onSuccess(Unit unit) {
                        dismiss();
                    }
                });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        mViewModel.dataWarpLiveData.observe(this, new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                // Events on this shared stream are filtered by request tag; a failed follow leaves
                // the dialog open so the user can try again.
                if(dataWrap.equalsTag("api/likeUsersAndLikeDynamics")){
                    if(dataWrap.isSuccess()){
                      dismiss();
                    }
                }
            }
        });
    }

    @Override
    protected DialogConfig.Builder createDialogConfig() {
        // Width is the screen width less 24 dp on each side; e.g. if dip2px gives 72 for 24 dp, a
        // 1080-pixel screen yields 936 pixels.
        return super.createDialogConfig().width(ScreenUtils.getScreenWidth(getContext()) - DensityUtil.dip2px(getContext(),24)*2);
    }
}
