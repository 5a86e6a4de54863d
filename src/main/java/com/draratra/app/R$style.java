/*
 * Lists the IDs of style and theme resources, which are applied from the manifest or through
 * Context.setTheme. A setTheme call affects only views inflated after it, so it has to run before
 * setContentView.
 */
package com.draratra.app;

public final class R$style {
    public static final int AppTheme = 2131951627;
    public static final int AppTheme_Splash = 2131951628;
    public static final int Theme_JkAccelerate_Android = 2131952227;

    private R$style() {
    }
}
