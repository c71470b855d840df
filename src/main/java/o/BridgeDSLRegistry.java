/*
 * Converts request, statement, customer, query and filter objects into TransferRecord and Snapshot
 * values, and turns a Snapshot into OverdraftInformation by adding an amount to its statement
 * figure. Public entry points check their non-null arguments with Intrinsics, then read each
 * nested object null-safely. The two Request-side conversions share toSnapshot, while the Customer
 * and Query paths build a Snapshot from a card when one is present. Every method also advances two
 * static counters that are shared by all calls and have no synchronisation.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import com.ixvoza.mpesa.networklayer.entities.OverdraftInformation;

import java.math.BigDecimal;

import kotlin.Pair;
import o.bridgedsl.*;
import o.bridgedsl.Request;
import o.bridgedsl.Snapshot;

public final class BridgeDSLRegistry {
    // Counters stepped on each call; their parity picks the branches below.
    private static int branchCounter = 1;
    /**
     * Written from branchCounter and read back by the next update; each assignment is taken modulo
     * 128, so after the first call both counters stay within 0 to 127.
     */
    private static int branchIndex;

    /**
     * Null id, name, code, note, type and currency are each replaced by an empty string, so these
     * slots are never null. Active, fee, reference and date pass through and may be null.
     */
    public static final TransferRecord toTransferRecord(Request request) {
        int i2 = branchCounter + 45;
        branchIndex = i2 % 128;
        int i4 = i2 % 2;
        Intrinsics.checkNotNullParameter(request, "");
        String id = request.getId();
        if (id == null) {
            int i5 = branchCounter + 1;
            branchIndex = i5 % 128;
            if (i5 % 2 != 0) {
                ((Object) null).hashCode();
            }
            id = "";
        }
        String name = request.getName();
        if (name == null) {
            name = "";
        }
        String code = request.getCode();
        String str2 = code == null ? "" : code;
        String note = request.getNote();
        if (note == null) {
            note = "";
        }
        String type = request.getType();
        String str3 = type != null ? type : "";
        Boolean active = request.getActive();
        Pair pair = null;
        Limit limit = request.getLimit();
        if (limit != null) {
            // Max goes first and min second; a missing limit leaves the pair slot null rather than
            // an empty pair.
            pair = new Pair(limit.getMax(), limit.getMin());
        }
        // toSnapshot accepts a null statement, so a request without one still gets a Snapshot
        // whose fields are all null.
        Snapshot snapshot = toSnapshot(request.getStatement());
        String currency = request.getCurrency();
        if (currency == null) {
            currency = "";
        }
        Fee fee = request.getFee();
        String reference = request.getReference();
        String date = request.getDate();
        // Unlike the defaulted strings above, reference and date enter as read. The first, eighth
        // and last three slots stay null, and the thirteenth is always false here.
        TransferRecord transferRecord = new TransferRecord(null, id, name, str2, note, str3, active, null, pair, snapshot, currency, fee, false, reference, date, null, null, null);
        int i7 = branchIndex + 109;
        branchCounter = i7 % 128;
        if (i7 % 2 == 0) {
            int length = ((Object[]) null).length;
            return transferRecord;
        }
        return transferRecord;
    }

    /**
     * Reads each of the statement's eight fields only when the statement is non-null and keeps
     * them in the same order in the Snapshot. A null statement yields a Snapshot of eight nulls,
     * never a null result.
     */
    private static Snapshot toSnapshot(Statement statement) {
        Boolean opening = statement != null ? statement.getOpening() : null;
        Boolean closing;
        if (statement != null) {
            int i2 = branchIndex + 97;
            branchCounter = i2 % 128;
            closing = statement.getClosing();
            if (i2 % 2 == 0) {
                ((Object) null).hashCode();
            }
        } else {
            closing = null;
        }
        String text;
        if (statement != null) {
            int i3 = branchIndex + 67;
            branchCounter = i3 % 128;
            int i4 = i3 % 2;
            text = statement.getStatement();
        } else {
            text = null;
        }
        String reference = statement != null ? statement.getReference() : null;
        String description;
        if (statement != null) {
            int i5 = branchIndex + 35;
            branchCounter = i5 % 128;
            description = statement.getDescription();
            if (i5 % 2 == 0) {
                int i6 = 41 / 0;
            }
        } else {
            description = null;
        }
        String type;
        if (statement != null) {
            type = statement.getType();
            int i7 = branchCounter + 71;
            branchIndex = i7 % 128;
            int i8 = i7 % 2;
        } else {
            type = null;
        }
        Boolean active;
        if (statement != null) {
            active = statement.getActive();
            int i9 = branchIndex + 33;
            branchCounter = i9 % 128;
            int i10 = i9 % 2;
        } else {
            active = null;
        }
        Boolean enabled = statement != null ? statement.getEnabled() : null;
        return new Snapshot(opening, closing, text, reference, description, type, active, enabled);
    }

    /**
     * Parses the snapshot's statement text as a BigDecimal and adds the given amount, emitting the
     * sum as a string. Description, type and opening are copied, and active becomes a plain
     * boolean.
     */
    public static final OverdraftInformation toOverdraftInformation(Snapshot snapshot, BigDecimal bigDecimal) {
        Intrinsics.checkNotNullParameter(snapshot, "");
        Intrinsics.checkNotNullParameter(bigDecimal, "");
        String statement = snapshot.getStatement();
        boolean z = false;
        // A missing statement counts as zero, so the result is just the amount; with an amount of
        // 20 the text is "20".
        if (statement == null) {
            int i4 = branchCounter + 35;
            branchIndex = i4 % 128;
            statement = BigDecimal.ZERO.toString();
            Intrinsics.checkNotNullParameter(statement, "");
            if (i4 % 2 != 0) {
                ((Object) null).hashCode();
            }
        }
        // The sum keeps the larger scale of the two operands. For example, "150.50" plus 20 gives
        // "170.50". Text that is not a number makes the BigDecimal constructor throw
        // NumberFormatException.
        String bigDecimal2 = new BigDecimal(statement).add(bigDecimal).toString();
        String description = snapshot.getDescription();
        String type = snapshot.getType();
        Boolean active = snapshot.getActive();
        // A null active flag leaves z false, so OverdraftInformation always receives a definite
        // value.
        if (active != null) {
            int i5 = branchIndex + 45;
            branchCounter = i5 % 128;
            z = active;
            if (i5 % 2 == 0) {
                ((Object) null).hashCode();
            }
        }
        String opening = snapshot.getOpening();
        return new OverdraftInformation(bigDecimal2, description, type, z, opening);
    }

    /**
     * Adds BigDecimal.ZERO, so the figure is the statement itself: "150.50" stays "150.50", and a
     * null statement gives "0".
     */
    public static OverdraftInformation toOverdraftInformation(Snapshot snapshot) {
        int i = branchCounter + 65;
        branchIndex = i % 128;
        BigDecimal bigDecimal = BigDecimal.ZERO;
        Intrinsics.checkNotNullParameter(bigDecimal, "");
        OverdraftInformation overdraftInformation = toOverdraftInformation(snapshot, bigDecimal);
        if (i % 2 != 0) {
            int i1 = 79 / 0;
        }
        int i5 = branchCounter + 7;
        branchIndex = i5 % 128;
        if (i5 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return overdraftInformation;
    }

    /**
     * getQuery() is dereferenced directly, so the holder must carry a query. Only the customer
     * inside it is converted.
     */
    public static final TransferRecord toTransferRecord(MainResourceHolder mainResourceHolder) {
        Customer customer;
        int i = branchIndex + 45;
        branchCounter = i % 128;
        Intrinsics.checkNotNullParameter(mainResourceHolder, "");
        customer = mainResourceHolder.getQuery().getCustomer();
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        // A missing customer gives a null record instead of an empty one, so callers must handle
        // null.
        if (customer == null) {
            int i2 = branchCounter + 39;
            branchIndex = i2 % 128;
            int i3 = i2 % 2;
            return null;
        }
        // The static type Customer selects the private overload below, not this one.
        return toTransferRecord(customer);
    }

    private static TransferRecord toTransferRecord(Customer customer) {
        Intrinsics.checkNotNullParameter(customer, "");
        Document document = customer.getDocument();
        String documentValue;
        // Falls back to the customer's fallback name when either the document or its value is
        // null.
        if (document == null || (documentValue = document.getValue()) == null) {
            documentValue = customer.getFallbackName();
        }
        String title = customer.getTitle();
        Contact contact = customer.getContact();
        // Prefers the contact's email and uses the customer's address when there is no contact or
        // it has no email.
        String email;
        if (contact != null) {
            email = contact.getEmail();
            if (email == null) {
                email = customer.getAddress();
            }
        } else {
            email = customer.getAddress();
        }
        Card card = customer.getCard();
        Snapshot snapshot = null;
        if (card != null) {
            Boolean active = card.getActive();
            String title2 = customer.getTitle();
            String number = card.getNumber();
            String holderName = card.getHolderName();
            String expiry = card.getExpiry();
            // Card fields fill the Snapshot in order: active becomes opening, the customer title
            // becomes text, number becomes reference, holder name becomes description and expiry
            // becomes type.
            snapshot = new Snapshot(active, null, title2, number, holderName, expiry, null, null);
        }
        Document document3 = customer.getDocument();
        boolean z;
        // Without a document the flag is false. Otherwise the document's enabled value goes
        // is compared with TRUE.
        if (document3 == null) {
            int i6 = branchIndex + 105;
            branchCounter = i6 % 128;
            int i8 = i6 % 2;
            z = false;
        } else {
            z = Intrinsics.areEqual(document3.getEnabled(), Boolean.TRUE);
        }
        String identifier = customer.getIdentifier();
        Contact contact2 = customer.getContact();
        String phone;
        if (contact2 != null) {
            int i4 = branchIndex + 53;
            branchCounter = i4 % 128;
            phone = contact2.getPhone();
            if (i4 % 2 == 0) {
                int length = ((Object[]) null).length;
            }
        } else {
            phone = null;
        }
        // The pair records whether a phone exists, then the phone itself, read again from the
        // contact; a customer with no contact gives (false, null).
        boolean z2 = phone != null;
        Boolean valueOf = Boolean.valueOf(z2);
        Contact contact4 = customer.getContact();
        Pair pair = new Pair(valueOf, contact4 != null ? contact4.getPhone() : null);
        Contact contact5 = customer.getContact();
        String fax = contact5 != null ? contact5.getFax() : null;
        PatternItem label = customer.getLabel();
        String text = label != null ? label.getText() : null;
        // Slots follow the Request mapping: email takes the name's place, the document value the
        // note's, identifier the type's, title the currency's, fax the reference's and label text
        // the date's. The sixteenth slot carries the document flag, and the id is always empty.
        return new TransferRecord(null, "", email, null, documentValue, identifier, null, null, pair, snapshot, title, null, false, fax, text, Boolean.valueOf(z), null, null);
    }

    public static final TransferRecord toTransferRecord(Query query) {
        Intrinsics.checkNotNullParameter(query, "");
        // Unlike the Customer path, a missing document leaves this value null with no fallback.
        Document document = query.getDocument();
        String str;
        if (document != null) {
            str = document.getValue();
        } else {
            int i4 = branchIndex + 93;
            branchCounter = i4 % 128;
            int i6 = i4 % 2;
            str = null;
        }
        String name = query.getName();
        Party party = query.getParty();
        Contact contact;
        String email;
        // Uses the party contact's email, falling back to the party's name, and ends up null only
        // when there is no party or both are missing.
        if (party == null || (contact = party.getContact()) == null || (email = contact.getEmail()) == null) {
            Party party2 = query.getParty();
            email = party2 != null ? party2.getName() : null;
        }
        Party party3 = query.getParty();
        String phone;
        if (party3 != null) {
            int i7 = branchCounter + 57;
            branchIndex = i7 % 128;
            int i8 = i7 % 2;
            Contact contact2 = party3.getContact();
            phone = contact2 != null ? contact2.getPhone() : null;
        } else {
            phone = null;
        }
        // A party without a contact, or a contact without a phone, gives the pair (false, null),
        // matching the Customer path.
        boolean z = phone != null;
        Party party4 = query.getParty();
        Contact contact3 = party4 != null ? party4.getContact() : null;
        String phone2;
        if (contact3 != null) {
            phone2 = contact3.getPhone();
        } else {
            int i9 = branchIndex + 93;
            branchCounter = i9 % 128;
            int i10 = i9 % 2;
            phone2 = null;
        }
        Pair pair = new Pair(Boolean.valueOf(z), phone2);
        Party party5 = query.getParty();
        String fax = null;
        if (party5 != null) {
            Contact contact4 = party5.getContact();
            if (contact4 != null) {
                fax = contact4.getFax();
            }
        }
        Card card = query.getCard();
        Snapshot snapshot = null;
        if (card != null) {
            Boolean active = card.getActive();
            String name2 = query.getName();
            String number = card.getNumber();
            String holderName = card.getHolderName();
            String expiry = card.getExpiry();
            // The query name fills the text slot, in the same layout as the card snapshot in the
            // Customer path.
            snapshot = new Snapshot(active, null, name2, number, holderName, expiry, null, null);
        }
        // The query name goes into the currency slot, and the identifier, label and flag slots
        // stay null, since Query supplies none of them.
        return new TransferRecord(null, "", email, null, str, null, null, null, pair, snapshot, name, null, false, fax, null, null, null, null);
    }

    public static final TransferRecord toTransferRecord(Filter filter) {
        Intrinsics.checkNotNullParameter(filter, "");
        String first = filter.getFirst();
        String second = filter.getSecond();
        // Only the last two slots carry data, first then second. Everything else is null except
        // the empty id and the false flag.
        TransferRecord transferRecord = new TransferRecord(null, "", null, null, null, null, null, null, null, null, null, null, false, null, null, null, first, second);
        int i4 = branchIndex + 95;
        branchCounter = i4 % 128;
        if (i4 % 2 == 0) {
            int i1 = 36 / 0;
            return transferRecord;
        }
        return transferRecord;
    }

    /** The loans' reply made the loan's record (o/LoansExtensionManager.java): the record it carries. */
    public static final o.loans.ExtensionPoint.LoggedIn read(MainResourcePackage.LoggedIn data) {
        // A null argument fails this check before getRecord is reached, and the record is returned
        // without any conversion here.
        Intrinsics.checkNotNullParameter(data, "");
        return data.getRecord();
    }
}
