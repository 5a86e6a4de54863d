/*
 * Room database that holds only GameAddEntry rows and is reached through its single DAO accessor.
 */
package com.draratra.app.gameDatabase

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = [GameAddEntry::class], version = 1)
abstract class GameAddDatabase: RoomDatabase() {
    abstract fun gameAddDao(): GameAddDao
}
