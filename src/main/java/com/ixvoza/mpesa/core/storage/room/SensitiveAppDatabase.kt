package com.ixvoza.mpesa.core.storage.room

import o.RVEHandlerCenter

/**
 * Gets the shared DAOs from MpesaDatabase and adds only handlerCenterDao.
 */
abstract class SensitiveAppDatabase : MpesaDatabase() {

    abstract fun handlerCenterDao(): RVEHandlerCenter

}
