/*
 * Holds int IDs for two mipmap image resources.
 */
package com.draratra.common;

public final class R$mipmap {
    public static final int empty_game = 2131689497;

    public static final int empty_search = 2131689498;

    private R$mipmap() {}
}
