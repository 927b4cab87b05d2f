/*
 * Collects a user's signature, age, height and weight, resident city, profession and self-tags as
 * one step of a certification flow, and enables the step button only when all of them are filled.
 * Each picker choice is written into appAccount, sent to the view model as a one-field
 * UpdateUserInfo, rendered again by setUserInfo, and followed by showPicker, which opens the next
 * empty field. Server replies arrive on dataWarpLiveData and are routed by request tag; a failed
 * update puts the matching view back from the stored profile. The signature line depends on an
 * audit state that comes from the server, from the AboutMe screen's result or from a sign_change
 * event. The click and text handlers use appAccount, filterPicker and flowCommonAdapter, so they
 * need initMvvmData to have created them first.
 */
package com.belnetec.app.logic.certification.goddesscertification;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.lifecycle.Observer;

import com.contrarywind.interfaces.IPickerViewData;
import com.belnetec.app.R;
import com.belnetec.app.adapter.FlowCommonAdapter;
import com.belnetec.app.databinding.FragmentCertifiedCompleteInformationBinding;
import com.belnetec.app.logic.certification.BaseCertificationFragment;
import com.belnetec.app.logic.certification.viewmodel.CertificationViewModel;
import com.belnetec.app.logic.label.SelfLabelBottomDialogFragment;
import com.belnetec.app.logic.mine.AboutMeActivity;
import com.belnetec.app.logic.user.EditRemarkActivity;
import com.belnetec.app.widget.FilterPicker;
import com.belnetec.baselibrary.callback.ITag;
import com.belnetec.baselibrary.entity.PickerViewData;
import com.belnetec.baselibrary.entity.Profession;
import com.belnetec.baselibrary.entity.UpdateUserInfo;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.manager.ProfileManager;
import com.belnetec.common.widget.TitleBar;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.devpkg.app.LaunchManager;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.base.dialog.DialogListenersProxy;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.httputil.HttpRxObserver;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding4.view.RxView;
import com.jakewharton.rxbinding4.widget.RxTextView;
import com.jeremyliao.liveeventbus.LiveEventBus;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function6;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class CertifiedCompleteInformationFragment extends BaseCertificationFragment<FragmentCertifiedCompleteInformationBinding, CertificationViewModel> {
    // -1: loading the profession list failed, 1: the profession list is loaded
    private int professionalState = 0;
    /**
     * One picker shared by the age, city, height/weight and profession fields; initMvvmData builds
     * it and registers every select listener.
     */
    private FilterPicker filterPicker;
    /**
     * Working copy of the user's own profile. Picker listeners change it before setUserInfo
     * redraws the views from it.
     */
    private UserDetailInfo appAccount;
    /**
     * Holds only the tags that are selected; its size feeds the button rule and the visibility of
     * the empty-tag hints.
     */
    private FlowCommonAdapter flowCommonAdapter;
    /**
     * Full tag list, selected and unselected. The label dialog receives it and its result replaces
     * it.
     */
    private List<ITag> showLabels;
    /**
     * When equal to "1", setSign shows the under-review icon next to the about-me row.
     */
    private String signAuditState;
    /**
     * When not empty, setSign shows this text in place of appAccount's signature.
     */
    private String signatureUnderReview;

    @Override
    public CertificationViewModel createViewModel() {
        return null;
    }

    /**
     * Pads the status bar through the title bar's status view and sets dark icons for the status
     * and navigation bars.
     */
    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarView(mBinding.titleBar.findViewById(R.id.top_status_bar))
                .statusBarDarkFont(true, 0.2f)
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .navigationBarColor(R.color.colorPrimary)
                .init();
    }

    @Override
    public boolean immersionBarEnabled() {
        return true;
    }

    /**
     * Reapplies the bar settings each time the fragment returns to the front, for example after
     * AboutMeActivity or EditRemarkActivity closes.
     */
    @Override
    public void onResume() {
        super.onResume();
        initImmersionBar();
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.fragment_certified_complete_information);
    }

    @Override
    public void initMvvmView(@NonNull View root) {
        super.initMvvmView(root);
        mBinding.titleBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftClick(TextView leftTextView) {
                LaunchManager.onBackPressed(getActivity());
            }
        });
        // Pull-to-refresh is turned off, so a pull gesture starts no reload here.
        mBinding.refreshLayout.setEnableRefresh(false);

        RxView.clicks(mBinding.rlAboutMe)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        // Passes the text now in tvSign, which may be the under-review signature,
                        // under the key sign. onActivityResult reads the same key back.
                        Bundle bundle = new Bundle();
                        bundle.putString("sign", mBinding.tvSign.getText().toString());
                        Intent intent = new Intent(getContext(), AboutMeActivity.class);
                        intent.putExtras(bundle);
                        launch(intent,null,null);
                    }
                });

        // textChanges emits the current text as soon as it is subscribed, so the prompt and arrow
        // match the signature from the first frame. Empty text shows them, any text hides them.
        RxTextView.textChanges(mBinding.tvSign).subscribe(new Consumer<CharSequence>() {
            @Override
            public void accept(CharSequence charSequence) throws Exception {
                if (charSequence.length() == 0) {
                    mBinding.btSign.setVisibility(View.VISIBLE);
                    mBinding.arrSign.setVisibility(View.VISIBLE);
                } else {
                    mBinding.btSign.setVisibility(View.GONE);
                    mBinding.arrSign.setVisibility(View.GONE);
                }
            }
        });

        RxView.clicks(mBinding.btLastStep)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        // The button is enabled only by the combineLatest stream or by checkAnble,
                        // and a disabled view delivers no clicks, so this runs only when every
                        // field and at least one tag are present.
                        mViewModel.goddessCertInfo(true);
                    }
                });

        RxView.clicks(mBinding.tvNickname).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        // Sends the whole profile as a Serializable with TYPE 1. The changed
                        // nickname comes back through the edit_nickname event that
                        // initViewObservable observes.
                        Bundle bundle = new Bundle();
                        bundle.putSerializable(EditRemarkActivity.DATA, appAccount);
                        bundle.putInt(EditRemarkActivity.TYPE, 1);
                        LaunchManager.startActivity(getContext(), EditRemarkActivity.class, bundle);
                    }
                });

        RxView.clicks(mBinding.tvHeightWeight).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        // arr3 holds text in the form setUserInfo writes, such as "170cm/60kg".
                        // Splitting on "/" gives ["170cm", "60kg"], and those become the
                        // preselection. Empty text splits to [""], length 1, so the picker opens
                        // with nothing preselected.
                        String s = mBinding.arr3.getText().toString();
                        String[] split = s.split("/");
                        if (split.length == 2) {
                            String s1 = split[0];
                            String s2 = split[1];
                            filterPicker.showHeightWeight(s1,s2);
                        }else {
                            filterPicker.showHeightWeight(null,null);
                        }

                    }
                });

        RxView.clicks(mBinding.tvAge).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        // The age now shown becomes the picker's starting value.
                        String age1 = mBinding.age.getText().toString();
                        filterPicker.showAge(age1);
                    }
                });

        RxView.clicks(mBinding.tvResidentCity).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        // The city now shown becomes the picker's starting value.
                        String city = mBinding.arr4.getText().toString();
                        filterPicker.showCity("", city,false);
                    }
                });

        RxView.clicks(mBinding.tvProfession).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        // -1 means the last profession load failed, so a tap asks for the list
                        // again instead of opening the picker. The reply handler sees the state
                        // still at -1 and opens the picker itself.
                        if (professionalState == -1) {
                            mViewModel.getProfessionalList();
                        } else {
                            String profession = mBinding.arr5.getText().toString();
                            filterPicker.showProfession(profession);
                        }
                    }
                });

        RxView.clicks(mBinding.rlMyTag).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        // The dialog gets the full list so it can mark the current choices.
                        // showLabels is still null until getShowLabelList has succeeded.
                        SelfLabelBottomDialogFragment selfLabelBottomDialogFragment = new SelfLabelBottomDialogFragment();
                        selfLabelBottomDialogFragment.setShowLabels(showLabels);
                        selfLabelBottomDialogFragment.setOnMsgListener(new DialogListenersProxy.OnMsgListener<List<ITag>>() {
                            @Override
                            public void onMsg(DialogInterface dialog, List<ITag> data) {
                                showLabels = data;
                                List<ITag> list = new ArrayList<>();
                                // Keeps only the selected tags for display. With five tags of
                                // which two have isSelect true, the adapter gets those two.
                                for (ITag tag : showLabels) {
                                    if (tag.isSelect()) {
                                        list.add(tag);
                                    }
                                }
                                flowCommonAdapter.setList(list);
                                // The combineLatest stream reacts only to text changes, so a tag
                                // change has to recompute the button and hint state here.
                                checkAnble();
                            }
                        });
                        selfLabelBottomDialogFragment.show(getParentFragmentManager(), "selfLabelBottomDialogFragment");
                    }
                });
    }

    /**
     * Starts the signature audit request first, then reads the profile, builds the picker and its
     * listeners, draws the profile, and asks for the profession and tag lists. The adapter is
     * created last and is needed by the tag reply handler and by checkAnble.
     */
    @Override
    public void initMvvmData() {
        super.initMvvmData();

        mViewModel.getUserSignAudit();

        appAccount = mViewModel.getSelfInfo();

        // A gender value of 1 gives the step button a different label.
        if (appAccount.getGender() == 1) {
            mBinding.btLastStep.setText("\u63d0\u4ea4");
        }

        // Ages go up to 70. The age, city, height/weight and profession parts are all turned on.
        filterPicker = new FilterPicker.Builder()
                .maxAge(70)
                .showAge(true)
                .showCity(true, true)
                .showHeightWeight(0)
                .showProfession(true)
                .build(getContext());

        // Every listener follows the same order: update appAccount, send an UpdateUserInfo with
        // only that field set, redraw, then open the next empty picker.
        filterPicker.setOnSelectListener(new FilterPicker.OnSelectListener() {
            @Override
            public void onAgeOptionsSelect(int option1, int option2, List<PickerViewData> options3) {
                // option2 is stored as the age text, so 25 becomes "25".
                appAccount.setAge(option2 + "");

                UpdateUserInfo updateUserInfo = new UpdateUserInfo();
                updateUserInfo.setAge(appAccount.getAge());
                // Only one field is set, so the failure handler in initViewObservable can tell
                // which view to roll back from the field that is not empty.
                mViewModel.updateUserInfo(updateUserInfo, null, false);
                setUserInfo();
                // Chains the pickers: after the age is chosen, the first empty field among
                // height/weight, city and profession opens next.
                showPicker();
            }

            @Override
            public void onCityOptionsSelect(int option1, String option2, int option3, String option4) {
                // Only option4 is stored as the city; the other arguments are ignored.
                appAccount.setRsdCity(option4);

                UpdateUserInfo updateUserInfo = new UpdateUserInfo();
                updateUserInfo.setRsdCity(appAccount.getRsdCity());
                mViewModel.updateUserInfo(updateUserInfo, null, false);
                setUserInfo();
                showPicker();
            }
        });
        filterPicker.setOnHeightWeightSelectListener(new FilterPicker.OnHeightWeightSelectListener() {
            @Override
            public void onHeightWeightSelect(int heightOption1, int heightOption2, String heightOptionStr, String weightOptionsStr) {

                // Drops the last two characters of each string, so "170cm" becomes "170" and
                // "60kg" becomes "60". setUserInfo adds the units back through "%scm/%skg". Each
                // string must be at least two characters long.
                appAccount.setHeight(heightOptionStr.substring(0, heightOptionStr.length() - 2));
                appAccount.setWeight(weightOptionsStr.substring(0, weightOptionsStr.length() - 2));

                UpdateUserInfo updateUserInfo = new UpdateUserInfo();
                updateUserInfo.setHeight(appAccount.getHeight());
                updateUserInfo.setWeight(appAccount.getWeight());
                mViewModel.updateUserInfo(updateUserInfo, null, false);
                setUserInfo();
                showPicker();
            }
        });

        filterPicker.setOnProfessionSelectListener(new FilterPicker.OnProfessionSelectListener() {
            @Override
            public void onProfessionSelect(int option1, String option2, List<IPickerViewData> options3) {
                // The profession's display name is stored, not its index.
                appAccount.setProfessional(option2);
                UpdateUserInfo updateUserInfo = new UpdateUserInfo();
                updateUserInfo.setProfessional(appAccount.getProfessional());
                mViewModel.updateUserInfo(updateUserInfo, null, false);
                setUserInfo();
                showPicker();
            }
        });
        // Draws the locally known profile before any network reply arrives.
        setUserInfo();

        // The profession picker view is built only when this list returns, in the dataWarpLiveData
        // handler.
        mViewModel.getProfessionalList();
        mViewModel.getShowLabelList();

        // Selected tags show white text on the link colour; unselected tags show ab7 text and a
        // border on white. Delete icons are hidden.
        flowCommonAdapter = new FlowCommonAdapter.Builder()
                .textSize(13)
                .padding(0, 8, 0, 10)
                .contentPadding(19, 19, 5, 5)
                .textNormalColor(ResourceWrap.getColor(getContext(), R.color.text_color_ab7))
                .textSelectColor(ResourceWrap.getColor(getContext(), R.color.white))
                .normalColorArray(ResourceWrap.getColor(getContext(), R.color.white))
                .selectColorArray(ResourceWrap.getColor(getContext(), R.color.text_color_link))
                .bordNormalColor(ResourceWrap.getColor(getContext(), R.color.text_color_ab7))
                .bordNormalWidth(DensityUtil.dip2px(getContext(), 0.5f))
                .bordSelectWidth(DensityUtil.dip2px(getContext(), 0.5f))
                .deleteVisibility(false)
                .selectAble(true)
                .build();
        mBinding.recycler.setAdapter(flowCommonAdapter);
    }

    /**
     * Listens to app-wide events for signature and nickname edits, drives the button from the six
     * text views, and handles every view-model reply in one tag-routed observer.
     */
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Only appAccount's signature changes. setSign still prefers signatureUnderReview when
        // that is not empty, so the new text shows only when no under-review text is held.
        LiveEventBus.get("sign_change", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String signature) {
                appAccount.setSign(signature);
                setUserInfo();
            }
        });

        LiveEventBus.get("edit_nickname", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String nickName) {
                mBinding.nickname.setText(nickName);
            }
        });

        // The submit button is enabled only when every field is filled and at least one tag is chosen
        io.reactivex.rxjava3.core.Observable.combineLatest(RxTextView.textChanges(mBinding.tvSign),
                RxTextView.textChanges(mBinding.gender),
                RxTextView.textChanges(mBinding.age),
                RxTextView.textChanges(mBinding.arr3),
                RxTextView.textChanges(mBinding.arr4),
                RxTextView.textChanges(mBinding.arr5),
                new Function6<CharSequence, CharSequence, CharSequence, CharSequence, CharSequence, CharSequence, Boolean>() {
                    @Override
                    public Boolean apply(@NonNull CharSequence sign, @NonNull CharSequence gender, @NonNull CharSequence age, @NonNull CharSequence heightWeight, @NonNull CharSequence city, @NonNull CharSequence profession) {
                        // combineLatest emits only after each of the six views has emitted once;
                        // textChanges does that on subscribe. The adapter size is read only when a
                        // text changes.
                        if (TextUtils.isEmpty(sign) ||
                                TextUtils.isEmpty(gender) ||
                                TextUtils.isEmpty(age) ||
                                TextUtils.isEmpty(heightWeight) ||
                                TextUtils.isEmpty(city) ||
                                TextUtils.isEmpty(profession) ||
                                (flowCommonAdapter.getData().size() == 0)) {

                            return false;
                        }
                        return true;
                    }
                })
                .subscribe(new HttpRxObserver<Boolean>() {
                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        // HttpRxObserver's onSuccess receives each computed Boolean and passes it
                        // straight to the button.
                        mBinding.btLastStep.setEnabled(aBoolean);
                    }
                });

        // Each reply carries the request path as its tag, and only the branch for that tag runs.
        mViewModel.dataWarpLiveData.observe(getLifecycleOwner(), new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                if ("api/getProfessionalList".equals(dataWrap.getTag())) {
                    if (dataWrap.isSuccess()) {
                        // Each entry takes its list index as its id, so [A, B] becomes (0, A) and
                        // (1, B).
                        List<Profession> professions = (List<Profession>) dataWrap.getData();
                        List<IPickerViewData> list = new ArrayList<>();
                        for (int i = 0; i < professions.size(); i++) {
                            list.add(new PickerViewData(i, professions.get(i).getProfessional()));
                        }
                        filterPicker.createProfessionPickerView(getContext(), list);
                        // A state of -1 here means the user tapped after a failed load and started
                        // this retry, so the picker opens now. Otherwise the list is just marked
                        // as loaded.
                        if (professionalState == -1) {
                            String profession = mBinding.arr5.getText().toString();
                            filterPicker.showProfession(profession);
                        } else {
                            professionalState = 1;
                        }
                    } else {
                        // Marks the failure so the next profession tap fetches the list again.
                        professionalState = -1;
                    }
                } else if ("api/getShowLabelList".equals(dataWrap.getTag())) {
                    if (dataWrap.isSuccess()) {
                        // Uses the same selection filter as the tag dialog's handler, then updates
                        // the button and hints.
                        showLabels = (List<ITag>) dataWrap.getData();
                        List<ITag> list = new ArrayList<>();
                        for (ITag tag : showLabels) {
                            if (tag.isSelect()) {
                                list.add(tag);
                            }
                        }
                        flowCommonAdapter.setList(list);
                        checkAnble();
                    }
                } else if (dataWrap.equalsTag("api/updateUserInfo")) {
                    // Only failures are handled. On success the view already shows the new value.
                    if (!dataWrap.isSuccess()) {

                        // getExaData returns the UpdateUserInfo that was sent. The first non-empty
                        // field, checked in the order age, height, city, profession, picks the
                        // view to restore. A failed profession update leaves the first three
                        // empty, so arr5 gets the stored profession back.
                        UpdateUserInfo updateUserInfo = (UpdateUserInfo) dataWrap.getExaData();
                        // Restore the fields from the locally stored profile
                        UserDetailInfo userDetailInfo = ProfileManager.getInstance().getUserModel();
                        if (userDetailInfo == null) {
                            // An empty profile is used when none is stored, so the getters below
                            // can still be called.
                            userDetailInfo = new UserDetailInfo("");
                        }

                        if (!TextUtils.isEmpty(updateUserInfo.getAge())) {
                            mBinding.age.setText(userDetailInfo.getAge());
                        } else if (!TextUtils.isEmpty(updateUserInfo.getHeight())) {
                            // The height/weight text is cleared rather than restored. The empty
                            // arr3 then disables the button through the text stream.
                            mBinding.arr3.setText("");
                        } else if (!TextUtils.isEmpty(updateUserInfo.getRsdCity())) {
                            mBinding.arr4.setText(userDetailInfo.getRsdCity());
                        } else if (!TextUtils.isEmpty(updateUserInfo.getProfessional())) {
                            mBinding.arr5.setText(userDetailInfo.getProfessional());
                        }
                    }
                } else if ("api/auditWomanCertInfo".equals(dataWrap.getTag())) {
                    dataWrap.isSuccess();
                } else if (dataWrap.equalsTag("api/getUserSignAudit")) {
                    // setSign runs whether or not the request succeeded, using whatever audit
                    // values are held.
                    if (dataWrap.isSuccess()) {
                        Pair<String, String> signAudit = (Pair<String, String>) dataWrap.getData();
                        if (signAudit != null) {
                            // first is the signature text under review and second is its audit
                            // state.
                            signatureUnderReview = signAudit.first;
                            signAuditState = signAudit.second;
                        }
                    }
                    setSign();
                }
            }
        });
    }

    /**
     * Draws appAccount into the views. A gender of 2 picks one label and any other value picks the
     * other. For height, city and profession, an empty value shows the placeholder and leaves the
     * value text as it was; a filled value hides the placeholder and writes the text.
     */
    private void setUserInfo() {
        setSign();

        mBinding.nickname.setText(appAccount.getNickName());
        mBinding.gender.setText(appAccount.getGender() == 2 ? "\u5973" : "\u7537");
        mBinding.age.setText(appAccount.getAge());

        if (TextUtils.isEmpty(appAccount.getHeight())) {
            mBinding.heightWeight.setVisibility(View.VISIBLE);
        } else {
            mBinding.heightWeight.setVisibility(View.GONE);
            // Height "170" and weight "60" give "170cm/60kg", the form the height/weight tap
            // handler splits on "/".
            mBinding.arr3.setText(String.format("%scm/%skg", appAccount.getHeight(), appAccount.getWeight()));
        }

        if (TextUtils.isEmpty(appAccount.getRsdCity())) {
            mBinding.residentCity.setVisibility(View.VISIBLE);
        } else {
            mBinding.residentCity.setVisibility(View.GONE);
            mBinding.arr4.setText(appAccount.getRsdCity());
        }

        if (TextUtils.isEmpty(appAccount.getProfessional())) {
            mBinding.profession.setVisibility(View.VISIBLE);
        } else {
            mBinding.profession.setVisibility(View.GONE);
            mBinding.arr5.setText(appAccount.getProfessional());
        }
    }

    /**
     * Applies the same rule as the combineLatest stream, on demand, and also sets the empty-tag
     * hints. It returns whether every field and at least one tag are present.
     */
    private boolean checkAnble() {
        boolean isAnble = true;
        boolean tagEmpty = flowCommonAdapter.getData().size() == 0;
        if (TextUtils.isEmpty(mBinding.tvSign.getText().toString()) ||
                TextUtils.isEmpty(mBinding.gender.getText().toString()) ||
                TextUtils.isEmpty(mBinding.age.getText().toString()) ||
                TextUtils.isEmpty(mBinding.arr3.getText().toString()) ||
                TextUtils.isEmpty(mBinding.arr4.getText().toString()) ||
                TextUtils.isEmpty(mBinding.arr5.getText().toString()) ||
                tagEmpty) {
            isAnble = false;
            mBinding.btLastStep.setEnabled(false);
        } else {
            mBinding.btLastStep.setEnabled(true);
        }
        // Both hints show only while no tag is selected.
        mBinding.tag.setVisibility(flowCommonAdapter.getData().size() == 0 ? View.VISIBLE : View.GONE);
        mBinding.arr6.setVisibility(flowCommonAdapter.getData().size() != 0 ? View.GONE : View.VISIBLE);
        return isAnble;
    }

    // Opens the picker for the first field that is still empty
    private void showPicker() {
        // Checks only height/weight, city and profession, in that order; age is never reopened.
        // When all three are filled, nothing opens.
        if (TextUtils.isEmpty(mBinding.arr3.getText().toString())) {
            filterPicker.showHeightWeight(null, null);
        } else if (TextUtils.isEmpty(mBinding.arr4.getText().toString())) {
            // The text passed is empty, so the city picker opens with nothing preselected.
            filterPicker.showCity("", mBinding.arr4.getText().toString(),false);
        } else if (TextUtils.isEmpty(mBinding.arr5.getText().toString())) {
            // The text passed is empty, so the profession picker opens with nothing preselected.
            filterPicker.showProfession(mBinding.arr5.getText().toString());
        }
    }

    /**
     * Redraws the audit icon and the signature line from the two audit fields and appAccount.
     */
    private void setSign() {
        if (TextUtils.equals("1", signAuditState)) {
            // Only the exact string "1" shows the icon; null or any other value clears it.
            mBinding.tvAboutMe.getHelper().setIconNormalRight(ResourceWrap.getDrawable(getContext(), R.drawable.iv_under_review));
        } else {
            // An empty ColorDrawable replaces any earlier icon instead of leaving it in place.
            mBinding.tvAboutMe.getHelper().setIconNormalRight(new ColorDrawable());
        }

        // An under-review signature is shown in place of the profile's signature.
        if (TextUtils.isEmpty(signatureUnderReview)) {
            mBinding.tvSign.setText(appAccount.getSign());
        } else {
            mBinding.tvSign.setText(signatureUnderReview);
        }
    }

    /**
     * Only result code 1001 with data updates the signature. A missing extra becomes null, which
     * setSign treats as no icon and as a fall back to the profile signature.
     */
    @Override
    public void onActivityResult(ActivityResult result) {
        super.onActivityResult(result);
        Intent data = result.getData();
        if (result.getResultCode() == 1001 && data != null) {
            signatureUnderReview = data.getStringExtra("sign");
            signAuditState = data.getStringExtra("sign_audit_state");
            setSign();
        }
    }
}
