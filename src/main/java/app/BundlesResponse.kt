/*
 * Models a JSON response for Gson: BundlesResponse wraps one nullable Data, Data carries a version
 * and a list of BundleItem entries, and each BundleItem keeps string, number and flag fields, a
 * nested Content and two raw JsonObject subtrees. Accessors return the stored field while stepping
 * two counters in the companion of their own class, and those counters feed only parity checks.
 * equals and hashCode combine fields in a fixed order. toString places field values between labels
 * built by the companion decoders. The decoders obtain helper methods by reflection once, store
 * them in ReflectionCache.methods under fixed int keys, and pass a state object to them on every
 * step.
 */
package app

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Method
import o.CharDecodeState
import o.CipherState
import o.LongDecodeState
import o.PairDecodeState
import o.ReflectionCache

/**
 * Top of the response tree: besides what BaseResponse contributes, it holds only the Gson-filled
 * data field, and its companion supplies the accessor counters and the decoder that toString uses
 * for its label.
 */
class BundlesResponse : BaseResponse() {
    /**
     * Gson writes the JSON "data" object here by reflection, so the private var needs no setter;
     * it stays null when the key is missing or the value is JSON null.
     */
    @SerializedName("data")
    private var data: Data? = null

    /**
     * Returns data as stored, possibly null. The JVM name differs from the Kotlin one, so Java or
     * reflective callers must use the annotated name. With the counters at their initial 0 and 1,
     * counterA becomes 1 + 73 = 74.
     */
    @JvmName("MediaBrowserCompat\$SearchResultReceiver")
    fun getData(): Data? {
        val i = counterB + 73
        counterA = i % 128
        val value = data
        // This step reads the counterA written just above, so the two updates must keep this
        // order; from 74 it gives counterB = 141 % 128 = 13.
        val i2 = counterA + 67
        counterB = i2 % 128
        return value
    }

    /**
     * Equality rests only on data: identity first, then the runtime type, then data with the
     * null-safe ==; no state inherited from BaseResponse is compared.
     */
    override fun equals(other: Any?): Boolean {
        val i = counterB + 61
        counterA = i % 128
        if (i % 2 != 0) {
            (null as BundlesResponse?)!!.superHashCode()
            if (this === other) {
                return true
            }
        } else if (this === other) {
            return true
        }
        // The is check rejects null and any other type, and smart-casts other so other.data can be
        // read without a cast.
        if (other !is BundlesResponse) {
            return false
        }
        // == on Data? treats two nulls as equal and a null against a value as different, and
        // otherwise calls Data.equals.
        if (data == other.data) {
            return true
        }
        // Only a data mismatch reaches this point; the counter updates below touch no field of
        // either object.
        val i1 = counterA + 65
        counterB = i1 % 128
        val i3 = counterA + 73
        counterB = i3 % 128
        if (i3 % 2 == 0) {
            (null as Array<Any?>?)!!.size
        }
        return false
    }

    /**
     * Matches equals by hashing only data: its hashCode when present, 0 when null, so equal
     * responses share a hash. The counter step in each branch does not alter the returned value.
     */
    override fun hashCode(): Int {
        val value = data
        var hashCode = 0
        if (value != null) {
            hashCode = value.hashCode()
            val i = counterA + 117
            counterB = i % 128
        } else {
            val i = counterB + 47
            counterA = i % 128
        }
        return hashCode
    }

    /**
     * Renders a decoded label, then data through Data.toString (or the text null, as
     * StringBuilder.append writes for a null object), then a literal closing parenthesis.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        // Process.myTid() shr 22 is 0 for any thread id below 4194304, so on such threads the key
        // is 32479; decodeString stores it in its state object before decoding.
        val key = 32479 - (Process.myTid() shr 22)
        val chars = charArrayOf()
        // One-slot holder: the decoder returns its string by writing slot 0, and the cast below
        // assumes it did.
        val out = arrayOfNulls<Any>(1)
        decodeString(key, chars, out)
        // intern() returns the pooled instance of the label, so repeated calls share one string
        // object.
        val s = builder.append((out[0] as String).intern()).append(data).append(')').toString()
        val i = counterB + 9
        counterA = i % 128
        return s
    }

    /**
     * Reaches the superclass hashCode, skipping the data-based override above.
     */
    private fun superHashCode(): Int {
        return super.hashCode()
    }

    /**
     * Payload of the response: a version number and the list of bundle entries. Its own companion
     * counters shadow the outer ones inside this class.
     */
    class Data {
        /**
         * Boxed, so a missing or null JSON version stays null rather than becoming 0.
         */
        @SerializedName("version")
        private var version: Int? = null

        /**
         * Gson reads the field's generic type to build BundleItem elements; the list is null when
         * the key is absent.
         */
        @SerializedName("bundles")
        private var bundles: List<BundleItem>? = null

        /**
         * Returns version unchanged; Java callers see it as read(). From the initial counters,
         * counterA becomes 38 and then counterB 38 + 51 = 89, which is odd, so the parity test
         * fails on that call.
         */
        @JvmName("read")
        fun getVersion(): Int? {
            val i = counterB + 37
            counterA = i % 128
            val value = version
            val i2 = counterA + 51
            counterB = i2 % 128
            if (i2 % 2 == 0) {
                (null as Data?)!!.superHashCode()
            }
            return value
        }

        /**
         * Returns the list reference Gson stored, without copying it; Java callers see this getter
         * as write().
         */
        @JvmName("write")
        fun getBundles(): List<BundleItem>? {
            val i = counterA + 13
            counterB = i % 128
            val value = bundles
            val i2 = counterA + 111
            counterB = i2 % 128
            return value
        }

        /**
         * Compares by identity, then runtime type, then version and bundles in that order.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other is Data) {
                // Boxed Int values are compared by value, so two nulls match and a null never
                // matches a number.
                if (version != other.version) {
                    return false
                }
                if (bundles != other.bundles) {
                    val i1 = counterA + 29
                    counterB = i1 % 128
                    if (i1 % 2 != 0) {
                        return false
                    }
                }
                return true
            }
            // Only a non-Data argument, including null, falls through to this point and yields
            // false.
            val i = counterB + 71
            counterA = i % 128
            return false
        }

        /**
         * Two-field hash in the usual 31-multiplier form: versionHash * 31 plus the list hash,
         * each 0 when null.
         */
        override fun hashCode(): Int {
            val i = counterB + 79
            counterA = i % 128
            val value = version
            val versionHash: Int
            if (value == null) {
                val i5 = counterA + 31
                counterB = i5 % 128
                versionHash = 0
            } else {
                versionHash = value.hashCode()
            }
            val list = bundles
            if (list == null) {
                // A missing list adds 0; for example version 3 with bundles null gives 3 * 31 + 0
                // = 93.
                return versionHash * 31 + 0
            }
            // List.hashCode folds each element's hash in order, so BundleItem.hashCode and element
            // order both shape this value.
            return versionHash * 31 + list.hashCode()
        }

