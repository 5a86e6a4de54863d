/*
 * Holds int IDs for four drawable resources, read as static constants; the class can't be
 * instantiated.
 */
package com.draratra.common;

public final class R$drawable {
    public static final int bg_loading = 2131230859;

    public static final int bg_r8_122b50 = 2131230865;

    public static final int shape_06d7b1_r25 = 2131231123;

    public static final int shape_loading_bg = 2131231145;

    private R$drawable() {}
}
