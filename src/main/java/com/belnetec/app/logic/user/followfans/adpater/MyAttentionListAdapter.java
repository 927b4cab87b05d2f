/*
 * Binds one card per followed user. Each card gets a centre-cropped avatar loaded through Glide,
 * which is also blurred when UserUtil.isMaleNewComerVague flags the item. A percentage badge
 * appears only for a positive match score. Under the nickname runs a "distance | city | age" line
 * with the distance shown in colour. The private chat button is visible only when the item's
 * gender differs from the gender passed to the constructor.
 */
package com.belnetec.app.logic.user.followfans.adpater;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.belnetec.app.R;
import com.belnetec.app.databinding.ItemMyAttentionListBinding;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.db.entity.user.UserInfoData;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.imagelibrary.glide.GlideOptionUtils;
import com.belnetec.recyclerhelper.adapter.MyBaseQuickAdapter;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

/**
 * 我的关注适配器
 */
public class MyAttentionListAdapter extends MyBaseQuickAdapter<UserInfoData, MyDataBindingHolder<UserInfoData, ? extends ViewDataBinding>> {


    /**
     * Gender given by the owner, compared with each item's gender in onBindViewHolder.
     */
    private int mGender;

    public MyAttentionListAdapter(int gender){
        mGender = gender;
    }

    @Override
    protected MyDataBindingHolder<UserInfoData, ? extends ViewDataBinding> onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new MyDataBindingHolder<>(R.layout.item_my_attention_list, parent);
    }


    @Override
    protected void onBindViewHolder(MyDataBindingHolder<UserInfoData, ? extends ViewDataBinding> holder, int position, UserInfoData item) {
        // Holders whose binding is of another type are left as they are.
        if(holder.getDataBinding() instanceof ItemMyAttentionListBinding){
            ItemMyAttentionListBinding viewBinding = (ItemMyAttentionListBinding) holder.getDataBinding();
            boolean maleNewComerVague = UserUtil.isMaleNewComerVague(item);
            List<Transformation<Bitmap>> transformations = new ArrayList<>();
            // Glide applies several transformations in the order given, so the crop comes first
            // and the blur then works on the already cropped bitmap.
            transformations.add(new CenterCrop());
            if(maleNewComerVague){
                // Radius 25 with sampling 1, so the blur runs on a bitmap of full size.
                transformations.add(new BlurTransformation(25, 1));
            }

            GlideApi.with(viewBinding.ivUserDetailAlbum)
                    .load(item.getAvatar())
                    .apply(new RequestOptions()
                            .transform(transformations.toArray(new Transformation[transformations.size()]))
                            .placeholder(new ColorDrawable(ResourceWrap.getColor(getContext(), R.color.color_f2))))
                    .transition(GlideOptionUtils.getDrawableTransitionOptions())
                    .into(viewBinding.ivUserDetailAlbum);

            int matchScore = item.getUser().getMatchScore();
            // A score of 0 or below hides the badge; a score of 87, for example, shows "87%",
            // because "%%" prints a literal percent sign.
            if(matchScore > 0){
                viewBinding.tvSimilarity.setText(String.format("%s%%", matchScore));
                viewBinding.tvSimilarity.setVisibility(View.VISIBLE);
            }else {
                viewBinding.tvSimilarity.setVisibility(View.GONE);
            }

            viewBinding.tvUserNickname.setText(item.getNickName());

            String distance = UserUtil.getDistance(item.getDistance());
            // With distance D, city C and age A the text reads "D | C | A".
            String userInfo = String.format("%1$s | %2$s | %3$s", distance, UserUtil.getCity(item.getUser().getCurrentCity()), UserUtil.getAge(item.getUser().getAge()));

            // The distance is the first field of the string, so its first occurrence begins at
            // index 0, and the coloured span covers exactly its length.
            int start = userInfo.indexOf(distance);

            SpannableString spannableString = new SpannableString(userInfo);
            // SPAN_INCLUSIVE_EXCLUSIVE widens the span only for text inserted at its start, not at
            // its end.
            spannableString.setSpan(new ForegroundColorSpan(ResourceWrap.getColor("#39E699")), start, start + distance.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            viewBinding.tvUserInfo.setText(spannableString);
            //是否显示私聊按钮，异性才显示私聊按钮
            viewBinding.btPrivateChat.setVisibility(mGender != item.getGender() ? View.VISIBLE : View.GONE);
        }
    }
}
