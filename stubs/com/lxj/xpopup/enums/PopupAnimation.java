// Stand-in for XPopup's PopupAnimation (not the library): how a popup enters.
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    NoAnimation,
    TranslateFromTop
}
