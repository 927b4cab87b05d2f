/*
 * Builds the row of profile chips for one viewed user. setAppAccount stores the account and turns
 * it into an ordered list of chip type constants, and onBindViewHolder reads that stored account
 * again to fill each chip. The list items carry only a type, so every bind depends on appAccount
 * still being the account the list was built from. Each chip sets its icon, text, text colour and
 * background on every bind because a recycled cell may last have shown a different chip type.
 */
package com.belnetec.app.logic.mine.personal_information.preview.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.belnetec.app.R;
import com.belnetec.app.databinding.ItemBaseUserInfoBinding;
import com.belnetec.common.manager.ProfileManager;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.db.entity.user.UserInfoData;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.recyclerhelper.adapter.MyBaseQuickAdapter;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;

import java.util.ArrayList;
import java.util.List;

public class UserBaseInfoAdapter extends MyBaseQuickAdapter<Integer, MyDataBindingHolder<Integer, ItemBaseUserInfoBinding>> {


    /**
     * These constants are both the list items and the switch keys in onBindViewHolder; the display
     * order comes from setAppAccount, not from their values.
     */
    public static final int INFO_TYPE_AGE = 0;
    public static final int INFO_TYPE_LOCATION = 1;
    public static final int INFO_TYPE_DISTANCE = 2;
    public static final int INFO_TYPE_PROFESSION = 3;
    public static final int INFO_TYPE_WH = 4;

    /**
     * Every bind reads this account, so replacing it without rebuilding the list would show new
     * data under the old set of chip types.
     */
    private UserInfoData appAccount;

    public UserBaseInfoAdapter() {

    }

