package com.ixvoza.mpesa.core.storage.room

import common.ApiClassDao
import common.ApiDao
import common.ApiEnablementDao
import common.ApiExtraFilterDao
import common.ApiInfoDao
import common.AppCenterHolderDao
import common.AppHandlerDao
import common.AvailabilityDao
import common.AvailableRequestDao
import common.BindRemoteServiceDao
import common.BizProviderDao
import common.ConfigHolderDao
import common.CustomBizProviderDao
import common.ExecutionDao
import common.ExecutorDao
import common.ExtHubLogDao
import common.ExthubHandlersDao
import common.ExthubSourceDao
import common.HandlerScopeDao
import common.InstanceDao
import common.LogProviderDao
import common.MessengerHandlerDao
import common.RemoteDao
import common.RemoteStateDao
import common.ServerMessageDao
import common.ThreadServiceDao
import common.TopActivityDao

/**
 * Abstract so a generated subclass supplies every DAO accessor below. Adding an accessor here
 * requires that subclass to implement it too. Because it extends MpesaDatabase, this database also
 * exposes the shared DAOs declared there, alongside the ones listed in this class.
 */
abstract class AppDatabase : MpesaDatabase() {

    /**
     * Each accessor returns a DAO bound to this database instance, so the data it reads and writes
     * lives in this database and not in SensitiveAppDatabase, which extends the same base class.
     */
    abstract fun appHandlerDao(): AppHandlerDao

    abstract fun customBizProviderDao(): CustomBizProviderDao

    abstract fun appCenterHolderDao(): AppCenterHolderDao

    abstract fun bizProviderDao(): BizProviderDao

    abstract fun configHolderDao(): ConfigHolderDao

    abstract fun topActivityDao(): TopActivityDao

    abstract fun apiInfoDao(): ApiInfoDao

    abstract fun exthubHandlersDao(): ExthubHandlersDao

    abstract fun messengerHandlerDao(): MessengerHandlerDao

    abstract fun bindRemoteServiceDao(): BindRemoteServiceDao

    abstract fun remoteDao(): RemoteDao

    abstract fun apiDao(): ApiDao

    abstract fun availableRequestDao(): AvailableRequestDao

    abstract fun exthubSourceDao(): ExthubSourceDao

    abstract fun remoteStateDao(): RemoteStateDao

    abstract fun executorDao(): ExecutorDao

    abstract fun logProviderDao(): LogProviderDao

    abstract fun apiEnablementDao(): ApiEnablementDao

    abstract fun apiExtraFilterDao(): ApiExtraFilterDao

    abstract fun handlerScopeDao(): HandlerScopeDao

    abstract fun serverMessageDao(): ServerMessageDao

    abstract fun executionDao(): ExecutionDao

    abstract fun threadServiceDao(): ThreadServiceDao

    abstract fun extHubLogDao(): ExtHubLogDao

    abstract fun apiClassDao(): ApiClassDao

    abstract fun instanceDao(): InstanceDao

    abstract fun availabilityDao(): AvailabilityDao

}
