package com.dortatra.mpesa.commons.model.announcement

import android.os.Parcel
import android.os.Parcelable

/**
 * One story of an [Announcement], parcelled after it (Announcement.kt writes each with writeToParcel and reads it
 * back through CREATOR). No file reads a field of a story, so it carries none.
 */
class Story() : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {}

    companion object CREATOR : Parcelable.Creator<Story> {
        override fun createFromParcel(source: Parcel): Story = Story()

        override fun newArray(size: Int): Array<Story?> = arrayOfNulls(size)
    }
}
