/*
 * Shows a list of SelectData options as selectable text items and tracks the selected positions in
 * selectPos, which is kept in step with each item's selected flag. A click goes through onClick.
 * In multi-select mode it toggles the item; in single-select mode it moves the one selection.
 * Either way it reports the current positions to OnSelectListener. notifyDataSetChanged(String...)
 * rebuilds the selection from type strings, and getSelectString joins the selected types with
 * commas. While the adapter is attached, a decoration draws a badge over the last item when
 * showTag is on and that item's type is "5". Static helpers map age, distance and similarity
 * values to tag codes and tag codes to display text.
 */
package com.belnetec.app.logic.main.customfilter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.belnetec.app.R;
import com.belnetec.app.databinding.ItemCusFilterSelectBinding;
import com.belnetec.app.entity.SelectData;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.NumberUtil;
import com.belnetec.recyclerhelper.adapter.MyBaseQuickAdapter;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CusFilterAdapter extends MyBaseQuickAdapter<SelectData, MyDataBindingHolder<SelectData, ItemCusFilterSelectBinding>>
        implements BaseQuickAdapter.OnItemClickListener<SelectData> {

    private OnSelectListener onSelectListener;
    private boolean multiSelect;//是否多选
    /**
     * When false, clicking the only selected item does nothing, so once any item is selected at
     * least one stays selected.
     */
    private boolean uncheckedAble = false;


    /**
     * Positions of the selected items. The constructor seeds them in ascending order; clicks
     * append them in click order.
     */
    private List<Integer> selectPos = new ArrayList<>();
    public boolean showTag = false;
    private RecyclerView.ItemDecoration tagDecoration;

    public void setMultiSelect(boolean multiSelect) {
        this.multiSelect = multiSelect;
    }

    public boolean isMultiSelect() {
        return multiSelect;
    }

    public void setUncheckedAble(boolean uncheckedAble) {
        this.uncheckedAble = uncheckedAble;
    }

    public void setShowTag(boolean showTag) {
        this.showTag = showTag;
    }

    public boolean isShowTag() {
        return showTag;
    }

    public CusFilterAdapter(List<SelectData> data, boolean multiSelect) {
        super(data);
        this.multiSelect = multiSelect;

        // data must not be null. A list arriving with items 1 and 4 flagged starts with selectPos
        // [1, 4].
        for (int i = 0; i < data.size(); i++) {
            SelectData selectData = data.get(i);
            if (selectData.isSelected()) {
                selectPos.add(i);
            }
        }
        setOnItemClickListener(this);
    }

    @Override
    public void onClick(@NonNull BaseQuickAdapter<SelectData, ?> adapter, @NonNull View view, int position) {
        SelectData item = getItem(position);
        // isClickAble returns true in this class; a subclass can override it to ignore clicks on
        // chosen items.
        if (!isClickAble(position, item)) return;
        boolean selected = item.isSelected();

        if (!uncheckedAble && selectPos.size() == 1 && selected) {
            return;
        } else {
            //多选情况
            if (multiSelect) {
                // The list changes only when it agrees with the flag, which stops a position being
                // added twice. The flag itself is flipped in every case.
                if (!selectPos.contains(position) && !selected) {
                    selectPos.add(position);
                } else if (selectPos.contains(position) && selected) {
                    // The Integer cast selects List.remove(Object). An int argument would instead
                    // remove by index: for position 3 it would drop the fourth entry.
                    selectPos.remove((Integer) position);
                }
                item.setSelected(!selected);
                if (onSelectListener != null) {
                    onSelectListener.select(position, item.isSelected(), selectPos.toArray(new Integer[0]));
                }
                notifyItemChanged(position);
            } else {
                // index holds the previous selection only when exactly one position is tracked.
                // With none or several tracked it stays -1, and no earlier item is cleared.
                int index = -1;
                if (selectPos.size() == 1) {
                    index = selectPos.get(0);
                }
                //单选的情况
                if (index != position) {
                    if (index >= 0 && getData().size() > 0) {
                        getItem(index).setSelected(false);
                        notifyItemChanged(index);
                        selectPos.remove((Integer) index);
                    }
                    if (!selectPos.contains(position)) {
                        selectPos.add(position);
                    }
                    getItem(position).setSelected(true);
                    notifyItemChanged(position);
                    if (onSelectListener != null) {
                        onSelectListener.select(position, item.isSelected(), selectPos.toArray(new Integer[0]));
                    }
                } else if (uncheckedAble) {
                    getItem(position).setSelected(false);
                    selectPos.remove((Integer) position);
                    notifyItemChanged(position);
                    if (onSelectListener != null) {
                        onSelectListener.select(position, item.isSelected(), selectPos.toArray(new Integer[0]));
                    }
                }
            }
        }
    }


    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        //添加Tag
        recyclerView.addItemDecoration(tagDecoration = new RecyclerView.ItemDecoration() {
            Bitmap tagViewBitmap;
            @Override
            public void onDrawOver(Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.onDrawOver(c, parent, state);
                if(showTag){
                    // Only the last item can carry the badge, and only when its type is "5".
                    // findViewHolderForLayoutPosition returns null while that item is not laid
                    // out, so nothing is drawn once it is scrolled away.
                    SelectData selectData = getItemFormPosition(getItemCount() - 1);
                    RecyclerView.ViewHolder holder = null;
                    if(selectData != null && TextUtils.equals(selectData.getType(), "5")){
                        holder = parent.findViewHolderForLayoutPosition(getItemCount() - 1);
                    }
                    //超级VIP标签绘制
                    if(holder != null){
                        int[] position = new int[2];
                        View iHolder = holder.itemView;
                        position[0] = (int) iHolder.getX();
                        position[1] = (int) iHolder.getY();
                        // The badge is decoded and scaled to 31 by 15 dp once. It is then reused
                        // on every draw until it is recycled.
                        if (tagViewBitmap == null || tagViewBitmap.isRecycled()) {
                            Context context = getContext();
                            int imageWidth = DensityUtil.dip2px(context, 31);
                            int imageHeight = DensityUtil.dip2px(context, 15);
                            Pair<Integer, Integer> measureSpec = Pair.create(imageWidth, imageHeight);
                            //加载超级VIP图片
                            tagViewBitmap = BitmapFactory.decodeResource(ResourceWrap.getResources(context), R.drawable.priority_view_svip);
                            tagViewBitmap = Bitmap.createScaledBitmap(tagViewBitmap, measureSpec.first, measureSpec.second, true);

                        }
                        ViewGroup view = (ViewGroup) parent.getParent();
                        // Turning off clipping on the parent lets the RecyclerView draw outside
                        // its own bounds, where the badge overhangs the item's top edge.
                        if (view.getClipChildren()) {
                            view.setClipChildren(false);
                        }
                        Paint paint = new Paint();
                        paint.setAntiAlias(true);//抗锯齿
                        paint.setFilterBitmap(true);//对位图进行滤波处理
                        int iWidth = iHolder.getWidth() ;
                        // The badge's right edge lands 6 dp past the item's right edge, and its
                        // vertical center sits on the item's top edge. Example: an item at x 100,
                        // y 40 and width 200, with a 93 by 45 px bitmap and an 18 px offset, gives
                        // x 225 and y 17.5.
                        float translateX = position[0] + iWidth + DensityUtil.dp2px(6) - tagViewBitmap.getWidth();
                        float translateY = position[1] - tagViewBitmap.getHeight()/2f;
                        c.drawBitmap(tagViewBitmap, translateX, translateY, paint);
                    }
                }
            }

        });
        // Without change animations, the notifyItemChanged calls in onClick rebind rows in place
        // instead of cross-fading them.
        if (recyclerView.getItemAnimator() instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        recyclerView.removeItemDecoration(tagDecoration);
    }

    @Override
    protected MyDataBindingHolder<SelectData, ItemCusFilterSelectBinding> onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new MyDataBindingHolder<>(R.layout.item_cus_filter_select, parent);
    }

    @Override
    protected void onBindViewHolder(MyDataBindingHolder<SelectData, ItemCusFilterSelectBinding> holder, int position, @Nullable SelectData item) {
        ItemCusFilterSelectBinding dataBinding = holder.getDataBinding();
        dataBinding.tvName.setText(item.getName());
        // Selection is shown through the text view's selected state, so any state-dependent
        // styling of tvName follows it.
        dataBinding.tvName.setSelected(item.isSelected());
    }

    @SuppressLint("NotifyDataSetChanged")
    public void notifyDataSetChanged(String... types) {
        // An item ends up selected exactly when its type equals one of types, and selectPos lists
        // the matches in ascending position. Example: types "1" and "3" over items of types 1, 2
        // and 3 give [0, 2]. Null or no types clears every item.
        selectPos.clear();
        if(types != null && types.length > 0){
            for (int i = 0; i < getItemCount(); i++) {
                SelectData selectData = getItem(i);
                boolean find = false;
                for (String type : types) {
                    if (TextUtils.equals(type, selectData.getType())) {
                        find = true;
                        selectPos.add(i);
                        break;
                    }
                }
                selectData.setSelected(find);
            }
        }else{
            for (SelectData selectData : getData()) {
                selectData.setSelected(false);
            }
        }
        // With no arguments this call resolves to RecyclerView.Adapter's own notifyDataSetChanged,
        // not back to this method, and redraws the whole list.
        notifyDataSetChanged();
    }

    /**
     * 获取已选的缓存的类型
     *
     * @return 以","拼接返回的已选类型
     */
    public String getSelectString() {
        // Types are joined in selectPos order, which in multi-select mode is click order:
        // positions [2, 0] with types "b" and "a" give "b,a". Null is returned when nothing is
        // selected.
        StringBuilder stringBuilder = null;
        for (int i = 0; i < selectPos.size(); i++) {
            SelectData data = getItem(selectPos.get(i));
            if (data != null) {
                if (stringBuilder == null) {
                    stringBuilder = new StringBuilder();
                }

                stringBuilder.append(data.getType());
                if (i != selectPos.size() - 1) {
                    stringBuilder.append(",");
                }
            }
        }

        return stringBuilder != null ? stringBuilder.toString() : null;
    }

    public boolean isClickAble(int position, SelectData selectData) {
        return true;
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    public interface OnSelectListener {
        /**
         * pos is a new array made by toArray, so changes the listener makes to it do not reach
         * selectPos.
         */
        void select(int position, boolean select, Integer[] pos);
    }


    /**
     * 将"最小,最大"形式的年龄区间字符串按最大年龄转换为标签
     */
    @Nullable
    public static String getAgeTag(String data) {
        Pair<Integer, Integer> minAndMax = null;
        if (data != null) {
            if (data.isEmpty()) {
                return "";
            } else if (data.contains(",")) {
                String[] split = data.split(",");
                if (split.length == 2) {
                    minAndMax = Pair.create(NumberUtil.parseInteger(split[0]), NumberUtil.parseInteger(split[1]));
                }
            }
        }
        if (minAndMax != null) {
            // Only the maximum picks the bucket: "18,35" gives "3", "20,60" gives "" and "18,80"
            // falls through to null. An empty string gives "". Null, or a value without exactly
            // one comma, gives null.
            if (minAndMax.second <= 25) {
                return "1";
            } else if (minAndMax.second <= 30) {
                return "2";
            } else if (minAndMax.second <= 40) {
                return "3";
            } else if (minAndMax.second <= 50) {
                return "4";
            } else if (minAndMax.second <= 70) {
                return "";
            }
        }
        return null;
    }

    /**
     * 年龄标签展示
     */
    public static String getAgeShow(String type) {
        // Maps the codes from getAgeTag to display text; "" means no limit, and any other value,
        // null included, gives "".
        if (Objects.equals(type, "1")) {
            return "25以内";
        } else if (Objects.equals(type, "2")) {
            return "30以内";
        } else if (Objects.equals(type, "3")) {
            return "40以内";
        } else if (Objects.equals(type, "4")) {
            return "50以内";
        } else if (Objects.equals(type, "")) {
            return "无限制";
        }
        return "";
    }

    @Nullable
    public static String getDistanceShow(Object type) {
        // Objects.equals against String literals matches only String input, so Integer 1 does not
        // equal "1" and yields "".
        if (Objects.equals(type, "1")) {
            return "5KM以内";
        } else if (Objects.equals(type, "2")) {
            return "10KM以内";
        } else if (Objects.equals(type, "3")) {
            return "15KM以内";
        } else if (Objects.equals(type, "4")) {
            return "20KM以内";
        } else if (Objects.equals(type, "5")) {
            return "30KM以内";
        }else if (Objects.equals(type, "6")) {
            return "50KM以内";
        } else if (Objects.equals(type, "")) {
            return "无限制";
        }
        return "";
    }

    /**
     * 距离转换为标签
     */
    @Nullable
    public static String getDistanceTag(String type) {
        // A single value is used as is, while a "min,max" pair contributes only its maximum:
        // "0,15" becomes "15" and tag "3". A value with two or more commas becomes null, and an
        // unlisted distance such as "25" also gives null.
        String data = type;
        if (type != null) {
            if (type.isEmpty()) {
                data = type;
            } else if (type.contains(",")) {
                String[] split = type.split(",");
                if (split.length == 2) {
                    data = split[1];
                } else {
                    data = null;
                }
            }
        }

        String tag = null;
        if (Objects.equals(data, "5")) {
            tag = "1";
        } else if (Objects.equals(data, "10")) {
            tag = "2";
        } else if (Objects.equals(data, "15")) {
            tag = "3";
        } else if (Objects.equals(data, "20")) {
            tag = "4";
        } else if (Objects.equals(data, "30")) {
            tag = "5";
        }else if (Objects.equals(data, "50")) {
            tag = "6";
        } else if (Objects.equals(data, "")) {
            tag = "";
        }
        return tag;
    }

    public static String getSimilarityTag(String data){
        String tag = null;
        // TextUtils.equals treats null as unequal to "", so null input gives a null tag while ""
        // gives "".
        if(TextUtils.equals(data, "70")){
            tag = "1";
        }else if(TextUtils.equals(data, "80")){
            tag = "2";
        }else if(TextUtils.equals(data, "90")){
            tag = "3";
        }else if(TextUtils.equals(data, "")){
            tag = "";
        }
        return tag;
    }

    public static @Nullable String getSimilarityShow(String data) {
        String show = "";
        if (Objects.equals(data, "1")) {
            // %% produces a literal percent sign, so "1" becomes "70%以上"; values not listed give
            // "".
            show =  String.format("%s%%以上", "70");
        } else if (Objects.equals(data, "2")) {
            show =  String.format("%s%%以上", "80");
        } else if (Objects.equals(data, "3")) {
            show =  String.format("%s%%以上", "90");
        } else if (Objects.equals(data, "")) {
            show =  "无限制";
        }
        return show;
    }
}
