// Stand-in for SwipeRecyclerView's SwipeMenuBridge (com.yanzhenjie.recyclerview, not served): the clicked menu button.
package com.yanzhenjie.recyclerview;

public class SwipeMenuBridge {

    private final SwipeMenuLayout layout;
    private final int direction;
    private final int position;

    SwipeMenuBridge(SwipeMenuLayout layout, int direction, int position) {
        this.layout = layout;
        this.direction = direction;
        this.position = position;
    }

    /** SwipeMenu.LEFT_DIRECTION or SwipeMenu.RIGHT_DIRECTION. */
    public int getDirection() {
        return direction;
    }

    /** The button's index within its menu. */
    public int getPosition() {
        return position;
    }

    public void closeMenu() {
        layout.smoothCloseMenu();
    }
}
