package com.draratra.common.net

class Data<T> {
    companion object {
        const val CODE_SUC = 200
        const val CODE_REFRESH_TOKEN = 10015
        const val CODE_RE_LOGIN = 10002
        const val CODE_EMPTY = 501
        const val CODE_HTTP = 500
    }

    var code: Int = 0 // 消息代号
    var msg: String = "" // 信息说明
    var data: T? = null // 返回的数据

    var rule: String = ""   // 返回规则信息
    var page: Page = Page() // paging info


    /**
     * Defaults of current = 1 and last = 1 mean a response without paging counts as one page, and
     * HttpCallback calls noMore for it.
     */
    inner class Page {
        var current: Int = 1 // begin with 1, and default
        var last = 1 // last page number
    }
}
