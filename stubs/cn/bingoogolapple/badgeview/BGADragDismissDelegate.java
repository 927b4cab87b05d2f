// Stand-in for BGABadgeView's BGADragDismissDelegate (cn.bingoogolapple.badgeview, not served): the badge was dragged away.
package cn.bingoogolapple.badgeview;

public interface BGADragDismissDelegate {
    void onDismiss(BGABadgeable badgeable);
}
