package o;

import com.ixvoza.mpesa.core.storage.room.models.FavoriteContact;

import java.util.List;

public interface ContactDataSource {
    Object loadContacts(NameFilter<? super List<FavoriteContact>> nameFilter);

    Object findContact(String contactId, NameFilter<? super FavoriteContact> nameFilter);

    Object save(FavoriteContact favoriteContact, NameFilter<? super Void> nameFilter);

    Object deleteContact(String contactId, NameFilter<? super Void> nameFilter);

    Object saveContacts(FavoriteContact[] contacts, NameFilter<? super OperationResult> nameFilter);

    Object clearContacts(NameFilter<? super OperationResult> nameFilter);
}
