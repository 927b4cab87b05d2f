/*
 * Adapts a list of `CityBean`-wrapped users into selectable rows with optional left or right check
 * boxes, and serves them to a `RecyclerView`. Taps on a row's content area toggle the bean's
 * checked flag, keep the `selectUsers` list in step and tell an optional listener. Nickname
 * filtering goes through a lazily built `ArrayFilter` whose results are fed back through
 * `setNewInstance`, so the excluded-id marking from `Config` is reapplied to every filtered list.
 * `Config` is read on every bind and click, so replacing it takes effect on the next redraw.
 */
package com.belnetec.app.base.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.belnetec.app.R;
import com.belnetec.app.databinding.ItemBaseOperationPersonBinding;
import com.belnetec.imui.message.adpater.ArrayFilter;
import com.belnetec.baselibrary.connector.IUser;
import com.belnetec.common.config.GlideTransformConfig;
import com.belnetec.common.engine.CityBean;
import com.belnetec.common.widget.SmoothCheckBox;
import com.belnetec.devpkg.utils.LogUtil;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.recyclerhelper.MultiItemAdapterListener;
import com.belnetec.recyclerhelper.adapter.MyBaseMultiItemAdapter;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;

import java.util.ArrayList;
import java.util.List;

public class BaseSelectionAdapter<T extends IUser, VH extends RecyclerView.ViewHolder> extends MyBaseMultiItemAdapter<CityBean<T>, VH>
        implements Filterable, BaseQuickAdapter.OnItemLongClickListener<CityBean<T>>, BaseQuickAdapter.OnItemChildClickListener<CityBean<T>> {

    /**
     * Row holder bound to the `item_base_operation_person` layout; the data-binding object it
     * exposes gives `onBind` direct access to the nickname, avatar and both check boxes.
     */
    private static class BaseOperationPersonHolder<T extends IUser> extends MyDataBindingHolder<T, ItemBaseOperationPersonBinding> {

        public BaseOperationPersonHolder(int layoutId, ViewGroup parent) {
            super(layoutId, parent);
        }
    }

    /**
     * Read on every bind and click; starts as a default `Config` built in the constructor.
     */
    protected Config config;
    /**
     * One list instance reused for the adapter's lifetime: it is rebuilt by `getSelectUsers`,
     * updated by `onItemClick` and handed to the listener, so anyone holding it sees later
     * changes.
     */
    private List<CityBean<T>> selectUsers;
    private OnCheckedChangedListener<T> onCheckedChangedListener;


    /**
     * Display and selection options; defaults hide both check boxes and the job title, forbid
     * selecting oneself and set the maximum to 5.
     */
    public static class Config {

        private boolean showLeftCheckBox; //显示左边的单选框
        private boolean showRightCheckBox; //显示右边的单选框
        private boolean isShowJob; //显示职业头衔

        private boolean isCanSelectSelf; //是否可以选择自己

        private int maxSelect; //最多选中人数
        /**
         * User ids whose rows `setNewInstance` marks as not checkable; matched against the part of
         * each user id before the first "@".
         */
        private List<String> unContainIds;

        public Config() {
            showLeftCheckBox = false;
            showRightCheckBox = false;
            isShowJob = false;
            isCanSelectSelf = false;
            maxSelect = 5;
        }

        public boolean isShowLeftCheckBox() {
            return showLeftCheckBox;
        }

        public boolean isShowRightCheckBox() {
            return showRightCheckBox;
        }

        public void setShowCheckBox(boolean showLeftCheckBox,boolean showRightCheckBox) {
            this.showLeftCheckBox = showLeftCheckBox;
            this.showRightCheckBox = showRightCheckBox;
        }

        public boolean isShowJob() {
            return isShowJob;
        }

        public void setShowJob(boolean showJob) {
            isShowJob = showJob;
        }

        public boolean isCanSelectSelf() {
            return isCanSelectSelf;
        }

        public void setCanSelectSelf(boolean canSelectSelf) {
            isCanSelectSelf = canSelectSelf;
        }

        public int getMaxSelect() {
            return maxSelect;
        }

        public void setMaxSelect(int maxSelect) {
            this.maxSelect = maxSelect;
        }

        public List<String> getUnContainIds() {
            return unContainIds;
        }

        public void setUnContainIds(List<String> unContainIds) {
            this.unContainIds = unContainIds;
        }
    }


    /**
     * Created on first use by `getFilter`; while it is null, an empty keyword needs no filtering.
     */
    private ArrayFilter<CityBean<T>> mFilter;
    /**
     * Last keyword passed to `filter` or `setNewData`.
     */
    private CharSequence keyWord = "";
    /**
     * Lock object handed to `ArrayFilter` to guard its source list.
     */
    private final Object mLock = new Object();
    public BaseSelectionAdapter(){
        super();
        config = new Config();
        // Registers the single row type 1; `onItemViewType` below maps every position to it, so
        // each row uses this holder.
        addItemType(1, new MultiItemAdapterListener<CityBean<T>, BaseOperationPersonHolder<T>>() {

            @Override
            public BaseOperationPersonHolder<T> onCreate(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
                return new BaseOperationPersonHolder<>(R.layout.item_base_operation_person, parent);
            }

            @Override
            public void onBind(@NonNull BaseOperationPersonHolder<T> holder, int position, CityBean<T> item) {
                super.onBind(holder, position, item);
                T tUser = item.getData();
                if (tUser == null) {
                    return;
                }
                ItemBaseOperationPersonBinding dataBinding = holder.getDataBinding();
                dataBinding.tvNickname.setText(tUser.getNickName());
                ImageView imageView = dataBinding.ivHead;
                SmoothCheckBox leftCheckbox = dataBinding.leftCheckbox;
                SmoothCheckBox rightCheckbox = dataBinding.rightCheckbox;

                // Both boxes are disabled and non-clickable so taps reach the `item_content`
                // child-click handler, which owns the checked state; the boxes only mirror
                // `item.isChecked()`.
                leftCheckbox.setEnabled(false);
                rightCheckbox.setEnabled(false);
                leftCheckbox.setClickable(false);
                rightCheckbox.setClickable(false);

                // Hidden boxes use `GONE` so they take no space; a box's checked state is only
                // updated when it is shown.
                leftCheckbox.setVisibility(config.isShowLeftCheckBox() ? View.VISIBLE : View.GONE);
                rightCheckbox.setVisibility(config.isShowRightCheckBox() ? View.VISIBLE : View.GONE);
                if (config.isShowLeftCheckBox()) {
                    leftCheckbox.setChecked(item.isChecked(), true);
                }
                if (config.isShowRightCheckBox()) {
                    rightCheckbox.setChecked(item.isChecked(), true);
                }
                // Loads the avatar into the row image, with `default_avatar` shown while loading
                // and the shared error drawable if loading fails.
                GlideApi.with(imageView)
                        .load(tUser.getAvatar())
                        .placeholder(R.drawable.default_avatar)
                        .error(GlideTransformConfig.errorDrawable)
                        .into(imageView);
                dataBinding.tvNickname.setText(tUser.getNickName());

            }

        });
        // Every position reports type 1, matching the only type registered above.
        onItemViewType(new BaseMultiItemAdapter.OnItemViewTypeListener<CityBean<T>>() {
            @Override
            public int onItemViewType(int position, @NonNull List<? extends CityBean<T>> list) {
                return 1;
            }
        });
        selectUsers = new ArrayList<>();
        // Row taps arrive through `onItemClick` below only for the `item_content` view; long
        // clicks go to `onLongClick`.
        addOnItemChildClickListener(R.id.item_content,this);
        setOnItemLongClickListener(this);
    }

    /**
     * Rebuilds `selectUsers` from scratch by scanning all current rows for checked beans, so the
     * result reflects the data even if rows were checked outside `onItemClick`. An empty list
     * comes back when nothing is checked.
     */
    public List<CityBean<T>> getSelectUsers() {
        selectUsers.clear();
        for (CityBean<T> tContactsBean : getData()) {
            if (tContactsBean.isChecked()) {
                selectUsers.add(tContactsBean);
            }
        }
        return selectUsers;
    }

    public void setConfig(Config config) {
        this.config = config;
    }

    public Config getConfig() {
        return config;
    }

    /**
     * Before installing the list, marks every bean whose user id matches an id in
     * `Config.getUnContainIds` as not checkable, so `onItemClick` ignores taps on it. For example,
     * with id "1001", a user "1001@host" is disabled while "10012@host" is not. A null list, or no
     * excluded ids, skips the marking.
     */
    @Override
    public void setNewInstance(List<CityBean<T>> list) {
        if (list != null && config.getUnContainIds() != null) {
            List<String> ids = config.getUnContainIds();
            for (String id : ids) {
                for (CityBean<T> tContactsBean : list) {
                    String userId = tContactsBean.getData().getUserId();
                    if (userId != null) {
                        String[] split = userId.split("@");
                        // A user id made only of "@" characters splits into an empty array, so
                        // there is no prefix to compare.
                        if (split.length == 0) {
                            continue;
                        }
                        if (split[0].equals(id)) {
                            tContactsBean.seteAbleChecked(false);
                        }
                    }
                }
            }
        }
        super.setList(list);
    }

    /**
     * Deselects instead of deleting: finds the first row whose user id equals the item's, clears
     * its checked flag and redraws that row. The row stays in the list; if no id matches, nothing
     * changes.
     */
    @Override
    public void remove(CityBean<T> item) {
        for (int i = 0; i < getData().size(); i++) {
            T tUser = getData().get(i).getData();
            if (tUser.getUserId() != null && tUser.getUserId().equals(item.getData().getUserId())) {
                getData().get(i).setChecked(false);
                notifyItemChanged(i);
                return;
            }
        }
    }

    public void filter(List<CityBean<T>> list) {

    }

    public void filter(CharSequence keywrod) {
        filter(keywrod, null);
    }

    /**
     * Stores the keyword, then filters by nickname. When no filter exists yet and the keyword is
     * empty, it returns early, since the full list is already shown and there is nothing to
     * restore.
     */
    public void filter(CharSequence keyWord, Filter.FilterListener filterListener) {
        this.keyWord = keyWord;
        if (mFilter == null && TextUtils.isEmpty(keyWord)) {
            return;
        }
        getFilter().filter(keyWord, filterListener);
    }

    /**
     * Builds the filter once and gives it the adapter's data at that moment as its source.
     * Published results go through `setNewInstance`, so excluded-id marking is applied to them
     * too. `getValueText` makes the nickname the text that keywords are matched against.
     */
    @NonNull
    @Override
    public Filter getFilter() {
        if (mFilter == null) {
            mFilter = new ArrayFilter<CityBean<T>>(mLock) {

                @Override
                public void onPublishResults(CharSequence prefix, List<CityBean<T>> results) {
                    LogUtil.e("prefix: " + prefix + ",results:" + results.size());
                    setNewInstance(results);
                }

                @Override
                public String getValueText(CityBean<T> tContactsBean) {
                    LogUtil.e("tContactsBean: " + tContactsBean.getData().getNickName());
                    return tContactsBean.getData().getNickName();
                }
            };
            mFilter.setList(getData());
        }
        return mFilter;
    }

    /**
     * Installs a list and keyword directly through `setList`, without the excluded-id marking done
     * by `setNewInstance`.
     */
    public void setNewData(CharSequence keyWord, List<CityBean<T>> realSourceData) {
        this.keyWord = keyWord;
        super.setList(realSourceData);
    }

    /**
     * Returns false, so long clicks are not consumed.
     */
    @Override
    public boolean onLongClick(@NonNull BaseQuickAdapter<CityBean<T>, ?> adapter, @NonNull View view, int position) {
        return false;
    }

    /**
     * Acts only on `item_content` taps in type-1 rows. With any check box shown, a tap toggles the
     * row's selection; with none shown, the tap is handed to the inherited `onItemClick(view,
     * position)`.
     */
    @Override
    public void onItemClick(BaseQuickAdapter<CityBean<T>, ?> adapter, View view, int position) {
        int itemViewType = getItemViewType(position);
        CityBean<T> bean = getData().get(position);
        int viewId = view.getId();
        if (viewId == R.id.item_content ){
            if (itemViewType == 1) {
                if (config.isShowLeftCheckBox() || config.isShowRightCheckBox()) {
                    if (!bean.iseAbleChecked()){
                        return;
                    }
                    T t = bean.getData();
                    // The flag is flipped first, so the branch below reads the new state. A
                    // checked bean is added to `selectUsers` once; an unchecked bean is removed.
                    bean.setChecked(!bean.isChecked());

                    if (bean.isChecked()) {
                        if (!selectUsers.contains(bean)) {
                            selectUsers.add(bean);
                        }
                    } else {
                        selectUsers.remove(bean);
                    }
                    if (onCheckedChangedListener != null) {
                        // Passes the shared `selectUsers` list itself, holding every bean checked
                        // through this handler so far.
                        onCheckedChangedListener.onCheckedChanged(view, bean.isChecked(), position, selectUsers);
                    }
                    // Redraws the row so its check box shows the new state.
                    notifyItemChanged(position);
                } else {
                    onItemClick(view,position);
                }
            }
        }

    }

    public void setOnCheckedChangedListener(OnCheckedChangedListener<T> onCheckedChangedListener) {
        this.onCheckedChangedListener = onCheckedChangedListener;
    }

    /**
     * Receives each selection toggle with the tapped view, the new state, the position and the
     * current selection list.
     */
    public interface OnCheckedChangedListener<T> {
        void onCheckedChanged(View view, boolean isChecked,int position, List<CityBean<T>> selectUsers);
    }
}
