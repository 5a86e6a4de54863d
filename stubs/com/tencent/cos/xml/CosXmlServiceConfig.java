// Stand-in for Tencent COS's CosXmlServiceConfig (not the SDK): the region and scheme of the
// storage service. The stand-in's storage server is CosXmlService.storageUrl, so neither is kept.
package com.tencent.cos.xml;

public class CosXmlServiceConfig {

    public static class Builder {

        public Builder setRegion(String region) {
            return this;
        }

        public Builder isHttps(boolean https) {
            return this;
        }

        public CosXmlServiceConfig builder() {
            return new CosXmlServiceConfig();
        }
    }
}
