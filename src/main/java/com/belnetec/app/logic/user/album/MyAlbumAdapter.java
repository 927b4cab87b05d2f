/*
 * Renders a user's resources as a multi-type RecyclerView list in which day header rows (view type
 * 100010) show a styled date and resource rows (types 1 and 2) inflate item_my_album. Each row's
 * view type comes from its entity's getItemType through the onItemViewType listener, and header
 * rows span the full width of a grid. A header entity's content is expected to hold an
 * epoch-millisecond timestamp as a decimal string, which is what MyAlbumFragment's convertListData
 * writes.
 */
package com.belnetec.app.logic.user.album;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.belnetec.app.R;
import com.belnetec.app.databinding.ItemHeaderTextViewBinding;
import com.belnetec.app.databinding.ItemUnlockHistoryBinding;
import com.belnetec.app.logic.unlock.adapter.UnlockHistoryAdapter;
import com.belnetec.baselibrary.entity.QuickMultipleEntity;
import com.belnetec.db.entity.source.UserResource;
import com.belnetec.devpkg.utils.DateTimeManager;
import com.belnetec.devpkg.utils.DateUtils;
import com.belnetec.recyclerhelper.MultiItemAdapterListener;
import com.belnetec.recyclerhelper.adapter.MyBaseMultiItemAdapter;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.TimeZone;

public class MyAlbumAdapter extends MyBaseMultiItemAdapter<QuickMultipleEntity<UserResource>, MyDataBindingHolder<QuickMultipleEntity<UserResource>, ? extends ViewDataBinding>> {


