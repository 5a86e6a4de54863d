/*
 * Pairs attribute ID arrays with index constants for reading custom view attributes. A view passes
 * an array such as MainBottomItem to obtainStyledAttributes, and the returned TypedArray has one
 * slot for each array element, in array order. The matching index constants name those slots:
 * MainBottomItem_name is 1 because element 1 of MainBottomItem is R$attr.name.
 */
package com.draratra.app;

public final class R$styleable {
    /**
     * CheckedImageView_checked and CommonTopBar_top_bar_title are both 0, but each indexes only
     * its own one-element array, so reading a TypedArray with an index meant for another array
     * returns the wrong attribute.
     */
    public static final int CheckedImageView_checked = 0;
    public static final int CommonTopBar_top_bar_title = 0;
    public static final int MainBottomItem_icon = 0;
    public static final int MainBottomItem_name = 1;
    public static final int MainBottomItem_select_icon = 2;
    public static final int verify_EditText_verify_background_normal = 0;
    public static final int verify_EditText_verify_background_selected = 1;
    /**
     * As an example, verify_EditText_verify_textSize is 9, and element 9 of verify_EditText is
     * R$attr.verify_textSize (2130970107), so the text size is read at slot 9.
     */
    public static final int verify_EditText_verify_count = 2;
    public static final int verify_EditText_verify_height = 3;
    public static final int verify_EditText_verify_inputType = 4;
    public static final int verify_EditText_verify_margin = 5;
    public static final int verify_EditText_verify_password = 6;
    public static final int verify_EditText_verify_password_visible_time = 7;
    public static final int verify_EditText_verify_textColor = 8;
    public static final int verify_EditText_verify_textSize = 9;
    public static final int verify_EditText_verify_width = 10;
    public static final int[] CheckedImageView = {R$attr.checked};
    public static final int[] CommonTopBar = {R$attr.top_bar_title};
    /**
     * The arrays list their attribute IDs in ascending order, as obtainStyledAttributes requires;
     * for MainBottomItem that is icon 2130969156, name 2130969471, select_icon 2130969620.
     * Reordering an array without renumbering its index constants would make each read return a
     * different attribute.
     */
    public static final int[] MainBottomItem = {R$attr.icon, R$attr.name, R$attr.select_icon};
    /**
     * The eleven IDs run from 2130970098 to 2130970108 in order, so indices 0 through 10 line up
     * with the verify_EditText_ constants above.
     */
    public static final int[] verify_EditText = {R$attr.verify_background_normal, R$attr.verify_background_selected,
            R$attr.verify_count,
            R$attr.verify_height, R$attr.verify_inputType, R$attr.verify_margin, R$attr.verify_password,
            R$attr.verify_password_visible_time, R$attr.verify_textColor, R$attr.verify_textSize, R$attr.verify_width};

    /**
     * The constructor is private, so the class is never instantiated.
     */
    private R$styleable() {
    }
}
