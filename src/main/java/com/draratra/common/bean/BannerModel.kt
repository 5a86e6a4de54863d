/*
 * Plain holder of a banner's two URL strings, both empty by default.
 */
package com.draratra.common.bean

class BannerModel {
    var bannerUrl: String? = ""
    var websiteUrl: String? = ""
}
