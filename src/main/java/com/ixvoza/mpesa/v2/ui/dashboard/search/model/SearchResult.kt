/*
 * Describes what a dashboard search selection should open, as a sealed set of Parcelable cases
 * that can travel through Android bundles and intents. Each data case keeps its fields private and
 * exposes them through accessor methods. It writes those fields to a Parcel in a fixed order, and
 * its own CREATOR reads them back in that same order. Enum values travel as their names, and each
 * optional subtype is preceded by an int flag. No case writes a tag naming itself, so the reader
 * must already know the concrete class, as Parcel.writeParcelable and readParcelable arrange by
 * recording the class name.
 */
package com.ixvoza.mpesa.v2.ui.dashboard.search.model

import android.os.Parcel
import android.os.Parcelable
import com.ixvoza.mpesa.repository.movemoney.models.InitialPaymentData
import com.ixvoza.mpesa.v2.ui.dashboard.transaction.history.TransactionHistoryDetails
import common.SettingType
import common.TransactionType
import o.Interruptor

/**
 * Because the interface is sealed, a when over SearchResult can cover every case without an else
 * branch; every concrete case supplies its own CREATOR.
 */
sealed interface SearchResult : Parcelable {

    /**
     * Carries two plain strings, parcelled as screenId then label; if the creator read them in
     * another order the values would swap silently, since both have the same type.
     */
    data class LaunchDynamicScreen(
        private val screenId: String,
        private val label: String
    ) : SearchResult {

        fun screenId(): String {
            return screenId
        }

        fun label(): String {
            return label
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(screenId)
            parcel.writeString(label)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<LaunchDynamicScreen> = ParcelCreator()
        }

        class ParcelCreator : Parcelable.Creator<LaunchDynamicScreen> {
            override fun createFromParcel(parcel: Parcel): LaunchDynamicScreen {
                // Both readString results are forced non-null, so a null string in the parcel
                // throws NullPointerException instead of building a case with a null field.
                return LaunchDynamicScreen(
                    screenId = parcel.readString()!!,
                    label = parcel.readString()!!
                )
            }

            /**
             * Required by Parcelable.Creator for typed arrays; every slot of the returned array is
             * null until filled.
             */
            override fun newArray(size: Int): Array<LaunchDynamicScreen?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Holds a single app id, written as one string and read back the same way.
     */
    data class LaunchMiniApp(private val appId: String) :
        SearchResult {

        fun appId(): String {
            return appId
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(appId)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<LaunchMiniApp> = ParcelCreator()
        }

        class ParcelCreator : Parcelable.Creator<LaunchMiniApp> {
            override fun createFromParcel(parcel: Parcel): LaunchMiniApp {
                return LaunchMiniApp(
                    appId = parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<LaunchMiniApp?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Parcel layout is the transaction type name, the nested payment data parcelable, a flag int,
     * and then the subtype name only when that flag is 1.
     */
    data class LaunchRecipient(
        private val transactionType: TransactionType,
        private val paymentData: InitialPaymentData,
        private val subtype: Interruptor?
    ) : SearchResult {

        fun subtype(): Interruptor? {
            return subtype
        }

        fun paymentData(): InitialPaymentData {
            return paymentData
        }

        fun transactionType(): TransactionType {
            return transactionType
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Storing the enum by name keeps the parcel independent of constant order, but
            // renaming a TransactionType constant makes parcels written before the rename fail
            // valueOf with IllegalArgumentException.
            parcel.writeString(transactionType.name)
            // writeParcelable records the class name of the payment data, so the reader can find
            // the matching creator.
            parcel.writeParcelable(paymentData, flags)
            // A leading 0 marks a missing subtype, 1 a present one.
            if (subtype == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeString(subtype.name)
            }
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<LaunchRecipient> = ParcelCreator()
        }

        class ParcelCreator : Parcelable.Creator<LaunchRecipient> {
            override fun createFromParcel(parcel: Parcel): LaunchRecipient {
                return LaunchRecipient(
                    transactionType = TransactionType.valueOf(parcel.readString()!!),
                    paymentData = parcel.readParcelable(LaunchRecipient::class.java.classLoader)!!,
                    subtype = when (parcel.readInt()) {
                        0 -> null
                        else -> Interruptor.valueOf(parcel.readString()!!)
                    }
                )
            }

            override fun newArray(size: Int): Array<LaunchRecipient?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Wraps one SettingType, parcelled as its constant name only.
     */
    data class LaunchSetting(private val setting: SettingType) :
        SearchResult {

        fun setting(): SettingType {
            return setting
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(setting.name)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<LaunchSetting> = ParcelCreator()
        }

        class ParcelCreator : Parcelable.Creator<LaunchSetting> {
            override fun createFromParcel(parcel: Parcel): LaunchSetting {
                return LaunchSetting(
                    setting = SettingType.valueOf(parcel.readString()!!)
                )
            }

            override fun newArray(size: Int): Array<LaunchSetting?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Hands its whole parcel layout to TransactionHistoryDetails and writes no header of its own.
     */
    data class LaunchStatement(private val details: TransactionHistoryDetails) : SearchResult {

        fun details(): TransactionHistoryDetails {
            return details
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The details are written inline rather than through writeParcelable, so the reader
            // must call TransactionHistoryDetails.CREATOR directly, as createFromParcel below
            // does; the two sides have to stay matched.
            details.writeToParcel(parcel, flags)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<LaunchStatement> = ParcelCreator()
        }

        class ParcelCreator : Parcelable.Creator<LaunchStatement> {
            override fun createFromParcel(parcel: Parcel): LaunchStatement {
                return LaunchStatement(TransactionHistoryDetails.CREATOR.createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<LaunchStatement?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Uses the same type-plus-optional-subtype layout as LaunchRecipient, minus the payment data;
     * subtype defaults to null, so callers may pass only a transaction type.
     */
    data class LaunchTransaction(
        private val transactionType: TransactionType,
        private val subtype: Interruptor? = null
    ) : SearchResult {

        fun subtype(): Interruptor? {
            return subtype
        }

        fun transactionType(): TransactionType {
            return transactionType
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(transactionType.name)
            // A leading 0 marks a missing subtype, 1 a present one.
            if (subtype == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeString(subtype.name)
            }
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<LaunchTransaction> = ParcelCreator()
        }

        class ParcelCreator : Parcelable.Creator<LaunchTransaction> {
            override fun createFromParcel(parcel: Parcel): LaunchTransaction {
                return LaunchTransaction(
                    transactionType = TransactionType.valueOf(parcel.readString()!!),
                    subtype = when (parcel.readInt()) {
                        0 -> null
                        else -> Interruptor.valueOf(parcel.readString()!!)
                    }
                )
            }

            override fun newArray(size: Int): Array<LaunchTransaction?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * This case carries no data; as an object it has a single instance, so equality is identity.
     */
    object ShowAllServices : SearchResult {

        @JvmField
        val CREATOR: Parcelable.Creator<ShowAllServices> = ParcelCreator()

        // The singleton is parcelled as a single marker value.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int = 0

        class ParcelCreator : Parcelable.Creator<ShowAllServices> {
            override fun createFromParcel(parcel: Parcel): ShowAllServices {
                // The marker int is read and discarded so the parcel position moves past exactly
                // what writeToParcel wrote, and the shared instance is returned instead of a new
                // one.
                parcel.readInt()
                return ShowAllServices
            }

            override fun newArray(size: Int): Array<ShowAllServices?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Handled like ShowAllServices: one int in the parcel, and the same instance on read.
     */
    object ShowAllTransactions : SearchResult {

        @JvmField
        val CREATOR: Parcelable.Creator<ShowAllTransactions> = ParcelCreator()

        // The singleton is parcelled as a single marker value.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int = 0

        class ParcelCreator : Parcelable.Creator<ShowAllTransactions> {
            override fun createFromParcel(parcel: Parcel): ShowAllTransactions {
                // Skipping this read would leave the marker in place for whatever the caller reads
                // next from the same parcel.
                parcel.readInt()
                return ShowAllTransactions
            }

            override fun newArray(size: Int): Array<ShowAllTransactions?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * This data-free case is parcelled the same way as the other two objects.
     */
    object None : SearchResult {

        @JvmField
        val CREATOR: Parcelable.Creator<None> = ParcelCreator()

        // The singleton is parcelled as a single marker value.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int = 0

        class ParcelCreator : Parcelable.Creator<None> {
            override fun createFromParcel(parcel: Parcel): None {
                // Reading the marker keeps the parcel position in step with writeToParcel; without
                // it, every later read in the same parcel would be shifted by one int.
                parcel.readInt()
                return None
            }

            override fun newArray(size: Int): Array<None?> {
                return arrayOfNulls(size)
            }
        }
    }
}
