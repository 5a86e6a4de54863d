/*
 * Lists int IDs for custom view attributes. The R$styleable arrays hold these same values written
 * in hex, so each ID here must stay equal to its matching array entry. The start and end colours
 * each have a camel-case ID and a separate underscore ID.
 */
package com.draratra.common;

public final class R$attr {
    /**
     * Its value, 2130968968, is 0x7f040188, the first entry of R$styleable.IndexFriendBg.
     */
    public static final int direction = 2130968968;

    /**
     * 结束时的颜色
     */
    public static final int endColor = 2130969015;

    /**
     * 结束时的颜色
     */
    public static final int end_color = 2130969024;

    /**
     * radius and the four corner radii after it are consecutive, 2130969563 to 2130969567, and
     * fill IndexFriendBg positions 2 to 6 in the same order.
     */
    public static final int radius = 2130969563;

    public static final int radius_left_bottom = 2130969564;

    public static final int radius_left_top = 2130969565;

    public static final int radius_right_bottom = 2130969566;

    public static final int radius_right_top = 2130969567;

    /**
     * The six realtime* IDs run from 2130969576 to 2130969581, matching RealtimeBlurView entries
     * 0x7f0403e8 to 0x7f0403ed.
     */
    public static final int realtimeAutoBlur = 2130969576;

    public static final int realtimeBlurCornerType = 2130969577;

    public static final int realtimeBlurRadius = 2130969578;

    public static final int realtimeBlurRoundCornerRadius = 2130969579;

    public static final int realtimeDownsampleFactor = 2130969580;

    public static final int realtimeOverlayColor = 2130969581;

    /**
     * The riv_* IDs, 2130969590 to 2130969601, fill RoundedImageView positions 1 to 12 in this
     * order.
     */
    public static final int riv_border_color = 2130969590;

    public static final int riv_border_width = 2130969591;

    public static final int riv_corner_radius = 2130969592;

    public static final int riv_corner_radius_bottom_left = 2130969593;

    public static final int riv_corner_radius_bottom_right = 2130969594;

    public static final int riv_corner_radius_top_left = 2130969595;

    public static final int riv_corner_radius_top_right = 2130969596;

    public static final int riv_mutate_background = 2130969597;

    public static final int riv_oval = 2130969598;

    public static final int riv_tile_mode = 2130969599;

    public static final int riv_tile_mode_x = 2130969600;

    public static final int riv_tile_mode_y = 2130969601;

    /**
     * 开始时的颜色
     */
    public static final int startColor = 2130969748;

    /**
     * 开始时的颜色
     */
    public static final int start_color = 2130969756;

    /**
     * strokeWidth is the last IndexFriendBg entry, 0x7f0404aa.
     */
    public static final int strokeWidth = 2130969770;

    private R$attr() {}
}
