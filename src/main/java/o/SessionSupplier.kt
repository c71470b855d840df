/*
 * Lazily resolves an IDebugStateView ViewModel through Koin for a fragment when invoked as a
 * zero-argument function. Each call reads the store owner and optional extras from the given
 * getters. When no extras are supplied, it falls back to the fragment's default extras, then
 * resolves against the fragment's Koin scope with the given qualifier and parameters.
 */
package o

import androidx.lifecycle.ViewModel

import org.koin.androidx.viewmodel.resolveViewModel
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * 按 fragment 的作用域解析 IDebugStateView 实例
 */
class SessionSupplier(
    private val fragment: Fragment,
    private val activity: Qualifier?,
    private val ownerGetter: () -> Any?,
    private val extrasGetter: (() -> Any?)?,
    private val factoryGetter: (() -> ParametersHolder)?
) : Lambda<ViewModel>(0), () -> ViewModel {
    override fun invoke(): ViewModel {
        return write()
    }

    fun write(): ViewModel {
        val fragment = fragment
        val activity = activity
        // The owner getter must return a ViewModelStoreOwner; any other value fails the cast.
        val owner = ownerGetter.invoke() as ViewModelStoreOwner
        val extrasGetter = extrasGetter
        val factory = factoryGetter
        val store = owner.viewModelStore
        // 没有提供 extras 时使用 fragment 默认的
        val extras = (extrasGetter?.invoke() as CreationExtras?)
            ?: fragment.defaultViewModelCreationExtras
        val factoryPromise = fragment.getKoinScope()
        val key = IDebugStateView::class
        return resolveViewModel(key, store, null, extras, activity, factoryPromise, factory)
    }
}
