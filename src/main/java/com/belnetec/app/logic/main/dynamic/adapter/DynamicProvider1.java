/*
 * Binds one dynamic post into an item row: date labels, trimmed title, city and time, like button,
 * image grid and topic tags. When the row is the adapter's last loaded row and the adapter's
 * first-dynamics list holds more entries, showExpand swaps the tag list and like button for an
 * expand prompt showing the remaining count. The expand check and the album listener apply only
 * under a DynamicAdapter. Title taps use any BaseQuickAdapter's item click listener.
 */
package com.belnetec.app.logic.main.dynamic.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.belnetec.app.R;
import com.belnetec.app.adapter.FlowCommonAdapter;
import com.belnetec.app.databinding.ItemDynamicBinding;
import com.belnetec.app.widget.shinebutton.ShineButtonUtils;
import com.belnetec.baselibrary.entity.DynamicBean;
import com.belnetec.baselibrary.entity.UserLabel;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * @describe: 动态提供者
 */
public class DynamicProvider1 extends MyDataBindingHolder<DynamicBean, ItemDynamicBinding> {

    public DynamicProvider1(int layoutId, ViewGroup parent) {
        super(layoutId, parent);
    }

    /**
     * Expand applies only when this row's absolute position is the last index of the loaded data
     * and the first-dynamics list extends past it. For example, with 3 loaded items, position 2, 5
     * first dynamics (4 > 2) and a total count of 10, the prompt shows 10 − 3 = 7.
     */
    private void showExpand(ItemDynamicBinding itemDynamicBinding, DynamicBean dynamicBean) {
        boolean showExpand=false;
        if (getBindingAdapter() instanceof DynamicAdapter) {

            DynamicAdapter dynamicAdapter = (DynamicAdapter) getBindingAdapter();
            long totalCount=dynamicAdapter.getTotalCount();
            if(getAbsoluteAdapterPosition()==(dynamicAdapter.getData().size()-1)){
                if(dynamicAdapter.getFirstDynamics()!=null&&dynamicAdapter.getFirstDynamics().size()-1>getAbsoluteAdapterPosition()){
                    showExpand=true;
                    itemDynamicBinding.tvExpand.setText(String.format("展开剩余%s条动态",totalCount-dynamicAdapter.getData().size()));
                }
            }
        }

        // The tag list and like button are hidden exactly when the expand group is shown.
        // Otherwise they are made visible again, since holders are reused.
        itemDynamicBinding.recycleView.setVisibility(showExpand?View.GONE:View.VISIBLE);
        itemDynamicBinding.ivFabulous.setVisibility(showExpand?View.GONE:View.VISIBLE);
        itemDynamicBinding.groupExpand.setVisibility(showExpand?View.VISIBLE:View.GONE);
    }

    /**
     * position2 is handed to the like button and the image list below and stays at its bind-time
     * value until the row is bound again. Title taps read the holder's current position.
     */
    public void convert(DynamicBean itemDynamic, int position2) {
        ItemDynamicBinding binding = getDataBinding();

        showExpand(binding,itemDynamic);

        // The stored time is multiplied by 1000 into milliseconds for the formatters and Date. A
        // post on the 7th of March gives tvDay 7 and tvMoon /3月.
        long timeLong = itemDynamic.getTime() * 1000L;
        SimpleDateFormat sdfMoon = new SimpleDateFormat("/M月", Locale.CHINA);
        SimpleDateFormat sdfDay = new SimpleDateFormat("d", Locale.CHINA);
        binding.tvDay.setText(sdfDay.format(timeLong));
        binding.tvMoon.setText(sdfMoon.format(timeLong));

        // A null title stays null. TextUtils.isEmpty treats null and blank-after-trim titles
        // alike, so both hide tvTitle.
        String content = itemDynamic.getDynamicTitle();
        if (content != null) {
            content = content.trim();
        }
        binding.tvTitle.setText(content);
        binding.tvTitle.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
        binding.tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time. NO_POSITION means the holder is no longer
                // bound to an item, and the click is dropped. The listener receives tvTitle as the
                // clicked view.
                int clickPosition = getBindingAdapterPosition();
                if (clickPosition != RecyclerView.NO_POSITION && getBindingAdapter() instanceof BaseQuickAdapter) {
                    if (((BaseQuickAdapter<?, ?>) getBindingAdapter()).getOnItemClickListener() != null) {
                        BaseQuickAdapter adapter = (BaseQuickAdapter) getBindingAdapter();
                        adapter.getOnItemClickListener().onClick(adapter, binding.tvTitle, clickPosition);
                    }
                }
            }
        });


        StringBuilder builder = new StringBuilder();
        // The resolved city name is prefixed only when it is non-empty and not equal to the
        // literal checked here; the formatted time follows either way.
        String city = UserUtil.getCity(itemDynamic.getCurrentCity());
        if (!(TextUtils.isEmpty(city) || city.equals("未知"))) {
            builder.append(city).append(" ");
        }
        builder.append(BaseDynamicProvider.format(new Date(itemDynamic.getTime() * 1000L)));
        binding.tvDynamicSendLocationCity.setText(builder);
        // Visibility follows the raw city field rather than the resolved name. INVISIBLE keeps the
        // group's space in the layout.
        binding.groupCity.setVisibility(TextUtils.isEmpty(itemDynamic.getCurrentCity()) ? View.INVISIBLE : View.VISIBLE);

        ShineButtonUtils.bindShineButton(binding.ivFabulous, false, itemDynamic, getBindingAdapter(), position2);

        if (getBindingAdapter() instanceof DynamicAdapter) {
            DynamicAdapter dynamicAdapter = (DynamicAdapter) getBindingAdapter();
            binding.dynamicView.setOnDynamicAlbumClickListener(dynamicAdapter.getOnDynamicAlbumClickListener());
        }
        binding.dynamicView.loadDynamicImages(itemDynamic, position2);
        List<String> labelStringList = itemDynamic.getTopicList();

        List<UserLabel> userLabels = new ArrayList<>();
        if (labelStringList != null) {
            for (String str : labelStringList) {
                UserLabel userLabel = new UserLabel();
                userLabel.resId = R.drawable.topic_tag;
                userLabel.setLabelName(str);
                userLabels.add(userLabel);
            }
        }

        // The tag adapter is built once per reused RecyclerView and kept across binds. Each bind
        // only replaces its list, so an empty topic list clears stale tags from a previous item.
        if (binding.recycleView.getAdapter() == null) {
            FlowCommonAdapter flowAdapter = new FlowCommonAdapter.Builder()
                    .padding(0, 8, 0, 8)
                    .contentPadding(8, 8, 4, 4)
                    .textNormalColor(ResourceWrap.getColor(getContext(), R.color.text_color_black))
                    .textSelectColor(ResourceWrap.getColor(getContext(), R.color.text_color_black))
                    .normalColorArray(ResourceWrap.getColor(getContext(), R.color.color_bg_f679))
                    .selectColorArray(ResourceWrap.getColor(getContext(), R.color.color_bg_f679)).build();
            binding.recycleView.setAdapter(flowAdapter);

        }
        ((FlowCommonAdapter) binding.recycleView.getAdapter()).setList(userLabels);
        binding.recycleView.setVisibility(userLabels.size() > 0 ? View.VISIBLE : View.GONE);

    }

}
