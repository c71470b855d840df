package com.ixvoza.mpesa.core.storage.room

import common.HandlerCenterDao

/**
 * Gets the shared DAOs from MpesaDatabase and adds only handlerCenterDao.
 */
abstract class SensitiveAppDatabase : MpesaDatabase() {

    abstract fun handlerCenterDao(): HandlerCenterDao

}
