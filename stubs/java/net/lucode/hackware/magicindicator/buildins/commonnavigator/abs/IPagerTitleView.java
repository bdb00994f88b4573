package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/**
 * Stand-in for the MagicIndicator library's IPagerTitleView: a title in a CommonNavigator. It is
 * a View, and is told how far it is selected: 1 when its page shows, 0 when another does, and in
 * between while the pager is swiped to or from it.
 */
public interface IPagerTitleView {

    void onSelectedFraction(float fraction);
}
