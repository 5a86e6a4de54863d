// Stand-in for MagicIndicator's IPagerTitleView (not the library): a title the navigator
// marks selected or not.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {

    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);
}
