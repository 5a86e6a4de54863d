/*
 * Room access to GAME_TABLE: insert an entry, replacing any row with a conflicting key, and list
 * all rows by descending updateTime.
 */
package com.draratra.app.gameDatabase

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface GameDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertGame(game: GameEntry): Long

    @Query("select * from GAME_TABLE ORDER BY updateTime DESC")
    suspend fun queryAllGame(): List<GameEntry>?
}
