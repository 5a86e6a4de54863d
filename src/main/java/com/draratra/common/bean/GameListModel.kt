/*
 * Holds one game list entry as mutable fields, with nullable string fields, and derives the terms
 * it can be searched by.
 */
package com.draratra.common.bean

class GameListModel {

    var extraImages: ExtraImages? = null
    var id: Long = 0
    var platformId = 0

    var showNodesSelect = false
    var showPrivateNodeIcon = false
    var tag = 0
    var tagFree = false
    var tags: List<GameTag>? = null
    var usageType = 0
    var visitTimes = 0
    var name: String? = ""
    var subtitle: String? = ""
    var searchKw: String? = ""
    var icon: String? = ""
    var shortChain: String? = ""
    /**
     * Recomputed on every read: searchKw "a|b" and name "c" give [a, b, c], and a null or empty
     * searchKw or name is left out.
     */
    val searchKeyList: List<String> get() {
        val searchList = mutableListOf<String>()
        if (!searchKw.isNullOrEmpty()) {
            //添加关键字，根据| 号分割
            searchList.addAll(searchKw?.split('|') ?: arrayListOf())
        }
        if (!name.isNullOrEmpty()) {
            //添加游戏名称
            searchList.add(name ?: "")
        }
        return searchList
    }

    companion object {
        const val TAG_HOT = 1
        const val TAG_FPS = 4
        const val TAG_PLATFORM = 16
    }
}
