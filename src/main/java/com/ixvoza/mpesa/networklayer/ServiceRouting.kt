package com.ixvoza.mpesa.networklayer

import android.content.Context
import core.DefaultPoolHandlerProvider
import core.Pool
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import o.AccountApi
import o.BundleApi
import o.ConfigApi
import o.ExchangeRateApi
import o.FeedbackApi
import o.InviteApi
import o.LoginRecord
import o.MoneyRequestApi
import o.OverdraftApi
import o.PaymentApi
import o.PictureCalls
import o.PreValidationApi
import o.ReportApi
import o.ResultState
import o.ReversalApi
import o.Session
import o.SettingsApi
import o.StatementApi
import o.UnconnectedApi

/*
 * The routing pieces of o/ServiceFacade.java whose names another class holds in package o
 * (o.ServiceLocator: the providers object; o.ExtensionRegistry: the exchange-rate reply handler;
 * o.ContextHolder: the transactions' complete action; o.AuthService: the PIN check; o.Flag: a
 * cached setting). The facade imports these by name; the rest of what it needs is in
 * o/ServiceFacadeParts.kt.
 */

/** The sign-in service: signing in (its shared streams), the sign-in history, the account's activation. */
interface AuthService {
    fun login(str: String, z: Boolean, str2: String?, str3: String?): Flow<ResultState<Session>>
    fun loginSharedBoolean(): SharedFlow<ResultState<Boolean>>
    fun loginSharedSession(): SharedFlow<ResultState<Session>>
    fun loginHistory(num: Int?): Flow<ResultState<List<LoginRecord>>>
    fun activateAccount(str: String, cArr: CharArray): Flow<ResultState<Boolean>>
}

/** A value passed along with a request (o/ServiceFacade.java's `getMsisdnInfo`); no file reads it. */
class Flag<T>

/** What a backend gives: one group of calls a getter (o/ServiceFacade.java's `locate(pool).x()`). */
interface ServiceLocator {
    fun api(): AccountApi
    fun payments(): PaymentApi
    fun preValidations(): PreValidationApi
    fun requests(): MoneyRequestApi
    fun statements(): StatementApi
    fun bundles(): BundleApi
    fun exchangeRates(): ExchangeRateApi
    fun reversals(): ReversalApi
    fun reports(): ReportApi
    fun configs(): ConfigApi
    fun settings(): SettingsApi
    fun overdrafts(): OverdraftApi
    fun feedbacks(): FeedbackApi
    fun invites(): InviteApi
    fun pictures(): PictureCalls
}

/**
 * Every group of calls as o.UnconnectedApi answers it (no request sender for them is in the tree),
 * for both backends.
 */
object UnconnectedBackends : ServiceLocator {
    override fun api(): AccountApi = UnconnectedApi
    override fun payments(): PaymentApi = UnconnectedApi
    override fun preValidations(): PreValidationApi = UnconnectedApi
    override fun requests(): MoneyRequestApi = UnconnectedApi
    override fun statements(): StatementApi = UnconnectedApi
    override fun bundles(): BundleApi = UnconnectedApi
    override fun exchangeRates(): ExchangeRateApi = UnconnectedApi
    override fun reversals(): ReversalApi = UnconnectedApi
    override fun reports(): ReportApi = UnconnectedApi
    override fun configs(): ConfigApi = UnconnectedApi
    override fun settings(): SettingsApi = UnconnectedApi
    override fun overdrafts(): OverdraftApi = UnconnectedApi
    override fun feedbacks(): FeedbackApi = UnconnectedApi
    override fun invites(): InviteApi = UnconnectedApi
    override fun pictures(): PictureCalls = UnconnectedApi
}

/** The default backend (every pool outside NEW mode's registry), made with the app's context. */
class ContextHolder(val context: Context) : ServiceLocator by UnconnectedBackends

/**
 * The backend of NEW mode: it serves the pools that core.DefaultPoolHandlerProvider lists (its
 * `isSupported`); the facade asks it on every call.
 */
class ExtensionRegistry : ServiceLocator by UnconnectedBackends {
    private val provider = DefaultPoolHandlerProvider()

    fun contains(pool: Pool): Boolean = provider.isSupported(pool)
}
