/*
 * Carries a request's name, type, optional headers, body and tag across Android component
 * boundaries by flattening it into a Parcel and rebuilding it. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order: name, type, headers, body,
 * tag.
 */
package com.dortatra.mpesa.commons.model.miniapps

import android.os.Parcel
import android.os.Parcelable

class RequestInfo(
     var name: String?,
     var type: String?,
     var headers: MutableMap<String, String>?,
     var body: String,
     var tag: String?
) : Parcelable {


    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(type)

        // Headers are written as a presence flag, then the size and the key/value pairs
        val headerExists = headers != null
        // A null map writes only the flag 0, so the body follows directly.
        if (!headerExists) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count tells the reader how many pairs to read, so size 2 means four strings
            // follow.
            parcel.writeInt(headers!!.size)
            for ((key, value) in headers!!) {
                parcel.writeString(key)
                parcel.writeString(value)
            }
        }

        parcel.writeString(body)
        parcel.writeString(tag)

    }

    companion object CREATOR : Parcelable.Creator<RequestInfo> {

        override fun createFromParcel(parcel: Parcel): RequestInfo {
            val name = parcel.readString()
            val type = parcel.readString()

            var headers: MutableMap<String, String>? = null
            // Any flag other than 0 counts as present, matching the 1 written for a non-null map.
            val headersAbsent = parcel.readInt() == 0
            if (!headersAbsent) {
                val size = parcel.readInt()
                headers = LinkedHashMap(size)
                for (i in 0 until size) {
                    // The key is read before the value, as written, and a null string here throws.
                    headers[parcel.readString()!!] = parcel.readString()!!
                }
            }

            val body = parcel.readString()
            val tag = parcel.readString()
            return RequestInfo(
                name = name,
                type = type,
                headers = headers,
                body = body!!,
                tag = tag
            )
        }

        override fun newArray(size: Int): Array<RequestInfo?> {
            return arrayOfNulls(size)
        }
    }

}
