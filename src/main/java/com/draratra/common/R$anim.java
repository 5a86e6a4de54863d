/*
 * Holds int IDs for four animation resources, read as static constants; the private constructor
 * prevents instances.
 */
package com.draratra.common;

public final class R$anim {
    public static final int anim_slide_bottom_in = 2130771980;

    public static final int anim_slide_bottom_out = 2130771981;

    public static final int dialog_enter = 2130772011;

    public static final int dialog_exit = 2130772012;

    private R$anim() {}
}
