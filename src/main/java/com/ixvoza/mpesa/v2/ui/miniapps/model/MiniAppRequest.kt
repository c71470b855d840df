/*
 * Defines the parcelable request models that a mini app passes into the pre-filled payment flow,
 * one sealed subclass each for paying a person, a business or a merchant. Each subclass serialises
 * itself field by field in `writeToParcel`, and its `CREATOR` reads the same fields back in the
 * same order to rebuild an equal object. Enum fields travel as their constant names and are
 * restored with `valueOf`. Because the class is sealed, a `when` over a `MiniAppRequest` can cover
 * all three cases without an `else` branch.
 */
package com.ixvoza.mpesa.v2.ui.miniapps.model

import android.os.Parcel
import android.os.Parcelable
import com.ixvoza.mpesa.v2.ui.dashboard.movemoney.model.PreFilledRequest
import common.RequestProvider
import common.TransactionType

/**
 * Each subclass fixes its type to one TransactionType and its provider to MiniApp by default, but both
 * are still written to and read from the parcel, so a caller-supplied override survives the round
 * trip.
 */
sealed class MiniAppRequest : PreFilledRequest() {
    /**
     * Non-null in every subclass, so each `CREATOR` can read it back with `!!`.
     */
    abstract val accountNumber: String

    class MiniAppPayPerson(
        override val type: TransactionType = TransactionType.PayPerson,
        override var amount: Double,
        override val provider: RequestProvider = RequestProvider.MiniApp,
        override var name: String,
        override val accountNumber: String,
    ) : MiniAppRequest(), Parcelable {

        /**
         * Returns 0 because no field holds a file descriptor, only strings, a double and enum
         * names.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Write order must match `createFromParcel` exactly. For example, amount 150.0 is written
         * as "PayPerson", 150.0, "MiniApp", name, accountNumber and read back in that sequence.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(type.name)
            parcel.writeDouble(amount)
            parcel.writeString(provider.name)
            parcel.writeString(name)
            parcel.writeString(accountNumber)
        }

        companion object CREATOR : Parcelable.Creator<MiniAppPayPerson> {
            /**
             * `valueOf` throws `IllegalArgumentException` if a stored name no longer matches an
             * enum constant. `!!` throws if a required string comes back null.
             */
            override fun createFromParcel(parcel: Parcel): MiniAppPayPerson {
                return MiniAppPayPerson(
                    type = TransactionType.valueOf(parcel.readString()!!),
                    amount = parcel.readDouble(),
                    provider = RequestProvider.valueOf(parcel.readString()!!),
                    name = parcel.readString()!!,
                    accountNumber = parcel.readString()!!,
                )
            }

            /**
             * Only allocates the array; `Parcel` fills it from `createFromParcel`.
             */
            override fun newArray(size: Int): Array<MiniAppPayPerson?> {
                return arrayOfNulls(size)
            }
        }
    }

    class MiniAppPayBusiness(
        override val type: TransactionType = TransactionType.PayBusiness,
        override var amount: Double,
        override val provider: RequestProvider = RequestProvider.MiniApp,
        override var name: String,
        val reference: String,
        val description: String? = null,
        override val accountNumber: String,
        override val note: String? = null
    ) : MiniAppRequest(), Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * `description` and `note` may be null, and `writeString` accepts null for them. The
         * required `reference` sits between `name` and `description`, so any change to this order
         * must be made in the reader too.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(type.name)
            parcel.writeDouble(amount)
            parcel.writeString(provider.name)
            parcel.writeString(name)
            parcel.writeString(reference)
            parcel.writeString(description)
            parcel.writeString(accountNumber)
            parcel.writeString(note)
        }

        companion object CREATOR : Parcelable.Creator<MiniAppPayBusiness> {
            /**
             * Only `reference` and `accountNumber` among the later strings use `!!`. The nullable
             * `description` and `note` are passed through as read.
             */
            override fun createFromParcel(parcel: Parcel): MiniAppPayBusiness {
                return MiniAppPayBusiness(
                    type = TransactionType.valueOf(parcel.readString()!!),
                    amount = parcel.readDouble(),
                    provider = RequestProvider.valueOf(parcel.readString()!!),
                    name = parcel.readString()!!,
                    reference = parcel.readString()!!,
                    description = parcel.readString(),
                    accountNumber = parcel.readString()!!,
                    note = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<MiniAppPayBusiness?> {
                return arrayOfNulls(size)
            }
        }
    }

    class MiniAppPayMerchant(
        override val type: TransactionType = TransactionType.PayMerchant,
        override var amount: Double,
        override val provider: RequestProvider = RequestProvider.MiniApp,
        override var name: String,
        override val accountNumber: String,
        override val note: String? = null
    ) : MiniAppRequest(), Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Same layout as the pay-person request with the nullable `note` appended last.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(type.name)
            parcel.writeDouble(amount)
            parcel.writeString(provider.name)
            parcel.writeString(name)
            parcel.writeString(accountNumber)
            parcel.writeString(note)
        }

        companion object CREATOR : Parcelable.Creator<MiniAppPayMerchant> {
            /**
             * Reads `note` last without `!!`, so a null written by `writeToParcel` is restored as
             * null.
             */
            override fun createFromParcel(parcel: Parcel): MiniAppPayMerchant {
                return MiniAppPayMerchant(
                    type = TransactionType.valueOf(parcel.readString()!!),
                    amount = parcel.readDouble(),
                    provider = RequestProvider.valueOf(parcel.readString()!!),
                    name = parcel.readString()!!,
                    accountNumber = parcel.readString()!!,
                    note = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<MiniAppPayMerchant?> {
                return arrayOfNulls(size)
            }
        }
    }
}
