/*
 * Holds int IDs for five style resources used for dialogs and loading screens; instances can't be
 * created.
 */
package com.draratra.common;

public final class R$style {
    public static final int BaseDialogStyleLocal = 2131951909;

    public static final int CommonShowDialogBottomLocal = 2131951916;

    public static final int LoadingDialog = 2131951929;

    /**
     * dialog style
     */
    public static final int MyDialogStyle = 2131951950;

    public static final int dialogWindowBottom = 2131952796;

    private R$style() {}
}