    /**
     * Turning off change animations stops the default cross-fade when a chip is rebound in place,
     * so updated content swaps without flicker.
     */
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (recyclerView.getItemAnimator() instanceof SimpleItemAnimator) {
            SimpleItemAnimator simpleItemAnimator = (SimpleItemAnimator) recyclerView.getItemAnimator();
            simpleItemAnimator.setSupportsChangeAnimations(false);
        }
    }

    /**
     * The order is fixed: distance (when shown), location, age, then height/weight and profession
     * when present. A null account clears the list through setList(null). A non-null account must
     * return a non-null getUser(), because its weight and profession are read directly.
     */
    public void setAppAccount(UserInfoData account) {
        this.appAccount = account;
        if(account == null){
            setList(null);
        }else{
            List<Integer> list = new ArrayList<>();
            // The distance chip is added only when the formatted distance ends in "m". This is a
            // plain suffix test, so a value ending in "km" also qualifies.
            String distance = UserUtil.getDistance(account.getDistance());
            if(distance.endsWith("m")){
                list.add(INFO_TYPE_DISTANCE);
            }
            list.add(INFO_TYPE_LOCATION);
            list.add(INFO_TYPE_AGE);
            // Only the weight decides whether the combined height/weight chip appears; the height
            // is not checked.
            if(!TextUtils.isEmpty(account.getUser().getWeight())){
                list.add(INFO_TYPE_WH);
            }
            if(!TextUtils.isEmpty(account.getUser().getProfessional())){
                list.add(INFO_TYPE_PROFESSION);
            }
            submitList(list);
        }
    }

    @NonNull
    @Override
    protected MyDataBindingHolder<Integer, ItemBaseUserInfoBinding> onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new MyDataBindingHolder<>(R.layout.item_base_user_info, parent);
    }

    /**
     * The switch unboxes the item, so every item must be non-null. setAppAccount only submits the
     * INFO_TYPE constants, and any other value binds nothing.
     */
    @Override
    protected void onBindViewHolder(@NonNull MyDataBindingHolder<Integer, ItemBaseUserInfoBinding> holder, int position, @Nullable Integer item) {
        ItemBaseUserInfoBinding binding = holder.getDataBinding();
        switch (item) {
            case INFO_TYPE_AGE: {
                if (appAccount != null) {
                    // Only the location chip shows an icon. The colours are reset because a
                    // recycled cell may come from a highlighted location chip.
                    binding.ivIcon.setVisibility(View.GONE);
                    appAccount.getGender();
                    String ageShow = UserUtil.getAge(appAccount.getUser().getAge());
                    binding.tvInfo.setText(ageShow);
                    binding.tvInfo.setTextColor(ResourceWrap.getColor("#666666"));
                    binding.infoBg.getHelper().setBackgroundColorNormal(ResourceWrap.getColor("#F8F6FA"));
                }
                break;
            }
            case INFO_TYPE_LOCATION: {
                if (appAccount != null) {
                    binding.ivIcon.setVisibility(View.VISIBLE);
                    binding.ivIcon.setImageResource(R.drawable.user_info_location);
                    String city = appAccount.getUser().getCurrentCity();
                    String cityShow = UserUtil.getCity(city);
                    binding.tvInfo.setText(cityShow);
                    // The signed-in user's profile comes from ProfileManager. When no profile is
                    // loaded, userModel is null and the chip takes the plain style.
                    UserDetailInfo userModel = ProfileManager.getInstance().getUserModel();
                    // Highlight when the viewed user is in the same city as the current user
                    if (userModel != null && TextUtils.equals(
                            userModel.getCurrentCity(),
                            appAccount.getUser().getCurrentCity())) {
                        // TextUtils.equals also counts two null cities as equal, so when both
                        // users lack a city the chip also gets the highlighted tint, text and
                        // background.
                        binding.ivIcon.setImageTintList(ColorStateList.valueOf(ResourceWrap.getColor("#FE9934")));
                        binding.tvInfo.setTextColor(ResourceWrap.getColor("#FE9934"));
                        binding.infoBg.getHelper().setBackgroundColorNormal(ResourceWrap.getColor("#FFF0E0"));
                    } else {
                        // The tint is cleared because a recycled location cell may still carry the
                        // highlight tint from an earlier bind.
                        binding.ivIcon.setImageTintList(null);
                        binding.tvInfo.setTextColor(ResourceWrap.getColor("#666666"));
                        binding.infoBg.getHelper().setBackgroundColorNormal(ResourceWrap.getColor("#F8F6FA"));
                    }
                }
                break;
            }
            case INFO_TYPE_DISTANCE: {
                if (appAccount != null) {
                    binding.ivIcon.setVisibility(View.GONE);
                    String distanceShow = UserUtil.getDistance(appAccount.getDistance());
                    binding.tvInfo.setText(distanceShow);
                    binding.tvInfo.setTextColor(ResourceWrap.getColor("#FE9934"));
                    binding.infoBg.getHelper().setBackgroundColorNormal(ResourceWrap.getColor("#F8F6FA"));
                }
                break;
            }
            case INFO_TYPE_PROFESSION: {
                if (appAccount != null) {
                    binding.ivIcon.setVisibility(View.GONE);
                    binding.tvInfo.setText(appAccount.getUser().getProfessional());
                    binding.tvInfo.setTextColor(ResourceWrap.getColor("#666666"));
                    binding.infoBg.getHelper().setBackgroundColorNormal(ResourceWrap.getColor("#F8F6FA"));
                }
                break;
            }
            case INFO_TYPE_WH: {
                if (appAccount != null) {
                    binding.ivIcon.setVisibility(View.GONE);
                    String heightShow = UserUtil.getHeight(appAccount.getUser().getHeight());
                    String weight = appAccount.getUser().getWeight();
                    String weightShow = UserUtil.getWeight(weight);
                    // The positional format joins the two formatted values with a slash. If
                    // getHeight returns A and getWeight returns B, the chip reads A/B.
                    binding.tvInfo.setText(String.format("%1$s/%2$s", heightShow, weightShow));
                    binding.tvInfo.setTextColor(ResourceWrap.getColor("#666666"));
                    binding.infoBg.getHelper().setBackgroundColorNormal(ResourceWrap.getColor("#F8F6FA"));
                }
                break;
            }
        }

    }
}