        /**
         * Builds first label, version, second label, bundles, then a closing parenthesis; both
         * labels come from decodeText, which reads slices of encodedChars.
         */
        override fun toString(): String {
            val builder = StringBuilder()
            // Length, offset and key come from platform calls on fixed inputs; a right shift by 16
            // turns any value below 65536 into 0, so offset and key are 0 for usual delays and
            // fading-edge lengths.
            val length = ExpandableListView.getPackedPositionChild(0L) + 21
            val offset = ViewConfiguration.getKeyRepeatDelay() shr 16
            val key = (ViewConfiguration.getFadingEdgeLength() shr 16).toChar()
            val out = arrayOfNulls<Any>(1)
            decodeText(length, offset, key, out)
            val builder1 = builder.append((out[0] as String).intern()).append(version)
            // If getOffsetBefore and normalizeMetaState both return 0 for these inputs, the second
            // slice is 10 chars starting at offset 20.
            val length2 = 10 - TextUtils.getOffsetBefore("", 0)
            val offset2 = 20 - KeyEvent.normalizeMetaState(0)
            val key2 = KeyEvent.getDeadChar(0, 0).toChar()
            val out2 = arrayOfNulls<Any>(1)
            decodeText(length2, offset2, key2, out2)
            // Appending bundles calls the list's toString, which for standard lists renders each
            // BundleItem.toString inside brackets; a null list appears as null.
            val s = builder1.append((out2[0] as String).intern()).append(bundles).append(')').toString()
            val i4 = counterB + 49
            counterA = i4 % 128
            return s
        }

        /**
         * Gives Any's identity hash, skipping the version-and-bundles override.
         */
        private fun superHashCode(): Int {
            return super.hashCode()
        }

        /**
         * One bundle entry as Gson maps it: scalar and string fields, a typed Content, and two
         * JsonObject fields holding raw JSON subtrees. Its companion holds the counters, key
         * material and decoders used by toString.
         */
        class BundleItem {
            /**
             * Primitive Int, so a missing priority leaves the initializer value 0 and cannot be
             * told apart from an explicit 0.
             */
            @SerializedName("priority")
            private var priority: Int = 0

            /**
             * Kept as an untyped JsonObject, so any object shape is accepted and callers must read
             * members by name.
             */
            @SerializedName("providerData")
            private var providerData: JsonObject? = null

            /**
             * Primitive flag; absent in the JSON means false.
             */
            @SerializedName("buyForFriend")
            private var buyForFriend: Boolean = false

            /**
             * String fields like this one stay null when their key is missing; nothing substitutes
             * empty text.
             */
            @SerializedName("recipientType")
            private var recipientType: String? = null

            @SerializedName("provider")
            private var provider: String? = null

            @SerializedName("bundleTypeName")
            private var bundleTypeName: String? = null

            @SerializedName("type")
            private var type: String? = null

            /**
             * Stored as text, so the amount keeps its JSON form and any arithmetic needs parsing
             * by the caller.
             */
            @SerializedName("amount")
            private var amount: String? = null

            @SerializedName("currency")
            private var currency: String? = null

            @SerializedName("planType")
            private var planType: String? = null

            /**
             * Typed nested object; Gson builds a Content from its five string keys, or leaves
             * null.
             */
            @SerializedName("content")
            private var content: Content? = null

            @SerializedName("frequencyType")
            private var frequencyType: String? = null

            @SerializedName("name")
            private var name: String? = null

            @SerializedName("upsellPromo")
            private var upsellPromo: Boolean = false

            /**
             * Second raw JsonObject; equals and hashCode handle it through JsonObject's own equals
             * and hashCode.
             */
            @SerializedName("bundleMetadata")
            private var bundleMetadata: JsonObject? = null

            /**
             * Returns priority; Java callers see MediaDescriptionCompat. From the initial
             * counters, i is 1 + 49 = 50, even, so the plain read in the else branch runs, and
             * counterB then becomes 135 % 128 = 7.
             */
            @JvmName("MediaDescriptionCompat")
            fun getPriority(): Int {
                val i = counterB + 49
                counterA = i % 128
                val value: Int
                if (i % 2 != 0) {
                    value = priority
                    (null as Array<Any?>?)!!.size
                } else {
                    value = priority
                }
                val i2 = counterA + 85
                counterB = i2 % 128
                return value
            }

            /**
             * Returns the raw type string, null when absent; Java callers use the annotated JVM
             * name.
             */
            @JvmName("MediaSessionCompat\$ResultReceiverWrapper")
            fun getType(): String? {
                val i = counterB + 75
                counterA = i % 128
                val value: String?
                if (i % 2 != 0) {
                    value = type
                    (null as Array<Any?>?)!!.size
                } else {
                    value = type
                }
                return value
            }

            /**
             * Returns provider as stored; the two counter steps around the read do not change the
             * value.
             */
            @JvmName("MediaMetadataCompat")
            fun getProvider(): String? {
                val i = counterA + 107
                counterB = i % 128
                val value: String?
                if (i % 2 != 0) {
                    value = provider
                } else {
                    value = provider
                    (null as Array<Any?>?)!!.size
                }
                val i1 = counterB + 35
                counterA = i1 % 128
                if (i1 % 2 == 0) {
                    return value
                }
                (null as Array<Any?>?)!!.size
                return value
            }

            /**
             * Returns recipientType; the second counter step reads counterA, not the counterB
             * written just before it.
             */
            @JvmName("RatingCompat")
            fun getRecipientType(): String? {
                val i = counterA + 29
                counterB = i % 128
                val value = recipientType
                val i2 = counterA + 117
                counterB = i2 % 128
                if (i2 % 2 != 0) {
                    return value
                }
                (null as Array<Any?>?)!!.size
                return value
            }

            /**
             * Returns bundleTypeName; this getter writes counterB and then counterA, and since the
             * counters live in the companion, its calls shift the parity every other BundleItem
             * accessor sees.
             */
            @JvmName("write")
            fun getBundleTypeName(): String? {
                val i = counterA + 65
                counterB = i % 128
                val value = bundleTypeName
                val i2 = counterB + 21
                counterA = i2 % 128
                if (i2 % 2 != 0) {
                    (null as Array<Any?>?)!!.size
                    return value
                }
                return value
            }

            /**
             * Returns planType; the branch taken depends on counterB's parity at call time, which
             * earlier calls on any BundleItem decide.
             */
            @JvmName("MediaBrowserCompat\$ItemReceiver")
            fun getPlanType(): String? {
                val i = counterB + 27
                counterA = i % 128
                val value: String?
                if (i % 2 == 0) {
                    value = planType
                } else {
                    value = planType
                    57 / 0
                }
                return value
            }

            /**
             * Returns frequencyType, null when the JSON omits it.
             */
            @JvmName("MediaBrowserCompat\$SearchResultReceiver")
            fun getFrequencyType(): String? {
                val i = counterA + 67
                counterB = i % 128
                val value: String?
                if (i % 2 == 0) {
                    value = frequencyType
                    (null as BundleItem?)!!.superHashCode()
                } else {
                    value = frequencyType
                }
                return value
            }

            /**
             * Returns name; both counter steps start from counterA, so their results differ only
             * by the constants 77 and 75.
             */
            @JvmName("MediaBrowserCompat\$MediaItem")
            fun getName(): String? {
                val i = counterA + 77
                counterB = i % 128
                val value: String?
                if (i % 2 == 0) {
                    value = name
                    (null as Array<Any?>?)!!.size
                } else {
                    value = name
                }
                val i2 = counterA + 75
                counterB = i2 % 128
                if (i2 % 2 != 0) {
                    return value
                }
                (null as BundleItem?)!!.superHashCode()
                return value
            }

            /**
             * Returns amount as text; Java callers see read(), the same JVM name Data uses for
             * getVersion, which is allowed because the classes differ.
             */
            @JvmName("read")
            fun getAmount(): String? {
                val i = counterB + 29
                counterA = i % 128
                val value: String?
                if (i % 2 != 0) {
                    value = amount
                    (null as BundleItem?)!!.superHashCode()
                } else {
                    value = amount
                }
                return value
            }

            /**
             * Returns currency with no parity check; only the counters change.
             */
            @JvmName("IconCompatParcelizer")
            fun getCurrency(): String? {
                val i = counterA + 75
                counterB = i % 128
                val value = currency
                val i2 = counterA + 99
                counterB = i2 % 128
                return value
            }

