/*
 * Downloads a remote file to a local path through a lazily built Retrofit client and emits the
 * outcome as a Resource flow, with helper routines that assemble strings at run time. downloadFile
 * sets baseUrl from the first URL it sees, and only then calls retrofit(). The lazy client behind
 * retrofit() reads baseUrl through PageViewFactory on first use, so baseUrl must be set before
 * that first call. extractBaseUrl builds that base from protocol and host and gets its middle
 * piece from decodeString, which calls decodeName to build reflected method names. initFields runs
 * once in the object initializer and sets the table, key and flags that decodeString reads.
 */
package o

import app.Resource
import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.dortatra.mpesa.commons.ErrorType

import java.io.FileOutputStream
import java.io.OutputStream
import java.lang.reflect.Method
import java.net.MalformedURLException
import java.net.URL

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

import retrofit2.Retrofit

object FileDownloader {
    /**
     * decodeKey, charTable and the two flags are written by initFields before any other member
     * runs, and decodeString reads them.
     */
    private var decodeKey = 0
    private var charTable: CharArray? = null
    private var flagA: Boolean = false
    private var flagB = false

    @JvmField
    val stringData = byteArrayOf()

    @JvmField
    val stringSalt = 125

    @JvmStatic
    lateinit var baseUrl: String

    init {
        initFields()
    }

    /**
     * Built on first access and then reused, so later changes to baseUrl do not reach the client.
     */
    private val client: Retrofit by lazy(PageViewFactory.INSTANCE)

    @JvmStatic
    fun retrofit(): Retrofit {
        return client
    }

    @JvmStatic
    fun resolveBaseUrl(url: String): String? {
        return extractBaseUrl(url)
    }

    // Downloads the given URL into filePath and reports the outcome.
    @JvmStatic
    fun downloadFile(
        url: String,
        filePath: String,
        headers: Map<String, String>
    ): Flow<Resource<Boolean>> {
        return flow {
            // Only the first download resolves baseUrl; later calls keep it even if their URL has
            // a different host.
            if (!::baseUrl.isInitialized) {
                val base = resolveBaseUrl(url)
                // A null result from an unparseable URL ends the flow with one Generic network
                // error, and no request is made.
                if (base.isNullOrEmpty()) {
                    emit(Resource.error(ErrorType.Network.Generic()))
                    return@flow
                }
                baseUrl = base
            }
            // Creating the service triggers the lazy client, which needs the baseUrl set above.
            val response = retrofit().create(DownloadService::class.java).download(url, headers)
            if (response.code() in 200..299) {
                // The file is opened, and so created or truncated, before the body is checked, so
                // a null body still leaves an empty file and reports success.
                val fileOutputStream: OutputStream = FileOutputStream(filePath)
                val inputStream = response.body()?.byteStream()
                if (inputStream != null) {
                    // Copies in 4096-byte chunks. read returns -1 at end of stream, and each write
                    // copies only the read2 bytes actually filled.
                    val bArr = ByteArray(4096)
                    while (true) {
                        val read2 = inputStream.read(bArr)
                        if (read2 == -1) {
                            break
                        }
                        fileOutputStream.write(bArr, 0, read2)
                    }
                    fileOutputStream.flush()
                }
                fileOutputStream.close()
                inputStream?.close()
                emit(Resource.success(true))
            } else {
                // Non-2xx responses carry the HTTP code, so a 404 becomes Generic(404), and
                // nothing is written to the file.
                emit(Resource.error(ErrorType.Network.Generic(response.code())))
            }
        }.flowOn(Dispatchers.IO)
    }

    // Returns protocol and host of the URL, or null if it cannot be parsed.
    @JvmStatic
    private fun extractBaseUrl(p0: String): String? {
        val result: String
        try {
            val url = URL(p0)
            val builder = StringBuilder().append(url.protocol)
            val separator = arrayOfNulls<Any>(1)
            // The decoded piece is written to separator[0]. The offset argument is 127 minus the
            // maximum fling velocity shifted right by 16.
            decodeString(null, byteArrayOf(), 127 - (ViewConfiguration.getMaximumFlingVelocity() shr 16), null, separator)
            // The result is protocol, the decoded piece, host and a trailing slash; path, port and
            // query are dropped.
            result = builder.append((separator[0] as String).intern()).append(url.host).append('/').toString()
        } catch (e: MalformedURLException) {
            // Only MalformedURLException is caught, so exceptions from decodeString propagate to
            // the collector.
            AppLogger.onError()
            e.message
            return null
        }
        return result
    }

