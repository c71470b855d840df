package com.ixvoza.mpesa.core.storage.room

import app.EntryStore
import common.InterceptorDao
import common.ProxyCenterDao
import common.ScopeDao
import common.StateSequenceDao
import o.DirectoryLookup
import o.RVEHandlerCenter

/**
 * Gets the shared DAOs from MpesaDatabase and adds handlerCenterDao, with the accessors that its
 * generated subclass overrides under their own names.
 */
abstract class SensitiveAppDatabase : MpesaDatabase() {

    abstract fun handlerCenterDao(): RVEHandlerCenter

    abstract fun interceptorDao(): InterceptorDao

    abstract fun processHandlerDao(): EntryStore

    abstract fun proxyCenterDao(): ProxyCenterDao

    abstract fun scopeDao(): ScopeDao

    abstract fun contextProviderDao(): DirectoryLookup

    abstract fun stateSequenceDao(): StateSequenceDao

}
