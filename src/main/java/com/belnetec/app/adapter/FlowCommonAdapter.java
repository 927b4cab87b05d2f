/*
 * Shows ITag items as chips in wrapping rows and keeps the checked state on the items themselves
 * through isSelect and setSelect. The adapter keeps its Builder as config and reads it on each
 * bind and click. A chip tap runs the maxSelect check, then the listener's enableCheck veto, then
 * flips the item, redraws that row and reports the checked list to onCheckedChanged. A delete tap
 * removes the item at once and tells no listener. When the RecyclerView has no layout manager, a
 * wrapping Flexbox row layout is supplied on attach.
 */
package com.belnetec.app.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.app.R;
import com.belnetec.app.databinding.FlowCommonBinding;
import com.belnetec.baselibrary.callback.ITag;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.recyclerhelper.adapter.MyBaseQuickAdapter;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Tags (ITag) laid out in rows that wrap. Each tag is a rounded chip with its name and icon; with
 * selectAble a tap on the chip (R.id.cl_tag, routed here by the caller) checks or unchecks it, up
 * to maxSelect; a tap on the delete mark (R.id.iv_delete) removes the tag.
 */
public class FlowCommonAdapter extends MyBaseQuickAdapter<ITag, MyDataBindingHolder<ITag, FlowCommonBinding>>
        implements BaseQuickAdapter.OnItemChildClickListener<ITag> {

    /**
     * Lets the screen refuse a check change before it happens and hear about it afterwards.
     */
    public interface OnCheckedChangedListener {
        /**
         * @return false keeps the tag as it is
         */
        boolean enableCheck(View view, boolean checked, int position, List<ITag> labels);

        /**
         * Called after the item has flipped and its row was redrawn; here labels is the checked
         * list, not the whole data as in enableCheck.
         */
        void onCheckedChanged(View view, boolean checked, int position, List<ITag> labels);
    }

    /**
     * Spacing (padding around a chip, padding inside it) is given as left, right, top, bottom in
     * dp; colours as colour ints, the first of an array filling the chip and two or more making a
     * left-to-right gradient.
     */
    public static class Builder {
        /**
         * Padding around each chip in dp, zero by default; the order is left, right, top, bottom,
         * so onBindViewHolder reorders it for setPadding.
         */
        private final float[] padding = new float[4];
        /**
         * Padding inside the chip in dp: 8 on the left and right and 4 on the top and bottom
         * unless set.
         */
        private final float[] contentPadding = {8, 8, 4, 4};
        private boolean selectAble;
        /**
         * With the default Integer.MAX_VALUE the limit check in onItemClick never refuses a check.
         */
        private int maxSelect = Integer.MAX_VALUE;
        private String maxTip;
        private float cornerRadius;
        private int[] selectColorArray;
        private int[] normalColorArray;
        /**
         * Boxed so that an unset colour stays null and the TextView keeps the colour from its
         * layout.
         */
        private Integer textNormalColor;
        private Integer textSelectColor;
        private float textSize = 13;
        private int bordNormalColor;
        private int bordNormalWidth;
        private int bordSelectWidth;
        /**
         * The delete mark shows only when this is true and the tag is of type ITag.TYPE_NORMAL.
         */
        private boolean deleteVisibility;

        public Builder padding(float left, float right, float top, float bottom) {
            padding[0] = left;
            padding[1] = right;
            padding[2] = top;
            padding[3] = bottom;
            return this;
        }

        public Builder contentPadding(float left, float right, float top, float bottom) {
            contentPadding[0] = left;
            contentPadding[1] = right;
            contentPadding[2] = top;
            contentPadding[3] = bottom;
            return this;
        }

        public Builder selectAble(boolean selectAble) {
            this.selectAble = selectAble;
            return this;
        }

        public Builder maxSelect(int maxSelect) {
            this.maxSelect = maxSelect;
            return this;
        }

        /**
         * @param maxTip the toast when more than maxSelect would be checked; %s is maxSelect
         */
        public Builder maxTip(String maxTip) {
            this.maxTip = maxTip;
            return this;
        }

        public Builder cornerRadius(float cornerRadius) {
            this.cornerRadius = cornerRadius;
            return this;
        }

        /**
         * One colour gives a flat fill and two or more a gradient; a call with no arguments gives
         * an empty array, which leaves a checked chip with no fill.
         */
        public Builder selectColorArray(int... selectColorArray) {
            this.selectColorArray = selectColorArray;
            return this;
        }

        /**
         * When set, this replaces each item's own getBackgroundColorArray for unchecked chips, and
         * for checked chips as well when selectColorArray is unset.
         */
        public Builder normalColorArray(int... normalColorArray) {
            this.normalColorArray = normalColorArray;
            return this;
        }

        public Builder textNormalColor(int textNormalColor) {
            this.textNormalColor = textNormalColor;
            return this;
        }

        public Builder textSelectColor(int textSelectColor) {
            this.textSelectColor = textSelectColor;
            return this;
        }

        /**
         * @param textSize in sp
         */
        public Builder textSize(float textSize) {
            this.textSize = textSize;
            return this;
        }

        public Builder bordNormalColor(int bordNormalColor) {
            this.bordNormalColor = bordNormalColor;
            return this;
        }

        /**
         * @param bordNormalWidth in px
         */
        public Builder bordNormalWidth(int bordNormalWidth) {
            this.bordNormalWidth = bordNormalWidth;
            return this;
        }

        /**
         * @param bordSelectWidth in px
         */
        public Builder bordSelectWidth(int bordSelectWidth) {
            this.bordSelectWidth = bordSelectWidth;
            return this;
        }

        public Builder deleteVisibility(boolean deleteVisibility) {
            this.deleteVisibility = deleteVisibility;
            return this;
        }

        /**
         * The adapter holds this same Builder, so changing it after build changes the chips the
         * next time they are bound.
         */
        public FlowCommonAdapter build() {
            return new FlowCommonAdapter(this);
        }
    }

    private final Builder config;
    private OnCheckedChangedListener onCheckedChangedListener;

    private FlowCommonAdapter(Builder config) {
        this.config = config;
    }

    public void setOnCheckedChangedListener(OnCheckedChangedListener onCheckedChangedListener) {
        this.onCheckedChangedListener = onCheckedChangedListener;
    }

    /**
     * The checked tags, in list order.
     */
    public List<ITag> getSelectData() {
        // Walks the whole data list on each call; an empty list gives an empty result.
        List<ITag> selected = new ArrayList<>();
        for (ITag tag : getData()) {
            if (tag.isSelect()) {
                selected.add(tag);
            }
        }
        return selected;
    }

    public List<ITag> getSelectedData() {
        return getSelectData();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // A layout manager that is already set is kept, so a caller can choose another
        // arrangement.
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new FlexboxLayoutManager(recyclerView.getContext(), FlexDirection.ROW, FlexWrap.WRAP));
        }
    }

    @NonNull
    @Override
    protected MyDataBindingHolder<ITag, FlowCommonBinding> onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new MyDataBindingHolder<>(R.layout.item_tag_common, parent);
    }

    @Override
    protected void onBindViewHolder(@NonNull MyDataBindingHolder<ITag, FlowCommonBinding> holder, int position, @Nullable ITag item) {
        // A null item leaves the recycled row as it was last bound.
        if (item == null) {
            return;
        }
        Context context = holder.itemView.getContext();
        // The Builder's order is left, right, top, bottom and setPadding's is left, top, right,
        // bottom, hence indices 0, 2, 1, 3; padding(4, 6, 2, 0) becomes setPadding of 4, 2, 6 and
        // 0 dp in px.
        holder.itemView.setPadding(dp(context, config.padding[0]), dp(context, config.padding[2]), dp(context, config.padding[1]), dp(context, config.padding[3]));
        TextView tag = holder.itemView.findViewById(R.id.cl_tag);
        boolean selected = item.isSelect();
        tag.setText(item.getTagName());
        tag.setTextSize(TypedValue.COMPLEX_UNIT_SP, config.textSize);
        // A checked chip uses textSelectColor only when it is set and otherwise textNormalColor;
        // when both are null the colour is not touched.
        Integer textColor = selected && config.textSelectColor != null ? config.textSelectColor : config.textNormalColor;
        if (textColor != null) {
            tag.setTextColor(textColor);
        }
        tag.setPadding(dp(context, config.contentPadding[0]), dp(context, config.contentPadding[2]), dp(context, config.contentPadding[1]), dp(context, config.contentPadding[3]));
        // Puts the item's icon before the text; a resource id of 0 shows no icon.
        tag.setCompoundDrawablesWithIntrinsicBounds(item.getResId(), 0, 0, 0);

        // The colours come from selectColorArray for a checked chip, then normalColorArray, then
        // the item's own array; a checked chip with only normalColorArray set uses
        // normalColorArray.
        int[] colors = selected && config.selectColorArray != null ? config.selectColorArray
                : config.normalColorArray != null ? config.normalColorArray : item.getBackgroundColorArray();
        GradientDrawable background = new GradientDrawable();
        // Two or more colours make a left-to-right gradient and one makes a flat fill; a null or
        // empty array leaves the new drawable with no fill.
        if (colors != null && colors.length > 1) {
            background.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
            background.setColors(colors);
        } else if (colors != null && colors.length == 1) {
            background.setColor(colors[0]);
        }
        // cornerRadius is in dp and converted here; the default of 0 gives square corners.
        background.setCornerRadius(dp(context, config.cornerRadius));
        // The border width in px is chosen by state, and a width of 0 or less draws no border.
        int border = selected ? config.bordSelectWidth : config.bordNormalWidth;
        if (border > 0) {
            background.setStroke(border, config.bordNormalColor);
        }
        tag.setBackground(background);
        holder.itemView.findViewById(R.id.iv_delete).setVisibility(config.deleteVisibility && item.getTagType() == ITag.TYPE_NORMAL ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<ITag, ?> adapter, @NonNull View view, int position) {
        // A null item ends the click with no change.
        ITag item = getItem(position);
        if (item == null) {
            return;
        }
        // Delete is tested before selectAble, so tags can be removed even when selection is off.
        if (view.getId() == R.id.iv_delete) {
            removeAt(position);
            return;
        }
        // Only a tap on the chip itself toggles, and only when selectAble is on.
        if (view.getId() != R.id.cl_tag || !config.selectAble) {
            return;
        }
        boolean checked = !item.isSelect();
        // The limit applies only to checking. With maxSelect 3 and three tags checked, a fourth
        // check is refused, and a maxTip of "at most %s" shows "at most 3"; unchecking always
        // passes.
        if (checked && getSelectData().size() >= config.maxSelect) {
            if (!TextUtils.isEmpty(config.maxTip)) {
                ToastUtils.show(view.getContext(), true, String.format(config.maxTip, config.maxSelect));
            }
            return;
        }
        // enableCheck sees the full data list, and returning false leaves both the item and its
        // row unchanged.
        if (onCheckedChangedListener != null && !onCheckedChangedListener.enableCheck(view, checked, position, getData())) {
            return;
        }
        // The state lives on the item, so it survives rebinding and is what getSelectData reads.
        item.setSelect(checked);
        notifyItemChanged(position);
        if (onCheckedChangedListener != null) {
            // Reported after the change, so the checked list already includes or excludes this
            // item.
            onCheckedChangedListener.onCheckedChanged(view, checked, position, getSelectData());
        }
    }

    private static int dp(Context context, float dp) {
        return DensityUtil.dip2px(context, dp);
    }
}
