/*
 * Keeps the home list's shared UI state: which row is selected, the last touch coordinates, and
 * which row and album image were tapped. The card holders in BaseHomeCardProvider read and write
 * this state. For long-press placement to use a current point, dispatchTouchEvent must be fed
 * before a long press happens. A tap calls setAdapterPos before the picture preview opens, and
 * getTransitionView later uses and clears that pending position to find the shared-element image.
 * showDonotLookHe builds one popup on first use, then only moves it to the recorded touch point.
 */
package com.belnetec.app.logic.main.home.adapter;

import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.app.R;
import com.belnetec.app.base.adapter.BasePageProviderMultiAdapter;
import com.belnetec.baselibrary.entity.BaseAdapterEntity;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;
import com.jakewharton.rxbinding4.view.RxView;
import com.ruffian.library.widget.RTextView;
import com.ruffian.library.widget.helper.RTextViewHelper;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public abstract class BaseHomeAdapter extends BasePageProviderMultiAdapter<BaseAdapterEntity<?>, MyDataBindingHolder<BaseAdapterEntity<?>, ? extends ViewDataBinding>> {

    /**
     * -1 means no row is selected; card holders read the old value so they can redraw the
     * previously selected row when the selection moves.
     */
    private int selectPosition = -1;
    /**
     * Whatever coordinates were last passed to dispatchTouchEvent; they are used as the popup
     * location and by the card holders' long-press overlay placement.
     */
    private float touchX, touchY;
    /**
     * -1 means no transition is pending; it is set together with imagePos when an album image is
     * tapped, and getTransitionView resets it.
     */
    private int adapterPos = -1;
    private int imagePos = 0;
    private PopupWindow mPopupWindow;

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    /**
     * Only records the point; it neither consumes nor forwards the event.
     */
    public void dispatchTouchEvent(MotionEvent ev) {
        touchX = ev.getX();
        touchY = ev.getY();
    }

    public float getTouchX() {
        return touchX;
    }

    public float getTouchY() {
        return touchY;
    }

    /**
     * Called before the picture preview starts, so the return transition can find the tapped
     * image.
     */
    public void setAdapterPos(int adapterPos, int imagePos) {
        this.adapterPos = adapterPos;
        this.imagePos = imagePos;
    }

    public int getImagePos() {
        return imagePos;
    }


    public void showDonotLookHe(View view) {

        // The popup is created only once and reused, so later calls only move it.
        if (mPopupWindow == null){
            RTextView rTextView = new RTextView(getContext());
            RxView.clicks(rTextView).throttleFirst(1000L, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
                @Override
                public void accept(Unit unit) throws Throwable {
                    Week8ViewModel.getWeek8ViewModel(getContext());
                }
            });
            RTextViewHelper helper = rTextView.getHelper();
            helper.setBackgroundDrawableNormal(ResourceWrap.getDrawable(getContext(), R.drawable.donot_look_him_normar));
            helper.setBackgroundDrawablePressed(ResourceWrap.getDrawable(getContext(), R.drawable.donot_look_him_pressed));
            rTextView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // 61dp by 31dp, the same size the card holder uses to place its long-press overlay;
            // the false argument makes the popup non-focusable.
            mPopupWindow = new PopupWindow(rTextView, DensityUtil.dip2px(getContext(),61), DensityUtil.dip2px(getContext(),31), false);
            // 设置点击外部可以关闭PopupWindow
            mPopupWindow.setOutsideTouchable(true);
        }


        // 获取 view 的位置坐标
        int[] location = new int[2];
        view.getLocationOnScreen(location);

        int x = location[0];
        int y = location[1];
        int gravity = Gravity.NO_GRAVITY;


        // With NO_GRAVITY the two offsets are used directly as the window position, so the popup's
        // top-left corner sits at the recorded touch point.
        mPopupWindow.showAtLocation(view, gravity, (int)getTouchX(), (int)getTouchY());
    }

    @Override
    public View getTransitionView(String key) {
        if (adapterPos > -1) {
            RecyclerView.ViewHolder viewHolder = getRecyclerView().findViewHolderForAdapterPosition(adapterPos);
            // Cleared right after the lookup, so each tap yields at most one transition view;
            // later calls return null until setAdapterPos is called again.
            adapterPos = -1;
            // Null when the row is no longer laid out, for example after it has been scrolled
            // away.
            if (viewHolder == null) {
                return null;
            }
            // Looks into the row's nested album list, because only its HomeCardAlbumAdapter can
            // map imagePos to a child view.
            View view = viewHolder.itemView.findViewById(R.id.image_recycler);
            if (view instanceof RecyclerView) {
                RecyclerView recyclerView = (RecyclerView) view;
                if (recyclerView.getAdapter() instanceof HomeCardAlbumAdapter) {
                    HomeCardAlbumAdapter homeCardAlbumAdapter = (HomeCardAlbumAdapter) recyclerView.getAdapter();
                    return homeCardAlbumAdapter.getTransitionView(key, imagePos);
                }
            }
        }

        return null;
    }
}