    public MyAlbumAdapter() {
        super();
        // Header type: the same constant 100010 is used by the fragment when it builds header
        // entities and by its pinned-header decoration, so all three must change together.
        addItemType(100010,
                new MultiItemAdapterListener<QuickMultipleEntity<UserResource>, MyDataBindingHolder<QuickMultipleEntity<UserResource>, ItemHeaderTextViewBinding>>() {

                    @NonNull
                    @Override
                    public MyDataBindingHolder<QuickMultipleEntity<UserResource>, ItemHeaderTextViewBinding> onCreate(
                            @NonNull Context context, @NonNull ViewGroup group, int viewType) {
                        return new MyDataBindingHolder<>(R.layout.item_header_text_view, group);
                    }

                    @Override
                    public void onBind(
                            @NonNull MyDataBindingHolder<QuickMultipleEntity<UserResource>, ItemHeaderTextViewBinding> holder,
                            int position, @Nullable QuickMultipleEntity<UserResource> entity) {
                        super.onBind(holder, position, entity);
                        TextView viewById = holder.getView(R.id.tv_title);
                        // Pattern for dates in the current year: day, a slash, month, then a
                        // literal suffix character.
                        SimpleDateFormat mmdd = new SimpleDateFormat("dd/MM月");
                        // The content is parsed three times below with Long.parseLong, so a
                        // non-numeric value throws NumberFormatException during bind.
                        String time = entity.getContent();
                        // Compares against the server clock from DateTimeManager rather than the
                        // device clock, in the default time zone; a same-day header shows a fixed
                        // label instead of a date.
                        if (UnlockHistoryAdapter.isSameDay(Long.parseLong(time), DateTimeManager.getInstance().getServerTime(), TimeZone.getDefault())) {
                            viewById.setText("今天");
                        } else {
                            // Years are compared by passing both the header time and the server
                            // time through DateUtils.formatYear.
                            if (DateUtils.formatYear(Long.parseLong(time)) == DateUtils.formatYear(DateTimeManager.getInstance().getServerTime())) {
                                String format = mmdd.format(Long.parseLong(time));
                                //格式化日期22/09月
                                SpannableString ss = new SpannableString(format);
                                //字体大小不同
                                int indexOf = format.indexOf("/");
                                // Everything from the first slash to the end gets the colour and
                                // size spans; for "22/09月" the slash is at index 2, so "/09月" is
                                // restyled and "22" keeps the TextView's default style. The check
                                // keeps setSpan from getting a negative start.
                                if (indexOf >= 0) {
                                    ss.setSpan(new ForegroundColorSpan(Color.parseColor("#AAAAB7")), indexOf, format.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                                    // The second argument true makes 12 a dip value rather than
                                    // pixels.
                                    ss.setSpan(new AbsoluteSizeSpan(12, true), indexOf, format.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                }

                                viewById.setText(ss);
                            } else {
                                // For other years a two-digit year and a literal come first, so
                                // the first slash follows the year; in "24年/22/09月" it is at index
                                // 3 and the span covers "/22/09月".
                                mmdd = new SimpleDateFormat("yy年/dd/MM月");
                                String format = mmdd.format(Long.parseLong(time));
                                SpannableString ss = new SpannableString(format);
                                //字体大小不同
                                int indexOf = format.indexOf("/");
                                if (indexOf >= 0) {
                                    ss.setSpan(new ForegroundColorSpan(Color.parseColor("#AAAAB7")), indexOf, format.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                                    ss.setSpan(new AbsoluteSizeSpan(12, true), indexOf, format.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                }
                                viewById.setText(ss);
                            }
                        }

                    }

                    @Override
                    public boolean isFullSpanItem(int itemType) {
                        // Lets a header fill a whole row of the grid set up in the fragment.
                        return true;
                    }
                }
        ).addItemType(1,
                new MultiItemAdapterListener<QuickMultipleEntity<UserResource>, MyDataBindingHolder<QuickMultipleEntity<UserResource>,
                        ItemUnlockHistoryBinding>>() {

                    @NonNull
                    @Override
                    public MyDataBindingHolder<QuickMultipleEntity<UserResource>, ItemUnlockHistoryBinding> onCreate(
                            @NonNull Context context, @NonNull ViewGroup group, int viewType) {
                        // Types 1 and 2 inflate the same layout, so they differ only in which
                        // listener binds them.
                        return new MyDataBindingHolder<>(R.layout.item_my_album, group);
                    }

                    @Override
                    public void onBind(
                            @NonNull MyDataBindingHolder<QuickMultipleEntity<UserResource>,
                                    ItemUnlockHistoryBinding> holder, int position,
                            @Nullable QuickMultipleEntity<UserResource> item) {
                        super.onBind(holder, position, item);
                        UserResource listBean = item.getRealEntity();
                    }
                }
        ).addItemType(2,
                new MultiItemAdapterListener<QuickMultipleEntity<UserResource>, MyDataBindingHolder<QuickMultipleEntity<UserResource>,
                        ItemUnlockHistoryBinding>>() {

                    @NonNull
                    @Override
                    public MyDataBindingHolder<QuickMultipleEntity<UserResource>, ItemUnlockHistoryBinding> onCreate(
                            @NonNull Context context, @NonNull ViewGroup group, int viewType) {
                        return new MyDataBindingHolder<>(R.layout.item_my_album, group);
                    }

                    @Override
                    public void onBind(
                            @NonNull MyDataBindingHolder<QuickMultipleEntity<UserResource>,
                                    ItemUnlockHistoryBinding> holder, int position,
                            @Nullable QuickMultipleEntity<UserResource> item) {
                        super.onBind(holder, position, item);
                        UserResource listBean = item.getRealEntity();
                    }
                }
        ).onItemViewType(new BaseMultiItemAdapter.OnItemViewTypeListener<QuickMultipleEntity<UserResource>>() {
            @Override
            public int onItemViewType(int position,
                                      @NonNull List<? extends QuickMultipleEntity<UserResource>> list) {
                // Types 100010 and 2 map to themselves; 1 and any other value fall to 1, so an
                // unregistered resource type still gets a layout instead of having no listener.
                switch ((int) list.get(position).getItemType()) {
                    case 100010:
                        return 100010;
                    case 2:
                        return 2;
                    case 1:
                    default:
                        return 1;
                }
            }
        });

    }

    @Override
    public boolean isFullSpanItem(int itemType) {
        // Delegates to the base class; full-span handling per type comes from each listener's own
        // isFullSpanItem.
        return super.isFullSpanItem(itemType);
    }
}
