// Stand-in for MagicIndicator's IPagerTitleView (net.lucode.hackware.magicindicator, not served): one tab title.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {

    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    /** leavePercent goes from 0 (still the current page) to 1 (left). */
    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    /** enterPercent goes from 0 (away) to 1 (the current page). */
    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
