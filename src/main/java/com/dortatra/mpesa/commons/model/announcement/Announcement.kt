/*
 * Holds a dated announcement with its type, an optional message and a list of stories, and makes
 * it Parcelable. writeToParcel and the CREATOR's readAnnouncement must agree on one field
 * sequence. The story count is written before the stories so that the reader knows how many to
 * rebuild. The private read accessors supply the values that equals and hashCode compare.
 */
package com.dortatra.mpesa.commons.model.announcement

import android.os.Parcel
import android.os.Parcelable
import common.AnnouncementType
import java.util.Date

open class Announcement(
    private val id: String,
    private val title:String,
    private val message:String?,
    private val type: AnnouncementType,
    private val startDate: Date,
    private val endDate: Date,
    private val stories:ArrayList<Story>) : Parcelable{

    companion object CREATOR : Parcelable.Creator<Announcement> {

        override fun createFromParcel(source: Parcel) = readAnnouncement(source)

        override fun newArray(size: Int) = newAnnouncementArray(size)

        private fun readAnnouncement(source: Parcel):Announcement {
            // Reads fields in the order writeToParcel writes them; only message may come back
            // null. valueOf throws IllegalArgumentException for a name not in AnnouncementType. If
            // the stored count is 2, the loop runs for i = 0 and 1, and each pass consumes one
            // story from the parcel.
            return Announcement(
                source.readString()!!,
                source.readString()!!,
                source.readString(),
                AnnouncementType.valueOf(source.readString()!!),
                source.readSerializable() as Date,
                source.readSerializable() as Date,
                source.readInt().let { storySize ->
                    ArrayList<Story>(storySize).also { stories ->
                        for (i in 0 until storySize) {
                            stories.add(Story.CREATOR.createFromParcel(source))
                        }
                    }
                })
        }

        /**
         * Parcelable.Creator.newArray expects an array of the requested size with every slot null.
         */
        private fun newAnnouncementArray(size: Int):Array<Announcement?> {
            return arrayOfNulls<Announcement>(size)
        }
    }



    /**
     * These private accessors let equals and hashCode read another instance's fields.
     */
    private fun readId(): String {
        return id
    }



    private fun readTitle(): String {
        return title
    }

    private fun readMessage(): String? {
        return message
    }

    private fun readType(): AnnouncementType {
        return type
    }

    private fun readStartDate(): Date {
        return startDate
    }

    private fun readEndDate(): Date {
        return endDate
    }

    private fun readStories(): ArrayList<Story> {
        return stories
    }

    // The title is not part of the comparison
    override fun equals(other: Any?): Boolean {
        if (other == null){
            return  false
        }
        if (other !is Announcement) {
            return false
        }
        // Title is left out of equality, and hashCode leaves it out too, so two announcements equal
        // here always hash the same.
        return this.readId() == other.readId()
            && (this.readMessage()  == other.readMessage())
            && (this.readType() == other.readType())
            && (this.readStartDate() == other.readStartDate())
            && (this.readEndDate() == other.readEndDate())
            && (this.readStories() == other.readStories())
    }




    /**
     * Combines id, message, both dates and stories with the multiply-by-31 step; a null message
     * adds 0. Type is left out, which still keeps announcements that are equal under equals
     * hashing the same.
     */
    override fun hashCode(): Int {
        var result:Int = readId().hashCode()
        result = result * 31 +  (readMessage()?.hashCode() ?: 0)
        result = result * 31 + readStartDate().hashCode()
        result = result * 31 + readEndDate().hashCode()
        result = result * 31 + readStories().hashCode()
        return result

    }




    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(message)
        // The type is stored by its enum name, which readAnnouncement turns back into the
        // constant.
        parcel.writeString(type.name)
        parcel.writeSerializable(startDate)
        parcel.writeSerializable(endDate)
        // Each story then writes itself into the same parcel, and Story's CREATOR must read
        // exactly those values, or every later read in the parcel starts in the wrong place.
        parcel.writeInt(stories.size)
        stories.forEach { story -> story.writeToParcel(parcel, flags) }
    }

}
