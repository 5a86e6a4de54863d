/*
 * Room row for GAME_LIST_TABLE that pairs a list version number with nullable JSON text.
 */
package com.draratra.app.gameDatabase

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "GAME_LIST_TABLE")
class GameListEntry {
    /**
     * Leaving the id at 0 lets Room assign a new one on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0
    var gameListVersion = 0
    var gameListJson: String? = null
}
