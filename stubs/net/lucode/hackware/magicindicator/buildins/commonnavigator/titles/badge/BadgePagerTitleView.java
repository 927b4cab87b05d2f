// Stand-in for MagicIndicator's BadgePagerTitleView (net.lucode.hackware.magicindicator, not served): a title with a badge on it.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * Wraps an inner title and lays a badge view over it: the badge's left edge at the x rule's
 * anchor plus its offset, its top edge at the y rule's anchor plus its offset (default: at the
 * content's top right). With auto-cancel on, selecting the title removes the badge.
 */
public class BadgePagerTitleView extends FrameLayout implements IMeasurablePagerTitleView {

    private IPagerTitleView innerPagerTitleView;
    private View badgeView;
    private boolean autoCancelBadge = true;
    private BadgeRule xBadgeRule;
    private BadgeRule yBadgeRule;

    public BadgePagerTitleView(Context context) {
        super(context);
        setClipChildren(false);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        if (innerPagerTitleView != null) {
            innerPagerTitleView.onSelected(index, totalCount);
        }
        if (autoCancelBadge) {
            setBadgeView(null);
        }
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        if (innerPagerTitleView != null) {
            innerPagerTitleView.onDeselected(index, totalCount);
        }
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        if (innerPagerTitleView != null) {
            innerPagerTitleView.onLeave(index, totalCount, leavePercent, leftToRight);
        }
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        if (innerPagerTitleView != null) {
            innerPagerTitleView.onEnter(index, totalCount, enterPercent, leftToRight);
        }
    }

    public IPagerTitleView getInnerPagerTitleView() {
        return innerPagerTitleView;
    }

    public void setInnerPagerTitleView(IPagerTitleView innerPagerTitleView) {
        if (this.innerPagerTitleView instanceof View) {
            removeView((View) this.innerPagerTitleView);
        }
        this.innerPagerTitleView = innerPagerTitleView;
        if (innerPagerTitleView instanceof View) {
            addView((View) innerPagerTitleView, 0, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public View getBadgeView() {
        return badgeView;
    }

    /** null removes the badge. */
    public void setBadgeView(View badgeView) {
        if (this.badgeView == badgeView) {
            return;
        }
        if (this.badgeView != null) {
            removeView(this.badgeView);
        }
        this.badgeView = badgeView;
        if (badgeView != null) {
            addView(badgeView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    public boolean isAutoCancelBadge() {
        return autoCancelBadge;
    }

    public void setAutoCancelBadge(boolean autoCancelBadge) {
        this.autoCancelBadge = autoCancelBadge;
    }

    public BadgeRule getXBadgeRule() {
        return xBadgeRule;
    }

    public void setXBadgeRule(BadgeRule rule) {
        xBadgeRule = rule;
        requestLayout();
    }

    public BadgeRule getYBadgeRule() {
        return yBadgeRule;
    }

    public void setYBadgeRule(BadgeRule rule) {
        yBadgeRule = rule;
        requestLayout();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (badgeView == null) {
            return;
        }
        BadgeRule x = xBadgeRule != null ? xBadgeRule : new BadgeRule(BadgeAnchor.CONTENT_RIGHT, 0);
        BadgeRule y = yBadgeRule != null ? yBadgeRule : new BadgeRule(BadgeAnchor.CONTENT_TOP, 0);
        // The library uses no default rules and no half-height shift. For each rule that is set,
        // it moves the badge so its left or top edge lands at anchor plus offset, and an unset
        // rule leaves the badge where the frame layout placed it.
        int badgeLeft = anchor(x.getAnchor()) + x.getOffset();
        int badgeTop = anchor(y.getAnchor()) + y.getOffset();
        if (y.getAnchor() == BadgeAnchor.CONTENT_TOP || y.getAnchor() == BadgeAnchor.TOP) {
            // A badge on a top edge sits half above it.
            badgeTop -= badgeView.getMeasuredHeight() / 2;
        }
        badgeView.layout(badgeLeft, badgeTop, badgeLeft + badgeView.getMeasuredWidth(), badgeTop + badgeView.getMeasuredHeight());
    }

    private int anchor(BadgeAnchor anchor) {
        switch (anchor) {
            case LEFT:
            case TOP:
                return 0;
            case RIGHT:
                return getWidth();
            case BOTTOM:
                return getHeight();
            case CENTER_X:
                return getWidth() / 2;
            case CENTER_Y:
                return getHeight() / 2;
            case CONTENT_LEFT:
                return getContentLeft();
            case CONTENT_TOP:
                return getContentTop();
            case CONTENT_RIGHT:
                return getContentRight();
            default:
                return getContentBottom();
        }
    }

    private IMeasurablePagerTitleView measurable() {
        return innerPagerTitleView instanceof IMeasurablePagerTitleView ? (IMeasurablePagerTitleView) innerPagerTitleView : null;
    }

    @Override
    public int getContentLeft() {
        IMeasurablePagerTitleView m = measurable();
        // Without a measurable inner title the library falls back to this view's getLeft(),
        // getTop(), getRight() and getBottom(). It also adds this view's own getLeft() or getTop()
        // rather than the inner title's, giving parent coordinates, while this stub works in its
        // own coordinates.
        return m != null ? ((View) m).getLeft() + m.getContentLeft() : 0;
    }

    @Override
    public int getContentTop() {
        IMeasurablePagerTitleView m = measurable();
        return m != null ? ((View) m).getTop() + m.getContentTop() : 0;
    }

    @Override
    public int getContentRight() {
        IMeasurablePagerTitleView m = measurable();
        return m != null ? ((View) m).getLeft() + m.getContentRight() : getWidth();
    }

    @Override
    public int getContentBottom() {
        IMeasurablePagerTitleView m = measurable();
        return m != null ? ((View) m).getTop() + m.getContentBottom() : getHeight();
    }
}
