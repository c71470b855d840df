/*
 * Decides whether the device looks modified by running a fixed series of checks and returning true
 * at the first one that hits. check() captures one command's output first. probe() then tries, in
 * order, a Build.TAGS marker, readPaths, a root command, filePaths, mount options taken from the
 * captured output, and installed packages, and logs a message for whichever check matches. Every
 * path, package name, command and message is built by decodeChars(), which slices charTable and
 * passes each character through methods found by reflection and cached in ReflectionCache. The
 * stateA and stateB counters are shared by all checks and change on every call, so the order of
 * calls decides which parity branches run.
 */
package o

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Build
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.lang.reflect.Method
import java.nio.ByteBuffer
import java.util.ArrayList
import java.util.Scanner

object TarEntry {
    /**
     * decodeName() reads this from index keyPos onward to derive each name byte after the first. A
     * one-byte name never indexes it.
     */
    @JvmField
    val decodeTable = byteArrayOf()
    @JvmField
    val keyLength = 240

    // Counters driving the decoder's branch selection
    private var decodeStateA = 0
    private var decodeStateB = 1

    // Counters for the opaque predicates in the checks; their parity picks the branch, some branches throw
    private var stateA = 0
    /**
     * Initialization moves these counters before any call is made. Starting from 0 and 1,
     * filePaths sets stateA to 34, writePaths sets stateB to 39, and packages sets stateA to 100.
     */
    private var stateB = 1

    // Encoded character table and key, filled in by loadCharTable()
    private var decodeKey = 0L
    /**
     * This is lateinit, so a decodeChars() call made before loadCharTable() assigns it throws
     * UninitializedPropertyAccessException. Kotlin runs object initializers in declaration order,
     * so the init block below fills it before any list property is built.
     */
    private lateinit var charTable: CharArray

    /**
     * loadCharTable() must run first, because every list property below calls decodeChars(). The
     * platform calls after it discard their results.
     */
    init {
        loadCharTable()
        TypedValue.complexToFraction(0, 0.0f, 0.0f)
        SystemClock.elapsedRealtimeNanos()
        View.MeasureSpec.getMode(0)
        ViewConfiguration.getKeyRepeatDelay()
        TextUtils.getCapsMode("", 0, 0)
        View.combineMeasuredStates(0, 0)
    }

    /**
     * Fills charTable with 1479 chars read through a CharBuffer view of the string's ISO-8859-1
     * bytes. Each char takes two bytes, in the buffer's default big-endian order. charBuffer.get
     * throws BufferUnderflowException when fewer than 2958 bytes are available.
     */
    fun loadCharTable() {
        // decodeKey is set before charTable so that it is ready for every decodeChars() call the
        // property initializers make.
        decodeKey = 6446753251118212531L
        val chars = CharArray(1479)
        val byteArray = "".toByteArray(Charsets.ISO_8859_1)
        val charBuffer = ByteBuffer.wrap(byteArray).asCharBuffer()
        charBuffer.get(chars, 0, 1479)
        charTable = chars
    }

    // Executables run by checkRoot()
    private val rootPaths: List<String> = listOf(
        decodeChars(
            Color.green(0) + 18,
            (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 11,
            (-1 - TextUtils.indexOf("", '0', 0, 0)).toChar()
        ).intern(),
        decodeChars(
            65 - AndroidCharacter.getMirror('0').code,
            (ViewConfiguration.getDoubleTapTimeout() shr 16) + 29,
            (ViewConfiguration.getJumpTapTimeout() shr 16).toChar()
        ).intern()
    )

    // Files looked for by anyFileExists()
    private val filePaths: List<String> = run {
        // Each entry is a decodeChars() slice whose arguments are computed from platform calls at
        // class initialization. Each entry is interned so that equal strings share one instance.
        val tempList = listOf(
            decodeChars(
                28 - KeyEvent.keyCodeFromString(""),
                (android.os.Process.myTid() shr 22) + 46,
                (54356 - View.getDefaultSize(0, 0)).toChar()
            ).intern(),
            decodeChars(
                MotionEvent.axisFromString("") + 31,
                74 - PointF.length(0.0f, 0.0f).compareTo(0.0f),
                View.getDefaultSize(0, 0).toChar()
            ).intern(),
            decodeChars(
                20 - AudioTrack.getMaxVolume().compareTo(0.0f),
                SystemClock.uptimeMillis().compareTo(0L) + 103,
                ExpandableListView.getPackedPositionForGroup(0).compareTo(0L).toChar()
            ).intern(),
            decodeChars(
                TextUtils.lastIndexOf("", '0', 0, 0) + 27,
                ExpandableListView.getPackedPositionChild(0L) + 124,
                (ViewConfiguration.getZoomControlsTimeout().compareTo(0L) + 29272).toChar()
            ).intern(),
            decodeChars(
                ImageFormat.getBitsPerPixel(0) + 35,
                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 149,
                (55382 - android.os.Process.getElapsedCpuTime().compareTo(0L)).toChar()
            ).intern(),
            decodeChars(
                TextUtils.indexOf("", "", 0) + 32,
                184 - SystemClock.uptimeMillis().compareTo(0L),
                (KeyEvent.keyCodeFromString("") + 57171).toChar()
            ).intern(),
            decodeChars(
                (ViewConfiguration.getScrollDefaultDelay() shr 16) + 32,
                215 - View.getDefaultSize(0, 0),
                (11916 - View.MeasureSpec.getMode(0)).toChar()
            ).intern(),
            decodeChars(
                SystemClock.uptimeMillis().compareTo(0L) + 39,
                KeyEvent.getModifierMetaStateMask().toByte() + 248,
                ExpandableListView.getPackedPositionGroup(0L).toChar()
            ).intern(),
            decodeChars(
                TextUtils.getOffsetAfter("", 0) + 35,
                287 - (ViewConfiguration.getEdgeSlop() shr 16),
                (SystemClock.currentThreadTimeMillis().compareTo(-1L) + 43424).toChar()
            ).intern(),
            decodeChars(
                KeyEvent.normalizeMetaState(0) + 48,
                322 - TextUtils.indexOf("", "", 0, 0),
                (TextUtils.lastIndexOf("", '0') + 47683).toChar()
            ).intern(),
            decodeChars(
                45 - SystemClock.uptimeMillis().compareTo(0L),
                ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 371,
                (1 - ViewConfiguration.getScrollFriction().compareTo(0.0f)).toChar()
            ).intern(),
            decodeChars(
                30 - Drawable.resolveOpacity(0, 0),
                PointF.length(0.0f, 0.0f).compareTo(0.0f) + 414,
                (Color.argb(0, 0, 0, 0) + 28468).toChar()
            ).intern(),
            decodeChars(
                Color.green(0) + 30,
                ExpandableListView.getPackedPositionType(0L) + 444,
                (TextUtils.lastIndexOf("", '0') + 1).toChar()
            ).intern(),
            decodeChars(
                49 - AudioTrack.getMinVolume().compareTo(0.0f),
                475 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L),
                (-1 - TextUtils.lastIndexOf("", '0')).toChar()
            ).intern()
        )
        // This runs after the list is built. On first initialization it sets stateA to (1 + 33) %
        // 128 = 34.
        stateA = (stateB + 33) % 128
        tempList
    }

