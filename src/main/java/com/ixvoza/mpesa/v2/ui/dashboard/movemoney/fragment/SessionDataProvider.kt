/*
 * Resolves a MoveMoneyFormViewModel through Koin when invoked. It combines a store owner, optional
 * creation extras, an optional qualifier and optional parameters. The store comes from the
 * supplied owner function, so the resolved instance belongs to whichever owner that function
 * returns.
 */
package com.ixvoza.mpesa.v2.ui.dashboard.movemoney.fragment

import androidx.lifecycle.ViewModel

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import shared.MoveMoneyFormViewModel

final class SessionDataProvider(
    private val fragment: Fragment,
    private val size: Qualifier?,
    private val source: () -> ViewModelStoreOwner,
    private val secondary: (() -> CreationExtras?)?,
    private val tertiary: (() -> ParametersHolder)?
) : Lambda<ViewModel>(0), () -> ViewModel {

    override fun invoke(): ViewModel = read()

    // 从 ViewModelStore 与 CreationExtras 解析 ViewModel；未提供 extras 时使用 Fragment 的默认值
    fun read(): ViewModel {
        val owner = source.invoke().viewModelStore
        val extras = secondary
            ?.invoke()
            ?: fragment.defaultViewModelCreationExtras
        // Passing null as the key leaves key selection to Koin, and the fragment's own Koin scope
        // supplies the dependencies.
        return resolveViewModel(
            MoveMoneyFormViewModel::class,
            owner, null,
            extras,
            size,
            fragment.getKoinScope(),
            tertiary
        )
    }
}