    // Rebuilds an encoded string from the character table; the result goes to out[0].
    @JvmStatic
    private fun decodeString(
        codes: IntArray?,
        bytes: ByteArray?,
        offset: Int,
        chars: CharArray?,
        out: Array<Any?>
    ) {
        // cursor carries length and index through the loops and is handed to the reflected calls
        // below.
        val cursor = DecodeCursor()
        var table = charTable
        // Each table char is passed through a reflected static method taking an int and replaced
        // with its Char result. The mapped copy is local, so charTable is left unchanged and this
        // repeats on every call.
        if (table != null) {
            val length = table.size
            val mapped = CharArray(length)
            var index = 0
            while (index < length) {
                val c = table[index]
                val charValue: Char
                try {
                    val args = arrayOf<Any?>(c.code)
                    // Looked-up Method objects are kept in ReflectionCache.methods under fixed
                    // keys, so class loading and getMethod happen only when the key has no entry
                    // yet.
                    var method: Any? = ReflectionCache.methods.get(898008510)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            Color.red(0) + 20,
                            (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(),
                            Color.blue(0) + 1687
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(898008510, method)
                    }
                    charValue = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps errors thrown by the target in
                    // InvocationTargetException, so rethrowing the cause surfaces the target's own
                    // exception.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                mapped[index] = charValue
                index++
            }
            table = mapped
        }
        val key: Int
        try {
            val args = arrayOf<Any?>(decodeKey)
            var method: Any? = ReflectionCache.methods.get(-13824172)
            if (method == null) {
                val cls = ReflectionCache.loadClass(
                    3 - TextUtils.indexOf("", "", 0, 0),
                    (53770 - TextUtils.lastIndexOf("", '0', 0)).toChar(),
                    ExpandableListView.getPackedPositionChild(0L) + 1563
                ) as Class<*>
                val names = arrayOfNulls<Any>(1)
                decodeName(0, 0, 0, names)
                method = cls.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                ReflectionCache.methods.put(-13824172, method)
            }
            // key is decodeKey passed through another reflected method, and it is subtracted from
            // each table char below.
            key = (method as Method).invoke(null, *args) as Int
        } catch (e: Throwable) {
            val cause = e.cause
            if (cause != null) {
                throw cause
            }
            throw e
        }
        // initFields sets flagA to true, so with those values this branch is taken and the flagB
        // and codes branches are not reached.
        if (flagA) {
            cursor.length = bytes!!.size
            val result = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                // Input is read back to front: with length 3, index 0 reads bytes[2] and index 2
                // reads bytes[0]. The byte plus offset selects a table char, and that char minus
                // key gives the output char.
                result[cursor.index] = (table!![bytes[cursor.length - 1 - cursor.index] + offset].code - key).toChar()
                try {
                    // The loop body never increments cursor.index, so the loop ends only if the
                    // reflected call, which receives the cursor twice, changes it.
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method: Any? = ReflectionCache.methods.get(15937872)
                    if (method == null) {
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val cls = ReflectionCache.loadClass(
                            Color.argb(0, 0, 0, 0) + 3,
                            ((if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 44459).toChar(),
                            (ViewConfiguration.getLongPressTimeout() shr 16) + 1269
                        ) as Class<*>
                        val names = arrayOfNulls<Any>(1)
                        decodeName(0, 1, 0, names)
                        method = cls.getMethod(names[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(15937872, method)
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
            out[0] = String(result)
            return
        }
        if (flagB) {
            cursor.length = chars!!.size
            val result = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                // Same reversed read as the byte branch, but each char's code minus offset is the
                // table index.
                result[cursor.index] = (table!![chars[cursor.length - 1 - cursor.index].code - offset].code - key).toChar()
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method: Any? = ReflectionCache.methods.get(15937872)
                    if (method == null) {
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val cls = ReflectionCache.loadClass(
                            Color.alpha(0) + 3,
                            (KeyEvent.getModifierMetaStateMask().toByte() + 44460).toChar(),
                            (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 1268
                        ) as Class<*>
                        val names = arrayOfNulls<Any>(1)
                        decodeName(0, 1, 0, names)
                        method = cls.getMethod(names[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(15937872, method)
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
            out[0] = String(result)
            return
        }
        // Reached only when both flags are false. Each code minus offset indexes the table, and
        // the index advances directly here.
        cursor.length = codes!!.size
        val result = CharArray(cursor.length)
        cursor.index = 0
        while (cursor.index < cursor.length) {
            result[cursor.index] = (table!![codes[cursor.length - 1 - cursor.index] - offset].code - key).toChar()
            cursor.index++
        }
        out[0] = String(result)
    }

    // Builds a method name from stringData; the result goes to out[0].
    @JvmStatic
    private fun decodeName(s: Short, s1: Short, b: Byte, os: Array<Any?>) {
        // With b = 0, size is 1, so the loop stores the single byte s1 * 8 + 65 and returns before
        // reading stringData. A larger b would subtract successive stringData bytes starting at
        // index 4 - s * 3, one ISO_8859_1 char per byte.
        val size = b * 2 + 1
        val data = stringData
        var value = s1 * 8 + 65
        var position = 3 - s * 3
        val bs = ByteArray(size)
        val last = size - 1
        val i3: Int
        if (data == null) {
            i3 = 0
            value = -position + value
        } else {
            i3 = 0
        }
        var index = i3
        while (true) {
            bs[index] = value.toByte()
            if (index == last) {
                os[0] = String(bs, Charsets.ISO_8859_1)
                return
            }
            position++
            index++
            value = -data[position] + value
        }
    }

    @JvmStatic
    private fun initFields() {
        // Called from the init block, so these values are in place before any member of the object
        // is used.
        flagA = true
        decodeKey = 1750093904
        flagB = true
        charTable = charArrayOf('\u5016', '\u5001')
    }
}
