package com.ixvoza.mpesa.core.storage.room

import common.AppIdDao
import common.BaseDatabase
import common.ConfigDao
import common.CurrentExthubSourceDao
import common.LogSourceDao
import common.ProcessDao
import common.RveLogDao

/**
 * Holds the DAO accessors shared by AppDatabase and SensitiveAppDatabase. An accessor added here
 * must then be provided by both subclasses.
 */
abstract class MpesaDatabase : BaseDatabase() {

    abstract fun rveLogDao(): RveLogDao

    abstract fun currentExthubSourceDao(): CurrentExthubSourceDao

    abstract fun processDao(): ProcessDao

    abstract fun appIdDao(): AppIdDao

    abstract fun configDao(): ConfigDao

    abstract fun logSourceDao(): LogSourceDao
}
