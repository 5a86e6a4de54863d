/*
 * Holds one game's detail values as mutable constructor properties. Every property defaults to
 * zero, false, an empty string or null, so an instance can be created with no arguments and filled
 * in afterwards.
 */
package com.draratra.common.bean

/**
 * The lists and extraImages may be null, and the list elements may be null too, so readers must
 * check both levels.
 */
class GameDetailModel(
    var id: Int = 0,
    var name: String = "",
    var subtitle: String = "",
    var description: String = "",
    var searchKw: String = "",
    var platformId: Int = 0,
    var icon: String = "",
    var extraImages: ExtraImages? = null,
    var gameProcess: String = "",
    var siteProcess: String = "",
    var mainProcessName: String = "",
    var speedLimitProcess: String = "",
    var speedLimit: Int = 0,
    var shortcutName: String = "",
    var website: String = "",
    var qqGroupInfo: List<String?>? = null,
    var modes: List<Int?>? = null,
    var route: String = "",
    var hostRecord: List<String?>? = null,
    var dns: String = "",
    var webVisitDomains: String = "",
    var aclBypass: String = "",
    var area: Int = 0,
    var siteArea: Int = 0,
    var tag: Int = 0,
    var detectSetting: String = "",
    var showNodesSelect: Boolean = false,
    var showDownloadIcon: Boolean = false,
    var showPrivateNodeIcon: Boolean = false,
    var usageType: Int = 0,
    var status: Boolean = false,
    var createdTime: String = "",
    var guidesUrl: String = "",
    var visitTimes: Int = 0,
    var delStatus: Boolean = false,
    var tagFree: Boolean = false,
    var orderId: Int = 0
)
