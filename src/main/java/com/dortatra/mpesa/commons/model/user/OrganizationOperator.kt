/*
 * Models an organization operator as an Operator subtype that can be flattened into an Android
 * Parcel and rebuilt. The superclass receives only identifier and token plus fixed values, while
 * getId and getDisplayName answer from this class's own identifier and title. writeToParcel and
 * CREATOR must stay in lockstep, writing and reading every field in constructor order.
 */
package com.dortatra.mpesa.commons.model.user

import android.os.Parcel
import android.os.Parcelable
import common.ApiContext
import common.ForceMode
import common.HostAppId

/**
 * Specialization of [Operator] for organization operators.
 */
class OrganizationOperator(
    private val identifier: String,
    private val title: String,
    val rating: String?,
    val customAction: String?,
    val receiver: String?,
    val apiContext: ApiContext,
    val queueItem: String?,
    val executor: String,
    val token: String,
    val state: String?,
    val force: ForceMode?,
    val identities: List<OrgOperatorIdentity>,
    val stateSequence: Boolean,
    val hostAppId: HostAppId?,
    val menuProvider: String?
) : Operator(identifier, "", token, null, null, null, null, 0, 0, false, null, "", null, null, null, null, null, null, null, null), Parcelable {

    override fun getId(): String {
        return identifier
    }

    override fun getDisplayName(): String {
        return title
    }

    /**
     * Parcel data carries no field names, so this order must match the argument order in
     * fromParcel; nullable Strings need no marker because readString can return null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(identifier)
        dest.writeString(title)
        dest.writeString(rating)
        dest.writeString(customAction)
        dest.writeString(receiver)
        dest.writeString(apiContext.name)
        dest.writeString(queueItem)
        dest.writeString(executor)
        dest.writeString(token)
        dest.writeString(state)
        // A 0/1 presence int tells the reader whether an enum name follows; for example, a null
        // force writes only 0.
        if (force == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(force.name)
        }
        // The count tells fromParcel how many identity records to read; an empty list writes just
        // 0.
        val list = identities
        dest.writeInt(list.size)
        for (identity in list) {
            identity.writeToParcel(dest, flags)
        }
        dest.writeInt(if (stateSequence) 1 else 0)
        // menuProvider is written in both branches, so it always comes last, after the flag and
        // the optional hostAppId name.
        if (hostAppId == null) {
            dest.writeInt(0)
            dest.writeString(menuProvider)
        } else {
            dest.writeInt(1)
            dest.writeString(hostAppId.name)
            dest.writeString(menuProvider)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OrganizationOperator> {

            // Kotlin evaluates arguments left to right, so each read lines up with writeToParcel;
            // the !! reads and valueOf throw on a null string or an unknown enum name.
            private fun fromParcel(parcel: Parcel): OrganizationOperator = OrganizationOperator(parcel.readString()!!, parcel.readString()!!, parcel.readString(), parcel.readString(), parcel.readString(), ApiContext.valueOf(parcel.readString()!!), parcel.readString(), parcel.readString()!!, parcel.readString()!!, parcel.readString(), if (parcel.readInt() == 0) {
                null
            } else {
                ForceMode.valueOf(parcel.readString()!!)
            }, parcel.readInt().let { count ->
                ArrayList<OrgOperatorIdentity>(count).apply {
                    // Each pass consumes exactly the two strings that one OrgOperatorIdentity
                    // wrote.
                    for (i in 0 until count) {
                        add(OrgOperatorIdentity.CREATOR.createFromParcel(parcel))
                    }
                }
            }, parcel.readInt() != 0, if (parcel.readInt() == 0) null else HostAppId.valueOf(parcel.readString()!!), parcel.readString())

            private fun createArray(size: Int): Array<OrganizationOperator?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(parcel: Parcel): OrganizationOperator {
                val result = fromParcel(parcel)
                return result
            }

            override fun newArray(size: Int): Array<OrganizationOperator?> {
                return createArray(size)
            }
        }
    }
}
