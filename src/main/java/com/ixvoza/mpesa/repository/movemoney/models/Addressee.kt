package com.ixvoza.mpesa.repository.movemoney.models

import android.os.Parcel
import android.os.Parcelable

/**
 * Whom a money-move flow pays or asks: a contact, an agent, a merchant, a business (pay bill,
 * government bill) or an e-mail address (statements). Carried to the next screens inside
 * [InitialPaymentData].
 */
sealed class Addressee : Parcelable {

    override fun describeContents(): Int = 0

    /** Whether a contact's number is registered for the service. */
    enum class RegistrationStatus {
        Registered,
        Unregistered,
        Unknown;

        companion object {
            /** The status named by the text (case ignored); Unknown for any other text. */
            @JvmStatic
            fun fromValue(value: String?): RegistrationStatus =
                values().firstOrNull { it.name.equals(value, ignoreCase = true) } ?: Unknown

            /** The status of a contact's number: Unknown without a number, else as the flag says. */
            fun fromNumber(number: String?, isRegistered: Boolean): RegistrationStatus = when {
                number.isNullOrEmpty() -> Unknown
                isRegistered -> Registered
                else -> Unregistered
            }
        }
    }

    class ContactAddressee(
        var msisdn: String? = null,
        var name: String? = null,
        var status: RegistrationStatus = RegistrationStatus.Unknown
    ) : Addressee() {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(msisdn)
            parcel.writeString(name)
            parcel.writeString(status.name)
        }

        companion object CREATOR : Parcelable.Creator<ContactAddressee> {
            override fun createFromParcel(parcel: Parcel): ContactAddressee =
                ContactAddressee(parcel.readString(), parcel.readString(),
                    RegistrationStatus.valueOf(parcel.readString()!!))

            override fun newArray(size: Int): Array<ContactAddressee?> = arrayOfNulls(size)
        }
    }

    class AgentAddressee(
        var number: String? = null,
        var name: String? = null
    ) : Addressee() {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(number)
            parcel.writeString(name)
        }

        companion object CREATOR : Parcelable.Creator<AgentAddressee> {
            override fun createFromParcel(parcel: Parcel): AgentAddressee =
                AgentAddressee(parcel.readString(), parcel.readString())

            override fun newArray(size: Int): Array<AgentAddressee?> = arrayOfNulls(size)
        }
    }

    class MerchantAddressee(
        var number: String? = null,
        var name: String? = null
    ) : Addressee() {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(number)
            parcel.writeString(name)
        }

        companion object CREATOR : Parcelable.Creator<MerchantAddressee> {
            override fun createFromParcel(parcel: Parcel): MerchantAddressee =
                MerchantAddressee(parcel.readString(), parcel.readString())

            override fun newArray(size: Int): Array<MerchantAddressee?> = arrayOfNulls(size)
        }
    }

    class BusinessAddressee(
        var name: String? = null,
        var title: String? = null,
        var reference: String? = null,
        var accountNumber: String? = null,
        var accountName: String? = null
    ) : Addressee() {

        /** Whether the payment's reference can be changed (o/ApiPermissionCheckResult.java hands it to the request); not kept in the parcel. */
        var isEditable: Boolean = false

        /** The business as the summary shows it: its name, else its title. */
        val displayName: String?
            get() = name ?: title

        /** Takes a scanned request's key as the business's account number (o/StatePresenter.kt). */
        fun write(key: String) {
            accountNumber = key
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
            parcel.writeString(title)
            parcel.writeString(reference)
            parcel.writeString(accountNumber)
            parcel.writeString(accountName)
        }

        companion object CREATOR : Parcelable.Creator<BusinessAddressee> {
            override fun createFromParcel(parcel: Parcel): BusinessAddressee =
                BusinessAddressee(parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString())

            override fun newArray(size: Int): Array<BusinessAddressee?> = arrayOfNulls(size)
        }
    }

    class Email(val email: String) : Addressee() {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(email)
        }

        companion object CREATOR : Parcelable.Creator<Email> {
            override fun createFromParcel(parcel: Parcel): Email = Email(parcel.readString()!!)

            override fun newArray(size: Int): Array<Email?> = arrayOfNulls(size)
        }
    }
}
