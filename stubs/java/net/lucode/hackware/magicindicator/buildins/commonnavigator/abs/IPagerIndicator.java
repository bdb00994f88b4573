package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.View;

import java.util.List;

/**
 * Stand-in for the MagicIndicator library's IPagerIndicator: the selection marker of a
 * CommonNavigator. It is a View drawn behind the titles, and follows the pager between the title
 * at position and the next one.
 */
public interface IPagerIndicator {

    void onPageScrolled(List<View> titles, int position, float positionOffset);
}
