/*
 * Describes a payment flow that publishes its current step as LiveData and takes navigation calls,
 * transfer info and initial payment data, together with a sealed set of step types. Each step
 * carries a back-stack flag that the base class stores. TransferStep keeps a transfer id,
 * MsisdnStep reads the number from Session, and Impl holds a transaction type with an optional
 * bundle, initial data and sub-type. Impl keeps its own flag field and overrides both accessors,
 * so for Impl instances the base flag is never read or written after construction.
 */
package app

import androidx.lifecycle.LiveData
import com.ixvoza.mpesa.repository.movemoney.models.InitialPaymentData
import com.ixvoza.mpesa.repository.movemoney.models.SelectedBundle
import o.Interruptor
import o.ReflectionCache

interface PaymentFlow {
    val currentStep: LiveData<Base>

    fun setStepIndex(index: Int)
    fun navigateTo(step: Base)
    fun setTransferInfo(transfer: TransferInfo)
    fun onFlowEvent(event: FlowEvent)
    fun setInitialPaymentData(paymentData: InitialPaymentData)
    fun setStep(transactionType: Base)

    fun getInitialPaymentData(): InitialPaymentData

    fun getTransferInfo(): TransferInfo

    /**
     * TransferStep and MsisdnStep use the constructor flag as their back-stack value through the
     * non-overridden accessors.
     */
    sealed class Base(private var flag: Boolean) {

        class TransferStep : PaymentFlow.Base {
            var currentID: String

            /**
             * Building a step from a TransferInfo copies only its id and always starts with the
             * flag false.
             */
            constructor(transfer: TransferInfo) : super(false) {
                currentID = transfer.id
            }

            constructor(
                addToBackStack: Boolean,
                id: String,
            ) : super(addToBackStack) {
                currentID = id
            }

            fun getTransferId(): String = currentID
        }

        open fun setAddToBackStack(addToBackStack: Boolean) {
            flag = addToBackStack
        }

        open fun getAddToBackStack(): Boolean {
            return flag
        }

        class MsisdnStep : PaymentFlow.Base {
            constructor(skip: Boolean) : super(skip)

            /**
             * The no-argument form sets the flag to true.
             */
            constructor() : super(true)

            /**
             * Reads Session.MSISDN on each call, so it returns the session value at the time of
             * the call, not at construction.
             */
            fun getMsisdn(): String = Session.MSISDN
        }

        class Impl : PaymentFlow.Base {
            private val type: ReflectionCache
            private var selectedBundle: SelectedBundle?
            private var addToBackStack: Boolean
            private val initialData: InitialPaymentData?
            private val subTransactionType: Interruptor?

            constructor(
                type: ReflectionCache,
                selectedBundle: SelectedBundle? = null,
                addToBackStack: Boolean = false,
                initialData: InitialPaymentData? = null,
                subTransactionType: Interruptor? = null,
            ) : super(addToBackStack) {
                this.type = type
                this.selectedBundle = selectedBundle
                // The same value also goes to super, but the overrides below touch only this
                // field, so later changes never reach the base flag.
                this.addToBackStack = addToBackStack
                this.initialData = initialData
                this.subTransactionType = subTransactionType
            }

            fun getType(): ReflectionCache = type

            fun getSelectedBundle(): SelectedBundle? = selectedBundle

            fun setSelectedBundle(value: SelectedBundle?) {
                selectedBundle = value
            }

            override fun setAddToBackStack(addToBackStack: Boolean) {
                this.addToBackStack = addToBackStack
            }

            override fun getAddToBackStack(): Boolean = addToBackStack

            fun getInitialData(): InitialPaymentData? = initialData

            fun getSubTransactionType(): Interruptor? = subTransactionType

            /**
             * Unspecified arguments carry over the current references unchanged, and the flag
             * defaults through getAddToBackStack(), which returns Impl's own field.
             */
            fun copy(
                type: ReflectionCache = this.type,
                selectedBundle: SelectedBundle? = this.selectedBundle,
                addToBackStack: Boolean = getAddToBackStack(),
                initialData: InitialPaymentData? = this.initialData,
                subTransactionType: Interruptor? = this.subTransactionType,
            ): Impl = Impl(type, selectedBundle, addToBackStack, initialData, subTransactionType)

            /**
             * initialData is printed under the label withIntentData.
             */
            override fun toString(): String =
                "Impl(type=$type, selectedBundle=$selectedBundle, addToBackStack=$addToBackStack, " +
                    "withIntentData=$initialData, subTransactionType=$subTransactionType)"

            /**
             * type and subTransactionType are compared by identity, while the bundle and initial
             * data are compared with equals. Two Impls whose type objects are equal but distinct
             * therefore do not compare equal.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Impl) return false

                var result = type === other.type
                result = result && selectedBundle == other.selectedBundle
                result = result && getAddToBackStack() == other.getAddToBackStack()
                result = result && initialData == other.initialData
                result = result && subTransactionType === other.subTransactionType
                return result
            }

            /**
             * Folds the fields with multiplier 31, counting null as 0 and the flag as 1 or 0. For
             * example, a type hash of 5, a true flag and all nullable fields null give
             * ((155·31+1)·31)·31 = 4618566.
             */
            override fun hashCode(): Int {
                var result = type.hashCode()
                result = result * 31 + (selectedBundle?.hashCode() ?: 0)
                result = result * 31 + (if (getAddToBackStack()) 1 else 0)
                result = result * 31 + (initialData?.hashCode() ?: 0)
                result = result * 31 + (subTransactionType?.hashCode() ?: 0)
                return result
            }
        }
    }

}
