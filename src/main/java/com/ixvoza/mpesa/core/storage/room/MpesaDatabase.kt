package com.ixvoza.mpesa.core.storage.room

import androidx.room.RoomDatabase
import o.ContactDataSource
import o.getConfig
import o.getCurrentAriverExthubSource
import o.getLogProvider
import o.DirectoryLookup
import app.EntryStore
import o.KeySegmentDao
import o.SettingDao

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

    /** The key segments (o/BindingRVEContext.java), read over this database's open helper. */
    fun keySegmentDao(): KeySegmentDao = KeySegmentDao(this)

    /** The stored settings (o/BindingRVEContext.java), over this database's open helper. */
    fun settingDao(): SettingDao = SettingDao(this)
}
