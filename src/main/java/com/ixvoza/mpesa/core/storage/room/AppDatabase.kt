package com.ixvoza.mpesa.core.storage.room

import o.ExtHubLogger
import o.RVEApiExtraFilter
import o.RVEApiInfo
import o.RVEAriverExthubSource
import o.PageStore
import o.`RVEHandlerCenter$RVEAppCenterHolder`
import o.RVEHandlerScope
import o.RVELogProvider
import o.RVEConfigHolder
import o.`RVERemoteService$MessengerHandler`
import app.ParamBinderDao
import o.bindRVERemoteService
import o.enableApi
import o.execute
import o.getApiClassForApiName
import o.ActionListRepository
import o.getExecutor
import o.ExtHubHandlers
import o.getRVEBizProvider
import o.getTopActivity
import o.isAvailable
import app.FilterService
import app.IdBinderRepository
import app.TrackStore
import o.registerCustomBizProvider
import o.sendMessageToServer
import o.ParamDao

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
    abstract fun getAppHandler(): ActionListRepository

    abstract fun getCustomBizProvider(): registerCustomBizProvider

    abstract fun getAppCenterHolder(): `RVEHandlerCenter$RVEAppCenterHolder`

    abstract fun getBizProvider(): getRVEBizProvider

    abstract fun getConfigHolder(): RVEConfigHolder

    abstract fun getStateSequence(): getTopActivity

    abstract fun getApiInfo(): RVEApiInfo

    abstract fun getExthubHandlers(): ExtHubHandlers

    abstract fun getMessengerHandler(): `RVERemoteService$MessengerHandler`

    abstract fun getRemoteService(): bindRVERemoteService

    abstract fun getRemoteSetter(): ParamDao

    abstract fun getMaker(): IdBinderRepository

    abstract fun getAvailableRequest(): ParamBinderDao

    abstract fun getExthubSource(): RVEAriverExthubSource

    abstract fun getRemoteChecker(): FilterService

    abstract fun getExecutor(): getExecutor

    abstract fun getRveLogProvider(): RVELogProvider

    abstract fun getEnabler(): enableApi

    abstract fun getApiFilter(): RVEApiExtraFilter

    abstract fun getHandlerScope(): RVEHandlerScope

    abstract fun getMessageServer(): sendMessageToServer

    abstract fun getExecute(): execute

    abstract fun getThreadService(): PageStore

    abstract fun getExtHubLogger(): ExtHubLogger

    abstract fun getApiClassResolver(): getApiClassForApiName

    abstract fun getInstance(): TrackStore

    abstract fun getAvailableChecker(): isAvailable

}
