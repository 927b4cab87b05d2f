/*
 * Restricts drag and swipe in a list by view type. Views of type 0 or -1 cannot be dragged or
 * swiped, and other views can only be moved onto views of their own type.
 */
package com.belnetec.app.logic.certification.certificationcenter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.dragswipe.QuickDragAndSwipe;

public class MyDragAndSwipeCallback extends QuickDragAndSwipe {
    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        // A move is accepted only between holders of the same view type other than 0 or -1. For
        // example, type 1 onto type 1 moves, but type 1 onto type 2 does not.
        int type = viewHolder.getItemViewType();
        if(type == 0 || type == -1){
            return false;
        }else {
            if(type == target.getItemViewType()){
                return true;
            }
        }
        return false;
    }

    // 针对item类型进行移动
    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // Types 0 and -1 get no drag or swipe directions, while other types use the flags from
        // QuickDragAndSwipe.
        int type = viewHolder.getItemViewType();
        if(type == 0 || type == -1){
            return ItemTouchHelper.Callback.makeMovementFlags(0, 0);
        }
        return super.getMovementFlags(recyclerView, viewHolder);
    }
}
