/*
 * Produces the form's view model when invoked. invoke forwards to createViewModel, which takes the
 * store from the owner producer, picks the creation extras and uses the fragment's Koin scope.
 * Koin's resolveViewModel then finds or creates the instance from these.
 */
package com.ixvoza.mpesa.v2.ui.dashboard.kycupdate.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.KycUpdateFormViewModel
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

// Resolves the form view model through Koin, falling back to the fragment's default creation extras.
class KycUpdateFormFragment7(private val fragment: Fragment, private val qualifier: Qualifier?, private val ownerProducer: () -> ViewModelStoreOwner, private val extrasProducer: (() -> CreationExtras)?, private val parameters: ParametersDefinition?) : Lambda<ViewModel>(0), () -> ViewModel {

    override fun invoke(): ViewModel = createViewModel()
    fun createViewModel(): ViewModel {
        val modelClass = KycUpdateFormViewModel::class
        // The owner producer runs on every call, so the store belongs to whichever owner it
        // returns at that moment.
        val owner: ViewModelStore = ownerProducer.invoke().viewModelStore
        val extras: CreationExtras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        // No store key is supplied, and the qualifier and parameters pass to Koin unchanged.
        return resolveViewModel(modelClass, owner, null, extras, qualifier, scope = scope, parameters)
    }
}