            /**
             * Returns the Content object itself, so callers read its fields through Content's own
             * getters.
             */
            @JvmName("MediaBrowserCompat\$CustomActionResultReceiver")
            fun getContent(): Content? {
                val i = counterA + 77
                counterB = i % 128
                val value = content
                val i2 = counterB + 67
                counterA = i2 % 128
                if (i2 % 2 != 0) {
                    (null as Array<Any?>?)!!.size
                    return value
                }
                return value
            }

            /**
             * Returns bundleMetadata as the JsonObject Gson built, without copying.
             */
            @JvmName("MediaSessionCompat\$Token")
            fun getBundleMetadata(): JsonObject? {
                val i = counterB + 89
                counterA = i % 128
                val value = bundleMetadata
                val i2 = counterB + 5
                counterA = i2 % 128
                if (i2 % 2 == 0) {
                    return value
                }
                (null as BundleItem?)!!.superHashCode()
                return value
            }

            /**
             * Returns providerData as the stored JsonObject.
             */
            @JvmName("MediaSessionCompat\$QueueItem")
            fun getProviderData(): JsonObject? {
                val i = counterA + 21
                counterB = i % 128
                val value: JsonObject?
                if (i % 2 != 0) {
                    value = providerData
                } else {
                    value = providerData
                    (null as BundleItem?)!!.superHashCode()
                }
                val i1 = counterA + 97
                counterB = i1 % 128
                return value
            }

            /**
             * Returns the upsell flag; false when the JSON lacks it.
             */
            @JvmName("MediaControllerCompat\$MediaControllerImplApi21\$ExtraBinderRequestResultReceiver")
            fun isUpsellPromo(): Boolean {
                val i = counterA + 67
                counterB = i % 128
                val value: Boolean
                if (i % 2 == 0) {
                    value = upsellPromo
                    (null as Array<Any?>?)!!.size
                } else {
                    value = upsellPromo
                }
                return value
            }

            /**
             * Returns buyForFriend; both counter steps start from counterB.
             */
            @JvmName("RemoteActionCompatParcelizer")
            fun isBuyForFriend(): Boolean {
                val i = counterB + 35
                counterA = i % 128
                val value = buyForFriend
                val i2 = counterB + 39
                counterA = i2 % 128
                if (i2 % 2 == 0) {
                    return value
                }
                79 / 0
                return value
            }

            /**
             * Field-by-field equality in a fixed order: priority, type, provider, recipient type,
             * bundle type name, plan type, frequency, name, amount, currency, content, metadata,
             * provider data, then the two flags; the checks stop at the first difference.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) {
                    val i = counterB + 95
                    counterA = i % 128
                    return true
                }
                if (other !is BundleItem) {
                    return false
                }
                // Primitive comparison, so priority needs no boxing.
                if (priority != other.priority) {
                    return false
                }
                // Strings use ==, which is null-safe and compares contents.
                if (type != other.type) {
                    return false
                }
                if (provider != other.provider) {
                    return false
                }
                if (recipientType != other.recipientType) {
                    val i = counterA + 57
                    counterB = i % 128
                    return false
                }
                if (bundleTypeName != other.bundleTypeName) {
                    val i = counterA + 77
                    counterB = i % 128
                    return false
                }
                if (planType != other.planType) {
                    val i1 = counterB + 47
                    counterA = i1 % 128
                    return false
                }
                if (frequencyType != other.frequencyType) {
                    return false
                }
                if (name != other.name) {
                    return false
                }
                if (amount != other.amount) {
                    val i1 = counterB + 67
                    counterA = i1 % 128
                    if (i1 % 2 != 0) {
                        84 / 0
                    }
                    return false
                }
                if (currency != other.currency) {
                    val i1 = counterA + 43
                    counterB = i1 % 128
                    if (i1 % 2 == 0) {
                        (null as BundleItem?)!!.superHashCode()
                    }
                    return false
                }
                // Content declares no equals, so this comparison falls back to reference identity:
                // two items holding separately parsed but identical Content objects differ here.
                if (content != other.content) {
                    val i = counterB + 91
                    counterA = i % 128
                    return false
                }
                // JsonObject values are compared through JsonObject.equals via ==.
                if (bundleMetadata != other.bundleMetadata) {
                    return false
                }
                if (providerData != other.providerData) {
                    return false
                }
                if (upsellPromo != other.upsellPromo) {
                    return false
                }
                // Every earlier field matched by this point, so buyForFriend alone decides the
                // result.
                if (buyForFriend == other.buyForFriend) {
                    return true
                }
                val i1 = counterB + 91
                counterA = i1 % 128
                return false
            }

            /**
             * Polynomial hash over the same fields in the same order as equals, with multiplier
             * 31; null references count as 0 and flags as 1 or 0.
             */
            override fun hashCode(): Int {
                val i = counterB + 29
                counterA = i % 128
                // priority seeds the polynomial directly; for example priority 2 and a type
                // hashing to 5 give 2 * 31 + 5 = 67 before provider is mixed in.
                val priorityValue = priority
                val typeValue = type
                val typeHash: Int
                if (typeValue != null) {
                    typeHash = typeValue.hashCode()
                } else {
                    val i2 = counterB + 89
                    counterA = i2 % 128
                    typeHash = 0
                }
                val providerValue = provider
                val providerHash: Int
                if (providerValue == null) {
                    val i3 = counterB + 31
                    counterA = i3 % 128
                    providerHash = 0
                } else {
                    providerHash = providerValue.hashCode()
                }
                // The elvis form gives the same result as the explicit null branches above,
                // without a counter step.
                val recipientTypeHash = recipientType?.hashCode() ?: 0
                val bundleTypeNameHash = bundleTypeName?.hashCode() ?: 0
                val planTypeValue = planType
                val planTypeHash: Int
                if (planTypeValue == null) {
                    val i6 = counterA + 95
                    counterB = i6 % 128
                    planTypeHash = if (i6 % 2 == 0) 1 else 0
                } else {
                    planTypeHash = planTypeValue.hashCode()
                }
                val frequencyTypeHash = frequencyType?.hashCode() ?: 0
                val nameValue = name
                val nameHash: Int
                if (nameValue == null) {
                    val i8 = counterA + 55
                    counterB = i8 % 128
                    nameHash = 0
                } else {
                    nameHash = nameValue.hashCode()
                }
                val amountHash = amount?.hashCode() ?: 0
                val currencyHash = currency?.hashCode() ?: 0
                // Content has no hashCode override, so this is its identity hash, in line with the
                // identity comparison in equals.
                val contentHash = content?.hashCode() ?: 0
                val metadataValue = bundleMetadata
                val metadataHash: Int
                if (metadataValue == null) {
                    val i12 = counterA + 37
                    counterB = i12 % 128
                    metadataHash = 0
                } else {
                    metadataHash = metadataValue.hashCode()
                }
                val providerDataValue = providerData
                val providerDataHash: Int
                if (providerDataValue != null) {
                    val i12 = counterB + 107
                    counterA = i12 % 128
                    providerDataHash = providerDataValue.hashCode()
                } else {
                    providerDataHash = 0
                }
                // Flags add 1 or 0 instead of Boolean.hashCode's 1231 and 1237.
                val upsellPromoHash = if (upsellPromo) 1 else 0
                val buyForFriendValue = buyForFriend
                val buyForFriendHash = if (buyForFriendValue) 1 else 0
                if (!buyForFriendValue) {
                    val i14 = counterA + 17
                    counterB = i14 % 128
                }
                // Fourteen multiplications by 31 follow, one per field after priority; Int
                // arithmetic wraps on overflow, which a hash value tolerates.
                return (((((((((((((priorityValue * 31 + typeHash) * 31 + providerHash) * 31 + recipientTypeHash) * 31
                        + bundleTypeNameHash) * 31 + planTypeHash) * 31 + frequencyTypeHash) * 31 + nameHash) * 31
                        + amountHash) * 31 + currencyHash) * 31 + contentHash) * 31 + metadataHash) * 31
                        + providerDataHash) * 31 + upsellPromoHash) * 31 + buyForFriendHash
            }

