/*
 * A bottom sheet that lists VIP privileges and closes when either of its two buttons is tapped.
 * newInstance puts the privilege list and the VIP type into the fragment arguments.
 * initDataBeforeView reads them back before the view exists. onViewCreated wires the buttons,
 * requests the user's own details and fills the list. It uses the passed list directly, or, when
 * the list is null, reads the privileges through VipPrivilegeUtil and fills the list when the
 * callback succeeds. getVipPrivilegeAdapter sets up the RecyclerView on first use only, so both
 * fill paths can call it safely.
 */
package com.belnetec.app.logic.vip;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.app.R;
import com.belnetec.app.base.BaseWeek8BottomFragment;
import com.belnetec.app.databinding.DialogFragmentVipPrivilegePrepayBinding;
import com.belnetec.app.logic.vip.adapter.VipPrivilegePrePayAdapter;
import com.belnetec.baselibrary.entity.vip.VipPrivilege;
import com.belnetec.baselibrary.entity.vip.VipPrivilegeContainer;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.recyclerhelper.decoration.SpacesItemDecoration;
import com.jakewharton.rxbinding4.view.RxView;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

/**
 * @Description: VIP特权预付费对话框
 */
public class VipPrivilegePrePayDialogFragment extends BaseWeek8BottomFragment<DialogFragmentVipPrivilegePrepayBinding, Week8ViewModel> {

    /**
     * Argument keys shared by newInstance and initDataBeforeView. The two must match or the values
     * come back as defaults.
     */
    private static final String VIP_TYPE = "vip_type";
    private static final String VIP_PRIVILEGE_LIST = "vipPrivilegeList";
    /**
     * Stays 0 if the fragment has no arguments, and becomes 1 if the arguments lack the key.
     */
    private int mVipType;
    /**
     * Null after argument reading means onViewCreated must fetch the privileges itself.
     */
    private ArrayList<VipPrivilege> vipPrivilegeList;

    public static VipPrivilegePrePayDialogFragment newInstance(ArrayList<VipPrivilege> vipPrivilegeList, int vipType) {
        VipPrivilegePrePayDialogFragment fragment = new VipPrivilegePrePayDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(VIP_TYPE, vipType);
        // Stored as Serializable, which ArrayList is; a null list is stored and read back as null.
        bundle.putSerializable(VIP_PRIVILEGE_LIST, vipPrivilegeList);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initDataBeforeView(Bundle savedInstanceState) {
        super.initDataBeforeView(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Defaults to 1 when the key is missing.
            mVipType = bundle.getInt(VIP_TYPE, 1);
            vipPrivilegeList = (ArrayList<VipPrivilege>) bundle.getSerializable(VIP_PRIVILEGE_LIST);
        }
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.dialog_fragment_vip_privilege_prepay);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // throttleFirst lets only the first tap in each 1000 ms window through, so rapid taps call
        // dismiss once.
        RxView.clicks(mBinding.ivClose)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        dismiss();
                    }
                });

        // The acknowledge button gets the same one-second throttle and also just dismisses.
        RxView.clicks(mBinding.iHaveKnown)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        dismiss();
                    }
                });

        mViewModel.getSelfDetails();

        if (vipPrivilegeList == null) {
            // The result arrives asynchronously. onSuccess keeps the container's list in the field
            // and then shows it.
            VipPrivilegeUtil.readPreVipPrivileges(getContext(), mVipType, 0, true, mViewModel.getSelfInfo(), getLifecycleModel(), new HttpRxObserver<VipPrivilegeContainer>() {
                @Override
                public void onSuccess(VipPrivilegeContainer container) {
                    vipPrivilegeList = container.getVipPrivilegeList();
                    getVipPrivilegeAdapter().setList(vipPrivilegeList);
                }
            });
        } else {
            // A list passed in is shown at once, with no request.
            getVipPrivilegeAdapter().setList(vipPrivilegeList);
        }
    }

    @Override
    public void initMvvmView(View contentView) {
        super.initMvvmView(contentView);
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
    }

    /**
     * Builds the list the first time and reuses it after. The instanceof check returns the
     * attached adapter on later calls. Without it, every call would add one more spacing
     * decoration and replace the adapter.
     */
    private VipPrivilegePrePayAdapter getVipPrivilegeAdapter(){
        RecyclerView recyclerView = mBinding.recycler;
        VipPrivilegePrePayAdapter adapter;
        if (recyclerView.getAdapter() instanceof VipPrivilegePrePayAdapter){
            adapter = (VipPrivilegePrePayAdapter) recyclerView.getAdapter();
        }else {
            adapter = new VipPrivilegePrePayAdapter();
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            SpacesItemDecoration decoration = new SpacesItemDecoration(getContext(), 1);
            // Gaps between items are transparent and 6 dp tall.
            decoration.setParam(ResourceWrap.getColor(getContext(), R.color.ps_color_transparent), DensityUtil.dip2px(getContext(), 6.0F))
                    .setNoShowDivider(0, 0);
            recyclerView.addItemDecoration(decoration);
            // Only horizontal padding is applied: 21 dp on the left and 22 dp on the right,
            // converted to pixels.
            recyclerView.setPadding(DensityUtil.dip2px(getContext(), 21.0F), DensityUtil.dip2px(getContext(), 0.0F),
                    DensityUtil.dip2px(getContext(), 22.0F), DensityUtil.dip2px(getContext(), 0.0F));
            recyclerView.setAdapter(adapter);
        }
        return adapter;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

    @Override
    public boolean isCanDrop() {
        // Allows the sheet to be dragged.
        return true;
    }
}
