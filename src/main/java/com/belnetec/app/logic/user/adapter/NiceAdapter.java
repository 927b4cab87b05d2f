/*
 * Shows a mixed list of date header rows (type 100010) and image rows (type 0), with each row's
 * type read from the entity's own getItemType. A header row treats its content as an
 * epoch-millisecond timestamp and renders it relative to server time. An image row loads the
 * poster's avatar and the cover image, and tags a hidden fake_iv view with the image URL as its
 * transition name. getLocalMediaList and getSharedElements both walk every position in adapter
 * order and pick only type 0 rows: the first builds preview media for an image viewer, the second
 * collects the tagged views for a shared-element transition.
 */
package com.belnetec.app.logic.user.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.belnetec.app.R;
import com.belnetec.app.databinding.ItemHeaderTextViewBinding;
import com.belnetec.app.databinding.ItemNiceBinding;
import com.belnetec.app.logic.unlock.adapter.UnlockHistoryAdapter;
import com.belnetec.baselibrary.entity.ILikeAlbum;
import com.belnetec.baselibrary.entity.QuickMultipleEntity;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.db.entity.user.UserInfoData;
import com.belnetec.devpkg.shareelement.TransitionHelper;
import com.belnetec.devpkg.utils.DateTimeManager;
import com.belnetec.devpkg.utils.DateUtils;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.imagelibrary.glide.GlideOptionUtils;
import com.belnetec.picture.lib.entity.PreviewMedia;
import com.belnetec.recyclerhelper.MultiItemAdapterListener;
import com.belnetec.recyclerhelper.adapter.MyBaseMultiItemAdapter;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;
import com.luck.picture.lib.entity.LocalMedia;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

public class NiceAdapter extends MyBaseMultiItemAdapter<QuickMultipleEntity<ILikeAlbum>, MyDataBindingHolder<QuickMultipleEntity<ILikeAlbum>, ? extends ViewDataBinding>> {