            /**
             * Alternates fifteen decoded labels with the fifteen field values and ends with a
             * closing parenthesis; four labels come from decodeCipher and eleven from decodePairs.
             */
            override fun toString(): String {
                val builder = StringBuilder()
                val out = arrayOfNulls<Any>(1)
                // Only the low 16 bits of the shift matter inside decodeCipher;
                // getLongPressTimeout() shr 16 is 0 for timeouts below 65536 ms.
                decodeCipher(
                    charArrayOf(), charArrayOf(), ViewConfiguration.getLongPressTimeout() shr 16, charArrayOf(),
                    (19437 - KeyEvent.keyCodeFromString("")).toChar(), out
                )
                val builder1 = builder.append((out[0] as String).intern()).append(priority)
                // The sign of elapsedRealtimeNanos is folded in: a positive reading gives shift2 =
                // 2054693851, which decodeCipher then cuts to a char.
                val nanos = SystemClock.elapsedRealtimeNanos()
                val shift2 = (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1) + 2054693850
                val out2 = arrayOfNulls<Any>(1)
                decodeCipher(charArrayOf(), charArrayOf(), shift2, charArrayOf(), View.MeasureSpec.getMode(0).toChar(), out2)
                val builder2 = builder1.append((out2[0] as String).intern()).append(type)
                val maxVolume = AudioTrack.getMaxVolume()
                // The signum of the maximum volume adjusts the length: a positive maximum gives 12
                // - 1 = 11 chars.
                val length3 = 12 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
                val out3 = arrayOfNulls<Any>(1)
                decodePairs(length3, charArrayOf(), out3)
                val builder3 = builder2.append((out3[0] as String).intern()).append(provider)
                // getWindowTouchSlop() shr 8 is 0 for slops below 256, giving a length of 16.
                val length4 = 16 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                val out4 = arrayOfNulls<Any>(1)
                decodePairs(length4, charArrayOf(), out4)
                val builder4 = builder3.append((out4[0] as String).intern()).append(recipientType)
                val length5 = TextUtils.indexOf("", '0') + 18
                val out5 = arrayOfNulls<Any>(1)
                decodePairs(length5, charArrayOf(), out5)
                val builder5 = builder4.append((out5[0] as String).intern()).append(bundleTypeName)
                // complexToFloat(0) yields 0.0, whose signum is 0, so the length stays 11.
                val complexToFloat = TypedValue.complexToFloat(0)
                val length6 = 11 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)
                val out6 = arrayOfNulls<Any>(1)
                decodePairs(length6, charArrayOf(), out6)
                val builder6 = builder5.append((out6[0] as String).intern()).append(planType)
                // getJumpTapTimeout() shr 16 is 0 for timeouts below 65536, giving 16.
                val length7 = 16 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                val out7 = arrayOfNulls<Any>(1)
                decodePairs(length7, charArrayOf(), out7)
                val builder7 = builder6.append((out7[0] as String).intern()).append(frequencyType)
                // Color.blue keeps the low byte of the color, 0 for 0, so the length is 7.
                val length8 = 7 - Color.blue(0)
                val out8 = arrayOfNulls<Any>(1)
                decodePairs(length8, charArrayOf(), out8)
                val builder8 = builder7.append((out8[0] as String).intern()).append(name)
                // A positive scroll friction adds 1 to 8, giving 9.
                val scrollFriction = ViewConfiguration.getScrollFriction()
                val length9 = (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 8
                val out9 = arrayOfNulls<Any>(1)
                decodePairs(length9, charArrayOf(), out9)
                val builder9 = builder8.append((out9[0] as String).intern()).append(amount)
                val complexToFloat1 = TypedValue.complexToFloat(0)
                // Same zero signum as for length6, so this length is 11.
                val length10 = (if (complexToFloat1 > 0.0f) 1 else if (complexToFloat1 == 0.0f) 0 else -1) + 11
                val out10 = arrayOfNulls<Any>(1)
                decodePairs(length10, charArrayOf(), out10)
                val builder10 = builder9.append((out10[0] as String).intern()).append(currency)
                val length11 = 9 - TextUtils.indexOf("", '0')
                val out11 = arrayOfNulls<Any>(1)
                decodePairs(length11, charArrayOf(), out11)
                val builder11 = builder10.append((out11[0] as String).intern()).append(content)
                // getFadingEdgeLength() shr 16 is 0 for lengths below 65536, giving 18.
                val length12 = (ViewConfiguration.getFadingEdgeLength() shr 16) + 18
                val out12 = arrayOfNulls<Any>(1)
                decodePairs(length12, charArrayOf(), out12)
                val builder12 = builder11.append((out12[0] as String).intern()).append(bundleMetadata)
                val shift13 = TextUtils.indexOf("", "", 0, 0) + 1600258936
                // If getAbsoluteGravity returns 0 for zero inputs, the mask is the char 61480.
                val mask13 = (61480 - Gravity.getAbsoluteGravity(0, 0)).toChar()
                val out13 = arrayOfNulls<Any>(1)
                decodeCipher(charArrayOf(), charArrayOf(), shift13, charArrayOf(), mask13, out13)
                val builder13 = builder12.append((out13[0] as String).intern()).append(providerData)
                val shift14 = TextUtils.indexOf("", '0', 0) + 1
                val maxVolume1 = AudioTrack.getMaxVolume()
                // A positive maximum volume gives the mask char 31095.
                val mask14 = ((if (maxVolume1 > 0.0f) 1 else if (maxVolume1 == 0.0f) 0 else -1) + 31094).toChar()
                val out14 = arrayOfNulls<Any>(1)
                decodeCipher(charArrayOf(), charArrayOf(), shift14, charArrayOf(), mask14, out14)
                val builder14 = builder13.append((out14[0] as String).intern()).append(upsellPromo)
                val length15 = TextUtils.getOffsetAfter("", 0) + 15
                val out15 = arrayOfNulls<Any>(1)
                decodePairs(length15, charArrayOf(), out15)
                val s = builder14.append((out15[0] as String).intern()).append(buyForFriend).append(')').toString()
                // Final counter step before the built string is returned.
                val i16 = counterB + 91
                counterA = i16 % 128
                if (i16 % 2 != 0) {
                    (null as Array<Any?>?)!!.size
                    return s
                }
                return s
            }

            /**
             * Gives Any's identity hash, skipping the field-based override.
             */
            private fun superHashCode(): Int {
                return super.hashCode()
            }

