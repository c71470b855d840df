/*
 * Suspend-style contract for storing favorite contacts: each method takes a Continuation last and
 * returns Object, which under Kotlin's coroutine convention is either the result or a suspension
 * marker.
 */
package o;

import com.ixvoza.mpesa.core.storage.room.models.FavoriteContact;

import java.util.List;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
public interface ContactDataSource {
    Object loadContacts(Continuation<? super List<FavoriteContact>> nameFilter);

    Object findContact(String contactId, Continuation<? super FavoriteContact> nameFilter);

    Object save(FavoriteContact favoriteContact, Continuation<? super Void> nameFilter);

    Object deleteContact(String contactId, Continuation<? super Void> nameFilter);

    Object saveContacts(FavoriteContact[] contacts, Continuation<? super Unit> nameFilter);

    Object clearContacts(Continuation<? super Unit> nameFilter);
}
