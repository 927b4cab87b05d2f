// Stand-in for SwipeRecyclerView's OnItemMenuClickListener (com.yanzhenjie.recyclerview, not served).
package com.yanzhenjie.recyclerview;

public interface OnItemMenuClickListener {
    /** adapterPosition: the row; menuBridge.getPosition(): the button within its menu. */
    void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition);
}
