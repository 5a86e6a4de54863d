/*
 * Holds the int ID of the single string resource, app_name.
 */
package com.draratra.common;

public final class R$string {
    public static final int app_name = 2131886168;

    private R$string() {}
}
