// Stand-in for the one-key login SDK's ConfigPrivacyBean (not the SDK): one extra agreement
// shown on the authorization page, by name and address.
package com.chuanglan.shanyan_sdk.tool;

public class ConfigPrivacyBean {

    private final String name;
    private final String url;

    public ConfigPrivacyBean(String name, String url) {
        this.name = name;
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
