package app

import android.app.Activity
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.telephony.SmsManager
import android.telephony.SubscriptionManager
import android.util.Log
import android.util.Pair
import com.ixvoza.mpesa.R
import o.RemoteReplyHandler
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.Serializable
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

/*
 * The binary SMS channel that app/BinarySmsClient.java sends requests through, written from its calls
 * (DEVELOPERS.md step 3): a session with its encoder, the messages and their encoding, the pending
 * replies, the SIM slot, the send through Android's SmsManager (a data message to the service number
 * on the binary SMS port) and the sent-result receiver. The tree shows no message layout, so a
 * message is written plainly: its kind's code, its sequence number, then its payload.
 */

/** The client's session: on or off, its encoder, the request waiting to go, and its state. */
class SmsSession(private val encoder: MessageEncoder) {
    var isEnabled: Boolean = true

    @JvmField
    var pendingRequest: OutgoingRequest? = null

    var state: Int = 0

    fun getEncoder(): MessageEncoder = encoder
}

/** A message of the channel: its kind and its sequence number, which grows with each message. */
open class SmsMessage(val type: MessageType) {
    var sequence: Int = nextSequence.incrementAndGet()

    open fun body(): ByteArray = ByteArray(0)

    private companion object {
        val nextSequence = AtomicInteger()
    }
}

/** A message that carries raw bytes. */
class DataMessage : SmsMessage(MessageType.DEFAULT) {
    private var payload = ByteArray(0)

    fun setPayload(bytes: ByteArray) {
        payload = bytes
    }

    override fun body(): ByteArray = payload
}

/** Writes a message as bytes: its kind's code, its sequence number, its body (a keyed encoder keeps its key with it). */
class MessageEncoder(val key: String? = null) {
    fun createMessage(type: MessageType): SmsMessage = SmsMessage(type)

    fun encode(message: SmsMessage): ByteArray {
        val out = ByteArrayOutputStream()
        DataOutputStream(out).use {
            it.writeByte(message.type.code.toInt())
            it.writeInt(message.sequence)
            it.write(message.body())
        }
        return out.toByteArray()
    }

    fun encodeData(message: DataMessage): ByteArray = encode(message)

    companion object {
        @JvmStatic
        fun withKey(key: String): MessageEncoder = MessageEncoder(key)
    }
}

/** A request to send: its message, written by the session's encoder. */
open class OutgoingRequest(private val message: SmsMessage?) {
    fun getMessage(): SmsMessage? = message

    fun toBytes(encoder: MessageEncoder): ByteArray =
        encoder.encode(message ?: throw IllegalStateException("no message"))
}

/** A sent request that waits for its reply, and the handler the reply goes to. */
class PendingReply(val request: OutgoingRequest, val handler: RemoteReplyHandler)

/** The requests waiting for their replies, by sequence number. */
class PendingReplies {
    private val replies = ConcurrentHashMap<String, PendingReply>()

    fun add(sequence: String, reply: PendingReply) {
        replies[sequence] = reply
    }

    fun remove(sequence: String): PendingReply? = replies.remove(sequence)

    fun get(sequence: String): PendingReply? = replies[sequence]
}

/** The SIM the messages go out on: its subscription, the last send's result and the sends that failed in a row. */
class SimSlot(val subscriptionId: Int) {
    var lastResult: Int = 0
    var pendingCount: Int = 0
}

/** The channel's shared parts: the pending replies and the SIM slot (the default SMS subscription). */
object SmsModule {
    private var replies: PendingReplies? = null
    private var simSlot: SimSlot? = null

    @JvmStatic
    @Synchronized
    fun init() {
        if (replies == null) replies = PendingReplies()
        if (simSlot == null) simSlot = SimSlot(SubscriptionManager.getDefaultSmsSubscriptionId())
    }

    @JvmStatic
    fun getPendingReplies(): PendingReplies = replies ?: PendingReplies().also { replies = it }

    /** A SIM can send: the default SMS subscription is a valid one. */
    @JvmStatic
    fun isReady(): Boolean = simSlot?.let { SubscriptionManager.isValidSubscriptionId(it.subscriptionId) } ?: false

    @JvmStatic
    fun getSimSlot(): SimSlot = simSlot ?: SimSlot(SubscriptionManager.INVALID_SUBSCRIPTION_ID).also { simSlot = it }
}

object SmsUtils {
    /** A failed send's text: its result code (the tree names no texts). */
    @JvmStatic
    fun getErrorText(code: Int): String = code.toString()

    /** The service's number the requests go to (a setting, strings_accdata.xml; the tree names none). */
    @JvmStatic
    fun getServiceNumber(context: Context): String = context.getString(R.string.binary_sms_service_number)
}

object NumberUtils {
    @JvmStatic
    fun parseShort(text: String): Short? = text.trim().toShort()
}

/** How long a send waits for its sent result. */
object SendSettings {
    /** 60 s (the tree names no value). */
    val sendTimeout: Int = 60_000
}

object ResultLogger {
    @JvmStatic
    fun log(result: Pair<*, *>) {
        Log.d("BinarySms", "send result ${result.first} ${result.second}")
    }
}

/** Sends a data message through the subscription's SmsManager; false when it could not be handed over. */
object SmsTransport {
    @JvmStatic
    fun send(subscriptionId: Int, number: String, port: Short, data: ByteArray, sentIntent: PendingIntent?): Boolean =
        try {
            @Suppress("DEPRECATION")
            val manager = if (SubscriptionManager.isValidSubscriptionId(subscriptionId)) {
                SmsManager.getSmsManagerForSubscriptionId(subscriptionId)
            } else {
                SmsManager.getDefault()
            }
            manager.sendDataMessage(number, null, port, data, sentIntent, null)
            true
        } catch (e: RuntimeException) {
            Log.w("BinarySms", "send failed", e)
            false
        }
}

/**
 * The result of one send: the sent intent's broadcast carries the SmsManager's result code
 * (Activity.RESULT_OK, -1, when it went out). [awaitResult] waits for it up to its timeout.
 */
class SmsResultReceiver(private val sequence: Int, private val sentAt: Long, private val timeout: Int) : BroadcastReceiver() {
    private val done = CountDownLatch(1)

    @Volatile
    private var result: Pair<Int, String?> = failureResult

    override fun onReceive(context: Context, intent: Intent) {
        result = if (resultCode == Activity.RESULT_OK) Pair(resultCode, null) else Pair(resultCode, SmsUtils.getErrorText(resultCode))
        done.countDown()
    }

    fun getFailureResult(): Pair<Int, String?> = failureResult

    fun awaitResult(): Pair<Int, String?> {
        val left = sentAt + timeout - System.currentTimeMillis()
        return if (left > 0 && done.await(left, TimeUnit.MILLISECONDS)) result else failureResult
    }

    companion object {
        private const val ACTION_SENT = "com.ixvoza.mpesa.BINARY_SMS_SENT"
        private val failureResult: Pair<Int, String?> =
            Pair(SmsManager.RESULT_ERROR_GENERIC_FAILURE, SmsUtils.getErrorText(SmsManager.RESULT_ERROR_GENERIC_FAILURE))

        @JvmStatic
        fun createSentIntent(extras: Map<String, Serializable>, context: Context): PendingIntent {
            val intent = Intent(ACTION_SENT).setPackage(context.packageName)
            extras.forEach { (key, value) -> intent.putExtra(key, value) }
            return PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        }

        @JvmStatic
        fun createFilter(): IntentFilter = IntentFilter(ACTION_SENT)
    }
}
