/*
 * Groups attribute IDs into one int array per view, with index constants naming each slot, so
 * values read through an array can be picked by index. Each index constant must equal the position
 * of its attribute in its array. If an array changes and its constants aren't renumbered, reads
 * return the wrong attribute.
 */
package com.draratra.common;

public final class R$styleable {
    /**
     * end_color comes first: slot 0 holds 0x7f0401c0, which equals R$attr.end_color 2130969024,
     * and slot 1 holds 0x7f04049c, which equals R$attr.start_color.
     */
    public static final int CustomShapeView_end_color = 0;

    public static final int CustomShapeView_start_color = 1;

    public static final int[] CustomShapeView = { 0x7f0401c0, 0x7f04049c, };

    public static final int IndexFriendBg_direction = 0;

    public static final int IndexFriendBg_endColor = 1;

    public static final int IndexFriendBg_radius = 2;

    public static final int IndexFriendBg_radius_left_bottom = 3;

    public static final int IndexFriendBg_radius_left_top = 4;

    public static final int IndexFriendBg_radius_right_bottom = 5;

    public static final int IndexFriendBg_radius_right_top = 6;

    public static final int IndexFriendBg_startColor = 7;

    public static final int IndexFriendBg_strokeWidth = 8;

    /**
     * Nine entries in ascending order, indexed 0 to 8 by the IndexFriendBg_* constants above; for
     * example IndexFriendBg_radius_left_bottom = 3 picks 0x7f0403dc, the hex form of
     * R$attr.radius_left_bottom 2130969564.
     */
    public static final int[] IndexFriendBg = { 0x7f040188, 0x7f0401b7, 0x7f0403db, 0x7f0403dc, 0x7f0403dd, 0x7f0403de, 0x7f0403df, 0x7f040494, 0x7f0404aa, };

    public static final int RealtimeBlurView_realtimeAutoBlur = 0;

    public static final int RealtimeBlurView_realtimeBlurCornerType = 1;

    public static final int RealtimeBlurView_realtimeBlurRadius = 2;

    public static final int RealtimeBlurView_realtimeBlurRoundCornerRadius = 3;

    public static final int RealtimeBlurView_realtimeDownsampleFactor = 4;

    public static final int RealtimeBlurView_realtimeOverlayColor = 5;

    /**
     * RealtimeBlurView_realtimeOverlayColor = 5 picks the last entry, 0x7f0403ed, which equals
     * R$attr.realtimeOverlayColor 2130969581.
     */
    public static final int[] RealtimeBlurView = { 0x7f0403e8, 0x7f0403e9, 0x7f0403ea, 0x7f0403eb, 0x7f0403ec, 0x7f0403ed, };

    public static final int RoundedImageView_android_scaleType = 0;

    public static final int RoundedImageView_riv_border_color = 1;

    public static final int RoundedImageView_riv_border_width = 2;

    public static final int RoundedImageView_riv_corner_radius = 3;

    public static final int RoundedImageView_riv_corner_radius_bottom_left = 4;

    public static final int RoundedImageView_riv_corner_radius_bottom_right = 5;

    public static final int RoundedImageView_riv_corner_radius_top_left = 6;

    public static final int RoundedImageView_riv_corner_radius_top_right = 7;

    public static final int RoundedImageView_riv_mutate_background = 8;

    public static final int RoundedImageView_riv_oval = 9;

    public static final int RoundedImageView_riv_tile_mode = 10;

    public static final int RoundedImageView_riv_tile_mode_x = 11;

    public static final int RoundedImageView_riv_tile_mode_y = 12;

    /**
     * Thirteen entries: slot 0, 0x0101011d, lies below every R$attr constant and is read through
     * RoundedImageView_android_scaleType, while slots 1 to 12 match the riv_* IDs in R$attr in
     * order.
     */
    public static final int[] RoundedImageView = { 0x0101011d, 0x7f0403f6, 0x7f0403f7, 0x7f0403f8, 0x7f0403f9, 0x7f0403fa, 0x7f0403fb, 0x7f0403fc, 0x7f0403fd, 0x7f0403fe, 0x7f0403ff, 0x7f040400, 0x7f040401, };

    private R$styleable() {}
}
