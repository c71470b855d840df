package app;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultRegistry;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;

import o.RemoteReplyHandler;

/**
 * What app/MessageReader.java calls and the tree holds nowhere, written from that reader (DEVELOPERS.md step 3):
 * the reply kinds it reads, the replies it hands to a request's o.RemoteReplyHandler, its patterns, sessions and
 * registrations. The reader imports these nested types (`import app.MessageReaderParts.*`); where app already holds
 * another class under the same name (app.TransactionResult, app.ValueReply, …) it imports the nested one by name.
 * A binary reply is read as the UTF-8 JSON of its fields (no file shows another form): its "kind" names a
 * {@link ResponseKind}, a transaction's result its "resultType", an entry its "entryType".
 */
public final class MessageReaderParts {

    private MessageReaderParts() {
    }

    // --- Text messages ---

    /** The text message kinds and their patterns; none is registered in the tree, so no text is matched. */
    public static final class MessagePatterns {
        public static final String[] TYPES = {};
        private static final Map<String, String[]> PATTERNS = new HashMap<>();
        private static final Map<String, MessageHandler> HANDLERS = new HashMap<>();

        public static String[] patternsFor(String type) {
            return PATTERNS.get(type);
        }

        public static MessageHandler handlerFor(String type) {
            return HANDLERS.get(type);
        }

        /** The groups a matched message holds, in order. */
        public static List<String> extractValues(Matcher match) {
            List<String> values = new ArrayList<>();
            for (int i = 1; i <= match.groupCount(); i++) {
                values.add(match.group(i));
            }
            return values;
        }
    }

    /** Acts on a text message of its kind. */
    public interface MessageHandler {
        void handle(ParsedMessage message);
    }

    /** A text message of a kind with the values its pattern took out. */
    public static final class ParsedMessage {
        private final String type;
        private List<String> values = Collections.emptyList();

        private ParsedMessage(String type) {
            this.type = type;
        }

        public static ParsedMessage forType(String type) {
            return new ParsedMessage(type);
        }

        public void setValues(List<String> values) {
            this.values = values;
        }
    }

    /** Whether the channel carries binary replies (the app's preferences, false until set). */
    public static final class ChannelSettings {
        public static boolean isBinaryMode(android.content.Context context) {
            return context.getSharedPreferences("channel", android.content.Context.MODE_PRIVATE)
                    .getBoolean("binary", false);
        }
    }

    /** Binary replies that no handler took, kept for a later look (the last 20). */
    public static final class UnhandledMessages {
        private static final List<byte[]> RECORDED = new ArrayList<>();

        public static synchronized void record(byte[] message) {
            if (RECORDED.size() == 20) RECORDED.remove(0);
            RECORDED.add(message.clone());
        }
    }

    // --- Sessions and registrations ---

    /** The services the binary channel needs: its sessions, the requests' reply registrations, the activity. */
    public static final class AppServices {
        private static SessionRegistry sessions;
        private static ReplyRegistry replies;
        private static WeakReference<ComponentActivity> activity = new WeakReference<>(null);

        public static synchronized void ensureInitialized() {
            if (sessions == null) {
                sessions = new SessionRegistry();
                replies = new ReplyRegistry();
            }
        }

        /** Ready when an activity is there to decode replies for. */
        public static boolean isReady() {
            return sessions != null && activity.get() != null;
        }

        public static SessionRegistry sessions() {
            return sessions;
        }

        public static ReplyRegistry replies() {
            return replies;
        }

        public static ComponentActivity currentActivity() {
            return activity.get();
        }
    }

    /** The channel's sessions: the one in force, null before one opens. */
    public static final class SessionRegistry {
        private ActiveSession current;

        public ActiveSession current() {
            return current;
        }
    }

    /** A session as its end is told: its state, and closing it. */
    public interface SessionProxy {
        void setState(int state);

        void close();
    }