    public NiceAdapter() {
        super();
        addItemType(100010, new MultiItemAdapterListener<QuickMultipleEntity<ILikeAlbum>, MyDataBindingHolder<QuickMultipleEntity<ILikeAlbum>, ItemHeaderTextViewBinding>>() {

            @Override
            public MyDataBindingHolder<QuickMultipleEntity<ILikeAlbum>, ItemHeaderTextViewBinding> onCreate(Context context, ViewGroup parent, int viewType) {
                return new MyDataBindingHolder(R.layout.item_header_text_view, parent);
            }

            @Override
            public void onBind(MyDataBindingHolder<QuickMultipleEntity<ILikeAlbum>, ItemHeaderTextViewBinding> holder, int position, QuickMultipleEntity<ILikeAlbum> item) {
                super.onBind(holder, position, item);
                TextView titleV = holder.getView(R.id.tv_title);
                // The pattern gives day, slash, month and a literal suffix character;
                // SimpleDateFormat passes non-ASCII letters through unchanged.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM月");


                // The content string must parse as a long. Long.parseLong throws
                // NumberFormatException on empty or non-numeric text, which would fail the bind.
                String content = item.getContent();
                // The date is compared with server time rather than device time, in the device's
                // default time zone. A match shows the fixed "today" label.
                boolean sameDay = UnlockHistoryAdapter.isSameDay(Long.parseLong(content), DateTimeManager.getInstance().getServerTime(), TimeZone.getDefault());
                if (sameDay) {
                    //同一天
                    titleV.setText("今天");
                } else {
                    // A date in the current year gets the short day/month form; an older one gets
                    // the form prefixed with a two-digit year.
                    long y1 = DateUtils.formatYear(Long.parseLong(content));
                    long y2 = DateUtils.formatYear(DateTimeManager.getInstance().getServerTime());
                    if (y1 == y2) {
                        String format = simpleDateFormat.format(Long.parseLong(content));
                        SpannableString ss = new SpannableString(format);
                        // Everything from the first slash on is drawn grey (#AAAAB7) at 12dp,
                        // since `true` means dip units. For "05/03月" the slash is at index 2, so
                        // only "05" keeps the default style.
                        int start = format.indexOf("/");
                        if (start >= 0) {
                            ss.setSpan(new ForegroundColorSpan(Color.parseColor("#AAAAB7")), start, format.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            ss.setSpan(new AbsoluteSizeSpan(12, true), start, format.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                        titleV.setText(ss);
                    } else {
                        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yy年/dd/MM月");
                        String format = simpleDateFormat1.format(Long.parseLong(content));
                        SpannableString ss = new SpannableString(format);
                        // In the year form the first slash follows the year, so for "24年/05/03月"
                        // the slash is at index 3 and the day and month are both greyed.
                        int start = format.indexOf("/");
                        if (start >= 0) {
                            ss.setSpan(new ForegroundColorSpan(Color.parseColor("#AAAAB7")), start, format.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            ss.setSpan(new AbsoluteSizeSpan(12, true), start, format.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                        titleV.setText(ss);
                    }
                }

            }

            @Override
            public boolean isFullSpanItem(int position) {
                // Header rows always span the full width in grid or staggered layouts.
                return true;
            }
        }).addItemType(0, new MultiItemAdapterListener<QuickMultipleEntity<ILikeAlbum>, MyDataBindingHolder<QuickMultipleEntity<ILikeAlbum>, ItemNiceBinding>>() {
            @Override
            public MyDataBindingHolder<QuickMultipleEntity<ILikeAlbum>, ItemNiceBinding> onCreate(Context context, ViewGroup parent, int viewType) {
                return new MyDataBindingHolder<>(R.layout.item_nice, parent);
            }

            @Override
            public void onBind(MyDataBindingHolder<QuickMultipleEntity<ILikeAlbum>, ItemNiceBinding> holder, int position, QuickMultipleEntity<ILikeAlbum> item) {
                super.onBind(holder, position, item);
                ILikeAlbum entity = item.getRealEntity();
                UserInfoData userInfoData = entity.getUserInfoData();
                //男新注册男头像模糊
                boolean isVague = UserUtil.isMaleNewComerVague(userInfoData);
                ItemNiceBinding dataBinding = holder.getDataBinding();
                String url;
                // Flagged users show the blurred avatar URL. If that is empty, the code falls back
                // to the normal avatar, which is then shown without any blur.
                if (isVague) {
                    url = userInfoData.getBlurredAvatar();
                    if (TextUtils.isEmpty(url)){
                        url = userInfoData.getAvatar();
                    }
                } else {
                    url = userInfoData.getAvatar();
                }
                GlideApi.with(dataBinding.ivAvatar)
                        .load(url)
                        .transition(GlideOptionUtils.getDrawableTransitionOptions())
                        .transform(new CenterCrop())
                        .into(dataBinding.ivAvatar);
                // The image URL becomes the transition name that a shared-element transition
                // matches on. getSharedElement later looks up this same fake_iv view.
                TransitionHelper.setTransitionName(dataBinding.fakeIv, entity.getImgUrl());
                List<Transformation<Bitmap>> transformations = new ArrayList<>();
                // Corner rounding (12dp) is done by the view itself, so the Glide chain only
                // center-crops.
                dataBinding.ivCover.setRound(DensityUtil.dip2px(NiceAdapter.this.getContext(), 12));
                transformations.add(new CenterCrop());
                GlideApi.with(dataBinding.ivCover)
                        .load(entity.getImgUrl())
                        .transition(GlideOptionUtils.getDrawableTransitionOptions())
                        .transform(GlideOptionUtils.transformationListToArray(transformations))
                        .into(dataBinding.ivCover);
                dataBinding.tvNickname.setText(userInfoData.getNickName());
            }
        })
                .onItemViewType(new BaseMultiItemAdapter.OnItemViewTypeListener<QuickMultipleEntity<ILikeAlbum>>() {
                    @Override
                    public int onItemViewType(int i, @NonNull List<? extends QuickMultipleEntity<ILikeAlbum>> list) {
                        // Each entity's own type picks the listener. Only 0 and 100010 are
                        // registered above.
                        return list.get(i).getItemType();
                    }
                });
    }

    @Override
    public boolean isFullSpanItem(int itemType) {
        return super.isFullSpanItem(itemType);
    }

    @Nullable
    public View getSharedElement(int position) {
        // Returns null when no holder is found for the position, so callers must handle a missing
        // view.
        RecyclerView.ViewHolder viewHolder = findViewHolderForAdapterPosition(position);
        if (viewHolder != null) {
            return ((MyDataBindingHolder<?, ?>) viewHolder).findView(R.id.fake_iv);
        }
        return null;
    }

    @NonNull
    public Pair<Integer, ArrayList<LocalMedia>> getLocalMediaList(int position) {
        ArrayList<LocalMedia> localMedias = new ArrayList<>();
        int index = 0;
        for (int i = 0; i < getItemCount(); i++) {
            if (getItemViewType(i) == 0) {
                ILikeAlbum realEntity = getItem(i).getRealEntity();
                PreviewMedia media = new PreviewMedia();
                media.setChecked(false);
                // Every entry is marked unchecked, typed as JPEG with item type 1, and uses the
                // image URL as both its thumbnail and its path.
                media.setMimeType("image/jpeg");
                media.setItemType(1);
                media.setThumbnailUrl(realEntity.getImgUrl());
                media.setPath(realEntity.getImgUrl());
                localMedias.add(media);
                if (position == i) {
                    index = localMedias.size() - 1;
                }
            }
        }
        return Pair.create(index, localMedias);
    }

    @NonNull
    public View[] getSharedElements() {
        List<View> views = new ArrayList<>();
        for (int i = 0; i < getItemCount(); i++) {
            int itemViewType = getItemViewType(i);
            if (itemViewType == 0) {
                View sharedElement = getSharedElement(i);
                if (sharedElement != null) {
                    views.add(sharedElement);
                }
            }
        }
        return views.toArray(new View[0]);
    }
}
