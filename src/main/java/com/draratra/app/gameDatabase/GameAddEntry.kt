package com.draratra.app.gameDatabase

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * An installed game found by the local scan; id is the game id, as is gameId.
 */
@Entity(tableName = "GAME_ADD_TABLE")
class GameAddEntry {
    @PrimaryKey
    var id: Long = 0
    var gameId: Long = 0
    var name: String? = null
    var icon: String? = null
    var searchKw: String? = null
    var tag = 0
    var usageType = 0
    /**
     * JSON list of GameTag.
     */
    var tags: String? = null
    var updateTime: Long = 0
}
