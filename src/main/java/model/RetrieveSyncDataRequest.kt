/*
 * Builds a request whose Gson-serialized body nests five optional sync parameters under the
 * "retrieveSyncData" key, while packageUrl goes to BaseRequest. The constructor values are not
 * kept as properties; init copies them into the nested SyncDataParams once.
 */
package model

import app.BaseRequest

import com.google.gson.annotations.SerializedName

class RetrieveSyncDataRequest(
        packageUrl: String,
        resourceType: String?,
        operatorId: String?,
        shortcode: String?,
        msisdn: String?,
        deviceLocalVersion: Int?

) : BaseRequest(packageUrl) {
    @SerializedName("retrieveSyncData")
    val retrieveSyncData: SyncDataParams

    init {
        // Arguments are positional, and four are nullable Strings, so reordering them would still
        // compile but misplace values.
        retrieveSyncData = SyncDataParams(resourceType, operatorId, shortcode, msisdn, deviceLocalVersion, )
    }

    data class SyncDataParams(
            @SerializedName("resourceType")
            val resourceType: String?,

            @SerializedName("operatorId")
            val operatorId: String?,

            @SerializedName("shortcode")
            val shortcode: String?,

            @SerializedName("msisdn")
            val msisdn: String?,

            @SerializedName("deviceLocalVersion")
            val deviceLocalVersion: Int?,

            ) {
        /**
         * Two params are equal only when all five fields match, with null equal to null.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other !is SyncDataParams) return false

            if (resourceType != other.resourceType) return false
            if (operatorId != other.operatorId) return false
            if (shortcode != other.shortcode) return false
            if (msisdn != other.msisdn) return false
            if (deviceLocalVersion != other.deviceLocalVersion) return false

            return true
        }

        /**
         * Each null field contributes 0, so params with every field null hash to 0; this matches
         * equals.
         */
        override fun hashCode(): Int {
            var result = resourceType?.hashCode() ?: 0
            result = 31 * result + (operatorId?.hashCode() ?: 0)
            result = 31 * result + (shortcode?.hashCode() ?: 0)
            result = 31 * result + (msisdn?.hashCode() ?: 0)
            result = 31 * result + (deviceLocalVersion?.hashCode() ?: 0)
            return result
        }

    }
}
