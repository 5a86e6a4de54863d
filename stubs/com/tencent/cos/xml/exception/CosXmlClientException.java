// Stand-in for Tencent COS's CosXmlClientException (not the SDK): a failure on this side, such
// as a missing source file.
package com.tencent.cos.xml.exception;

public class CosXmlClientException extends Exception {

    public CosXmlClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
