// Stand-in for BGABadgeView's BGABadgeable (cn.bingoogolapple.badgeview, not served): a view that can carry a badge.
package cn.bingoogolapple.badgeview;

public interface BGABadgeable {

    /** A small dot without text. */
    void showCirclePointBadge();

    void hiddenBadge();

    BGABadgeViewHelper getBadgeViewHelper();

    void setDragDismissDelegate(BGADragDismissDelegate delegate);
}
