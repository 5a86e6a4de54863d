/*
 * Lists the IDs of raw resources, whose bytes Resources.openRawResource returns unchanged as an
 * InputStream that the caller must close.
 */
package com.draratra.app;

public final class R$raw {
    public static final int keep = 2131820545;
    public static final int third_party_license_metadata = 2131820548;
    public static final int third_party_licenses = 2131820549;

    private R$raw() {
    }
}
