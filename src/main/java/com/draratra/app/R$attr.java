/*
 * Holds the integer IDs of the custom view attributes declared in the app's resources. R$styleable
 * gathers these IDs into arrays that a custom view hands to obtainStyledAttributes to read its XML
 * attributes. Each field is a compile-time constant, so javac copies its value into every class
 * that reads it, and those copies change only when that class is recompiled.
 */
package com.draratra.app;

public final class R$attr {
    public static final int checked = 2130968777;
    public static final int icon = 2130969156;
    public static final int name = 2130969471;
    public static final int select_icon = 2130969620;
    public static final int top_bar_title = 2130970049;
    public static final int verify_background_normal = 2130970098;
    public static final int verify_background_selected = 2130970099;
    public static final int verify_count = 2130970100;
    public static final int verify_height = 2130970101;
    public static final int verify_inputType = 2130970102;
    public static final int verify_margin = 2130970103;
    public static final int verify_password = 2130970104;
    public static final int verify_password_visible_time = 2130970105;
    public static final int verify_textColor = 2130970106;
    public static final int verify_textSize = 2130970107;
    public static final int verify_width = 2130970108;

    /**
     * The constructor is private and never called, so the class is never instantiated and its
     * fields are only read statically.
     */
    private R$attr() {
    }
}
