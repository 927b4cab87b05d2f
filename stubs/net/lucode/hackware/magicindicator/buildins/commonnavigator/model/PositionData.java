// Stand-in for MagicIndicator's PositionData (net.lucode.hackware.magicindicator, not served): where a title sits.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.model;

/** The title's bounds and its content's bounds, in the title strip's coordinates. */
public class PositionData {
    public int mLeft;
    public int mTop;
    public int mRight;
    public int mBottom;
    public int mContentLeft;
    public int mContentTop;
    public int mContentRight;
    public int mContentBottom;

    public int width() {
        return mRight - mLeft;
    }

    public int horizontalCenter() {
        return mLeft + width() / 2;
    }
}
