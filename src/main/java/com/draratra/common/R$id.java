/*
 * Gives int IDs of the id resource type, which code passes to lookups such as findViewById. The
 * values are all distinct, ranging from 2131296256 to 2131297246.
 */
package com.draratra.common;

public final class R$id {
    public static final int ALL = 2131296256;

    public static final int BOTTOM = 2131296258;

    public static final int TOP = 2131296297;

    public static final int blur_view = 2131296396;

    public static final int clamp = 2131296455;

    public static final int iv_empty = 2131296638;

    public static final int left_right = 2131296665;

    public static final int mirror = 2131296742;

    public static final int repeat = 2131296862;

    public static final int root_view = 2131296893;

    public static final int svga_loading = 2131297041;

    public static final int top_bottom = 2131297119;

    public static final int tvGo = 2131297164;

    public static final int tv_content = 2131297205;

    public static final int tv_empty = 2131297211;

    /**
     * tv_empty2 is a separate ID, one above tv_empty, so a lookup with one never finds the other's
     * view.
     */
    public static final int tv_empty2 = 2131297212;

    public static final int tv_title = 2131297246;

    private R$id() {}
}
