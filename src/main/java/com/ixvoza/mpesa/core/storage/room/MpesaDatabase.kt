package com.ixvoza.mpesa.core.storage.room

import androidx.room.RoomDatabase
import o.ContactDataSource
import o.getConfig
import o.getCurrentAriverExthubSource
import o.getLogProvider
import o.getRveLogger
import o.setAppId

/**
 * Holds the DAO accessors shared by AppDatabase and SensitiveAppDatabase. An accessor added here
 * must then be provided by both subclasses.
 */
abstract class MpesaDatabase : RoomDatabase() {

    abstract fun getRveLogger(): getRveLogger

    abstract fun getCurrentExthubSource(): getCurrentAriverExthubSource

    abstract fun getProcessSetter(): ContactDataSource

    abstract fun getAppIdSetter(): setAppId

    abstract fun getConfig(): getConfig

    abstract fun getLogProvider(): getLogProvider
}