    /** The session in force: open until closed, its state (1 ended, 2 acknowledged), its reply handlers by id. */
    public static final class ActiveSession implements SessionProxy {
        private final Map<String, RemoteReplyHandler> handlers = new HashMap<>();
        private boolean open = true;
        private int state;

        public boolean isOpen() {
            return open;
        }

        public void addReplyHandler(String id, RemoteReplyHandler handler) {
            handlers.put(id, handler);
        }

        @Override
        public void setState(int state) {
            this.state = state;
        }

        @Override
        public void close() {
            open = false;
            handlers.clear();
        }
    }

    /** The requests waiting for a reply, by request id. */
    public static final class ReplyRegistry {
        private final Map<String, ReplyRegistration> registrations = new HashMap<>();

        public Map<String, ReplyRegistration> all() {
            return registrations;
        }

        public ReplyRegistration find(String requestId) {
            return registrations.get(requestId);
        }
    }

    /** A request's id and the handler its reply goes to. */
    public static final class ReplyRegistration {
        private final String id;
        private final RemoteReplyHandler handler;

        public ReplyRegistration(String id, RemoteReplyHandler handler) {
            this.id = id;
            this.handler = handler;
        }

        public String id() {
            return id;
        }

        public RemoteReplyHandler handler() {
            return handler;
        }
    }

    // --- Binary replies ---

    /** Reads a binary reply into its kind's class (see the holder's comment for the form). */
    public static final class ResponseDecoder {
        private static final Gson GSON = new Gson();
        private final ActivityResultRegistry registry;

        private ResponseDecoder(ActivityResultRegistry registry) {
            this.registry = registry;
        }

        public static ResponseDecoder create(ActivityResultRegistry registry) {
            return new ResponseDecoder(registry);
        }

        public DecodedResponse decode(byte[] bytes) {
            JsonObject json = JsonParser.parseString(new String(bytes, StandardCharsets.UTF_8)).getAsJsonObject();
            ResponseKind kind = ResponseKind.valueOf(json.get("kind").getAsString());
            DecodedResponse response = GSON.fromJson(json, kind.type);
            if (response instanceof TransactionResponse && json.has("result")) {
                JsonObject result = json.getAsJsonObject("result");
                TransactionResultType type = TransactionResultType.valueOf(result.get("resultType").getAsString());
                ((TransactionResponse) response).result = GSON.fromJson(result, type.type);
            } else if (response instanceof StatusResponse && json.has("result")) {
                ((StatusResponse) response).result = GSON.fromJson(json.get("result"), TransactionResult.class);
            } else if (response instanceof EntryResponse && json.has("entry")) {
                JsonObject entry = json.getAsJsonObject("entry");
                EntryType type = EntryType.valueOf(entry.get("entryType").getAsString());
                ((EntryResponse) response).entry = GSON.fromJson(entry, type.type);
            }
            response.kind = kind;
            return response;
        }

        /** An acknowledgement needs no answer of its own: the session is marked acknowledged by the reader. */
        public void acknowledge(AckResponse response) {
            response.acknowledged = true;
        }
    }

    /** A binary reply: the request it answers and its kind. */
    public static class DecodedResponse {
        int requestId;
        transient ResponseKind kind;

        public int requestId() {
            return requestId;
        }

        public ResponseKind kind() {
            return kind;
        }
    }

    /** The kinds of binary reply, each read into its class. */
    public enum ResponseKind {
        ACKNOWLEDGEMENT(AckResponse.class),
        SESSION_END(SessionEndResponse.class),
        ERROR(DecodedResponse.class),
        KEEP_ALIVE(DecodedResponse.class),
        NOTIFICATION(DecodedResponse.class),
        SESSION_START(DecodedResponse.class),
        TRANSACTION(TransactionResponse.class),
        PAYMENT_CONFIRMATION(PaymentConfirmation.class),
        STATUS(StatusResponse.class),
        ENTRY(EntryResponse.class);

        final Class<? extends DecodedResponse> type;

