package o

import com.ixvoza.mpesa.core.storage.room.MpesaDatabase
import kotlin.coroutines.Continuation

/*
 * The favourites' store as o/StoreBindersLambda.kt calls it (DEVELOPERS.md step 3): the database's favourites
 * DAO (o.DirectoryLookup), its clearing by kind and its save of rows, and a contact made into a row.
 */

/** The DAO's clearing by kind, under the names the store's body calls (imported as `RecordStore`: o.RecordStore is the task records). */
class FavouritesStore {
    object DefaultImpls {
        /** Clears the stored contacts (the DAO's by-kind write for CONTACT). */
        @JvmStatic
        fun clearContacts(store: DirectoryLookup, continuation: Continuation<*>, marker: Any?): Any? =
            DirectoryLookup.DefaultImpls.findContactSingle(store, continuation, marker)

        /** Clears the stored companies (the same for COMPANY). */
        @JvmStatic
        fun clearCompanies(store: DirectoryLookup, continuation: Continuation<*>, marker: Any?): Any? =
            DirectoryLookup.DefaultImpls.findCompanySingle(store, continuation, marker)
    }
}

/** The favourites' DAO of the database. */
fun MpesaDatabase.recordStore(): DirectoryLookup = getRveLogger()

/** Saves the rows (the DAO's insert of entries), in the compiled suspend form. */
fun DirectoryLookup.saveAll(entries: Array<StoredEntry>, continuation: Continuation<in Unit>): Any? =
    lookup(entries, continuation)

/** A contact as a stored row. */
typealias BinderEntity = StoredEntry

/**
 * A contact's row, its fields by their names in the order of the favourites' record
 * (com.ixvoza.mpesa.core.storage.room.models.FavoriteContact: name, phone, account number, id, email,
 * nickname, avatar, type, category, note) and the featured mark last; the columns' names are hidden.
 */
fun BinderEntity(binder: ExtHubContextBinder): StoredEntry = StoredEntry(
    binder.displayName, binder.number, binder.reference, binder.id?.toLongOrNull(), binder.alias,
    null, null, binder.type.name, binder.category?.name, null, if (binder.isFeatured) 1L else 0L
)
