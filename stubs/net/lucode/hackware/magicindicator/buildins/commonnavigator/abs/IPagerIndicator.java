// Stand-in for MagicIndicator's IPagerIndicator (net.lucode.hackware.magicindicator, not served): what marks the current tab.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.List;

public interface IPagerIndicator {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /** Where each title and its content sit, in the order of the pages. */
    void onPositionDataProvide(List<PositionData> dataList);
}