    // Files looked for by anyReadPathExists()
    private val readPaths: List<String> = listOf(
        decodeChars(
            17 - TextUtils.lastIndexOf("", '0', 0),
            522 - TextUtils.lastIndexOf("", '0', 0, 0),
            Color.green(0).toChar()
        ).intern(),
        decodeChars(
            14 - View.MeasureSpec.getMode(0),
            MotionEvent.axisFromString("") + 542,
            (TextUtils.getTrimmedLength("") + 49906).toChar()
        ).intern(),
        decodeChars(
            ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 20,
            554 - ImageFormat.getBitsPerPixel(0),
            View.MeasureSpec.makeMeasureSpec(0, 0).toChar()
        ).intern(),
        decodeChars(
            -16777196 - Color.rgb(0, 0, 0),
            TextUtils.indexOf("", "") + 574,
            (TextUtils.getOffsetBefore("", 0) + 20683).toChar()
        ).intern(),
        decodeChars(
            KeyEvent.getDeadChar(0, 0) + 8,
            594 - Gravity.getAbsoluteGravity(0, 0),
            (1 - SystemClock.uptimeMillis().compareTo(0L)).toChar()
        ).intern(),
        decodeChars(
            8 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
            TextUtils.lastIndexOf("", '0', 0) + 595,
            (KeyEvent.getModifierMetaStateMask().toByte() + 1).toChar()
        ).intern(),
        decodeChars(
            10 - TextUtils.getTrimmedLength(""),
            -16776614 - Color.rgb(0, 0, 0),
            (9412 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar()
        ).intern(),
        decodeChars(
            11 - (ViewConfiguration.getJumpTapTimeout() shr 16),
            612 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
            ExpandableListView.getPackedPositionGroup(0L).toChar()
        ).intern(),
        decodeChars(
            (ViewConfiguration.getDoubleTapTimeout() shr 16) + 25,
            TextUtils.indexOf("", '0') + 624,
            (45197 - TextUtils.lastIndexOf("", '0')).toChar()
        ).intern(),
        decodeChars(
            View.resolveSizeAndState(0, 0, 0) + 19,
            ExpandableListView.getPackedPositionGroup(0L) + 648,
            (ViewConfiguration.getLongPressTimeout() shr 16).toChar()
        ).intern(),
        decodeChars(
            23 - (android.os.Process.myPid() shr 22),
            (ViewConfiguration.getTouchSlop() shr 8) + 667,
            KeyEvent.normalizeMetaState(0).toChar()
        ).intern(),
        decodeChars(
            14 - (ViewConfiguration.getTouchSlop() shr 8),
            689 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L),
            View.resolveSizeAndState(0, 0, 0).toChar()
        ).intern(),
        decodeChars(
            TypedValue.complexToFloat(0).compareTo(0.0f) + 18,
            TextUtils.lastIndexOf("", '0', 0, 0) + 705,
            (64612 - View.getDefaultSize(0, 0)).toChar()
        ).intern(),
        decodeChars(
            26 - SystemClock.elapsedRealtimeNanos().compareTo(0L),
            (ViewConfiguration.getPressedStateDuration() shr 16) + 722,
            (android.os.Process.myTid() shr 22).toChar()
        ).intern(),
        decodeChars(
            KeyEvent.getDeadChar(0, 0) + 15,
            KeyEvent.getDeadChar(0, 0) + 747,
            (60194 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L)).toChar()
        ).intern()
    )

    // Mount points whose options scanPaths() inspects
    private val writePaths: List<String> = run {
        val tempList = listOf(
            decodeChars(
                7 - Gravity.getAbsoluteGravity(0, 0),
                TextUtils.getOffsetAfter("", 0) + 762,
                (android.os.Process.getElapsedCpuTime().compareTo(0L) - 1).toChar()
            ).intern(),
            decodeChars(
                TextUtils.getOffsetBefore("", 0) + 11,
                Color.blue(0) + 769,
                ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 29133).toChar()
            ).intern(),
            decodeChars(
                (ViewConfiguration.getFadingEdgeLength() shr 16) + 12,
                (ViewConfiguration.getFadingEdgeLength() shr 16) + 780,
                (ViewConfiguration.getEdgeSlop() shr 16).toChar()
            ).intern(),
            decodeChars(
                13 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L),
                792 - (ViewConfiguration.getScrollBarSize() shr 8),
                (((android.os.Process.getThreadPriority(0) + 20) shr 6) + 7926).toChar()
            ).intern(),
            decodeChars(
                11 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                804 - CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0),
                (62557 - SystemClock.elapsedRealtime().compareTo(0L)).toChar()
            ).intern(),
            decodeChars(
                4 - TextUtils.indexOf("", '0'),
                (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 815,
                (View.getDefaultSize(0, 0) + 64912).toChar()
            ).intern()
        )
        // With stateA at 34 from filePaths, this sets stateB to (34 + 5) % 128 = 39 during
        // initialization.
        stateB = (stateA + 5) % 128
        tempList
    }

    // Package names looked up by anyPackageInstalled()
    private val packages: List<String> = run {
        val tempList = listOf(
            decodeChars(
                26 - KeyEvent.getModifierMetaStateMask().toByte(),
                820 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar()
            ).intern(),
            decodeChars(
                Gravity.getAbsoluteGravity(0, 0) + 35,
                847 - KeyEvent.getDeadChar(0, 0),
                TextUtils.getOffsetAfter("", 0).toChar()
            ).intern(),
            decodeChars(
                27 - TypedValue.complexToFraction(0, 0.0f, 0.0f).compareTo(0.0f),
                881 - TextUtils.indexOf("", '0', 0, 0),
                (View.MeasureSpec.getSize(0) + 39818).toChar()
            ).intern(),
            decodeChars(
                (android.os.Process.myTid() shr 22) + 22,
                CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0) + 909,
                (55284 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar()
            ).intern(),
            decodeChars(
                TextUtils.lastIndexOf("", '0', 0, 0) + 27,
                931 - Color.argb(0, 0, 0, 0),
                (56265 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toChar()
            ).intern(),
            decodeChars(
                28 - TextUtils.indexOf("", '0', 0, 0),
                957 - (android.os.Process.myPid() shr 22),
                (Drawable.resolveOpacity(0, 0) + 16789).toChar()
            ).intern(),
            decodeChars(
                52 - TextUtils.getOffsetBefore("", 0),
                986 - AudioTrack.getMinVolume().compareTo(0.0f),
                (ViewConfiguration.getJumpTapTimeout() shr 16).toChar()
            ).intern(),
            decodeChars(
                24 - (ViewConfiguration.getLongPressTimeout() shr 16),
                1038 - TextUtils.indexOf("", ""),
                (KeyEvent.keyCodeFromString("") + 49092).toChar()
            ).intern(),
            decodeChars(
                22 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                PointF.length(0.0f, 0.0f).compareTo(0.0f) + 1062,
                (ViewConfiguration.getZoomControlsTimeout().compareTo(0L) - 1).toChar()
            ).intern()
        )
        // During initialization stateB is 39, so i is 100 and stateA becomes 100. Because 100 is
        // even, the throw is skipped. An odd i would end object initialization with an exception
        // wrapped in ExceptionInInitializerError.
        val i = stateB + 61
        stateA = i % 128
        if (i % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        tempList
    }

    // Entry point
    @JvmStatic
    fun check(entry: TarEntry, context: Context): Boolean {
        // commandOutput() is an argument to probe(), so its command runs before any check, even
        // when an earlier check in probe() hits. On the first call stateB is 39, so i is 76, which
        // is even, and the non-throwing branch runs.
        val i = stateB + 37
        stateA = i % 128
        val result: Boolean
        // Both branches call probe() the same way, so all checks and their logging run either way.
        // The odd branch then throws ArithmeticException instead of returning the result.
        if (i % 2 != 0) {
            result = probe(context, commandOutput())
            throw ArithmeticException("/ by zero")
        } else {
            result = probe(context, commandOutput())
        }
        // Sets stateB from whatever stateA the checks left, and this value feeds the parity tests
        // of the next call.
        stateB = (stateA + 125) % 128
        return result
    }

    // Runs the checks in order and logs the first one that hits
    private fun probe(context: Context, paths: List<String>?): Boolean {
        // On a first call where commandOutput() started its command, stateA is 70, so i is 71.
        // That is odd, so the second tag form is used. The two forms differ only in the
        // decodeChars() argument expressions.
        val i = stateA + 1
        stateB = i % 128
        val tag: String = if (i % 2 == 0) {
            decodeChars(
                95 / (ViewConfiguration.getPressedStateDuration() + 93),
                TypedValue.complexToFraction(1, 2f, 0f).compareTo(1f),
                ExpandableListView.getPackedPositionGroup(1L).toChar()
            ).intern()
        } else {
            decodeChars(
                (ViewConfiguration.getPressedStateDuration() shr 16) + 9,
                TypedValue.complexToFraction(0, 0f, 0f).compareTo(0f),
                ExpandableListView.getPackedPositionGroup(0L).toChar()
            ).intern()
        }
        // Each check returns at its first hit, so later checks, including the mount scan over
        // paths, are skipped. Only the tag and the message differ between hits, and the caller
        // sees nothing but true.
        if (isDebugBuild()) {
            extractTarHeader.logFormat(
                tag,
                decodeChars(
                    View.combineMeasuredStates(0, 0) + 40,
                    Drawable.resolveOpacity(0, 0) + 1230,
                    (21092 - ViewConfiguration.getScrollFriction().compareTo(0.0f)).toChar()
                ).intern()
            )
            return true
        }
        if (anyReadPathExists()) {
            extractTarHeader.logFormat(
                tag,
                decodeChars(
                    TextUtils.indexOf("", "") + 46,
                    Color.argb(0, 0, 0, 0) + 1270,
                    TextUtils.getCapsMode("", 0, 0).toChar()
                ).intern()
            )
            return true
        }
        if (checkRoot()) {
            stateA = (stateB + 123) % 128
            extractTarHeader.logFormat(
                tag,
                decodeChars(
                    TextUtils.getOffsetAfter("", 0) + 45,
                    1315 - ImageFormat.getBitsPerPixel(0),
                    (AudioTrack.getMinVolume().compareTo(0.0f) + 42181).toChar()
                ).intern()
            )
            return true
        }
        if (anyFileExists()) {
            extractTarHeader.logFormat(
                tag,
                decodeChars(
                    35 - Drawable.resolveOpacity(0, 0),
                    1361 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                    (4415 - Color.green(0)).toChar()
                ).intern()
            )
            return true
        }
        // paths is the output captured in check(). A null list means the command could not start,
        // and scanPaths() treats that as no hit.
        if (scanPaths(paths)) {
            val i1 = stateB + 95
            stateA = i1 % 128
            // Both branches log and return true. The odd parity passes a trailing null to
            // logFormat and uses different decodeChars() arguments for the message.
            if (i1 % 2 != 0) {
                extractTarHeader.logFormat(
                    tag,
                    decodeChars(
                        ExpandableListView.getPackedPositionChild(0L) + 47,
                        ViewConfiguration.getTapTimeout() / 57 * 555,
                        (SystemClock.elapsedRealtimeNanos().compareTo(0L) * 22358).toChar()
                    ).intern(),
                    null
                )
                return true
            }
            extractTarHeader.logFormat(
                tag,
                decodeChars(
                    36 - ExpandableListView.getPackedPositionChild(0L),
                    1396 - (ViewConfiguration.getTapTimeout() shr 16),
                    (SystemClock.elapsedRealtimeNanos().compareTo(0L) + 7196).toChar()
                ).intern()
            )
            return true
        }
        // Checked last. isPackageInstalled() logs the first package it finds installed.
        if (anyPackageInstalled(context)) {
            extractTarHeader.logFormat(
                tag,
                decodeChars(
                    (ViewConfiguration.getDoubleTapTimeout() shr 16) + 46,
                    1434 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L),
                    (48 - AndroidCharacter.getMirror('0').code).toChar()
                ).intern()
            )
            return true
        }
        return false
    }

    // Checks Build.TAGS for a marker string
    private fun isDebugBuild(): Boolean {
        // Returns true only when Build.TAGS is non-null, contains the decoded marker with case
        // counting, and stateB + 103 is even. With stateB at 71 from the trace in probe(), i is
        // 174, so a matching marker keeps the result true.
        val tags: String? = Build.TAGS
        var result = true
        if (tags != null) {
            val marker = decodeChars(
                9 - TextUtils.getOffsetBefore("", 0),
                (ViewConfiguration.getLongPressTimeout() shr 16) + 1128,
                (46663 - (android.os.Process.myPid() shr 22)).toChar()
            ).intern()
            if (tags.contains(marker, ignoreCase = false)) {
                val i = stateB + 103
                stateA = i % 128
                if (i % 2 != 0) {
                    result = false
                }
            } else {
                result = false
            }
        } else {
            result = false
        }
        // Runs on every path, so callers find stateA changed whether or not the marker matched.
        stateA = (stateB + 117) % 128
        return result
    }

    // True if any of filePaths exists
    private fun anyFileExists(): Boolean {
        var found = false
        if (filePaths.isEmpty()) {
            stateB = (stateA + 51) % 128
        } else {
            // Stops at the first path for which File.exists() reports true. An empty list leaves
            // found false.
            for (path in filePaths) {
                if (File(path).exists()) {
                    stateB = (stateA + 79) % 128
                    found = true
                    break
                }
            }
        }
        // The parity test runs after the search, so an odd stateB + 59 discards the finished
        // result and throws NullPointerException. probe() does not catch it, so it leaves check().
        val i = stateB + 59
        stateA = i % 128
        if (i % 2 != 0) {
            throw NullPointerException()
        }
        return found
    }

    // True if any of readPaths exists
    private fun anyReadPathExists(): Boolean {
        // The parity test runs before any file access. An even stateA + 23 throws
        // ArithmeticException without checking a single path.
        val i = stateA + 23
        stateB = i % 128
        if (i % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        if (readPaths.isEmpty()) {
            stateB = (stateA + 19) % 128
            return false
        }
        for (p in readPaths) {
            if (File(p).exists()) {
                stateB = (stateA + 7) % 128
                return true
            }
        }
        return false
    }

    // Runs the first entry of rootPaths and reports whether it printed anything
    private fun checkRoot(): Boolean {
        // stateA is written twice in a row. Only the second value, stateB + 107, decides whether
        // to throw.
        stateA = (stateB + 45) % 128
        val i = stateB + 107
        stateA = i % 128
        if (i % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        if (rootPaths.isEmpty()) {
            stateB = (stateA + 11) % 128
            return false
        }
        val iterator = rootPaths.iterator()
        var result = false
        if (iterator.hasNext()) {
            val path = iterator.next()
            var process: Process? = null
            val hasOutput: Boolean
            try {
                // exec with an argument array starts the program directly, without a shell. If the
                // program cannot be started, exec throws IOException, and the catch below turns
                // that into false.
                val started = Runtime.getRuntime().exec(
                    arrayOf(
                        path,
                        decodeChars(
                            (ViewConfiguration.getScrollBarSize() shr 8) + 2,
                            (ViewConfiguration.getJumpTapTimeout() shr 16) + 1137,
                            TypedValue.complexToFloat(0).compareTo(0.0f).toChar()
                        ).intern()
                    )
                )
                process = started
                // Only one line is read. Any output, even a blank line, counts as a hit, while an
                // immediate end of stream gives false. readLine() blocks until the process writes
                // a line or closes its output.
                hasOutput = BufferedReader(InputStreamReader(started.inputStream)).readLine() != null
            } catch (e: Throwable) {
                // process is still null when exec itself threw. destroy therefore runs only when
                // the failure happened while reading.
                process?.destroy()
                return false
            }
            var found = true
            if (!hasOutput) {
                found = false
            } else {
                stateB = (stateA + 111) % 128
            }
            if (process == null) {
                return found
            }
            // After the first line is read, the process is destroyed whether or not a line
            // existed. result carries the outcome out.
            stateB = (stateA + 73) % 128
            result = found
            process.destroy()
        }
        return result
    }

    // Looks through the command output for a line whose mount point is in writePaths with a matching option
    private fun scanPaths(paths: List<String>?): Boolean {
        // null means commandOutput() could not start its command, and that counts as no match.
        if (paths == null) return false
        val lines = paths.toCollection(ArrayList<String>())
        val i = stateB + 15
        stateA = i % 128
        // An odd stateB + 15 throws before any line is examined. An empty list returns false.
        if (i % 2 != 0) {
            throw ArithmeticException("/ by zero")
        } else if (lines.isEmpty()) {
            return false
        }
        val iterator = lines.iterator()
        while (true) {
            if (!iterator.hasNext()) return false
            stateA = (stateB + 79) % 128
            val line = iterator.next()
            // Splitting with limit 0 keeps empty fields. A single empty-string line, which empty
            // command output produces, gives one column and is skipped below.
            var cols: List<String>? = line.split(
                decodeChars(
                    TextUtils.getOffsetAfter("", 0) + 1,
                    TextUtils.indexOf("", '0') + 1085,
                    View.resolveSizeAndState(0, 0, 0).toChar()
                ).intern(),
                ignoreCase = false,
                limit = 0
            )
            // Lines with three or fewer columns are dropped, because cols[3] is read below.
            if (cols != null && cols.size <= 3) {
                cols = null
            }
            var found = false
            if (cols != null) {
                val altMarker = decodeChars(
                    (ViewConfiguration.getPressedStateDuration() shr 16) + 2,
                    TextUtils.lastIndexOf("", '0', 0, 0) + 10,
                    TextUtils.indexOf("", "").toChar()
                ).intern()
                // When cols[1] equals the decoded marker, ignoring case, the mount point comes
                // from cols[2]. Otherwise the mount point is cols[1] and the options are cols[3].
                // For example, a line split into [a, m, b, o], with m not the marker, yields mount
                // point m and options o.
                val isAltFieldOrder = altMarker.equals(cols[1], ignoreCase = true)
                val mountPath = if (isAltFieldOrder) cols[2] else cols[1]
                val options = if (isAltFieldOrder) {
                    val i1 = stateB + 123
                    stateA = i1 % 128
                    // In this layout the parity of stateB + 123 chooses cols[3] or cols[5] as the
                    // options column.
                    if (i1 % 2 != 0) cols[3] else cols[5]
                } else {
                    cols[3]
                }

                // Mount points must match an entry as a whole string, ignoring case. A
                // subdirectory of a listed mount point does not count.
                if (writePaths.any { it.equals(mountPath, ignoreCase = true) }) {
                    stateA = (stateB + 107) % 128
                    // The options field is split on any of three decoded delimiters. Each piece is
                    // then compared, ignoring case, with one decoded keyword, and the first equal
                    // piece ends the search.
                    val flags = options.split(
                        decodeChars(
                            Color.rgb(0, 0, 0) + 16777217,
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 1085,
                            (TextUtils.indexOf("", '0') + 62302).toChar()
                        ).intern(),
                        decodeChars(
                            -ImageFormat.getBitsPerPixel(0),
                            (ViewConfiguration.getScrollBarSize() shr 8) + 1086,
                            TextUtils.indexOf("", "", 0, 0).toChar()
                        ).intern(),
                        decodeChars(
                            49 - AndroidCharacter.getMirror('0').code,
                            (android.os.Process.myPid() shr 22) + 1087,
                            (8167 - ExpandableListView.getPackedPositionGroup(0L)).toChar()
                        ).intern(),
                        ignoreCase = false,
                        limit = 0
                    )
                    var matched = false
                    stateB = (stateA + 9) % 128
                    if (flags.isNotEmpty()) {
                        stateB = (stateA + 3) % 128
                        for (flag in flags) {
                            val keyword = decodeChars(
                                TextUtils.indexOf("", '0', 0) + 3,
                                1088 - KeyEvent.normalizeMetaState(0),
                                TextUtils.getOffsetAfter("", 0).toChar()
                            ).intern()
                            if (flag.equals(keyword, ignoreCase = true)) {
                                matched = true
                                break
                            }
                        }
                    }
                    if (matched) {
                        // The message joins the mount point, a decoded separator and the full
                        // original line. It goes to extractTarHeader.read under a decoded tag.
                        val message = mountPath + decodeChars(
                            TextUtils.getOffsetBefore("", 0) + 38,
                            ImageFormat.getBitsPerPixel(0) + 1091,
                            (View.combineMeasuredStates(0, 0) + 37555).toChar()
                        ).intern() + line
                        extractTarHeader.read(
                            decodeChars(
                                8 - TextUtils.indexOf("", '0', 0),
                                ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 1,
                                (ViewConfiguration.getEdgeSlop() shr 16).toChar()
                            ).intern(),
                            message
                        )
                        found = true
                    }
                }
            }
            // Stops at the first matching line, so later lines are not examined.
            if (found) break
        }
        // Reached only after a matching line breaks the loop, because running out of lines returns
        // false at the top. The returned value is the parity of stateA + 13, using the stateA left
        // by the updates inside the loop.
        val end = stateA + 13
        stateB = end % 128
        return end % 2 != 0
    }

    // True if any entry of packages is installed
    private fun anyPackageInstalled(context: Context): Boolean {
        val i = stateA + 95
        stateB = i % 128
        // An even stateA + 95 throws NullPointerException before any package is looked up.
        if (i % 2 == 0) {
            throw NullPointerException()
        } else if (packages.isEmpty()) {
            return false
        }
        val iterator = packages.iterator()
        stateA = (stateB + 67) % 128
        while (iterator.hasNext()) {
            // Returns at the first installed package, so at most one package is logged per call.
            if (isPackageInstalled(context, iterator.next())) {
                stateA = (stateB + 91) % 128
                return true
            }
        }
        return false
    }

    // Runs a command and splits its whole output; null if the command could not be started
    private fun commandOutput(): List<String>? {
        // Runs one decoded command through Runtime.exec(String), which splits it on whitespace
        // without a shell. It reads stdout up to the first decoded delimiter. A start failure is
        // logged and returns null. An empty stream is logged and leaves output as the empty
        // string.
        var output = ""
        val stream: InputStream? = try {
            val started = Runtime.getRuntime().exec(
                decodeChars(
                    TypedValue.complexToFraction(0, 0.0f, 0.0f).compareTo(0.0f) + 5,
                    1149 - TextUtils.indexOf("", '0'),
                    (36939 - Color.alpha(0)).toChar()
                ).intern()
            ).inputStream
            // Reached only when exec succeeded. On a first call with stateB at 39, this sets
            // stateA to 70.
            stateA = (stateB + 31) % 128
            started
        } catch (e: IOException) {
            val tag = decodeChars(
                9 - View.combineMeasuredStates(0, 0),
                ViewConfiguration.getKeyRepeatTimeout() shr 16,
                (1 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L)).toChar()
            ).intern()
            extractTarHeader.logError(
                tag,
                decodeChars(
                    ImageFormat.getBitsPerPixel(0) + 32,
                    (ViewConfiguration.getEdgeSlop() shr 16) + 1155,
                    (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar()
                ).intern(),
                e
            )
            null
        }
        // stream is null only when exec threw. In that case an odd stateB + 75 throws
        // NullPointerException instead of returning null.
        if (stream == null) {
            val i = stateB + 75
            stateA = i % 128
            if (i % 2 != 0) {
                throw NullPointerException()
            }
            return null
        }
        try {
            // Scanner.next() skips leading delimiters and returns the text up to the next
            // delimiter, which is the whole remaining output if the delimiter never appears. A
            // stream with no token throws NoSuchElementException, which the catch below handles.
            output = Scanner(stream).useDelimiter(
                decodeChars(
                    ViewConfiguration.getZoomControlsTimeout().compareTo(0L) + 1,
                    Color.green(0) + 1186,
                    Color.alpha(0).toChar()
                ).intern()
            ).next()
        } catch (e: NoSuchElementException) {
            val tag = decodeChars(
                (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 9,
                TextUtils.indexOf("", "", 0, 0),
                (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar()
            ).intern()
            extractTarHeader.logError(
                tag,
                decodeChars(
                    TypedValue.complexToFloat(0).compareTo(0.0f) + 41,
                    TypedValue.complexToFraction(0, 0.0f, 0.0f).compareTo(0.0f) + 1188,
                    (ViewConfiguration.getLongPressTimeout() shr 16).toChar()
                ).intern(),
                e
            )
        }
        // Kotlin's split with limit 0 keeps trailing empty elements. Empty output gives a
        // one-element list holding the empty string, not an empty list, so scanPaths() still sees
        // one line.
        return output.split(
            decodeChars(
                (ViewConfiguration.getFadingEdgeLength() shr 16) + 1,
                1229 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L),
                (50504 - Color.red(0)).toChar()
            ).intern(),
            ignoreCase = false,
            limit = 0
        )
    }

    /**
     * getPackageInfo throws NameNotFoundException for a package that is not installed. From
     * Android 11 it also throws for a package hidden by package visibility rules, and both cases
     * return false. A found package is logged by name before the method returns true.
     */
    private fun isPackageInstalled(context: Context, pkg: String): Boolean {
        try {
            val packageManager = context.packageManager
            val flag = PackageManager.GET_ACTIVITIES
            @Suppress("DEPRECATION")
            packageManager.getPackageInfo(pkg, flag)
            val message = decodeChars(
                10 - ImageFormat.getBitsPerPixel(0),
                1139 - TextUtils.getCapsMode("", 0, 0),
                (-1 - MotionEvent.axisFromString("")).toChar()
            ).intern() + pkg
            extractTarHeader.logMessage(
                decodeChars(
                    (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 9,
                    View.MeasureSpec.getMode(0),
                    TextUtils.getCapsMode("", 0, 0).toChar()
                ).intern(),
                message
            )
        } catch (e: PackageManager.NameNotFoundException) {
            stateA = (stateB + 73) % 128
            return false
        }
        // These two counter updates happen only on the found path.
        stateB = (stateA + 113) % 128
        stateA = (stateB + 73) % 128
        return true
    }

    // Decodes `length` characters of charTable starting at `offset`, using helper methods found by reflection
    private fun decodeChars(length: Int, offset: Int, key: Char): String {
        // Works in two passes. The first pass computes one Long per output char into xorCache from
        // a charTable entry, the char's position, decodeKey and key. The second pass narrows each
        // Long to a Char. holder.read is the shared index, and neither loop increments it
        // directly, so each loop ends only through the reflected call that receives holder. A
        // length of 0 yields an empty string, and a negative length makes LongArray throw
        // NegativeArraySizeException.
        val holder = IndexHolder()
        val xorCache = LongArray(length)
        holder.read = 0
        decodeStateB = (decodeStateA + 19) % 128

        while (holder.read < length) {
            val step = decodeStateB + 41
            decodeStateA = step % 128
            // decodeStateA is even at every call entry. It starts at 0, the first loop stores an
            // even step, and the second loop adds 71 to an odd decodeStateB. So decodeStateB is
            // odd, and step is even for the whole call. For example, a decodeStateA of 0 gives
            // decodeStateB 19 and step 60.
            if (step % 2 == 0) {
                val idx = holder.read
                val raw = charTable[offset + holder.read]
                val inv: Long = try {
                    // Each Method is looked up once and cached under a fixed int key. Both
                    // branches use the same three keys, so whichever branch fills the cache first
                    // supplies the Method for the other. invoke receives null as its receiver, so
                    // these must be static methods.
                    var method: Any? = ReflectionCache.methods.get(45042844)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(
                            (ViewConfiguration.getTouchSlop() shr 8) + 3,
                            (KeyEvent.getMaxKeyCode() shr 16).toChar(),
                            1572 - SystemClock.uptimeMillis().compareTo(0L)
                        ) as Class<*>
                        // decodeName(0, 0, 1) returns a one-byte name. patternLength is 1 - 0*4 =
                        // 1, so only the seed 121 - 1*2 = 119 is written and decodeTable is not
                        // read.
                        method = owner.getMethod(decodeName(0, 0, 1), Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(45042844, method)
                    }
                    (method as Method).invoke(null, raw.code) as Long
                } catch (e: Throwable) {
                    // Reflection wraps an exception thrown by the target method in
                    // InvocationTargetException. Rethrowing the cause lets callers see the
                    // target's own exception, and failures without a cause propagate unchanged.
                    throw e.cause ?: e
                }
                val k = holder.read.toLong()
                val b = decodeKey
                // The call receives the transformed char, its position, decodeKey and the
                // per-string key as an Int. So the same table character can yield different values
                // at different positions or with different keys.
                val x: Long = try {
                    var method: Any? = ReflectionCache.methods.get(1271561666)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(
                            Color.rgb(0, 0, 0) + 16777219,
                            (TextUtils.getOffsetAfter("", 0) + 10171).toChar(),
                            Color.green(0) + 1272
                        ) as Class<*>
                        method = owner.getMethod(
                            decodeName(0, 0, 0),
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(1271561666, method)
                    }
                    (method as Method).invoke(null, inv, k, b, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                xorCache[idx] = x
                // This is the only statement in the loop that can change holder.read, through the
                // call that receives holder as both arguments.
                try {
                    var method: Any? = ReflectionCache.methods.get(-214946341)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            (ViewConfiguration.getEdgeSlop() shr 16) + 26,
                            (TextUtils.lastIndexOf("", '0', 0) + 26879).toChar(),
                            TextUtils.getOffsetBefore("", 0) + 1812
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-214946341, method)
                    }
                    (method as Method).invoke(null, holder, holder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // continue skips the second body, so each iteration runs exactly one of the two
                // bodies.
                continue
            }

            val idx = holder.read
            val raw = charTable[offset shr holder.read]
            val inv: Long = try {
                var method: Any? = ReflectionCache.methods.get(45042844)
                if (method == null) {
                    val owner = ReflectionCache.loadClass(
                        (ViewConfiguration.getTouchSlop() shr 8) + 3,
                        (ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 1).toChar(),
                        Gravity.getAbsoluteGravity(0, 0) + 1571
                    ) as Class<*>
                    method = owner.getMethod(decodeName(0, 0, 1), Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(45042844, method)
                }
                (method as Method).invoke(null, raw.code) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val k = holder.read.toLong()
            val b = decodeKey
            val x: Long = try {
                var method: Any? = ReflectionCache.methods.get(1271561666)
                if (method == null) {
                    val owner = ReflectionCache.loadClass(
                        KeyEvent.normalizeMetaState(0) + 3,
                        (View.combineMeasuredStates(0, 0) + 10171).toChar(),
                        CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0) + 1272
                    ) as Class<*>
                    method = owner.getMethod(
                        decodeName(0, 0, 0),
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methods.put(1271561666, method)
                }
                (method as Method).invoke(null, inv, k, b, key.code) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            xorCache[idx] = x
            try {
                var method: Any? = ReflectionCache.methods.get(-214946341)
                if (method == null) {
                    method = (ReflectionCache.loadClass(
                        TextUtils.getTrimmedLength("") + 26,
                        (TextUtils.lastIndexOf("", '0', 0) + 26879).toChar(),
                        1812 - ExpandableListView.getPackedPositionType(0L)
                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-214946341, method)
                }
                (method as Method).invoke(null, holder, holder)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        val resultB = CharArray(length)
        holder.read = 0
        // holder.read is reset to 0, so the same reflected call steps through every position
        // again.
        while (holder.read < length) {
            decodeStateA = (decodeStateB + 71) % 128
            // toInt().toChar() keeps the low 16 bits. For example, 0x12345L becomes the char with
            // code 0x2345.
            resultB[holder.read] = xorCache[holder.read].toInt().toChar()
            try {
                var method: Any? = ReflectionCache.methods.get(-214946341)
                if (method == null) {
                    method = (ReflectionCache.loadClass(
                        26 - (android.os.Process.myPid() shr 22),
                        (TextUtils.indexOf("", '0', 0) + 26879).toChar(),
                        ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 1812
                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-214946341, method)
                }
                (method as Method).invoke(null, holder, holder)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        return String(resultB)
    }

    // Builds a method name from decodeTable
    private fun decodeName(b: Byte, b1: Byte, s: Short): String {
        // The arguments set the seed byte, the start index into decodeTable and the output length.
        // b = 0 gives length 1, and b = -1 gives 5. b of 1 or more gives a negative size, so
        // ByteArray throws NegativeArraySizeException.
        val initialHash = 121 - s * 2
        var keyPos = 4 - b1 * 3
        val patternLength = 1 - b * 4

        val result = ByteArray(patternLength)
        val last = patternLength - 1

        // The first byte comes straight from the seed
        var hash = initialHash
        var pos = 0
        result[pos] = hash.toByte()

        // Each further byte is the running hash minus the next decodeTable byte, taken as a signed
        // value and truncated to a byte, so keyPos advances by one per output byte after the
        // first. A table shorter than keyPos + length - 1 throws ArrayIndexOutOfBoundsException.
        if (pos != last) {
            var keyValue = decodeTable[keyPos].toInt()
            while (true) {
                keyPos++
                pos++
                hash += -keyValue
                result[pos] = hash.toByte()
                if (pos == last) break
                keyValue = decodeTable[keyPos].toInt()
            }
        }

        // ISO-8859-1 maps each byte to the char with the same unsigned value, so the name has
        // exactly one char per byte.
        return String(result, Charsets.ISO_8859_1)
    }
}
