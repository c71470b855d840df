package com.ixvoza.mpesa.v2.ui.notifications.model

import android.os.Parcel
import android.os.Parcelable
import com.ixvoza.mpesa.network.logic.entities.TranslationItem

/**
 * Instances travel between Android components through the Parcelable CREATOR below.
 */
open class UserInboxNotifications(
   open val title: String,
   val isRead: Boolean ,
   open val sourceLanguage: TranslationItem.TranslationLanguagesItem,
   open val targetLanguage: TranslationItem.TranslationLanguagesItem,
   val isDeleted: Boolean,
   open val timestamp: Long?,
): Parcelable{

   companion object {
      @JvmField
      val CREATOR = object: Parcelable.Creator<UserInboxNotifications>{
          override fun createFromParcel(parcel: Parcel): UserInboxNotifications {
              // Reads must mirror writeToParcel field for field and in the same order; reordering
              // either side shifts every later value.
              return UserInboxNotifications(
                 parcel.readString()!!,
                 parcel.readInt()!=0,
                 parcel.readParcelable<TranslationItem.TranslationLanguagesItem>(UserInboxNotifications::class.java.classLoader)!!,
                 parcel.readParcelable<TranslationItem.TranslationLanguagesItem>(UserInboxNotifications::class.java.classLoader)!!,
                 parcel.readInt()!=0,
                 if(parcel.readInt()==0) null else parcel.readLong()
              )
          }

          override fun newArray(size: Int): Array<UserInboxNotifications?> {
              return arrayOfNulls(size)
          }
      }
   }

   /*
    * The notification's fields in the form that o/NotificationInboxFragment.kt hands to an ActionNotification:
    * no reply in the tree carries a message, a confirmation switch or a number, so they stand empty; the
    * creation time is the timestamp.
    */
   open val message: String? get() = null
   open val createdAtInSeconds: Long? get() = timestamp
   open val skipConfirmDialog: Boolean get() = false
   open val vodafoneNumber: String? get() = null

   override fun describeContents(): Int {
      return 0
   }

   /**
    * Booleans go out as ints, 1 for true and 0 for false, since createFromParcel treats any
    * nonzero int as true.
    */
   override fun writeToParcel(parcel: Parcel, flags: Int) {
      with(parcel){
         writeString(title)
         writeInt(if (isRead) 1 else 0)
         writeParcelable(sourceLanguage,flags)
         writeParcelable(targetLanguage,flags)
         writeInt(if (isDeleted) 1 else 0)
         // a leading 0/1 flag marks whether the optional timestamp follows
         val timestamp = timestamp
         if (timestamp==null){
            writeInt(0)
         }else{
            writeInt(1)
            writeLong(timestamp)
         }
      }
   }
}