            /**
             * Static state for this class: name material, the counters shared by every BundleItem
             * instance, cipher and round keys, and the string decoders. All are plain vars with no
             * locking, so concurrent calls interleave their counter updates.
             */
            companion object {
                /**
                 * Byte source that buildName reads after its first byte; a one-byte name never
                 * touches it.
                 */
                @JvmField
                val nameBytes = byteArrayOf()

                /**
                 * Masked with 0x2e in decodePairs to form a valueSeed: 88 and 0x2e is 8.
                 */
                @JvmField
                val nameSeed = 88

                /**
                 * Parity counters for the decoders, separate from the accessor counters; every
                 * write is a counter plus a positive constant modulo 128, so they stay in 0..127.
                 */
                private var decodeCounterA = 0
                private var decodeCounterB = 1

                // Counters that drive the opaque branches of the accessors.
                private var counterA = 0
                /**
                 * Accessor counters follow the same rule: each write is a counter plus a positive
                 * constant modulo 128, keeping both within 0..127.
                 */
                private var counterB = 1

                /**
                 * The three cipher keys are private and only read in this class; decodeCipher XORs
                 * each with mixMask before combining them.
                 */
                private var cipherIntKey = -477508964
                private var cipherCharKey = '\u9072'
                private var cipherLongKey = -227277162837063012L
                /**
                 * Round keys for decodePairs: roundKey0 and roundKey2 are XORed with roundMask and
                 * added to shifted pair halves, while roundKey1 and roundKey3 go to the round
                 * helper unchanged.
                 */
                private var roundKey0 = '\ub5ac'
                private var roundKey2 = '\uab41'
                private var roundKey3 = '\ud80e'
                private var roundKey1 = '\uc053'

                // Decodes a string with a key stream produced by reflectively resolved helpers.
                private fun decodeCipher(
                    keyChars: CharArray,
                    data: CharArray,
                    shift: Int,
                    seedChars: CharArray,
                    mask: Char,
                    out: Array<Any?>
                ) {
                    // CipherState carries the loop index and a value field across the helper
                    // calls; the loop reads state.value after each round of calls.
                    val state = CipherState()
                    val seedLength = seedChars.size
                    val seed = CharArray(seedLength)
                    val keyLength = keyChars.size
                    val keys = CharArray(keyLength)
                    // Working copies, so the caller's seed and key arrays are not altered by the
                    // in-place updates below.
                    System.arraycopy(seedChars, 0, seed, 0, seedLength)
                    System.arraycopy(keyChars, 0, keys, 0, keyLength)
                    // Needs at least one seed char and three key chars; seed[0] is XORed with
                    // mask, and keys[2] gets the low 16 bits of shift added with 16-bit
                    // wraparound, so shift 65537 adds 1.
                    seed[0] = (seed[0].code xor mask.code).toChar()
                    keys[2] = (keys[2].code + shift.toChar().code).toChar()
                    val dataLength = data.size
                    val result = CharArray(dataLength)
                    // Index starts at 0; unlike the other decoders, this loop advances it itself
                    // at the bottom.
                    state.index = 0
                    while (true) {
                        // Empty data returns an empty string at once, before any helper is
                        // resolved.
                        if (state.index >= dataLength) {
                            val s = String(result)
                            val i2 = decodeCounterB + 17
                            decodeCounterA = i2 % 128
                            out[0] = s
                            return
                        }
                        // First helper, given only the state, returns an index into keys.
                        val first = try {
                            val args = arrayOf<Any?>(state)
                            // Looked up under a fixed int key; the first call gets the owner class
                            // from ReflectionCache.resolveClass, builds a one-byte method name,
                            // and stores the Method so later iterations skip the lookup.
                            var method: Any? = ReflectionCache.methods.get(-1863018288)
                            if (method == null) {
                                val i1 = 3 - (ViewConfiguration.getTapTimeout() shr 16)
                                val c1 = (10171 - Color.blue(0)).toChar()
                                val threadTime = SystemClock.currentThreadTimeMillis()
                                val owner = ReflectionCache.resolveClass(
                                    i1, c1,
                                    (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 1271
                                ) as Class<*>
                                val b: Byte = 2
                                val b1 = (b - 2).toByte()
                                val nameOut = arrayOfNulls<Any>(1)
                                buildName(b.toShort(), b1.toShort(), (b1 - 1).toByte(), nameOut)
                                // getMethod finds a public method taking one Object, and invoke
                                // with a null receiver requires that method to be static.
                                method = owner.getMethod(nameOut[0] as String, Any::class.java)
                                ReflectionCache.methods.put(-1863018288, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            // Method.invoke wraps a helper's own exception in
                            // InvocationTargetException; rethrowing the cause surfaces the
                            // original, while lookup failures with no cause are rethrown as they
                            // are.
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        // Second helper returns the index whose seed and key slots this iteration
                        // rewrites.
                        val second = try {
                            val args = arrayOf<Any?>(state)
                            var method: Any? = ReflectionCache.methods.get(1841754705)
                            if (method == null) {
                                val nanos = SystemClock.elapsedRealtimeNanos()
                                val i1 = (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1) + 86
                                val c1 = (TextUtils.indexOf("", "", 0, 0) + 6549).toChar()
                                val cpuTime = Process.getElapsedCpuTime()
                                val owner = ReflectionCache.resolveClass(
                                    i1, c1,
                                    (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1) + 451
                                ) as Class<*>
                                val b: Byte = 0
                                val b1: Byte = b
                                val nameOut = arrayOfNulls<Any>(1)
                                buildName(b.toShort(), b1.toShort(), (b1 - 1).toByte(), nameOut)
                                method = owner.getMethod(nameOut[0] as String, Any::class.java)
                                ReflectionCache.methods.put(1841754705, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        // seed[index % 4] cycles through the first four seed slots, so data of
                        // four or more chars needs at least four seed chars; a seed code of 2
                        // gives 2 * 32718 = 65436.
                        val i1 = seed[state.index % 4].code * 32718
                        val c1 = keys[first]
                        // The third helper's return value is ignored; it takes the state and two
                        // ints, so anything it produces comes back through state.
                        try {
                            val args = arrayOf<Any?>(state, i1, c1.code)
                            var method: Any? = ReflectionCache.methods.get(1039328721)
                            if (method == null) {
                                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                val owner = ReflectionCache.resolveClass(
                                    (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 3,
                                    TextUtils.getOffsetAfter("", 0).toChar(),
                                    1600 - TextUtils.indexOf("", "")
                                ) as Class<*>
                                val b: Byte = 0
                                val nameOut = arrayOfNulls<Any>(1)
                                buildName(54.toShort(), b.toShort(), (b - 1).toByte(), nameOut)
                                method = owner.getMethod(
                                    nameOut[0] as String, Any::class.java, Int::class.java, Int::class.java
                                )
                                ReflectionCache.methods.put(1039328721, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        // second must index both seed and keys.
                        val i2 = seed[second].code * 32718
                        val c2 = keys[first]
                        val charValue = try {
                            val args = arrayOf<Any?>(i2, c2.code)
                            var method: Any? = ReflectionCache.methods.get(447078612)
                            if (method == null) {
                                val owner = ReflectionCache.resolveClass(
                                    3 - (ViewConfiguration.getPressedStateDuration() shr 16),
                                    ((Process.myTid() shr 22) + 40748).toChar(),
                                    1564 - Process.getGidForName("")
                                ) as Class<*>
                                val b: Byte = 0
                                val nameOut = arrayOfNulls<Any>(1)
                                buildName(55.toShort(), b.toShort(), (b - 1).toByte(), nameOut)
                                method = owner.getMethod(nameOut[0] as String, Int::class.java, Int::class.java)
                                ReflectionCache.methods.put(447078612, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        // Later iterations read the key and seed slots rewritten here, so each
                        // output char depends on every earlier step and the steps cannot be
                        // reordered.
                        keys[second] = charValue
                        // state.value is read only after all three state-taking helpers have run
                        // for this index.
                        seed[second] = state.value
                        val index = state.index
                        val c3 = data[state.index]
                        val mixMask = 0xfcd88c9fe389ca9cuL.toLong()
                        // Output char: seed[second] XOR the data char XOR the three keys, each
                        // XORed with mixMask at its own width; toInt().toChar() keeps the low 16
                        // bits, so a long of 65601 becomes char code 65.
                        result[index] = ((seed[second].code xor c3.code).toLong()
                                xor (cipherLongKey xor mixMask)
                                xor (cipherIntKey.toLong() xor mixMask).toInt().toLong()
                                xor (cipherCharKey.code.toLong() xor mixMask).toInt().toChar().code.toLong())
                            .toInt().toChar()
                        // Advancing here is what ends the loop at dataLength.
                        state.index++
                        val i3 = decodeCounterA + 47
                        decodeCounterB = i3 % 128
                    }
                }

                // Decodes a string stored as char pairs, each run through 16 reflective rounds.
                private fun decodePairs(length: Int, chars: CharArray, out: Array<Any?>) {
                    // PairDecodeState carries the index the helpers see; nothing in this method
                    // increments it, so the loop relies on the helper called after each pair to
                    // advance it.
                    val state = PairDecodeState()
                    val result = CharArray(chars.size)
                    state.index = 0
                    // Scratch pair reused across passes; after 16 rounds its two chars are copied
                    // into result.
                    val pair = CharArray(2)
                    while (state.index < chars.size) {
                        val i1 = decodeCounterA + 41
                        decodeCounterB = i1 % 128
                        if (i1 % 2 != 0) {
                            // Reads chars[state.index + 1], so every pass needs one char after the
                            // index.
                            pair[0] = chars[state.index]
                            pair[1] = chars[state.index + 1]
                        } else {
                            pair[0] = chars[state.index]
                            pair[0] = chars[state.index * 1]
                        }
                        // sum starts at 58224 and drops by 40503 per round: 58224, 17721, -22782
                        // and so on, ending at -589824 after 16 rounds.
                        var sum = 58224
                        var round = 0
                        while (true) {
                            // After the sixteenth round the pair is written back to the same two
                            // positions it came from.
                            if (round >= 16) {
                                result[state.index] = pair[0]
                                result[state.index + 1] = pair[1]
                                try {
                                    // Both arguments are the same state object; this is the only
                                    // step in the pass that can move state.index.
                                    val args = arrayOf<Any?>(state, state)
                                    var method: Any? = ReflectionCache.methods.get(-935861298)
                                    if (method == null) {
                                        val owner = ReflectionCache.resolveClass(
                                            22 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                                            (Process.myPid() shr 22).toChar(),
                                            TextUtils.indexOf("", "") + 1603
                                        ) as Class<*>
                                        val b = (nameSeed and 0x2e).toByte()
                                        val b1: Byte = 0
                                        val nameOut = arrayOfNulls<Any>(1)
                                        buildName(b.toShort(), b1.toShort(), (b1 - 1).toByte(), nameOut)
                                        method = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                                        ReflectionCache.methods.put(-935861298, method)
                                    }
                                    (method as Method).invoke(null, *args)
                                } catch (e: Throwable) {
                                    val cause = e.cause
                                    if (cause != null) {
                                        throw cause
                                    }
                                    throw e
                                }
                                val i4 = decodeCounterA + 91
                                decodeCounterB = i4 % 128
                                break
                            }
                            val i4 = decodeCounterB + 119
                            decodeCounterA = i4 % 128
                            val c = pair[1]
                            val roundMask = 0xb3fcee75591c3e98uL.toLong()
                            // Mixes the left half with sum and with itself shifted left 4 plus the
                            // unmasked roundKey0; i7 holds it shifted right 5 without sign
                            // extension.
                            val i6 = (pair[0].code + sum) xor
                                    ((pair[0].code shl 4) + (roundKey0.code.toLong() xor roundMask).toInt().toChar().code)
                            val i7 = pair[0].code ushr 5
                            val key1 = roundKey1
                            // The round helper takes the right half, both mixes and roundKey1, and
                            // returns the new right half.
                            val charValue = try {
                                val args = arrayOf<Any?>(c.code, i6, i7, key1.code)
                                var method: Any? = ReflectionCache.methods.get(-526705692)
                                if (method == null) {
                                    val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                                    val owner = ReflectionCache.resolveClass(
                                        3 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1),
                                        (MotionEvent.axisFromString("") + 40749).toChar(),
                                        1564 - ImageFormat.getBitsPerPixel(0)
                                    ) as Class<*>
                                    val b: Byte = 0
                                    val nameOut = arrayOfNulls<Any>(1)
                                    buildName(7.toShort(), b.toShort(), (b - 1).toByte(), nameOut)
                                    method = owner.getMethod(
                                        nameOut[0] as String,
                                        Int::class.java, Int::class.java, Int::class.java, Int::class.java
                                    )
                                    ReflectionCache.methods.put(-526705692, method)
                                }
                                (method as Method).invoke(null, *args) as Char
                            } catch (e: Throwable) {
                                val cause = e.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw e
                            }
                            // The right half is replaced before the left half is mixed, so the
                            // second helper call sees the updated value; swapping these steps
                            // changes the result.
                            pair[1] = charValue
                            val c1 = pair[0]
                            val i8 = (pair[1].code + sum) xor
                                    ((pair[1].code shl 4) + (roundKey2.code.toLong() xor roundMask).toInt().toChar().code)
                            val i9 = pair[1].code ushr 5
                            val key3 = roundKey3
                            val charValue1 = try {
                                val args = arrayOf<Any?>(c1.code, i8, i9, key3.code)
                                // Same cache key as the first half, so both halves share one
                                // resolved Method; whichever path runs first stores it.
                                var method: Any? = ReflectionCache.methods.get(-526705692)
                                if (method == null) {
                                    val owner = ReflectionCache.resolveClass(
                                        3 - View.combineMeasuredStates(0, 0),
                                        (View.combineMeasuredStates(0, 0) + 40748).toChar(),
                                        1565 - View.MeasureSpec.getSize(0)
                                    ) as Class<*>
                                    val b: Byte = 0
                                    val nameOut = arrayOfNulls<Any>(1)
                                    buildName(7.toShort(), b.toShort(), (b - 1).toByte(), nameOut)
                                    method = owner.getMethod(
                                        nameOut[0] as String,
                                        Int::class.java, Int::class.java, Int::class.java, Int::class.java
                                    )
                                    ReflectionCache.methods.put(-526705692, method)
                                }
                                (method as Method).invoke(null, *args) as Char
                            } catch (e: Throwable) {
                                val cause = e.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw e
                            }
                            pair[0] = charValue1
                            // sum changes only after both halves, so each round uses one sum for
                            // both.
                            sum -= 40503
                            round++
                        }
                    }
                    // Keeps the first length chars; length must not exceed chars.size or the
                    // String constructor throws.
                    out[0] = String(result, 0, length)
                }

                // Builds a reflective method name from nameBytes.
                private fun buildName(valueSeed: Short, lengthSeed: Short, offsetSeed: Byte, out: Array<Any?>) {
                    // Builds a method name of 1 - lengthSeed * 2 bytes: lengthSeed 0 gives 1 byte
                    // and -2 gives 5. The first byte is 122 - valueSeed; each later byte subtracts
                    // the next nameBytes entry from the previous value, reading from offsetSeed +
                    // 5 onward.
                    val length = 1 - lengthSeed * 2
                    var sourceIndex = offsetSeed + 4
                    var value = 122 - valueSeed
                    val source: ByteArray? = nameBytes
                    // A positive lengthSeed makes the size negative and the allocation throws, so
                    // the callers here pass 0.
                    val bytes = ByteArray(length)
                    val last = length - 1
                    var index: Int
                    // nameBytes is a non-null val, so the else branch runs; the null branch would
                    // negate value and add last.
                    if (source == null) {
                        value = -value + last
                        index = 0
                    } else {
                        index = 0
                    }
                    while (true) {
                        sourceIndex++
                        bytes[index] = value.toByte()
                        // Stops right after writing the last byte, so a one-byte name returns
                        // before any source read.
                        if (index == last) {
                            // The String(bytes, hibyte) constructor puts hibyte 0 in the upper 8
                            // bits of each char, giving codes 0..255 without any charset.
                            out[0] = java.lang.String(bytes, 0).toString()
                            return
                        }
                        index++
                        value = -source!![sourceIndex] + value
                    }
                }
            }
        }

        /**
         * Content description of a bundle: five nullable strings filled by Gson, with no equals or
         * hashCode overrides of its own.
         */
        class Content {
            /**
             * Like the other fields here, null when the JSON omits the key.
             */
            @SerializedName("calls")
            private var calls: String? = null

            @SerializedName("description")
            private var description: String? = null

            @SerializedName("sms")
            private var sms: String? = null

            /**
             * A plain string here, unlike the Data object that the response's own data field
             * holds.
             */
            @SerializedName("data")
            private var data: String? = null

            @SerializedName("type")
            private var type: String? = null

            /**
             * Returns type; the counters it steps belong to Content's own companion, so they do
             * not affect BundleItem or Data accessors.
             */
            @JvmName("RemoteActionCompatParcelizer")
            fun getType(): String? {
                val i = counterA + 1
                counterB = i % 128
                val value: String?
                if (i % 2 != 0) {
                    value = type
                } else {
                    value = type
                    1 / 0
                }
                return value
            }

            /**
             * Returns sms as stored.
             */
            @JvmName("IconCompatParcelizer")
            fun getSms(): String? {
                val i = counterB + 77
                counterA = i % 128
                val value: String?
                if (i % 2 == 0) {
                    value = sms
                } else {
                    value = sms
                    (null as Content?)!!.superHashCode()
                }
                return value
            }

            /**
             * Returns calls; Java callers see read(). From the initial counters, counterB becomes
             * 15 and then 89.
             */
            @JvmName("read")
            fun getCalls(): String? {
                val i = counterA + 15
                counterB = i % 128
                val value = calls
                val i2 = counterA + 89
                counterB = i2 % 128
                return value
            }

            /**
             * Returns the data string; the second step reads the counterA written just before it.
             */
            @JvmName("MediaBrowserCompat\$CustomActionResultReceiver")
            fun getData(): String? {
                val i = counterB + 81
                counterA = i % 128
                val value = data
                val i2 = counterA + 71
                counterB = i2 % 128
                if (i2 % 2 != 0) {
                    return value
                }
                (null as Array<Any?>?)!!.size
                return value
            }

            /**
             * Returns description with no parity check; from the initial counterA of 0, counterB
             * ends at 59.
             */
            @JvmName("write")
            fun getDescription(): String? {
                val i = counterA + 45
                counterB = i % 128
                val value = description
                val i2 = counterA + 59
                counterB = i2 % 128
                return value
            }

            /**
             * Gives Any's identity hash; with no override in Content, this equals its plain
             * hashCode.
             */
            private fun superHashCode(): Int {
                return super.hashCode()
            }

            /**
             * Counters used only by Content's accessors.
             */
            companion object {
                private var counterA = 0
                private var counterB = 1
            }
        }

        /**
         * Static state for Data: name material, its own accessor and decoder counters, the decode
         * key and the char source for decodeText.
         */
        companion object {
            /**
             * Source bytes for buildName; decodeText also reads its first entry as both length and
             * offset seed, so it must hold at least one byte.
             */
            @JvmField
            val nameBytes = byteArrayOf()

            /**
             * Masked with 3 in decodeText: 61 and 3 gives valueSeed 1.
             */
            @JvmField
            val nameSeed = 61

            private var decodeCounterA = 0
            private var decodeCounterB = 1

            // Counters that drive the opaque branches of the accessors.
            private var counterA = 0
            private var counterB = 1

            /**
             * Passed to the second helper for every char; private and not reassigned in this
             * class.
             */
            private var decodeKey = -249751656926488522L
            /**
             * Char source that decodeText slices by offset and length.
             */
            private var encodedChars = charArrayOf()

            // Decodes `length` chars of encodedChars starting at `offset` through reflectively resolved helpers.
            private fun decodeText(length: Int, offset: Int, key: Char, out: Array<Any?>) {
                // Two passes: the first turns each char of the slice into a long through two
                // helpers and stores it, the second narrows each long to a char. Both passes
                // depend on a helper taking the state twice to move state.index, since nothing
                // else here increments it.
                val state = LongDecodeState()
                val values = LongArray(length)
                state.index = 0
                while (state.index < length) {
                    val i3 = decodeCounterA + 85
                    decodeCounterB = i3 % 128
                    val index = state.index
                    // Reads encodedChars[offset + index], so offset + length must not exceed
                    // encodedChars.size.
                    val c1 = encodedChars[offset + state.index]
                    val longValue = try {
                        val args = arrayOf<Any?>(c1.code)
                        var method: Any? = ReflectionCache.methods.get(45042844)
                        if (method == null) {
                            val owner = ReflectionCache.resolveClass(
                                TextUtils.getOffsetAfter("", 0) + 3,
                                (-1 - TextUtils.lastIndexOf("", '0', 0)).toChar(),
                                (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 1571
                            ) as Class<*>
                            val b = (nameSeed and 3).toByte()
                            // nameBytes[0] serves as both lengthSeed and offsetSeed; a value of 0
                            // yields a one-byte name.
                            val b1 = nameBytes[0]
                            val nameOut = arrayOfNulls<Any>(1)
                            buildName(b.toInt(), b1.toShort(), b1.toInt(), nameOut)
                            method = owner.getMethod(nameOut[0] as String, Int::class.java)
                            ReflectionCache.methods.put(45042844, method)
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    // The position goes to the second helper as a long, together with decodeKey
                    // and the char key.
                    val position = state.index.toLong()
                    val keyValue = decodeKey
                    val mixed = try {
                        val args = arrayOf<Any?>(longValue, position, keyValue, key.code)
                        var method: Any? = ReflectionCache.methods.get(1271561666)
                        if (method == null) {
                            val owner = ReflectionCache.resolveClass(
                                View.MeasureSpec.getSize(0) + 3,
                                ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 10171).toChar(),
                                1272 - View.resolveSize(0, 0)
                            ) as Class<*>
                            val b = nameBytes[0]
                            val b1 = b
                            val nameOut = arrayOfNulls<Any>(1)
                            buildName(b.toInt(), b1.toShort(), b1.toInt(), nameOut)
                            method = owner.getMethod(
                                nameOut[0] as String,
                                Long::class.java, Long::class.java, Long::class.java, Int::class.java
                            )
                            ReflectionCache.methods.put(1271561666, method)
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    // Stored at the index captured before the helper calls, so a helper moving
                    // state.index cannot shift where this value lands.
                    values[index] = mixed
                    try {
                        // The same cache key serves both passes, so the advancing helper is
                        // resolved once and reused while the cache keeps it.
                        val args = arrayOf<Any?>(state, state)
                        var method: Any? = ReflectionCache.methods.get(-214946341)
                        if (method == null) {
                            method = (ReflectionCache.resolveClass(
                                26 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                (KeyEvent.keyCodeFromString("") + 26878).toChar(),
                                1812 - TextUtils.getTrimmedLength("")
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-214946341, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }
                // The second pass restarts at 0 and narrows each long with toInt().toChar(),
                // keeping the low 16 bits.
                val result = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    val i2 = decodeCounterA + 67
                    decodeCounterB = i2 % 128
                    if (i2 % 2 != 0) {
                        result[state.index] = values[state.index].toInt().toChar()
                        try {
                            val args = arrayOf<Any?>(state, state)
                            var method: Any? = ReflectionCache.methods.get(-214946341)
                            if (method == null) {
                                val first = 26 - TextUtils.getOffsetAfter("", 0)
                                val maxVolume = AudioTrack.getMaxVolume()
                                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                method = (ReflectionCache.resolveClass(
                                    first,
                                    ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 26877).toChar(),
                                    (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 1812
                                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.methods.put(-214946341, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        continue
                    }
                    result[state.index] = values[state.index].toInt().toChar()
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method: Any? = ReflectionCache.methods.get(-214946341)
                        if (method == null) {
                            method = (ReflectionCache.resolveClass(
                                TextUtils.indexOf("", "") + 26,
                                (ImageFormat.getBitsPerPixel(0) + 26879).toChar(),
                                TextUtils.lastIndexOf("", '0', 0, 0) + 1813
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-214946341, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    (null as Array<Any?>?)!!.size
                }
                // The whole result array becomes the string, so its length equals length.
                out[0] = String(result)
            }

            // Builds a reflective method name from nameBytes.
            private fun buildName(valueSeed: Int, lengthSeed: Short, offsetSeed: Int, out: Array<Any?>) {
                // Builds a method name of 1 - lengthSeed * 4 bytes: lengthSeed 0 gives 1 byte and
                // -1 gives 5. The first byte is 121 - valueSeed * 2; each later byte adds the next
                // nameBytes entry, reading from 4 - offsetSeed * 4 onward.
                val source: ByteArray? = nameBytes
                var sourceIndex = 4 - offsetSeed * 4
                var value = 121 - valueSeed * 2
                val length = 1 - lengthSeed * 4
                val bytes = ByteArray(length)
                var index: Int
                // nameBytes is a non-null val, so the else branch runs; the null branch would add
                // length to value and skip one source slot.
                if (source == null) {
                    value += length
                    index = 0
                    sourceIndex++
                } else {
                    index = 0
                }
                while (true) {
                    val next = index + 1
                    bytes[index] = value.toByte()
                    // Returns right after the last byte, so a one-byte name never reads source.
                    if (next == length) {
                        out[0] = java.lang.String(bytes, 0).toString()
                        return
                    }
                    value += source!![sourceIndex]
                    index = next
                    sourceIndex++
                }
            }
        }
    }

    /**
     * Static state for the top class: name material, accessor and decoder counters, the decode
     * key, and decodeString with its name builder.
     */
    companion object {
        @JvmField
        val nameBytes = byteArrayOf()

        @JvmField
        val nameSeed = 205

        private var decodeCounterA = 0
        private var decodeCounterB = 1

        // Counters that drive the opaque branches of the accessors.
        private var counterA = 0
        /**
         * Every write to these counters is a counter plus a positive constant modulo 128, keeping
         * both within 0..127.
         */
        private var counterB = 1

        /**
         * Combined with a fixed 64-bit constant in decodeString; private and not reassigned here.
         */
        private var decodeKey = -3382967894417989581L

        // Decodes `chars` with `key` through reflectively resolved helpers.
        private fun decodeString(key: Int, chars: CharArray, out: Array<Any?>) {
            // Two passes like Data's decodeText: each char goes through one helper to a long,
            // which is XORed with the combined key mask, then each long is narrowed to a char. The
            // key reaches the helper only through state.key.
            val state = CharDecodeState()
            state.key = key
            val length = chars.size
            val values = LongArray(length)
            state.index = 0
            // The loop tests state.index but never increments it, so the helper called after each
            // char must advance it.
            while (state.index < chars.size) {
                val i2 = decodeCounterB + 51
                decodeCounterA = i2 % 128
                val index = state.index
                val c = chars[state.index]
                val longValue = try {
                    // The helper gets the char code and the state twice, and must return a Long
                    // for the cast below.
                    val args = arrayOf<Any?>(c.code, state, state)
                    var method: Any? = ReflectionCache.methods.get(-551805195)
                    if (method == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        val owner = ReflectionCache.resolveClass(
                            2 - ImageFormat.getBitsPerPixel(0),
                            (39134 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toChar(),
                            234 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
                        ) as Class<*>
                        val b: Byte = 0
                        val b1: Byte = b
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(b.toShort(), b1, b1, nameOut)
                        method = owner.getMethod(nameOut[0] as String, Int::class.java, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-551805195, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // decodeKey xor the constant is the same for every char, so each long is XORed
                // with one fixed mask.
                values[index] = longValue xor (decodeKey xor 0xf5bf9adbd83219c1uL.toLong())
                try {
                    val args = arrayOf<Any?>(state, state)
                    // One cache key serves both passes; either pass may be the one that resolves
                    // and stores the Method.
                    var method: Any? = ReflectionCache.methods.get(1149731116)
                    if (method == null) {
                        val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                        method = (ReflectionCache.resolveClass(
                            41 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1),
                            (ViewConfiguration.getTapTimeout() shr 16).toChar(),
                            (Process.myPid() shr 22) + 1707
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1149731116, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // The second pass restarts at 0; toInt().toChar() keeps the low 16 bits of each masked
            // long.
            val result = CharArray(length)
            state.index = 0
            while (state.index < chars.size) {
                val i2 = decodeCounterB + 69
                decodeCounterA = i2 % 128
                if (i2 % 2 != 0) {
                    result[state.index] = values[state.index].toInt().toChar()
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method: Any? = ReflectionCache.methods.get(1149731116)
                        if (method == null) {
                            method = (ReflectionCache.resolveClass(
                                Process.getGidForName("") + 42,
                                View.resolveSize(0, 0).toChar(),
                                View.getDefaultSize(0, 0) + 1707
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(1149731116, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    (null as BundlesResponse?)!!.superHashCode()
                    continue
                }
                result[state.index] = values[state.index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method: Any? = ReflectionCache.methods.get(1149731116)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass(
                            41 - (ViewConfiguration.getTouchSlop() shr 8),
                            (ViewConfiguration.getEdgeSlop() shr 16).toChar(),
                            TextUtils.indexOf("", '0') + 1708
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1149731116, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // The full result array becomes the string handed back through slot 0.
            out[0] = String(result)
        }

        // Builds a reflective method name from nameBytes.
        private fun decodeName(lengthSeed: Short, valueSeed: Byte, offsetSeed: Byte, out: Array<Any?>) {
            // Builds a method name of 1 - lengthSeed * 2 bytes starting from 111 - valueSeed * 3;
            // each later byte adds the next nameBytes entry, read from 4 - offsetSeed * 3 onward.
            // The only call passes zeros, giving a single byte and no source read.
            var value = 111 - valueSeed * 3
            val source: ByteArray? = nameBytes
            var sourceIndex = 4 - offsetSeed * 3
            val length = 1 - lengthSeed * 2
            val bytes = ByteArray(length)
            var index: Int
            // nameBytes is a non-null val, so the else branch runs; the null branch would add
            // length to value and skip one source slot.
            if (source == null) {
                sourceIndex++
                index = 0
                value = length + value
            } else {
                index = 0
            }
            while (true) {
                val next = index + 1
                bytes[index] = value.toByte()
                if (next == length) {
                    // Converts through the hibyte-0 String constructor, one char per byte in the
                    // range 0..255.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                val b2 = source!![sourceIndex]
                sourceIndex++
                index = next
                value = b2 + value
            }
        }
    }
}
