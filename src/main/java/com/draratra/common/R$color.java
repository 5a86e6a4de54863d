/*
 * Maps colour resource names to int IDs; the class has only static constants and a private
 * constructor.
 */
package com.draratra.common;

public final class R$color {
    public static final int black = 2131099688;

    public static final int colorAccent = 2131099701;

    public static final int colorPrimary = 2131099702;

    public static final int colorPrimaryDark = 2131099703;

    /**
     * The hex-like part of names such as color_01ffd1 belongs only to the name; the constant is a
     * resource ID that must be resolved through the resources, not the colour itself.
     */
    public static final int color_01ffd1 = 2131099705;

    public static final int color_133264 = 2131099708;

    public static final int color_1A1A1A = 2131099709;

    public static final int color_A5A5A5 = 2131099711;

    public static final int color_F6F6F6 = 2131099712;

    public static final int color_bg = 2131099714;

    public static final int color_white50 = 2131099719;

    public static final int purple_200 = 2131100380;

    public static final int purple_500 = 2131100381;

    public static final int purple_700 = 2131100382;

    public static final int teal_200 = 2131100396;

    public static final int teal_700 = 2131100397;

    public static final int transparent = 2131100400;

    public static final int white = 2131100437;

    private R$color() {}
}
