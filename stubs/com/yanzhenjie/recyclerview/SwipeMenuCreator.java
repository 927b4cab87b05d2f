// Stand-in for SwipeRecyclerView's SwipeMenuCreator (com.yanzhenjie.recyclerview, not served): fills a row's menus.
package com.yanzhenjie.recyclerview;

public interface SwipeMenuCreator {
    /** Called for each row as it is bound; menus left empty show nothing. */
    void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position);
}
