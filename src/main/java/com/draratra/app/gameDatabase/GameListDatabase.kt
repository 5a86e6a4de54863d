/*
 * Room database at schema version 6 that contains only GAME_LIST_TABLE and is reached through
 * gameListDao().
 */
package com.draratra.app.gameDatabase

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = [GameListEntry::class], version = 6)
abstract class GameListDatabase: RoomDatabase() {
    abstract fun gameListDao(): GameListDao
}
