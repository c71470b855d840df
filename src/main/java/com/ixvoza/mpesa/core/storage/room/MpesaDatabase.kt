package com.ixvoza.mpesa.core.storage.room

import androidx.room.RoomDatabase
import o.ContactDataSource
import o.getConfig
import o.getCurrentAriverExthubSource
import o.getLogProvider
import o.DirectoryLookup
import app.EntryStore

/**
 * Holds the DAO accessors shared by AppDatabase and SensitiveAppDatabase. An accessor added here
 * must then be provided by both subclasses.
 */
abstract class MpesaDatabase : RoomDatabase() {

    abstract fun getRveLogger(): DirectoryLookup

    abstract fun getCurrentExthubSource(): getCurrentAriverExthubSource

    abstract fun getProcessSetter(): ContactDataSource

    abstract fun getAppIdSetter(): EntryStore

    abstract fun getConfig(): getConfig

    abstract fun getLogProvider(): getLogProvider
}
