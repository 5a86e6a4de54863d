/*
 * Room access to GAME_ADD_TABLE: insert or replace one entry, list all rows by newest updateTime
 * first, or delete every row.
 */
package com.draratra.app.gameDatabase

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface GameAddDao {
    /**
     * Returns the row id of the inserted entry.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertGame(game: GameAddEntry): Long

    @Query("select * from GAME_ADD_TABLE ORDER BY updateTime DESC")
    suspend fun queryAllGame(): List<GameAddEntry>?

    @Query("DELETE FROM GAME_ADD_TABLE")
    suspend fun deleteAll()
}
