package com.ixvoza.mpesa.core.storage.room

import o.ExtHubLogger
import o.RVEApiExtraFilter
import o.RVEApiInfo
import o.RVEAriverExthubSource
import o.RVEDefaultThreadServiceImpl
import o.`RVEHandlerCenter$RVEAppCenterHolder`
import o.RVEHandlerScope
import o.RVELogProvider
import o.`RVEProxyCenter$RVEConfigHolder`
import o.`RVERemoteService$MessengerHandler`
import o.avaliableRequest
import o.bindRVERemoteService
import o.enableApi
import o.execute
import o.getApiClassForApiName
import o.getAppHandler
import o.getExecutor
import o.getExthubHandlers
import o.getRVEBizProvider
import o.getTopActivity
import o.isAvailable
import o.isRemote
import o.makeApi
import app.TrackStore
import o.registerCustomBizProvider
import o.sendMessageToServer
import o.setRemote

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
    abstract fun getAppHandler(): getAppHandler

    abstract fun getCustomBizProvider(): registerCustomBizProvider

    abstract fun getAppCenterHolder(): `RVEHandlerCenter$RVEAppCenterHolder`

    abstract fun getBizProvider(): getRVEBizProvider

    abstract fun getConfigHolder(): `RVEProxyCenter$RVEConfigHolder`

    abstract fun getStateSequence(): getTopActivity

    abstract fun getApiInfo(): RVEApiInfo

    abstract fun getExthubHandlers(): getExthubHandlers

    abstract fun getMessengerHandler(): `RVERemoteService$MessengerHandler`

    abstract fun getRemoteService(): bindRVERemoteService

    abstract fun getRemoteSetter(): setRemote

    abstract fun getMaker(): makeApi

    abstract fun getAvailableRequest(): avaliableRequest

    abstract fun getExthubSource(): RVEAriverExthubSource

    abstract fun getRemoteChecker(): isRemote

    abstract fun getExecutor(): getExecutor

    abstract fun getRveLogProvider(): RVELogProvider

    abstract fun getEnabler(): enableApi

    abstract fun getApiFilter(): RVEApiExtraFilter

    abstract fun getHandlerScope(): RVEHandlerScope

    abstract fun getMessageServer(): sendMessageToServer

    abstract fun getExecute(): execute

    abstract fun getThreadService(): RVEDefaultThreadServiceImpl

    abstract fun getExtHubLogger(): ExtHubLogger

    abstract fun getApiClassResolver(): getApiClassForApiName

    abstract fun getInstance(): TrackStore

    abstract fun getAvailableChecker(): isAvailable

}
