/*
 * Pairs a nullable game list with a total, and findGameById keeps entries tagged with that id.
 */
package com.draratra.common.bean

data class GameModel(var list: List<GameListModel>?, var total: Int = 0) {


    fun findGameById(id: Int): MutableList<GameListModel>? {
        return list?.filter { model ->
            model.tags?.any { tag ->
                //匹配id返回true
                tag.id == id
            } ?: false
        }?.toMutableList()
    }

}
