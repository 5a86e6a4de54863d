/*
 * Lists the IDs of color resources. Each value locates a color in the resource table and is not
 * itself an ARGB color, so it must be resolved through ContextCompat.getColor or
 * Resources.getColor before it is drawn.
 */
package com.draratra.app;

public final class R$color {
    public static final int color_01FFD1 = 2131099704;
    public static final int color_0C2A5B = 2131099706;
    public static final int color_0c2957 = 2131099707;
    public static final int color_333333 = 2131099710;
    public static final int color_ad_tv = 2131099713;
    public static final int color_btn_login = 2131099715;
    public static final int cor_tab = 2131099731;
    public static final int cor_vip_btn = 2131099732;
    public static final int cor_vip_tv = 2131099733;

    /**
     * The private constructor makes the class a static holder that is never instantiated.
     */
    private R$color() {
    }
}
