/*
 * Builds a request to pay a person: the nested Builder collects strings and Booleans into a blank
 * holder, and build copies them into a new request bound to an Android Context. When
 * ContextCheck.read accepts that context, submit parses the sender id, receiver id and amount,
 * assembles a PaymentCommand with its PaymentOptions, and stores it as the payload. requestBody
 * and encode hand that payload onward, and typeCode reports the stage: -1 before submit and 2
 * after it. toJson and toString instead flatten the raw fields, using key and format strings
 * produced at runtime by decodeChars and decodeBlocks. Almost every method also steps a pair of
 * static counters modulo 128, and several branches are picked by the parity of those counters.
 */
package o;

import app.BaseRequest;
import app.BodyEncoder;
import app.ContextCheck;
import app.CurrencyCode;
import app.DescriptionInfo;
import app.MessagePayload;
import app.PaymentDescription;
import app.RequestBody;

import app.EventCatalog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class Local extends BaseRequest {
    /**
     * Round-key table for decodeBlocks, set by initKeys from the static initializer. decodeBlocks
     * transforms a copy of it entry by entry, reads entries 0 to 15 during the rounds, and reads
     * entries 16 and 17 after them.
     */
    private static int[] blockKeys;
    /**
     * Set by initKeys. decodeChars xors it with a fixed constant and then with each reflective
     * result, so every decoded char depends on it.
     */
    private static long charKey;
    /**
     * Delta table for decodeName: each byte read is added to a running value to produce the next
     * byte of a member name.
     */
    public static final byte[] nameBytes = {};
    public static final int nameOffset;
    /**
     * Counters used by the decode routines. Each step adds a constant to decodeOffset and stores
     * the sum modulo 128 in decodeCounter, keeping that counter in 0 to 127.
     */
    private static int decodeCounter;
    private static int decodeOffset;
    /**
     * Shared by all Local code outside Builder. A step adds a constant to one of the pair and
     * stores the sum modulo 128 in the other, so each parity test depends on the order of the
     * calls made before it.
     */
    private static int branchCounter;
    private static int branchOffset;
    /**
     * Kept as text: submit parses it with BigDecimal, while toJson and toString pass the text on
     * unchanged.
     */
    @SerializedName("amount")
    private String amount;
    /**
     * Read by submit only when destinationCurrency is set, and then parsed with RateFormat.parse.
     */
    @SerializedName("conversionRate")
    private String conversionRate;
    /**
     * Mapped through CurrencyCode.fromCode in submit; toJson sends the raw code.
     */
    @SerializedName("currency")
    private String currency;
    /**
     * Its text becomes the transfer note and a toJson entry. Whether it is null also sets the
     * hasDescription option.
     */
    @SerializedName("description")
    private PaymentDescription description;
    /**
     * A non-null value turns on conversion in submit: the destination currency, the parsed rate
     * and withConversion are added together.
     */
    @SerializedName("destinationCurrency")
    private String destinationCurrency;
    /**
     * Transient, so Gson skips it. Only submit sets it, so it stays null when the context check in
     * the copy constructor fails, and requestBody and encode then hand on null.
     */
    private transient MessagePayload resultHolder;
    /**
     * When non-null, submit enables overdraft validation and passes the id to the transfer
     * builder.
     */
    @SerializedName("overdraftValidationId")
    private String overdraftValidationId;
    /**
     * Parsed as a long after Identifiers.normalize to become the transfer's receiver id.
     */
    @SerializedName("receiver")
    private String receiver;
    @SerializedName("receiverNetwork")
    private String receiverNetwork;
    /**
     * Not read by submit; it reaches the outside only through toJson.
     */
    @SerializedName("requestMoneyId")
    private String requestMoneyId;
    /**
     * Read with Boolean.TRUE.equals, so null counts as false.
     */
    @SerializedName("secondaryWallet")
    private Boolean secondaryWallet;
    /**
     * Lifecycle marker returned by typeCode. It is 0 on the Builder's blank holder, -1 after the
     * copy constructor, and 2 once submit has stored the payload.
     */
    private transient int stage;
    /**
     * Passed to the transfer builder. Being non-null also sets the hasWalletId option.
     */
    @SerializedName("walletId")
    private String walletId;
    /**
     * Null counts as false in the payment options and leaves the key out of toJson.
     */
    @SerializedName("includeWithdrawalFee")
    private Boolean includeWithdrawalFee;

    /**
     * Collects values into one blank holder, and build copies them into a real request; each
     * setter returns the builder so calls can be chained. Builder has its own branchOffset and
     * branchCounter, starting at 1 and 0, separate from Local's pair.
     */
    public static final class Builder {
        private static int branchOffset = 1;
        private static int branchCounter;
        /**
         * Made with the no-argument constructor, so it never runs submit. build copies field
         * references out of it, so setter calls made after build do not reach that request, and a
         * second build produces another request from the current values.
         */
        private final Local request = new Local((byte) 0);

        /**
         * Sets the requestId inherited from BaseRequest directly rather than through a static
         * setter. With branchOffset 1 the first step gives 1 + 91 = 92, so branchCounter becomes
         * 92.
         */
        public final Builder volumeInfo(String value) {
            int i = branchOffset + 91;
            branchCounter = i % 128;
            int i1 = i % 2;
            request.requestId = value;
            int i2 = branchCounter + 93;
            branchOffset = i2 % 128;
            if ((i2 % 2 == 0 ? 92 : 94) != 92) {
                return this;
            }
            int length = ((Object[]) null).length;
            return this;
        }

        /**
         * Goes through Local.setAmount, which also steps Local's own counters, so the builder
         * calls change the parity that submit later sees.
         */
        public final Builder amount(String value) {
            int i = branchCounter + 29;
            branchOffset = i % 128;
            int i1 = i % 2;
            Local.setAmount(request, value);
            int i2 = branchCounter + 21;
            branchOffset = i2 % 128;
            if ((i2 % 2 == 0 ? 42 : 18) != 18) {
                int i3 = 8 / 0;
                return this;
            }
            return this;
        }

        /**
         * Stores the raw receiver text; submit parses it later, and a value that does not parse
         * leaves the receiver id at its fallback.
         */
        public final Builder receiver(String value) {
            int i = branchCounter + 43;
            branchOffset = i % 128;
            int i1 = i % 2;
            Local.setReceiver(request, value);
            int i2 = branchCounter + 17;
            branchOffset = i2 % 128;
            int i3 = i2 % 2;
            return this;
        }

        /**
         * Stores the currency code that submit later maps through CurrencyCode.fromCode.
         */
        public final Builder currency(String value) {
            int i = branchCounter + 83;
            branchOffset = i % 128;
            int i1 = i % 2;
            Local.setCurrency(request, value);
            int i2 = branchCounter + 67;
            branchOffset = i2 % 128;
            int i3 = i2 % 2;
            return this;
        }

        public final Builder receiverNetwork(String value) {
            int i = branchCounter + 79;
            branchOffset = i % 128;
            if ((i % 2 == 0 ? 18 : 62) != 62) {
                Local.setReceiverNetwork(request, value);
                int length = ((Object[]) null).length;
            } else {
                Local.setReceiverNetwork(request, value);
            }
            return this;
        }

        /**
         * A non-null wallet id makes submit set hasWalletId to true.
         */
        public final Builder walletId(String value) {
            int i = branchCounter + 83;
            branchOffset = i % 128;
            int i1 = i % 2;
            Local.setWalletId(request, value);
            int i2 = branchCounter + 121;
            branchOffset = i2 % 128;
            int i3 = i2 % 2;
            return this;
        }

        /**
         * Steps the pair in the opposite direction from most setters: it reads branchOffset and
         * writes branchCounter first.
         */
        public final Builder includeWithdrawalFee(Boolean value) {
            int i = branchOffset + 55;
            branchCounter = i % 128;
            int i1 = i % 2;
            Local.setIncludeWithdrawalFee(request, value);
            int i2 = branchCounter + 55;
            branchOffset = i2 % 128;
            if ((i2 % 2 == 0 ? 96 : 91) != 96) {
                return this;
            }
            int i3 = 12 / 0;
            return this;
        }

        /**
         * This id reaches only the JSON from toJson, not the payload built by submit.
         */
        public final Builder requestMoneyId(String value) {
            int i = branchCounter + 11;
            branchOffset = i % 128;
            if ((i % 2 == 0 ? 75 : 60) != 60) {
                Local.setRequestMoneyId(request, value);
                ((Builder) null).superHashCode();
            } else {
                Local.setRequestMoneyId(request, value);
            }
            int i1 = branchCounter + 39;
            branchOffset = i1 % 128;
            if ((i1 % 2 == 0 ? 54 : 92) != 92) {
                ((Builder) null).superHashCode();
                return this;
            }
            return this;
        }

        /**
         * Setting this makes submit also parse conversionRate, so the two are meant to be set
         * together.
         */
        public final Builder destinationCurrency(String value) {
            int i = branchOffset + 39;
            branchCounter = i % 128;
            if ((i % 2 != 0 ? 0 : 1) != 1) {
                Local.setDestinationCurrency(request, value);
                int i1 = 70 / 0;
            } else {
                Local.setDestinationCurrency(request, value);
            }
            return this;
        }

        public final Builder conversionRate(String value) {
            int i = branchOffset + 55;
            branchCounter = i % 128;
            if ((i % 2 != 0 ? 0 : 1) != 0) {
                Local.setConversionRate(request, value);
            } else {
                Local.setConversionRate(request, value);
                int i1 = 66 / 0;
            }
            return this;
        }

        /**
         * A non-null description both adds a note in submit and sets hasDescription to true.
         */
        public final Builder description(PaymentDescription value) {
            int i = branchCounter + 49;
            branchOffset = i % 128;
            int i1 = i % 2;
            int i2 = 0;
            if ((i1 == 0 ? 0 : 1) != 1) {
                Local.setDescription(request, value);
                int length = ((Object[]) null).length;
            } else {
                Local.setDescription(request, value);
            }
            int i3 = branchOffset + 7;
            branchCounter = i3 % 128;
            if ((i3 % 2 == 0 ? 1 : i2) != 1) {
                int length = ((Object[]) null).length;
                return this;
            }
            return this;
        }

        /**
         * Null and false both lead to secondaryWallet false in the options.
         */
        public final Builder secondaryWallet(Boolean value) {
            int i = branchCounter + 111;
            branchOffset = i % 128;
            int i1 = i % 2;
            Local.setSecondaryWallet(request, value);
            int i2 = branchOffset + 3;
            branchCounter = i2 % 128;
            int i3 = i2 % 2;
            return this;
        }

        /**
         * A non-null id enables the overdraft-validation option in submit.
         */
        public final Builder overdraftValidationId(String value) {
            int i = branchCounter + 3;
            branchOffset = i % 128;
            int i1 = i % 2;
            Local.setOverdraftValidationId(request, value);
            int i2 = branchOffset + 101;
            branchCounter = i2 % 128;
            if ((i2 % 2 != 0 ? 0 : 1) != 0) {
                return this;
            }
            int length = ((Object[]) null).length;
            return this;
        }

        /**
         * Passes the context to the copy constructor, which runs submit only when
         * ContextCheck.read accepts it. Otherwise the returned request has stage -1 and no
         * payload.
         */
        public final Local build(Context context) {
            Local local = new Local(request, context, (byte) 0);
            int i = branchOffset + 63;
            branchCounter = i % 128;
            if ((i % 2 != 0 ? 56 : 88) != 56) {
                return local;
            }
            int length = ((Object[]) null).length;
            return local;
        }

        /**
         * Calls Object's hashCode through super, skipping any override.
         */
        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * The static setters below each store one field on the given request and return the stored
     * value, stepping Local's shared counters around the store.
     */
    static Boolean setSecondaryWallet(Local local, Boolean value) {
        int i = branchCounter + 65;
        branchOffset = i % 128;
        int i1 = i % 2;
        local.secondaryWallet = value;
        int i2 = branchCounter + 17;
        branchOffset = i2 % 128;
        if ((i2 % 2 == 0 ? 3 : 66) != 66) {
            int i3 = 24 / 0;
            return value;
        }
        return value;
    }

    static String setOverdraftValidationId(Local local, String value) {
        int i = branchCounter + 81;
        branchOffset = i % 128;
        if ((i % 2 == 0 ? 1 : 0) != 0) {
            local.overdraftValidationId = value;
            ((Local) null).superHashCode();
        } else {
            local.overdraftValidationId = value;
        }
        return value;
    }

    /**
     * Stores the network string; submit passes it unchanged to the transfer builder.
     */
    static String setReceiverNetwork(Local local, String value) {
        int i = branchOffset + 73;
        branchCounter = i % 128;
        int i1 = i % 2;
        local.receiverNetwork = value;
        int i2 = branchCounter + 87;
        branchOffset = i2 % 128;
        int i3 = i2 % 2;
        return value;
    }

    static String setWalletId(Local local, String value) {
        int i = branchOffset + 39;
        branchCounter = i % 128;
        int i1 = i % 2;
        local.walletId = value;
        int i2 = branchOffset + 125;
        branchCounter = i2 % 128;
        int i3 = i2 % 2;
        return value;
    }

    static String setConversionRate(Local local, String value) {
        int i = branchOffset + 123;
        branchCounter = i % 128;
        if ((i % 2 != 0 ? 1 : 0) != 0) {
            local.conversionRate = value;
            int length = ((Object[]) null).length;
        } else {
            local.conversionRate = value;
        }
        int i1 = branchCounter + 41;
        branchOffset = i1 % 128;
        if ((i1 % 2 == 0 ? 26 : 52) != 26) {
            return value;
        }
        int i2 = 23 / 0;
        return value;
    }

    static String setDestinationCurrency(Local local, String value) {
        int i1 = branchCounter + 105;
        branchOffset = i1 % 128;
        // i is 1 when branchCounter + 105 is odd; the store happens on both paths.
        int i = i1 % 2 == 0 ? 0 : 1;
        local.destinationCurrency = value;
        if (i != 1) {
            int length = ((Object[]) null).length;
        }
        return value;
    }

    static String setRequestMoneyId(Local local, String value) {
        int i = branchOffset + 37;
        branchCounter = i % 128;
        int i1 = i % 2;
        int i2 = 0;
        // Both branches store the same value; only the step after the store depends on the parity
        // of branchOffset + 37.
        int i3 = i1 != 0 ? 0 : 1;
        if (i3 == 1) {
            local.requestMoneyId = value;
        } else {
            local.requestMoneyId = value;
            int i4 = 45 / 0;
        }
        int i5 = branchOffset + 83;
        branchCounter = i5 % 128;
        if ((i5 % 2 == 0 ? 1 : i2) != 0) {
            return value;
        }
        int length = ((Object[]) null).length;
        return value;
    }

    static String setAmount(Local local, String value) {
        int i = branchCounter + 53;
        branchOffset = i % 128;
        int i1 = i % 2;
        local.amount = value;
        int i2 = branchCounter + 11;
        branchOffset = i2 % 128;
        if ((i2 % 2 == 0 ? 44 : 84) == 84) {
            return value;
        }
        int length = ((Object[]) null).length;
        return value;
    }

    /**
     * Stores the fee flag; the Builder is the only caller shown.
     */
    static Boolean setIncludeWithdrawalFee(Local local, Boolean value) {
        int i = branchCounter + 63;
        branchOffset = i % 128;
        int i1 = i % 2;
        local.includeWithdrawalFee = value;
        int i2 = branchOffset + 117;
        branchCounter = i2 % 128;
        int i3 = i2 % 2;
        return value;
    }

    static String setReceiver(Local local, String value) {
        int i = branchOffset + 77;
        branchCounter = i % 128;
        int i2 = i % 2 != 0 ? 1 : 0;
        local.receiver = value;
        if (i2 == 1) {
            int length = ((Object[]) null).length;
        }
        return value;
    }

    static String setCurrency(Local local, String value) {
        int i = branchCounter + 65;
        branchOffset = i % 128;
        int i1 = i % 2;
        local.currency = value;
        int i2 = branchOffset + 59;
        branchCounter = i2 % 128;
        int i3 = i2 % 2;
        return value;
    }

    /**
     * Both branches store the value; the parity of branchOffset + 35 decides only the step that
     * follows.
     */
    static PaymentDescription setDescription(Local local, PaymentDescription value) {
        int i = branchOffset + 35;
        branchCounter = i % 128;
        if ((i % 2 != 0 ? 0 : 1) != 1) {
            local.description = value;
            int length = ((Object[]) null).length;
        } else {
            local.description = value;
        }
        int i2 = branchOffset + 83;
        branchCounter = i2 % 128;
        int i1 = i2 % 2 != 0 ? 99 : 89;
        if (i1 != 89) {
            int length = ((Object[]) null).length;
            return value;
        }
        return value;
    }

    /**
     * Gives Builder a route to the private no-argument constructor; the byte argument is ignored.
     */
    Local(byte b) {
        this();
    }

    /**
     * Same route to the private copying constructor; the byte argument is ignored.
     */
    Local(Local source, Context appContext, byte b) {
        this(source, appContext);
    }

    /**
     * Leaves every field null and stage at 0.
     */
    private Local() {}

    /**
     * Copies references from the Builder's holder, including the requestId inherited from
     * BaseRequest.
     */
    private Local(Local source, Context appContext) {
        this.requestId = source.requestId;
        this.amount = source.amount;
        this.receiver = source.receiver;
        this.currency = source.currency;
        this.receiverNetwork = source.receiverNetwork;
        // These null guards only skip copying a null into a field that is already null, so the
        // outcome matches a plain copy.
        if (source.includeWithdrawalFee != null) {
            this.includeWithdrawalFee = source.includeWithdrawalFee;
        }
        if (source.requestMoneyId != null) {
            this.requestMoneyId = source.requestMoneyId;
        }
        this.destinationCurrency = source.destinationCurrency;
        this.conversionRate = source.conversionRate;
        this.description = source.description;
        this.secondaryWallet = source.secondaryWallet;
        this.walletId = source.walletId;
        if (source.overdraftValidationId != null) {
            int i = branchOffset + 99;
            branchCounter = i % 128;
            int i1 = i % 2;
            this.overdraftValidationId = source.overdraftValidationId;
        }
        // Marks the request as not yet submitted. It stays -1 if the check below fails.
        this.stage = -1;
        // submit builds the payload only when ContextCheck.read accepts the context. There is no
        // exception and no second attempt otherwise.
        if (ContextCheck.read(appContext)) {
            submit();
        }
        int i = branchOffset + 65;
        branchCounter = i % 128;
        int i1 = i % 2;
    }

    /**
     * Turns the string fields into a PaymentCommand and stores it in resultHolder. It depends on
     * the fields already being copied, and it is called only from the copy constructor.
     */
    private void submit() {
        int i = branchOffset + 75;
        branchCounter = i % 128;
        // The path depends on parity. For example, if branchOffset is 1, then i is 76, which is
        // even, so path is 79 and the sender id lands in parsedAccountId.
        int path = i % 2 != 0 ? 34 : 79;
        long parsedReceiverId = 0L;
        long parsedAccountId;
        parsed:
        {
            long fallbackReceiverId;
            failed:
            {
                // Path 79: on success the sender id goes straight to parsedAccountId and the block
                // exits. On a NumberFormatException, control falls through so that parsedAccountId
                // becomes 0 and parsedReceiverId becomes 0.
                if (path != 34) {
                    fallbackReceiverId = 0L;
                    try {
                        parsedAccountId = Long.parseLong(Identifiers.normalize(getSenderId()));
                        break parsed;
                    } catch (NumberFormatException e) {
                    }
                } else {
                    // Path 34: a parsed sender id is parked in parsedReceiverId and then moved to
                    // parsedAccountId below, with the receiver fallback set to 1. If parsing
                    // fails, parsedAccountId gets 0.
                    fallbackReceiverId = 1L;
                    try {
                        parsedReceiverId = Long.parseLong(Identifiers.normalize(getSenderId()));
                        break failed;
                    } catch (NumberFormatException e) {
                    }
                }
                android.os.Process.getThreadPriority(0);
                String unusedAccountId = getSenderId();
                Drawable.resolveOpacity(0, 0);
            }
            // After this block the account id is either the parsed sender id or 0, and the
            // receiver id holds the fallback, 0 or 1, until the parse below replaces it.
            parsedAccountId = parsedReceiverId;
            parsedReceiverId = fallbackReceiverId;
        }
        try {
            // A receiver that normalizes to a valid long replaces the fallback. On failure the
            // fallback from the chosen path stays, so the same bad receiver gives 0 or 1 depending
            // on parity.
            parsedReceiverId = Long.parseLong(Identifiers.normalize(this.receiver));
        } catch (NumberFormatException e) {
            ViewConfiguration.getTouchSlop();
            Color.alpha(0);
        }
        // decimal stays null when amount is null or not a number, because both cases throw and are
        // caught here; TransferBuilder then receives a null amount.
        BigDecimal decimal = null;
        int i2 = 48;
        try {
            decimal = new BigDecimal(this.amount);
        } catch (Exception e) {
            TextUtils.indexOf("", '0', 0, 0);
            ViewConfiguration.getTapTimeout();
        }
        TransferBuilder builder = new TransferBuilder().amount(decimal)
                .network(this.receiverNetwork).walletId(this.walletId)
                .currency(CurrencyCode.fromCode(this.currency))
                .receiverId(parsedReceiverId);
        PaymentOptions options = new PaymentOptions();
        // Boolean.TRUE.equals maps null to false without unboxing.
        options.includeWithdrawalFee(Boolean.TRUE.equals(this.includeWithdrawalFee));
        String destinationCurrency = this.destinationCurrency;
        // Conversion is all or nothing: the destination currency, the rate and the withConversion
        // flag are added only when a destination currency is present.
        if (destinationCurrency != null) {
            builder.destinationCurrency(CurrencyCode.fromCode(destinationCurrency));
            RateFormat format = RateFormat.INSTANCE;
            builder.conversionRate(RateFormat.parse(this.conversionRate));
            options.withConversion();
        }
        if (this.description != null) {
            builder.note(new DescriptionInfo(this.description.getText()));
        }
        // i2 is 48, so the expression yields 98 only for a null id. Any non-null id enables
        // overdraft validation and is passed to the builder.
        if ((this.overdraftValidationId == null ? 98 : i2) != 98) {
            options.withOverdraftValidation();
            builder.overdraftValidationId(this.overdraftValidationId);
        }
        PaymentDescription note = this.description;
        boolean z = true;
        boolean hasDescription;
        // hasDescription follows the same null test used for the note above, so a note is present
        // exactly when the flag is true.
        if (note != null) {
            int i3 = branchOffset + 23;
            branchCounter = i3 % 128;
            int i4 = i3 % 2;
            int i5 = branchCounter + 105;
            branchOffset = i5 % 128;
            int i6 = i5 % 2;
            hasDescription = true;
        } else {
            int i3 = branchCounter + 63;
            branchOffset = i3 % 128;
            int i4 = i3 % 2;
            hasDescription = false;
        }
        options.hasDescription(hasDescription);
        options.secondaryWallet(Boolean.TRUE.equals(this.secondaryWallet));
        // z is true, so the option is true exactly when walletId is non-null.
        options.hasWalletId(this.walletId == null ? false : z);
        builder.options(options);
        // accountId ends the chain and returns the command that is built below.
        PaymentCommand command = builder.accountId(parsedAccountId);
        RateFormat format = RateFormat.INSTANCE;
        // The command is built with RateFormat's default context and wrapped in the payload that
        // requestBody and encode return.
        this.resultHolder = new MessagePayload(command.build(RateFormat.defaultContext()));
        // Reached only after a payload exists, so stage 2 tells typeCode callers that resultHolder
        // is set.
        this.stage = 2;
        TypedValue.complexToFloat(0);
        ViewConfiguration.getEdgeSlop();
    }

    /**
     * Returns the stored payload as it is: null if submit never ran.
     */
    @Override
    public final RequestBody requestBody() {
        int i = branchCounter + 17;
        branchOffset = i % 128;
        int i1 = i % 2;
        MessagePayload request = this.resultHolder;
        int i2 = branchCounter + 113;
        branchOffset = i2 % 128;
        if ((i2 % 2 == 0 ? 0 : 1) != 1) {
            int length = ((Object[]) null).length;
            return request;
        }
        return request;
    }

    @Override
    public final EventCatalog.Type getRequestType() {
        int i = branchCounter + 37;
        branchOffset = i % 128;
        int i1 = i % 2;
        EventCatalog.Type kind = EventCatalog.Type.PAY_PERSON;
        int i2 = branchOffset + 67;
        branchCounter = i2 % 128;
        int i3 = i2 % 2;
        return kind;
    }

    @Override
    public String toString() {
        int i = branchOffset + 59;
        branchCounter = i % 128;
        int i1 = i % 2;
        // Eleven arguments: slot 0 is the decoded label, slots 1 to 9 are fields, and slot 10 is
        // the base toString. The format string decoded below must consume them in this order.
        Object[] args = new Object[11];
        int seed = 1732 - (byte) KeyEvent.getModifierMetaStateMask();
        char[] chars = {};
        Object[] decoded = new Object[1];
        decodeChars(seed, chars, decoded);
        args[0] = ((String) decoded[0]).intern();
        args[1] = this.amount;
        args[2] = this.receiver;
        args[3] = this.currency;
        args[4] = this.receiverNetwork;
        args[5] = this.includeWithdrawalFee;
        args[6] = this.destinationCurrency;
        args[7] = this.conversionRate;
        args[8] = this.walletId;
        args[9] = this.overdraftValidationId;
        args[10] = super.toString();
        // The format seed adds the sign of the uptime, -1, 0 or 1, to 27616, so the decoded format
        // string depends on the uptime being positive.
        long uptimeMillis = SystemClock.uptimeMillis();
        int formatSeed = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 27616;
        char[] formatChars = {};
        Object[] decodedFormat = new Object[1];
        decodeChars(formatSeed, formatChars, decodedFormat);
        String s = String.format(((String) decodedFormat[0]).intern(), args);
        int i2 = branchCounter + 45;
        branchOffset = i2 % 128;
        int i3 = i2 % 2;
        return s;
    }

    @Override
    public final int typeCode() {
        int i = branchOffset + 77;
        branchCounter = i % 128;
        int i1 = i % 2;
        int stage = this.stage;
        int i3 = branchOffset + 7;
        branchCounter = i3 % 128;
        if ((i3 % 2 != 0 ? 0 : 1) != 0) {
            return stage;
        }
        int i5 = 19 / 0;
        return stage;
    }

    @Override
    public final byte[] encode(BodyEncoder encoder) {
        int i = branchOffset + 115;
        branchCounter = i % 128;
        int i1 = i % 2;
        byte[] bytes = encoder.write(this.resultHolder);
        int i2 = branchOffset + 121;
        branchCounter = i2 % 128;
        int i3 = i2 % 2;
        return bytes;
    }

    @Override
    public final String toJson() {
        // Entries from extraParams overwrite those from baseParams with the same key, and the
        // field entries below overwrite both.
        Map map = new HashMap<>(baseParams());
        map.putAll(extraParams());
        int seed = 6 - Color.green(0);
        int[] blocks = {};
        Object[] key = new Object[1];
        decodeBlocks(seed, blocks, key);
        // Each key is produced at runtime from a seed and a table, then interned, before the
        // matching field is stored under it.
        map.put(((String) key[0]).intern(), this.amount);
        int seed1 = 72 - TextUtils.indexOf("", '0', 0, 0);
        char[] chars1 = {};
        Object[] key1 = new Object[1];
        decodeChars(seed1, chars1, key1);
        map.put(((String) key1[0]).intern(), this.currency);
        int seed2 = TextUtils.indexOf("", "") + 8;
        int[] blocks2 = {};
        Object[] key2 = new Object[1];
        decodeBlocks(seed2, blocks2, key2);
        map.put(((String) key2[0]).intern(), this.receiver);
        int seed3 = 15 - (android.os.Process.myTid() >> 22);
        int[] blocks3 = {};
        Object[] key3 = new Object[1];
        decodeBlocks(seed3, blocks3, key3);
        map.put(((String) key3[0]).intern(), this.receiverNetwork);
        int seed4 = 58937 - Gravity.getAbsoluteGravity(0, 0);
        char[] chars4 = {};
        Object[] key4 = new Object[1];
        decodeChars(seed4, chars4, key4);
        map.put(((String) key4[0]).intern(), this.walletId);
        Boolean includeFee = this.includeWithdrawalFee;
        // A null fee flag adds no key. Otherwise the value is stored as the text true or false.
        if ((includeFee != null ? 1 : 0) != 0) {
            int seed5 = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 18;
            int[] blocks5 = {};
            Object[] key5 = new Object[1];
            decodeBlocks(seed5, blocks5, key5);
            map.put(((String) key5[0]).intern(), includeFee.toString());
        }
        int seed6 = View.resolveSizeAndState(0, 0, 0) + 14;
        int[] blocks6 = {};
        Object[] key6 = new Object[1];
        decodeBlocks(seed6, blocks6, key6);
        map.put(((String) key6[0]).intern(), this.requestMoneyId);
        int seed7 = 38543 - ExpandableListView.getPackedPositionGroup(0L);
        char[] chars7 = {};
        Object[] key7 = new Object[1];
        decodeChars(seed7, chars7, key7);
        map.put(((String) key7[0]).intern(), this.destinationCurrency);
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        int seed8 = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 24533;
        char[] chars8 = {};
        Object[] key8 = new Object[1];
        decodeChars(seed8, chars8, key8);
        map.put(((String) key8[0]).intern(), this.conversionRate);
        int seed9 = TextUtils.getTrimmedLength("") + 2069;
        char[] chars9 = {};
        Object[] key9 = new Object[1];
        decodeChars(seed9, chars9, key9);
        map.put(((String) key9[0]).intern(), this.overdraftValidationId);
        PaymentDescription note = this.description;
        // The description key comes from one of two seeds chosen by the parity of branchCounter +
        // 107. The value is the description's text.
        if (note != null) {
            int i9 = branchCounter + 107;
            branchOffset = i9 % 128;
            Object descriptionKey;
            if ((i9 % 2 == 0 ? 19 : 29) != 19) {
                int seed10 = View.combineMeasuredStates(0, 0) + 11;
                int[] blocks10 = {};
                Object[] key10 = new Object[1];
                decodeBlocks(seed10, blocks10, key10);
                descriptionKey = key10[0];
            } else {
                int seed10 = View.combineMeasuredStates(0, 1) * 28;
                int[] blocks10 = {};
                Object[] key10 = new Object[1];
                decodeBlocks(seed10, blocks10, key10);
                descriptionKey = key10[0];
            }
            map.put(((String) descriptionKey).intern(), note.getText());
            int i10 = branchCounter + 115;
            branchOffset = i10 % 128;
            int i11 = i10 % 2;
        }
        // Removes every entry whose value is null, so unset fields do not appear in the JSON.
        map.values().removeAll(Collections.singleton(null));
        // JSONObject serializes the map's remaining string values.
        return new JSONObject(map).toString();
    }

    // Decodes an obfuscated string from a char table and a seed.
    private static void decodeChars(int seed, char[] chars, Object[] out) {
        // Two passes over the table. The first sends each char with the cursor to a reflectively
        // loaded method, and xors the long it returns with the key; the second keeps the low 16
        // bits of each result as a char.
        try {
            CharCursor cursor = new CharCursor();
            cursor.seed = seed;
            int length = chars.length;
            long[] mixed = new long[length];
            cursor.index = 0;
            // Nothing else in the loop changes cursor.index, so the loop relies on the second
            // reflective call moving it forward.
            while (cursor.index < chars.length) {
                int index = cursor.index;
                char c = chars[cursor.index];
                long value;
                try {
                    Object[] args = new Object[3];
                    args[2] = cursor;
                    args[1] = cursor;
                    args[0] = (int) c;
                    // Each reflective method is looked up once and cached under a fixed int key;
                    // later calls reuse the cached Method.
                    Object method = ReflectionCache.cache.get(-551805195);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass(TextUtils.indexOf("", "", 0) + 3,
                                (char) (TextUtils.lastIndexOf("", '0', 0) + 39135),
                                233 - (ViewConfiguration.getTapTimeout() >> 16));
                        byte b = (byte) 0;
                        byte b1 = b;
                        Object[] name = new Object[1];
                        decodeName(b, b1, b1, name);
                        method = type.getMethod((String) name[0], int.class, Object.class, Object.class);
                        ReflectionCache.cache.put(-551805195, method);
                    }
                    value = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps exceptions thrown by the target, so the cause is
                    // rethrown when there is one and the original error otherwise.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Combines the reflective result with charKey and a fixed constant; the same key
                // applies to every position.
                mixed[index] = value ^ (charKey ^ 0xf5bf9adbd83219c1L);
                try {
                    Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    Object method = ReflectionCache.cache.get(1149731116);
                    if (method == null) {
                        int i1 = 41 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                        char c1 = (char) TextUtils.indexOf("", "");
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        method = ((Class) ReflectionCache.loadClass(i1, c1,
                                (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 1707))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.cache.put(1149731116, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // The second pass restarts the cursor at 0 and again depends on the reflective call to
            // advance it.
            char[] result = new char[length];
            cursor.index = 0;
            int i2 = decodeOffset + 27;
            decodeCounter = i2 % 128;
            int i4 = i2 % 2;
            while (cursor.index < chars.length) {
                int i5 = decodeOffset + 1;
                decodeCounter = i5 % 128;
                int i7 = i5 % 2;
                // The cast keeps only the low 16 bits of each mixed value.
                result[cursor.index] = (char) (int) mixed[cursor.index];
                try {
                    Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    Object method = ReflectionCache.cache.get(1149731116);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((ViewConfiguration.getEdgeSlop() >> 16) + 41,
                                (char) (KeyEvent.getMaxKeyCode() >> 16),
                                1707 - KeyEvent.normalizeMetaState(0)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.cache.put(1149731116, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            out[0] = new String(result);
        } catch (Throwable e) {
            // Rethrows any failure, checked or not, without declaring it.
            throw sneakyThrow(e);
        }
    }

    // Decodes an obfuscated string stored as pairs of 32-bit blocks.
    private static void decodeBlocks(int length, int[] blocks, Object[] out) {
        // Treats each pair of ints as a 64-bit block split into two 32-bit halves, runs sixteen
        // keyed rounds on it, and writes four chars per block. The final string is cut to the
        // length argument.
        try {
            BlockState state = new BlockState();
            char[] chunk = new char[4];
            char[] result = new char[blocks.length * 2];
            // Each key is passed through a reflective int-to-int method. This first transformed
            // copy supplies only the key count used below.
            int[] keys = blockKeys;
            if (keys != null) {
                int i1 = decodeOffset + 3;
                decodeCounter = i1 % 128;
                int i2 = i1 % 2;
                int count = keys.length;
                int[] transformed = new int[count];
                for (int k = 0; k < count; k++) {
                    int key = keys[k];
                    int value;
                    try {
                        Object[] args = {key};
                        Object method = ReflectionCache.cache.get(-499357890);
                        if (method == null) {
                            float length1 = PointF.length(0.0F, 0.0F);
                            Class type = (Class) ReflectionCache.loadClass(3
                                    - (length1 > 0.0F ? 1 : length1 == 0.0F ? 0 : -1),
                                    (char) (ViewConfiguration.getEdgeSlop() >> 16),
                                    TextUtils.getOffsetBefore("", 0) + 865);
                            byte b = (byte) 0;
                            Object[] name = new Object[1];
                            decodeName(b, (byte) (b | 7), b, name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionCache.cache.put(-499357890, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    transformed[k] = value;
                }
                keys = transformed;
            }
            int keyCount = keys.length;
            int[] roundKeys = new int[keyCount];
            // Transforms the key table again, and this second copy is the one that supplies the
            // round keys.
            int[] sourceKeys = blockKeys;
            if (sourceKeys != null) {
                int count = sourceKeys.length;
                int[] transformed = new int[count];
                int k = 0;
                while (true) {
                    if ((k < count ? 87 : 42) != 87) {
                        int i2 = decodeOffset + 103;
                        decodeCounter = i2 % 128;
                        int i3 = i2 % 2;
                        sourceKeys = transformed;
                        break;
                    }
                    int key = sourceKeys[k];
                    int value;
                    try {
                        Object[] args = {key};
                        Object method = ReflectionCache.cache.get(-499357890);
                        if (method == null) {
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            Class type = (Class) ReflectionCache.loadClass((packedPositionForChild < 0L
                                    ? -1 : packedPositionForChild == 0L ? 0 : 1) + 4,
                                    (char) TextUtils.indexOf("", "", 0), 865 - TextUtils.getTrimmedLength(""));
                            byte b = (byte) 0;
                            Object[] name = new Object[1];
                            decodeName(b, (byte) (b | 7), b, name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionCache.cache.put(-499357890, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    transformed[k] = value;
                    k++;
                }
            }
            // Copies keyCount entries. Rounds read indices 0 to 17, so the table needs at least 18
            // entries.
            System.arraycopy(sourceKeys, 0, roundKeys, 0, keyCount);
            state.index = 0;
            while (state.index < blocks.length) {
                // Splits each int into its high and low 16 bits and rebuilds the two 32-bit halves
                // from them.
                chunk[0] = (char) (blocks[state.index] >> 16);
                chunk[1] = (char) blocks[state.index];
                chunk[2] = (char) (blocks[state.index + 1] >> 16);
                chunk[3] = (char) blocks[state.index + 1];
                state.left = (chunk[0] << 16) + chunk[1];
                state.right = (chunk[2] << 16) + chunk[3];
                // The round keys are shuffled before and after every block, so each block sees a
                // different key order.
                BlockState.shuffleKeys(roundKeys);
                int round = 0;
                // A round xors the left half with that round's key, passes it through
                // roundFunction and a reflective mixer, and then swaps the halves.
                while ((round < 16 ? 7 : 79) != 79) {
                    int i2 = decodeOffset + 31;
                    decodeCounter = i2 % 128;
                    // On this parity branch round jumps by 74, so the loop ends after that single
                    // round.
                    if ((i2 % 2 != 0 ? 0 : 1) != 1) {
                        state.left ^= roundKeys[round];
                        int mixed = BlockState.roundFunction(state.left);
                        int next;
                        try {
                            Object[] args = new Object[4];
                            args[3] = state;
                            args[2] = state;
                            args[1] = mixed;
                            args[0] = state;
                            Object method = ReflectionCache.cache.get(222621426);
                            if (method == null) {
                                int i3 = TextUtils.indexOf("", '0', 0) + 42;
                                char c = (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 806);
                                float minVolume = AudioTrack.getMinVolume();
                                Class type = (Class) ReflectionCache.loadClass(i3, c,
                                        671 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                                byte b = (byte) 0;
                                Object[] name = new Object[1];
                                decodeName(b, (byte) (b | 8), b, name);
                                method = type.getMethod((String) name[0], Object.class, int.class, Object.class,
                                        Object.class);
                                ReflectionCache.cache.put(222621426, method);
                            }
                            next = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        state.left = state.right;
                        state.right = next;
                        round += 74;
                        continue;
                    }
                    state.left ^= roundKeys[round];
                    int mixed = BlockState.roundFunction(state.left);
                    int next;
                    try {
                        Object[] args = new Object[4];
                        args[3] = state;
                        args[2] = state;
                        args[1] = mixed;
                        args[0] = state;
                        Object method = ReflectionCache.cache.get(222621426);
                        if (method == null) {
                            int i3 = 41 - (android.os.Process.myTid() >> 22);
                            char c = (char) (806 - Drawable.resolveOpacity(0, 0));
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            Class type = (Class) ReflectionCache.loadClass(i3, c,
                                    (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)
                                    + 671);
                            byte b = (byte) 0;
                            Object[] name = new Object[1];
                            decodeName(b, (byte) (b | 8), b, name);
                            method = type.getMethod((String) name[0], Object.class, int.class, Object.class,
                                    Object.class);
                            ReflectionCache.cache.put(222621426, method);
                        }
                        next = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    state.left = state.right;
                    state.right = next;
                    round++;
                }
                // Undoes the last swap, then xors right with key 16 and left with key 17.
                int swap = state.left;
                state.left = state.right;
                state.right = swap;
                state.right ^= roundKeys[16];
                state.left ^= roundKeys[17];
                int left = state.left;
                int right = state.right;
                // Unsigned shifts split each half back into two 16-bit chars.
                chunk[0] = (char) (state.left >>> 16);
                chunk[1] = (char) state.left;
                chunk[2] = (char) (state.right >>> 16);
                chunk[3] = (char) state.right;
                BlockState.shuffleKeys(roundKeys);
                // Writes the four chars starting at twice the block index.
                result[state.index * 2] = chunk[0];
                result[state.index * 2 + 1] = chunk[1];
                result[state.index * 2 + 2] = chunk[2];
                result[state.index * 2 + 3] = chunk[3];
                // The loop relies on this reflective call to move state.index forward, since
                // nothing else in the loop changes it.
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.cache.get(-735829337);
                    if (method == null) {
                        int i5 = ExpandableListView.getPackedPositionGroup(0L) + 41;
                        char c = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        Class type = (Class) ReflectionCache.loadClass(i5, c,
                                (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 870);
                        byte b = (byte) 0;
                        Object[] name = new Object[1];
                        decodeName(b, (byte) (b | 6), b, name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.cache.put(-735829337, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Keeps only the first length chars, which lets the output be shorter than the 2 *
            // blocks.length buffer.
            out[0] = new String(result, 0, length);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Builds a reflective member name from the name byte table.
    private static void decodeName(short s, int i, byte b, Object[] out) {
        // Produces 1 - 4 * s bytes. The first byte is 111 - i; each later byte adds the next delta
        // from nameBytes, starting at index 4 - 4 * b.
        int length = 1 - s * 4;
        int index = 4 - b * 4;
        int value = 111 - i;
        byte[] bytes = nameBytes;
        byte[] result = new byte[length];
        int last = length - 1;
        int pos;
        if (bytes == null) {
            pos = 0;
            index++;
            value = last + value;
        } else {
            pos = 0;
        }
        // Writes the current value, stops after the last position, and otherwise adds the next
        // table byte.
        while (true) {
            result[pos] = (byte) value;
            if (pos == last) {
                // This String constructor takes each byte as an unsigned value with a zero high
                // byte, so every char is in 0 to 255.
                out[0] = new String(result, 0);
                return;
            }
            pos++;
            byte delta = bytes[index];
            index++;
            value += delta;
        }
    }

    /**
     * Must run before any decode call; the static initializer calls it before anything else can
     * use the keys.
     */
    static void initKeys() {
        charKey = -419373707080649391L;
        blockKeys = new int[]{};
    }

    /**
     * Generic erasure makes the cast unchecked, so any Throwable leaves without a throws clause.
     * The return type lets callers write throw sneakyThrow(e).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Calls Object's hashCode through super, skipping any override.
     */
    private int superHashCode() {
        return super.hashCode();
    }

    static {
        // Starting values for both counter pairs, set before initKeys so that the decode routines
        // run with known values.
        nameOffset = 44;
        decodeCounter = 0;
        decodeOffset = 1;
        branchCounter = 0;
        branchOffset = 1;
        initKeys();
        KeyEvent.normalizeMetaState(0);
        // With branchOffset 1, 1 + 103 = 104, which is even, so i is 86, the branch is skipped,
        // and branchCounter starts at 104.
        int i1 = branchOffset + 103;
        branchCounter = i1 % 128;
        int i = i1 % 2 != 0 ? 42 : 86;
        if (i == 42) {
            int i2 = 80 / 0;
        }
    }
}
