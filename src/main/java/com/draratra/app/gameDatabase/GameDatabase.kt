/*
 * Room database at schema version 6 over GameEntry, exposing the DAO that Room implements.
 */
package com.draratra.app.gameDatabase

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = [GameEntry::class], version = 6)
abstract class GameDatabase: RoomDatabase() {
    abstract fun gameDao(): GameDao
}
