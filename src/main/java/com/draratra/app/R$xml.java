/*
 * Lists the IDs of XML resources; Resources.getXml with one of these IDs returns an
 * XmlResourceParser over the compiled file.
 */
package com.draratra.app;

public final class R$xml {
    public static final int backup_rules = 2132082689;
    public static final int data_extraction_rules = 2132082690;
    public static final int provider_paths = 2132082695;

    private R$xml() {
    }
}