        ResponseKind(Class<? extends DecodedResponse> type) {
            this.type = type;
        }

        public String label() {
            return name();
        }
    }

    /** The acknowledgement of a session's start. */
    public static final class AckResponse extends DecodedResponse {
        transient boolean acknowledged;
    }

    public enum SessionEndStatus {
        TERMINATED,
        EXPIRED
    }

    /** The end of a session, terminated by the other side or expired. */
    public static final class SessionEndResponse extends DecodedResponse {
        private SessionEndStatus status;

        public SessionEndStatus status() {
            return status;
        }
    }

    /** A transaction's reply: its result, of a {@link TransactionResultType}. */
    public static final class TransactionResponse extends DecodedResponse {
        transient TransactionResult result;

        public TransactionResult result() {
            return result;
        }
    }

    /** A status reply: success, its code and the result it tells of. */
    public static final class StatusResponse extends DecodedResponse {
        private boolean successful;
        private String statusCode;
        transient TransactionResult result;

        public boolean isSuccessful() {
            return successful;
        }

        public String statusCode() {
            return statusCode;
        }

        public TransactionResult result() {
            return result;
        }
    }

    /** The kinds of transaction result; those between SELECTION and REFERENCE get the plain status reply. */
    public enum TransactionResultType {
        BALANCE(BalanceResult.class),
        SELECTION(SelectionResult.class),
        TRANSFER(TransactionResult.class),
        PAYMENT(TransactionResult.class),
        WITHDRAWAL(TransactionResult.class),
        DEPOSIT(TransactionResult.class),
        AIRTIME(TransactionResult.class),
        BILL(TransactionResult.class),
        MERCHANT(TransactionResult.class),
        REVERSAL(TransactionResult.class),
        PIN_CHANGE(TransactionResult.class),
        REGISTRATION(TransactionResult.class),
        STATEMENT(TransactionResult.class),
        REFERENCE(ReferenceResult.class),
        VALUE(ValueResult.class),
        DETAILS(DetailsResult.class),
        CONFIRMATION(ConfirmationResult.class),
        COMPLETION(CompletionResult.class),
        TOKEN(TokenResult.class),
        UNKNOWN(TransactionResult.class);

        final Class<? extends TransactionResult> type;

        TransactionResultType(Class<? extends TransactionResult> type) {
            this.type = type;
        }
    }

    /** A transaction's result: its type, success or pending, its status code and details. */
    public static class TransactionResult {
        private TransactionResultType resultType;
        private boolean successful;
        private boolean pending;
        private String statusCode;
        private String details;

        public TransactionResultType resultType() {
            return resultType;
        }

        public boolean isSuccessful() {
            return successful;
        }

        public boolean isPending() {
            return pending;
        }

        public String statusCode() {
            return statusCode;
        }

        public String details() {
            return details;
        }
    }

    public static final class BalanceResult extends TransactionResult {
        private List<AccountBalanceItem> entries = new ArrayList<>();

        public List<AccountBalanceItem> entries() {
            return entries;
        }
    }

    public static final class SelectionResult extends TransactionResult {
        private String selection;
        private boolean confirmed;

        public String selection() {
            return selection;
        }

        public boolean isConfirmed() {
            return confirmed;
        }
    }

    public static final class ReferenceResult extends TransactionResult {
        private String reference;

        public String reference() {
            return reference;
        }
    }

    public static final class ValueResult extends TransactionResult {
        private String value;

        public String value() {
            return value;
        }
    }

    public enum DetailsType {
        SENT,
        RECEIVED
    }

    /** A transaction's details: reference, counterparty, amount, type, completion and time (epoch ms). */
    public static final class DetailsResult extends TransactionResult {
        private String reference;
        private String counterpartyName;
        private String counterpartyId;
        private BigDecimal amount;
        private DetailsType type;
        private boolean completed;
        private Long timestamp;

        public String reference() {
            return reference;
        }

        public String counterpartyName() {
            return counterpartyName;
        }

