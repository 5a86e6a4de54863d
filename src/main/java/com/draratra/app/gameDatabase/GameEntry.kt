package com.draratra.app.gameDatabase

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A game that was accelerated; id is the game id, as is gameId.
 */
@Entity(tableName = "GAME_TABLE")
class GameEntry {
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
