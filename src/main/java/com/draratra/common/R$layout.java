/*
 * Holds int IDs for three layout resources, read as static constants.
 */
package com.draratra.common;

public final class R$layout {
    public static final int dialog_loading = 2131492957;

    public static final int dialog_permission_normal_explain = 2131492959;

    public static final int layout_view_common_empty = 2131492989;

    private R$layout() {}
}