        public String counterpartyId() {
            return counterpartyId;
        }

        public BigDecimal amount() {
            return amount;
        }

        public DetailsType type() {
            return type;
        }

        public boolean isCompleted() {
            return completed;
        }

        public Long timestamp() {
            return timestamp;
        }
    }

    public static final class ConfirmationResult extends TransactionResult {
    }

    public static final class CompletionResult extends TransactionResult {
    }

    public static final class TokenResult extends TransactionResult {
        private String token;
        private Long expiresAt;

        public String token() {
            return token;
        }

        public Long expiresAt() {
            return expiresAt;
        }
    }

    public enum AccountStatus {
        ACTIVE,
        INACTIVE,
        BLOCKED
    }

    public static final class Currency {
        private String code;

        public String code() {
            return code;
        }
    }

    /** One account of a balance result. */
    public static final class AccountBalanceItem {
        private String accountNumber;
        private String accountName;
        private BigDecimal availableBalance;
        private BigDecimal currentBalance;
        private BigDecimal reservedBalance;
        private BigDecimal unclearedBalance;
        private AccountStatus accountStatus;
        private Currency currency;

        public String accountNumber() {
            return accountNumber;
        }

        public String accountName() {
            return accountName;
        }

        public BigDecimal availableBalance() {
            return availableBalance;
        }

        public BigDecimal currentBalance() {
            return currentBalance;
        }

        public BigDecimal reservedBalance() {
            return reservedBalance;
        }

        public BigDecimal unclearedBalance() {
            return unclearedBalance;
        }

        public AccountStatus accountStatus() {
            return accountStatus;
        }

        public Currency currency() {
            return currency;
        }
    }

    // --- Entries ---

    /** An entry's reply: the entry, of an {@link EntryType}. */
    public static final class EntryResponse extends DecodedResponse {
        transient EntryResult entry;

        public EntryResult entry() {
            return entry;
        }
    }

    public enum EntryType {
        CONTACT(ContactEntry.class),
        TRANSFER(TransferDetails.class),
        AMOUNT(AmountEntry.class),
        REFERENCE(ReferenceEntry.class);

        final Class<? extends EntryResult> type;

        EntryType(Class<? extends EntryResult> type) {
            this.type = type;
        }
    }

    /** An entry: its type, success and status code. */
    public static class EntryResult {
        private EntryType entryType;
        private boolean successful;
        private String statusCode;

        public EntryType entryType() {
            return entryType;
        }

        public boolean isSuccessful() {
            return successful;
        }

        public String statusCode() {
            return statusCode;
        }
    }

    public static final class ContactEntry extends EntryResult {
        private String name;
        private String number;

        public String name() {
            return name;
        }

        public String number() {
            return number;
        }
    }

    public static final class BalanceVisibility {
        private boolean visible;

        public boolean isVisible() {
            return visible;
        }
    }

    /** A transfer's charges as an entry tells them. */
    public static final class ChargeDetails {
        private BigDecimal fee;
        private boolean feeApplicable;
        private boolean taxApplicable;
        private String feeType;
        private boolean feeIncluded;
        private boolean discountApplicable;

        public BigDecimal fee() {
            return fee;
        }

        public boolean isFeeApplicable() {
            return feeApplicable;
        }

        public boolean isTaxApplicable() {
            return taxApplicable;
        }

        public String feeType() {
            return feeType;
        }

        public boolean isFeeIncluded() {
            return feeIncluded;
        }

        public boolean isDiscountApplicable() {
            return discountApplicable;
        }
    }

    /** A transfer's entry: amount, recipient, balances, note and charges. */
    public static final class TransferDetails extends EntryResult {
        private BigDecimal amount;
        private String recipient;
        private String recipientId;
        private BalanceVisibility balanceVisibility = new BalanceVisibility();
        private BigDecimal balanceAfter;
        private BigDecimal balance;
        private String note;
        private ChargeDetails chargeDetails;

        public BigDecimal amount() {
            return amount;
        }

