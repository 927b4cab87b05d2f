/*
 * Binds one feed post (DynamicBean) into the item_dynamic2 layout held by this holder. convert
 * fills the avatar, nickname, badges, title, location-and-time line, image grid, topic tags and
 * like button. It also shows or hides the chat, share, more and approval controls according to the
 * owning DynamicAdapter's scenes value. Title taps and single taps on the image grid both go to
 * the adapter's item click listener, using the holder's position at tap time. The static format
 * method turns a post time into a relative or absolute string by comparing it with the device
 * clock.
 */
package com.belnetec.app.logic.main.dynamic.adapter;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.belnetec.app.R;
import com.belnetec.app.adapter.FlowCommonAdapter;
import com.belnetec.app.databinding.ItemDynamic2Binding;
import com.belnetec.app.logic.vip.VipImageHelper;
import com.belnetec.app.widget.shinebutton.ShineButtonUtils;
import com.belnetec.baselibrary.entity.DynamicBean;
import com.belnetec.baselibrary.entity.UserLabel;
import com.belnetec.common.config.GlideTransformConfig;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.common.widget.OnViewTouchListener;
import com.belnetec.db.entity.user.UserInfoData;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.imagelibrary.glide.GlideOptionUtils;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class BaseDynamicProvider extends MyDataBindingHolder<DynamicBean, ItemDynamic2Binding> {


    public BaseDynamicProvider(@LayoutRes int layoutId, ViewGroup parent) {
        super(layoutId, parent);
    }


    /**
     * The scene check, the click forwarding and the like button all go through getBindingAdapter.
     * If the holder has no DynamicAdapter, the scene block is skipped and those controls keep
     * their previous visibility.
     */
    public void convert(DynamicBean dynamic, int position) {

        ItemDynamic2Binding binding = getDataBinding();
        UserInfoData userInfo = dynamic.getUserInfo();

        boolean isMaleNewComerVague = UserUtil.isMaleNewComerVague(userInfo);

        // Transformations run in list order: center crop, then 6 dp rounded corners, then the blur
        // when needed. The list is raw because it mixes transformation classes before
        // GlideOptionUtils turns it into an array.
        List transformations = new ArrayList<>();
        transformations.add(new CenterCrop());
        transformations.add(new RoundedCorners(DensityUtil.dip2px(getContext(), 6)));
        if(isMaleNewComerVague){
            // Blur radius 25 with sampling 1, so the image is blurred at full resolution.
            transformations.add(new BlurTransformation(25, 1));
        }

        //用户头像 男性新用户需模糊时做高斯模糊处理
        GlideApi.with(binding.ivAvatar)
                .asDrawable()
                .load(userInfo.getAvatar())
                .placeholder(R.drawable.dynamic_placeholder_f5)
                .error(GlideApi.with(binding.ivAvatar)
                        .load(GlideTransformConfig.getColorDrawable(getContext())))
                .transform(GlideOptionUtils.transformationListToArray(transformations))
                .into(binding.ivAvatar);

        //用户昵称
        binding.tvNickname.setText(userInfo.getNickName());

        //用户vip判断
        VipImageHelper.setVipIcon(binding.ivVip, userInfo);

        //是否女神标签
        final boolean isGoddess = UserUtil.isGoddessCertified(userInfo);
        // isGoddess is computed once and reused, so the real-person tag on the next line can be
        // suppressed whenever the goddess tag shows; the two tags never appear together.
        binding.ivGoddessTag.setVisibility(isGoddess ? View.VISIBLE : View.GONE);
        //实人标签
        binding.ivRealPerson.setVisibility(!isGoddess && userInfo.getUserType() == 2 ? View.VISIBLE : View.GONE);

        //私聊按钮是否显示
        if (getBindingAdapter() instanceof DynamicAdapter) {
            // In the "my posts" scene the chat and share buttons are hidden and the more button is
            // shown. The approval label appears for every audit status other than 2.
            if (((DynamicAdapter)getBindingAdapter()).scenes == DynamicAdapter.Scenes.DYNAMIC_MY) {
                binding.btPrivateChat.setVisibility(View.GONE);
                binding.ivMore.setVisibility(View.VISIBLE);
                //我的动态 审核状态不为2时显示审批状态标签
                binding.approvalStatus.setVisibility(dynamic.getAuditStatus() == 2 ? View.GONE : View.VISIBLE);
                binding.btShare.setVisibility(View.GONE);
            } else {

                // In all other scenes the more button and approval label are hidden and share is
                // shown.
                binding.ivMore.setVisibility(View.GONE);
                binding.approvalStatus.setVisibility(View.GONE);

                binding.btShare.setVisibility(View.VISIBLE);

                // A user type above 2 never gets a chat button. Lower types get one unless
                // UserUtil.isHomosexual reports a same-sex pairing.
                if (userInfo.getUserType() > 2) {
                    binding.btPrivateChat.setVisibility(View.GONE);
                } else {
                    //同性用户不显示私聊
                    binding.btPrivateChat.setVisibility(UserUtil.isHomosexual(null, userInfo, false) ? View.GONE : View.VISIBLE);
                }
            }
        }

        //帖子是否显示标题
        String title = dynamic.getDynamicTitle();
        // A null title stays null. A whitespace-only title trims to empty, and both cases hide the
        // title view below.
        if (title != null) {
            title = title.trim();
        }
        binding.tvTitle.setText(title);
        // Title taps go to the adapter's item listener with the holder's current adapter position.
        binding.tvTitle.setOnClickListener(v -> {
            // The position is read when the tap happens, not captured from the bind argument, so
            // it stays correct after rows are inserted or removed. NO_POSITION means the row is no
            // longer in the adapter, and the tap is ignored.
            int clickPosition = getBindingAdapterPosition();
            if (clickPosition != RecyclerView.NO_POSITION && getBindingAdapter() instanceof BaseQuickAdapter
                    && ((BaseQuickAdapter) getBindingAdapter()).getOnItemClickListener() != null) {
                BaseQuickAdapter adapter = (BaseQuickAdapter) getBindingAdapter();
                adapter.getOnItemClickListener().onClick(adapter, binding.tvTitle, clickPosition);
            }
        });
        binding.tvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);

        // Builds "city · time" followed by any online status, which is appended with no separator.
        // The city part and the location icon are dropped when the city is empty or equals "未知".
        StringBuilder timeSb = new StringBuilder();
        String currentCity = dynamic.getCurrentCity();
        String city = UserUtil.getCity(currentCity);
        if (!TextUtils.isEmpty(city) && !city.equals("未知")) {
            binding.ivDynamicSendLocation.setVisibility(View.VISIBLE);
            timeSb.append(city).append(" · ");
        } else {
            binding.ivDynamicSendLocation.setVisibility(View.GONE);
        }
        // The stored time is in seconds. Multiplying by the long literal 1000L gives milliseconds
        // and keeps the product in long arithmetic.
        final long timeMillis = dynamic.getTime() * 1000L;
        timeSb.append(format(new Date(timeMillis)));
        String onlineStatusTxt = dynamic.getOnlineStatusTxt();
        if (!TextUtils.isEmpty(onlineStatusTxt)) {
            timeSb.append(onlineStatusTxt);
        }
        binding.tvSendTime.setText(timeSb);
        binding.dynamicRecycle.loadDynamicImages(dynamic, position);

        // A single tap on the image grid behaves like a title tap: it forwards tvTitle as the
        // clicked view, so the listener cannot tell the two apart.
        binding.dynamicRecycle.setOnViewTouchListener(new OnViewTouchListener() {
            @Override
            public boolean onSingleClick(View view, MotionEvent event) {
                int clickPosition = getBindingAdapterPosition();
                if(clickPosition != RecyclerView.NO_POSITION && getBindingAdapter() instanceof BaseQuickAdapter){
                    if(((BaseQuickAdapter) getBindingAdapter()).getOnItemClickListener() != null){
                        BaseQuickAdapter adapter = (BaseQuickAdapter) getBindingAdapter();
                        adapter.getOnItemClickListener().onClick(adapter, binding.tvTitle, clickPosition);
                    }
                }
                return false;
            }

            @Override
            public boolean onDoubleClick(View view, MotionEvent event) {
                return false;
            }

            @Override
            public void onLongPress(View v, MotionEvent event) {

            }

            @Override
            public boolean onDown(View view, MotionEvent event) {
                return false;
            }
        });

        //设置标签内容及样式
        FlowCommonAdapter flowCommonAdapter;
        // The FlowCommonAdapter is cached in the tag RecyclerView's tag. A recycled holder reuses
        // it instead of building and attaching a new adapter on every bind; only the first bind of
        // a view builds one.
        if(!(binding.tagRecycleView.getTag() instanceof FlowCommonAdapter)) {
            flowCommonAdapter = new FlowCommonAdapter.Builder()
                    .padding(0, 8, 0, 12)
                    .textNormalColor(ResourceWrap.getColor(getContext(), R.color.text_color_black))
                    .textSelectColor(ResourceWrap. getColor(getContext(), R.color.text_color_black))
                    .normalColorArray(ResourceWrap.getColor(getContext(), R.color.color_bg_f679))
                    .selectColorArray(ResourceWrap.getColor(getContext(), R.color.color_bg_f679))
                    .build();
            binding.tagRecycleView.setAdapter(flowCommonAdapter);
            binding.tagRecycleView.setTag(flowCommonAdapter);
        }else {
            flowCommonAdapter = (FlowCommonAdapter) binding.tagRecycleView.getTag();
        }
        // Each topic string becomes a UserLabel drawn with the topic_tag background, and the list
        // replaces the flow adapter's previous contents.
        List<String> topicList = dynamic.getTopicList();
        List<UserLabel> labelList = new ArrayList<>();
        for (String topic : topicList) {
            UserLabel label = new UserLabel();
            label.resId = R.drawable.topic_tag;
            label.setLabelName(topic);
            labelList.add(label);
        }
        flowCommonAdapter.setList(labelList);
        //如果帖子没有标签，隐藏标签区域
        binding.tagRecycleView.setVisibility(flowCommonAdapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);

        //点赞按钮显示
        ShineButtonUtils.bindShineButton(binding.ivFabulous, false, dynamic, getBindingAdapter(), position);


    }

    /**
     * Returns one of several strings: a full "yyyy-MM-dd HH:mm" for other years or 2 to 7+ days
     * back, "昨天HH:mm" for one day back, "N小时前" only for N = 1, "N分钟前", or "刚刚". It compares
     * calendar fields, not elapsed milliseconds.
     */
    public static String format(Date date){
        Calendar calendar = Calendar.getInstance();
        int nowYear = calendar.get(Calendar.YEAR);
        int nowDayOfTheYear = calendar.get(Calendar.DAY_OF_YEAR);
        int nowHourOfTheDay = calendar.get(Calendar.HOUR_OF_DAY);
        int nowMINUTE = calendar.get(Calendar.MINUTE);
        int nowSECOND = calendar.get(Calendar.SECOND);
        // setTime reuses the same Calendar, so every "now" field must be read before this line.
        calendar.setTime(date);
        int year = calendar.get(Calendar.YEAR);
        //时间信息是否跨年
        if(nowYear != year){
            //不是当年时间显示年-月-日 小时：分钟
            return (new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(date));
        }

        int dayOfTheYear = calendar.get(Calendar.DAY_OF_YEAR);
        // This is a day-of-year difference, so a time later today or in the future gives 0 or less
        // and falls through to the hour logic.
        int differencesDayOfYears = nowDayOfTheYear - dayOfTheYear;
        if(differencesDayOfYears > 7){
            //超过7天年-月-日 小时：分钟
            return (new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(date));
        }
        else if(differencesDayOfYears > 0){
            // Exactly one day back gives "昨天HH:mm". Two to seven days back falls to the full date
            // below, the same as more than seven.
            if(differencesDayOfYears == 1){
                //昨天小时：分钟
                return (new SimpleDateFormat("昨天HH:mm", Locale.getDefault()).format(date));
            }
            //几天前年-月-日 小时：分钟
            return (new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(date));
        }
        int hourOfDay = calendar.get(Calendar.HOUR_OF_DAY);
        int MINUTE = calendar.get(Calendar.MINUTE);
        int differencesHourOfDay = nowHourOfTheDay - hourOfDay;
        // Hours are corrected for minutes. Now 10:05 with a post at 9:50: hour difference 1, and 5
        // < 50, so the result is 60 - 50 + 5 = 15 → "15分钟前". Now 11:05 with 9:50: 2 - 1 = 1 →
        // "1小时前". Now 12:05 with 9:50: 2 hours, which gives the full date.
        if(differencesHourOfDay > 0){
            //小时
            if(nowMINUTE < MINUTE){
                if(differencesHourOfDay == 1){
                    return (60 - MINUTE + nowMINUTE) + "分钟前";
                }
                differencesHourOfDay -= 1;
                if(differencesHourOfDay == 1){
                    return differencesHourOfDay + "小时前";
                }
                return (new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(date));
            }
            // With no minute borrow, only a one-hour difference gives "1小时前". Two or more hours
            // gives the full date.
            if(differencesHourOfDay == 1){
                return differencesHourOfDay + "小时前";
            }
            return (new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(date));
        }
        int second = calendar.get(Calendar.SECOND);
        int differencesMINUTE = nowMINUTE - MINUTE;
        // Minutes are corrected for seconds. Now 10:05:10 with a post at 10:04:30: difference 1
        // and 10 < 30, so "刚刚". Now 10:07:10 with 10:04:30: 3 - 1 → "2分钟前". A difference of zero
        // or less also gives "刚刚".
        if(differencesMINUTE > 0){
            if(nowSECOND < second){
                if(differencesMINUTE == 1){
                    return "刚刚";
                }
                return (differencesMINUTE - 1) + "分钟前";
            }
            return differencesMINUTE + "分钟前";
        }
        return "刚刚";
    }

}
