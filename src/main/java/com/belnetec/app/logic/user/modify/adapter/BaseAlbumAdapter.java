/*
 * Base adapter for album grids of PreviewMedia with extra placeholder rows. The row count is the
 * data count plus one empty slot while below the maximum, raised to the minimum and capped at the
 * maximum. add fills an existing placeholder row in place, and removeAt keeps the row count at the
 * minimum. While attached, a data observer rebuilds four derived lists after each change and hands
 * them to OnSelectChangerListener. Per-row countdowns run as RxJava interval streams whose
 * Disposable sits in the row view's tag, so a new countdown cancels the old one.
 */
package com.belnetec.app.logic.user.modify.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter4.dragswipe.listener.DragAndSwipeDataCallback;
import com.belnetec.picture.lib.entity.PreviewMedia;
import com.belnetec.recyclerhelper.adapter.MyBaseMultiItemAdapter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public abstract class BaseAlbumAdapter<VB extends ViewDataBinding ,VH extends RecyclerView.ViewHolder> extends MyBaseMultiItemAdapter<PreviewMedia, VH> implements DragAndSwipeDataCallback {

    /**
     * Used as the maximum until setMaxSelect is called.
     */
    public final static int DEFAULT_MAX_SELECT_PIC = 9;

    /**
     * 最大可选照片数
     */
    private int mMaxSelect = DEFAULT_MAX_SELECT_PIC;


    /**
     * Lowest number of rows shown. getItemCount raises the count to it, and removeAt uses it to
     * choose between the base removal and removing the item in place.
     */
    private int minItemCount = 1;

    /**
     * 当前相册接口
     */
    protected String mPathType = "EDIT_INFO";
    /**
     * 预选择照片数据
     */
    public final List<PreviewMedia> selectData = new ArrayList<>();

    /**
     * 自己的图片数据
     */
    public final List<PreviewMedia> selfResourceData = new ArrayList<>();

    /**
     * 上传状态的数据
     */
    public final List<PreviewMedia> loadStateData = new ArrayList<>();

    /**
     * 全部图片数据（已选择的和上传状态的）
     */
    public final List<PreviewMedia> resourceData = new ArrayList<>();

    /**
     * 图片类型
     */
    private String showResourceType;


    /**
     * Keeps the resource type, which getShowResourceType returns.
     */
    public BaseAlbumAdapter(String showResourceType){
        this.showResourceType = showResourceType;
    }
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The observer is added here and removed on detach, so the derived lists are only rebuilt
        // while the adapter is attached to a RecyclerView.
        registerAdapterDataObserver(adapterDataObserver);
        // With change animations turned off, the notifyItemChanged used by add rebinds the filled
        // slot without a cross-fade.
        if(recyclerView.getItemAnimator() instanceof SimpleItemAnimator){
            ((SimpleItemAnimator)recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        unregisterAdapterDataObserver(adapterDataObserver);
    }


    /**
     * Each data notification rebuilds the derived lists from the adapter's current rows and then
     * reports them. The notify calls run after the data has changed, so sortResultData reads the
     * new count and view types.
     */
    private final RecyclerView.AdapterDataObserver adapterDataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            super.onChanged();
            sortResultData();
            if(onSelectChangerListener != null){
                onSelectChangerListener.onSelectChange(selfResourceData, selectData, loadStateData);
            }
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            super.onItemRangeChanged(positionStart, itemCount);
            sortResultData();
            if(onSelectChangerListener != null){
                onSelectChangerListener.onSelectChange(selfResourceData, selectData, loadStateData);
            }
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, @Nullable Object payload) {
            super.onItemRangeChanged(positionStart, itemCount, payload);
            sortResultData();
            if(onSelectChangerListener != null){
                onSelectChangerListener.onSelectChange(selfResourceData, selectData, loadStateData);
            }
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            super.onItemRangeInserted(positionStart, itemCount);
            sortResultData();
            if(onSelectChangerListener != null){
                onSelectChangerListener.onSelectChange(selfResourceData, selectData, loadStateData);

            }
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            super.onItemRangeRemoved(positionStart, itemCount);
            sortResultData();
            if(onSelectChangerListener != null){
                onSelectChangerListener.onSelectChange(selfResourceData, selectData, loadStateData);
            }
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            super.onItemRangeMoved(fromPosition, toPosition, itemCount);
            sortResultData();
            if(onSelectChangerListener != null){
                onSelectChangerListener.onSelectChange(selfResourceData, selectData, loadStateData);
            }
        }

        // A change of restoration policy leaves the data as it is, so nothing is rebuilt here.
        @Override
        public void onStateRestorationPolicyChanged() {
            super.onStateRestorationPolicyChanged();
        }
    };

    /**
     * Looks for the first row typed -1 or -2, the placeholder types. With 3 items and a maximum of
     * 9, for example, getItemCount is 4, so there is one row past the data to scan for; which type
     * each row has is decided by getItemViewType in subclasses.
     */
    @Override
    public void add(PreviewMedia data) {
        List<PreviewMedia> items = getData();

        // 看一下当前是否已经显示了添加vip状态，有的话要先去掉
        int existsState = -1;
        // The loop only runs when there are more rows than data items, that is, when placeholder
        // rows exist.
        if (items.size() < getItemCount()) {
            for (int i = 0; i < getItemCount(); i++) {
                int itemViewType = getItemViewType(i);
                // 没有数据才能去除视图（-1、-2 为占位视图类型）
                if (itemViewType == -1 || itemViewType == -2) {
                    existsState = i;
                    break;
                }
            }
        }
        if (existsState == -1) {
            // When there is no placeholder, the base add appends the item.
            super.add(data);
        } else {
            // An empty album still holds the adapter's read-only empty list.
            if (!(items instanceof ArrayList)) {
                items = new ArrayList<>(items);
                setItems(items);
            }
            // The count is taken before adding so that growth can be detected. With 3 items and a
            // maximum of 9, the count goes from 4 to 5, so one row changes and row 4 is inserted.
            // With 8 items it stays at 9, so only the change is sent.
            int oldCount = getItemCount();
            items.add(data);
            // Rebinds the placeholder row found above, without inserting a row at its place.
            notifyItemChanged(existsState);
            // Below the maximum the filled slot brings a new empty slot after it.
            if (getItemCount() > oldCount) {
                notifyItemInserted(oldCount);
            }
        }


    }

    /**
     * 内部调用删除方法
     *
     * @param position 移除的数据索引
     */
    @Override
    public void removeAt(int position) {
        // Positions at or after the data size are placeholder rows and are ignored.
        List<PreviewMedia> form = getData();
        if(position >= form.size()){
            return;
        }
        int dataCount = form.size();
        //有最小图片数限制
        if(dataCount > getMinItemCount()){
            super.removeAt(position);
        }
        else {
            form.remove(position);
            notifyItemRemoved(position);
            notifyItemRangeChanged(position, dataCount);
        }
    }

    /**
     * Worked counts with a maximum of 9 and a minimum of 1: 0 items give 1 row, 4 give 5, and 9
     * give 9. With a minimum of 3, 1 item gives 3 rows. Data above the maximum, such as 12 items,
     * is cut to 9 rows.
     */
    @Override
    protected int getItemCount(List<? extends PreviewMedia> data) {
        int defaultCount = super.getItemCount(data);
        if(defaultCount < getMaxSelect()){
            //最多显示一个空的视图
            defaultCount = defaultCount + 1;
        }
        int minItem = getMinItemCount();
        defaultCount = Math.max(defaultCount, minItem);
        return Math.min(defaultCount, getMaxSelect());
    }

    public void setMaxSelect(int maxSelect){
        mMaxSelect = maxSelect;
    }

    public int getMaxSelect(){
        return mMaxSelect;
    }

    public void setMinItemCount(int minItemCount){
        this.minItemCount = minItemCount;
    }

    @Override
    public int getMinItemCount(){
        return this.minItemCount;
    }


    /**
     * 获取 视图显示的资源类型
     */
    public String getShowResourceType(){
        return showResourceType;
    }



    /**
     * 判断当前是否正在倒计时
     */
    public boolean isCountingDown(int position) {
        // Only rows that are laid out have a ViewHolder, so a position that is not on screen
        // reports false.
        RecyclerView.ViewHolder viewHolder = getRecyclerView().findViewHolderForAdapterPosition(position);
        if(viewHolder != null){
            Object viewTag = viewHolder.itemView.getTag(com.belnetec.app.R.id.view_tag);
            if(viewTag instanceof Disposable){
                Disposable disposable = (Disposable) viewTag;
                return !disposable.isDisposed();
            }
        }
        return false;
    }

    public void setCountDownObserver(RecyclerView.ViewHolder viewHolder, Disposable disposable) {
        if(viewHolder != null){
            // The tag is set on the row view, and holders are recycled, so the stored Disposable
            // goes with the view and not with the adapter position.
            viewHolder.itemView.setTag(com.belnetec.app.R.id.view_tag, disposable);
        }
    }

    /**
     * 倒计时
     * @param position 倒计时的位置下标
     * @param millisInFuture // 倒计时单位不使用MS，只使用S(倒数0后，停止1S)
     */
    @SuppressLint("CheckResult")
    public void countDown(int position, long millisInFuture, OnCountDownListener listener){
        // A countdown only starts for a row that is currently laid out.
        RecyclerView.ViewHolder viewHolder = getRecyclerView().findViewHolderForAdapterPosition(position);

        if(viewHolder == null){
            return;
        }

        Object viewTag = viewHolder.itemView.getTag(com.belnetec.app.R.id.view_tag);
        // Any countdown still running on this row view is cancelled first, so one row never runs
        // two countdowns at once.
        if(viewTag instanceof Disposable){
            Disposable disposable = (Disposable) viewTag;
            if(!disposable.isDisposed()){
                disposable.dispose();
            }
        }
        // A negative time is clamped to 0, and the division then truncates to whole seconds.
        millisInFuture = millisInFuture < 0 ? 0 : millisInFuture;
        int finalCountTime = Math.abs((int)(millisInFuture / 1000));
        // Example for 5500 ms: the count is 5, take(6) lets through ticks 0 to 5 one second apart,
        // the map turns them into 5, 4, 3, 2, 1, 0, and the stream completes after the 0. For 0 ms
        // a single 0 is sent at once.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                //设置循环次数
                .take(finalCountTime + 1)
                //转换成递减
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) throws Exception {
                        //转换成递减
                        return finalCountTime - aLong;
                    }
                })
                //异步需要
                .observeOn(AndroidSchedulers.mainThread())
                //添加取消订阅
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable o) throws Exception {
                        // The Disposable is stored as soon as the subscription exists, so
                        // isCountingDown and the next countDown call on this row can find it.
                        setCountDownObserver(viewHolder, o);
                    }
                })
                //订阅回调
                .subscribe(new Observer<Long>() {

                    /**
                     *开始
                     */
                    @Override
                    public void onSubscribe(Disposable d) {
                        if(listener != null){
                            listener.onCountDownStart(viewHolder);
                        }
                    }

                    /**
                     *回调
                     */
                    @Override
                    public void onNext(Long mPageNum) {
                        // getAbsoluteAdapterPosition gives -1 when the holder no longer has a
                        // valid position; ticks are then dropped instead of being passed to the
                        // listener.
                        if(listener != null && viewHolder != null && viewHolder.getAbsoluteAdapterPosition() >= 0){
                            listener.onCountDownChange(viewHolder, mPageNum);
                        }
                    }

                    /**
                     *异常
                     */
                    @Override
                    public void onError(Throwable throwable) {
                        // The error is passed on under the same position check as the ticks.
                        if(listener != null && viewHolder != null && viewHolder.getAbsoluteAdapterPosition() >= 0){
                            listener.onCountDownError(viewHolder);
                        }
                    }

                    /**
                     *完成
                     */
                    @Override
                    public void onComplete() {
                        // The finish is passed on under the same position check.
                        if(listener != null && viewHolder != null && viewHolder.getAbsoluteAdapterPosition() >= 0){
                            listener.onCountDownFinish(viewHolder);
                        }
                    }
                });
    }

    /**
     * Rebuilds all four lists from scratch. Rows without an item and rows typed -1 or -2 are
     * skipped. An upload state other than 0 or 3 puts the item in loadStateData. Any other item
     * goes to selectData, and also to selfResourceData when its row type is 0 or isSelf is true.
     * resourceData then holds the selected items first and the loading ones after them, which may
     * differ from the adapter's own order.
     */
    public void sortResultData(){
        selfResourceData.clear();
        selectData.clear();
        loadStateData.clear();
        resourceData.clear();
        for(int i = 0; i < getItemCount(); i ++){
            PreviewMedia previewMedia = getItem(i);
            if(previewMedia == null){
                continue;
            }
            int itemViewType = getItemViewType(i);
            if(itemViewType != -2 && itemViewType != -1){
                int upLoadState = previewMedia.getExtraInfo().getUpLoadState();
                if(upLoadState != 0 && upLoadState != 3){
                    loadStateData.add(previewMedia);
                }else{
                    selectData.add(previewMedia);
                    if(itemViewType == 0 || previewMedia.getExtraInfo().isSelf()){
                        selfResourceData.add(previewMedia);
                    }
                }
            }
        }
        resourceData.addAll(selectData);
        resourceData.addAll(loadStateData);
    }


    /**
     * Returns the index of the first row of type 0 that holds an item, or -1 if there is none.
     */
    public int getAvatarPosition(){
        int position = -1;
       for (int i = 0; i < getItemCount(); i ++){
           PreviewMedia item = getItem(i);
           if(item != null){
               int itemViewType = getItemViewType(i);
               if(itemViewType == 0){
                   position = i;
                   break;
               }
           }
       }
       return position;
    }


    /**
     * Returns the first row outside the placeholder types whose available path equals the given
     * path; an empty path or no match gives -1.
     */
    public int findPos(String path){
        int position = -1;
        if(!TextUtils.isEmpty(path)){
            for(int i = 0; i < getItemCount(); i ++){
                PreviewMedia previewMedia = getItem(i);
                if(previewMedia != null){
                    int itemViewType = getItemViewType(i);
                    if(itemViewType != -2 && itemViewType != -1){
                        if(TextUtils.equals(previewMedia.getAvailablePath(), path)){
                            position = i;
                            break;
                        }
                    }
                }
            }
        }

        return position;
    }


    /**
     * The numeric resource id is turned into a string before comparing, so an id of 42 matches
     * "42".
     */
    public int findPosById(String resourceId){
        int position = -1;
        if(!TextUtils.isEmpty(resourceId)){
            for(int i = 0; i < getItemCount(); i ++){
                PreviewMedia previewMedia = getItem(i);
                if(previewMedia != null){
                    int itemViewType = getItemViewType(i);
                    if(itemViewType != -2 && itemViewType != -1){
                        if(TextUtils.equals(String.valueOf(previewMedia.getExtraInfo().getResourceId()), resourceId)){
                            position = i;
                            break;
                        }
                    }
                }
            }
        }

        return position;
    }

    /**
     * Matches rows through PreviewMedia.equalsTag, with the same rules for empty input and
     * placeholder rows as findPos.
     */
    public int findPosByTag(String tag){
        int position = -1;
        if(!TextUtils.isEmpty(tag)){
            for(int i = 0; i < getItemCount(); i ++){
                PreviewMedia previewMedia = getItem(i);
                if(previewMedia != null){
                    int itemViewType = getItemViewType(i);
                    if(itemViewType != -2 && itemViewType != -1){
                        if(previewMedia.equalsTag(tag)){
                            position = i;
                            break;
                        }
                    }
                }
            }
        }

        return position;
    }

    /**
     * Rows of type 0 and 1 allow 1. A -1 row allows the free slots, getItemCount minus
     * resourceData.size(): with 5 rows and 4 items in resourceData, that gives 1. Other types
     * allow the whole row count. Position 0 always gives 0. resourceData is only as current as the
     * last sortResultData call.
     */
    public int getPreViewMaxSelect(int position){
        int itemViewType = getItemViewType(position);
        int maxSelect = getItemCount();
        switch (itemViewType){
            case 0:
            case 1:
                maxSelect = 1;
                break;

            case -1:
                maxSelect = getItemCount() - resourceData.size();
                break;

        }
        return position == 0 ? 0 : maxSelect;
    }



    /**
     * Empty implementation of every callback, so a caller only overrides the ones it needs.
     */
    public static class CountDownListener implements OnCountDownListener{

        @Override
        public void onCountDownStart(RecyclerView.ViewHolder viewHolder) {

        }

        @Override
        public void onCountDownChange(RecyclerView.ViewHolder viewHolder, long time) {

        }

        @Override
        public void onCountDownError(RecyclerView.ViewHolder viewHolder) {

        }

        @Override
        public void onCountDownFinish(RecyclerView.ViewHolder viewHolder) {

        }
    }

    public interface OnCountDownListener {
        void onCountDownStart(RecyclerView.ViewHolder viewHolder);
        void onCountDownChange(RecyclerView.ViewHolder viewHolder, long time);
        void onCountDownError(RecyclerView.ViewHolder viewHolder);
        void onCountDownFinish(RecyclerView.ViewHolder viewHolder);
    }

    /**
     * The three lists passed in are the adapter's own fields, and sortResultData clears and
     * refills them on every change, so a listener that keeps them will see later contents.
     */
    public interface OnSelectChangerListener{
        void onSelectChange(List<PreviewMedia> selfResourceData, List<PreviewMedia> allSelectData, List<PreviewMedia> allLoadSateDta);
    }

    /**
     * When it is null, changes are not reported.
     */
    private OnSelectChangerListener onSelectChangerListener;

    public void setOnSelectChangerListener(OnSelectChangerListener onSelectChangerListener){
        this.onSelectChangerListener = onSelectChangerListener;
    }
}