        public String recipient() {
            return recipient;
        }

        public String recipientId() {
            return recipientId;
        }

        public BalanceVisibility balanceVisibility() {
            return balanceVisibility;
        }

        public BigDecimal balanceAfter() {
            return balanceAfter;
        }

        public BigDecimal balance() {
            return balance;
        }

        public String note() {
            return note;
        }

        public ChargeDetails chargeDetails() {
            return chargeDetails;
        }
    }

    public static final class AmountEntry extends EntryResult {
        private BigDecimal amount;

        public BigDecimal amount() {
            return amount;
        }
    }

    public static final class ReferenceEntry extends EntryResult {
        private String reference;

        public String reference() {
            return reference;
        }
    }

    // --- Payment confirmation ---

    public static final class AmountInfo {
        private BigDecimal amount;

        public BigDecimal amount() {
            return amount;
        }
    }

    public static final class RecipientInfo {
        private String name;
        private String id;

        public String name() {
            return name;
        }

        public String id() {
            return id;
        }
    }

    public static final class ChargeSummary {
        private boolean feeApplicable;
        private BigDecimal fee;
        private BigDecimal tax;
        private BigDecimal discount;

        public boolean isFeeApplicable() {
            return feeApplicable;
        }

        public BigDecimal fee() {
            return fee;
        }

        public BigDecimal tax() {
            return tax;
        }

        public BigDecimal discount() {
            return discount;
        }
    }

    public static final class NoteInfo {
        private String text;

        public String text() {
            return text;
        }
    }

    public static final class BalanceView {
        private boolean visible;
        private BigDecimal amount;

        public boolean isVisible() {
            return visible;
        }

        public BigDecimal amount() {
            return amount;
        }
    }

    public static final class BalanceValue {
        private BigDecimal value;

        public BigDecimal value() {
            return value;
        }
    }

    public static final class BalanceDetails {
        private BalanceView balanceView;
        private BalanceValue balance;

        public boolean hasBalanceView() {
            return balanceView != null;
        }

        public BalanceView balanceView() {
            return balanceView;
        }

        public boolean hasBalance() {
            return balance != null;
        }

        public BalanceValue balance() {
            return balance;
        }
    }

    public static final class BalanceInfo {
        private BalanceDetails details;

        public BalanceDetails details() {
            return details;
        }
    }

    /** A payment's confirmation: reference, amount, recipient, charges, note and balance. */
    public static final class PaymentConfirmation extends DecodedResponse {
        private boolean successful;
        private String statusCode;
        private String reference;
        private AmountInfo amountInfo;
        private RecipientInfo recipientInfo;
        private ChargeSummary chargeSummary;
        private NoteInfo noteInfo;
        private BalanceInfo balanceInfo;

        public boolean isSuccessful() {
            return successful;
        }

        public String statusCode() {
            return statusCode;
        }

        public String reference() {
            return reference;
        }

        public AmountInfo amountInfo() {
            return amountInfo;
        }

        public RecipientInfo recipientInfo() {
            return recipientInfo;
        }

        public ChargeSummary chargeSummary() {
            return chargeSummary;
        }

        public NoteInfo noteInfo() {
            return noteInfo;
        }

        public boolean hasBalanceInfo() {
            return balanceInfo != null && balanceInfo.details() != null;
        }

        public BalanceInfo balanceInfo() {
            return balanceInfo;
        }
    }

    /** The switch maps of the reader's switches, by constant: 0 is the default branch. */
    public static final class MessageReaderSwitchMaps {
        public static final int[] RESPONSE_KIND = new int[ResponseKind.values().length];
        public static final int[] RESULT_TYPE = new int[TransactionResultType.values().length];
        public static final int[] ENTRY_TYPE = new int[EntryType.values().length];

