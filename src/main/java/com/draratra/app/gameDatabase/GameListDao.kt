/*
 * Room access to GAME_LIST_TABLE: insert or replace an entry, read back a single entry, or delete
 * all rows.
 */
package com.draratra.app.gameDatabase

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/**
 * 游戏列表数据保存
 */
@Dao
interface GameListDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertGame(game: GameListEntry): Long

    /**
     * Returns null when the table is empty, and only the first row when there are several.
     */
    @Query("select * from GAME_LIST_TABLE")
    suspend fun queryAllGame(): GameListEntry?

    @Query("DELETE FROM GAME_LIST_TABLE")
    suspend fun deleteAll()
}
