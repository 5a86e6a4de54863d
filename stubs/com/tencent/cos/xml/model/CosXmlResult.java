// Stand-in for Tencent COS's CosXmlResult (not the SDK): where the stored object now is.
package com.tencent.cos.xml.model;

public class CosXmlResult {

    public final String accessUrl;

    public CosXmlResult(String accessUrl) {
        this.accessUrl = accessUrl;
    }
}