        static {
            RESPONSE_KIND[ResponseKind.ERROR.ordinal()] = 1;
            RESPONSE_KIND[ResponseKind.KEEP_ALIVE.ordinal()] = 2;
            RESPONSE_KIND[ResponseKind.NOTIFICATION.ordinal()] = 3;
            RESPONSE_KIND[ResponseKind.SESSION_START.ordinal()] = 4;
            RESPONSE_KIND[ResponseKind.TRANSACTION.ordinal()] = 5;
            RESPONSE_KIND[ResponseKind.PAYMENT_CONFIRMATION.ordinal()] = 6;
            RESPONSE_KIND[ResponseKind.STATUS.ordinal()] = 7;
            RESPONSE_KIND[ResponseKind.ENTRY.ordinal()] = 8;
            for (TransactionResultType type : TransactionResultType.values()) {
                RESULT_TYPE[type.ordinal()] = type.ordinal() + 1;
            }
            for (EntryType type : EntryType.values()) {
                ENTRY_TYPE[type.ordinal()] = type.ordinal() + 1;
            }
        }
    }

    // --- Replies handed to the request's handler ---

    /** A reply that a request's handler is written (o.RemoteReplyHandler's reply): its body is the payload. */
    public static class ReplyPayload extends BaseResponse {
        private Payload body;

        public void setBody(Payload body) {
            this.body = body;
        }

        @Override
        public Payload payload() {
            return body;
        }

        @Override
        public void payload(Payload payload) {
            body = payload;
        }

        @Override
        public String toString() {
            return getClass().getSimpleName() + "(" + body + ")";
        }
    }

    /** A status told in words (the reader's hidden texts) with the result's details. */
    public static final class StatusReply {
        public static final class Data extends BaseResponse.Payload {
            private String status;
            private String details;

            public void setStatus(String status) {
                this.status = status;
            }

            public void setDetails(String details) {
                this.details = details;
            }
        }

        public static final class Payload extends ReplyPayload {
        }
    }

    /** A result's status from its code (the codes are the server's; an unknown one is UNKNOWN). */
    public enum ResultStatus {
        SUCCESS,
        PENDING,
        FAILED,
        UNKNOWN;

        public static final Companion Companion = new Companion();

        /** Called through a null reference by the reader: static. */
        public static final class Companion {
            public static ResultStatus fromCode(String code) {
                if (code == null) return UNKNOWN;
                for (ResultStatus status : values()) {
                    if (status.name().equalsIgnoreCase(code)) return status;
                }
                return "0".equals(code) ? SUCCESS : UNKNOWN;
            }
        }
    }

    public static final class BalanceStatus {
        private Boolean visible;
        private String amount;

        public void setVisible(Boolean visible) {
            this.visible = visible;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }
    }

    public static final class ChargeInfo {
        private String fee;
        private Boolean feeApplicable;
        private Boolean taxApplicable;
        private String feeType;
        private Boolean feeIncluded;
        private Boolean discountApplicable;
        private String tax;
        private String discount;

        public void setFee(String fee) {
            this.fee = fee;
        }

        public void setFeeApplicable(Boolean feeApplicable) {
            this.feeApplicable = feeApplicable;
        }

        public void setTaxApplicable(Boolean taxApplicable) {
            this.taxApplicable = taxApplicable;
        }

        public void setFeeType(String feeType) {
            this.feeType = feeType;
        }

        public void setFeeIncluded(Boolean feeIncluded) {
            this.feeIncluded = feeIncluded;
        }

        public void setDiscountApplicable(Boolean discountApplicable) {
            this.discountApplicable = discountApplicable;
        }

        public void setTax(String tax) {
            this.tax = tax;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }
    }

    /** A transfer's or payment's reply. */
    public static final class TransferReply extends ReplyPayload {
        public static final class Data extends BaseResponse.Payload {
            private String recipient;
            private String recipientId;
            private String amount;
            private ResultStatus resultStatus;
            private BalanceStatus balanceStatus;
            private String balance;
            private String note;
            private ChargeInfo charges;
            private String reference;
            private Boolean feeApplicable;

            public void setRecipient(String recipient) {
                this.recipient = recipient;
            }

            public void setRecipientId(String recipientId) {
                this.recipientId = recipientId;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public void setResultStatus(ResultStatus resultStatus) {
                this.resultStatus = resultStatus;
            }

            public void setBalanceStatus(BalanceStatus balanceStatus) {
                this.balanceStatus = balanceStatus;
            }

            public void setBalance(String balance) {
                this.balance = balance;
            }

            public void setNote(String note) {
                this.note = note;
            }

            public void setCharges(ChargeInfo charges) {
                this.charges = charges;
            }

            public void setReference(String reference) {
                this.reference = reference;
            }

            public void setFeeApplicable(Boolean feeApplicable) {
                this.feeApplicable = feeApplicable;
            }
        }
    }

    public static final class AmountReply extends ReplyPayload {
        public static final class Data extends BaseResponse.Payload {
            private String amount;

            public void setAmount(String amount) {
                this.amount = amount;
            }
        }
    }

    /** A reference and the text beside it. */
    public static final class ReferenceItem {
        private final String reference;
        private final String label;

        public ReferenceItem(String reference, String label) {
            this.reference = reference;
            this.label = label;
        }
    }

    public static final class ReferenceReply extends ReplyPayload {
        public static final class Data extends BaseResponse.Payload {
            private List<ReferenceItem> references;
            private String status;
            private String details;

            public void setReferences(List<ReferenceItem> references) {
                this.references = references;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setDetails(String details) {
                this.details = details;
            }
        }
    }

    /** A reference entry's reply (its body a ReferenceReply.Data). */
    public static final class ReferenceEntryReply extends ReplyPayload {
    }

    public static final class BalanceReply extends ReplyPayload {
        public static final class Data extends BaseResponse.Payload {
            private List<com.ixvoza.mpesa.network.logic.entities.AccountBalance> balances;

            public void setBalances(List<com.ixvoza.mpesa.network.logic.entities.AccountBalance> balances) {
                this.balances = balances;
            }
        }
    }

    public static final class SelectionReply extends ReplyPayload {
        public static final class Data extends BaseResponse.Payload {
            private String selection;
            private boolean confirmed;

            public void setSelection(String selection) {
                this.selection = selection;
            }

            public void setConfirmed(boolean confirmed) {
                this.confirmed = confirmed;
            }
        }
    }

    public static final class ValueReply extends ReplyPayload {
        public static final class Data extends BaseResponse.Payload {
            private boolean successful;
            private String value;

            public void setSuccessful(boolean successful) {
                this.successful = successful;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }
    }

    public static final class DetailsReply extends ReplyPayload {
        public static final class Data extends BaseResponse.Payload {
            private boolean successful;
            private String reference;
            private String counterpartyName;
            private String counterpartyId;
            private String amount;
            private String type;
            private Boolean completed;
            private String date;

            public void setSuccessful(boolean successful) {
                this.successful = successful;
            }

            public void setReference(String reference) {
                this.reference = reference;
            }

            public void setCounterpartyName(String counterpartyName) {
                this.counterpartyName = counterpartyName;
            }

            public void setCounterpartyId(String counterpartyId) {
                this.counterpartyId = counterpartyId;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setCompleted(Boolean completed) {
                this.completed = completed;
            }

            public void setDate(String date) {
                this.date = date;
            }
        }
    }

    public static final class ConfirmationReply extends ReplyPayload {
    }

    public static final class CompletionReply extends ReplyPayload {
    }

    public static final class TokenReply extends ReplyPayload {
        public static final class Data extends BaseResponse.Payload {
            private String status;
            private String details;
            private String token;
            private Long expiresAt;

            public void setStatus(String status) {
                this.status = status;
            }

            public void setDetails(String details) {
                this.details = details;
            }

            public void setToken(String token) {
                this.token = token;
            }

            public void setExpiresAt(Long expiresAt) {
                this.expiresAt = expiresAt;
            }
        }
    }
}
