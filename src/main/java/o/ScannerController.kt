/*
 * Runs a QR code scanner screen: it shows the back camera preview, passes frames to an ML Kit
 * barcode scanner, and returns the first decoded raw value to the caller as a result extra before
 * finishing. onCreate inflates the layout, sets up the toolbar and may launch a camera permission
 * screen first. onResume starts the camera when permission is held; the camera provider future
 * then binds a preview and an analysis use case to this activity's lifecycle. Frames are analysed
 * on a single background thread, and the scan results come back to handleResultBarcodes. The
 * companion builds the launch intent and decodes the result extra's key through reflectively
 * resolved helpers that it caches in ReflectionCache.
 */
package o

import core.logger
import core.LocalizedStrings
import android.content.Context
import android.content.Intent
import android.media.Image
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.common.util.concurrent.ListenableFuture
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import com.ixvoza.mpesa.R
import java.lang.reflect.Method
import java.util.Collections
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.CameraSelector as LensSelector
import androidx.camera.core.ImageAnalysis as ImageAnalysisUseCase
import androidx.camera.core.ImageProxy as CameraFrame
import androidx.camera.core.Preview as CameraPreview
import androidx.camera.core.UseCase as CameraUseCase
import androidx.camera.core.impl.ImageAnalysisConfig
import androidx.camera.core.impl.ImageOutputConfig
import androidx.camera.core.impl.utils.Threads as ThreadChecks
import androidx.camera.lifecycle.ProcessCameraProvider as CameraProviderHandle
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat as ContextExecutors
import o.StateViewActivity as CameraPermissionScreen
import o.removeProxy as ScannerBinding

/**
 * Acts as the lifecycle owner for CameraX, so the camera use cases stop and start with this
 * activity. The only mutable scan state is resultDelivered, which ensures that at most one result
 * is delivered.
 */
class ScannerController : AppLogger() {

    /**
     * Builds the intent that opens this screen.
     */
    companion object IntentFactory {
        /**
         * Byte source read by decodeMethodName; each byte is subtracted from a running value to
         * produce the next name byte.
         */
        private val METHOD_NAME_DATA: ByteArray = byteArrayOf()
        /**
         * Its char code goes through the reflectively resolved one-argument helper, and the char
         * it returns is used by decodeString as the row width of the table.
         */
        private var tableSeed: Char = '\ub73a'
        /**
         * Each char is mapped through the same helper before use. The mapped table is indexed as
         * row * width + column, and if the field is null no mapping is done.
         */
        private var cipherTable: CharArray? = charArrayOf()

        /**
         * The explicit intent opens this screen; a caller must start it for a result to receive
         * the scanned value set in handleResultBarcodes.
         */
        fun newIntent(context: Context): Intent {
            return Intent(context, ScannerController::class.java)
        }

        /** Decodes an obfuscated string of [length] chars held in [data]. */
        private fun decodeString(shift: Byte, data: CharArray, length: Int): String {
            // Builds the string from a mapped table, a width and pairs of input chars. Equal pairs
            // are only shifted, other pairs are resolved by row and column lookups in the table,
            // and finally every char is XORed with a fixed mask.
            val state = CipherState()
            var table = cipherTable
            if (table != null) {
                val decodedTable = CharArray(table.size)
                for (position in table.indices) {
                    val original = table[position]
                    val mapped: Char
                    try {
                        val arguments = arrayOf<Any?>(original.code)
                        // Helper methods are looked up by integer key. On the first miss, the
                        // owner class comes from ReflectionCache.loadOwner and the method name
                        // from decodeMethodName, and the Method is stored so later chars and calls
                        // reuse it.
                        var method: Any? = ReflectionCache.methodCache.get(-270175727)
                        if (method == null) {
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            val complexToFloat = TypedValue.complexToFloat(0)
                            val owner = ReflectionCache.loadOwner(
                                    4 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1),
                                    ((if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 44459).toChar(),
                                    1269 - TextUtils.indexOf("", "", 0, 0)) as Class<*>
                            val nameSeed: Byte = -1
                            val nameOffset = (nameSeed + 3).toByte()
                            method = owner.getMethod(decodeMethodName(nameSeed, nameOffset.toInt(), (nameOffset - 2).toByte()),
                                    Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-270175727, method)
                        }
                        mapped = (method as Method).invoke(null, *arguments) as Char
                    } catch (e: Throwable) {
                        // Unwraps the cause of a reflective invocation failure, so callers see the
                        // helper's own exception rather than the wrapper.
                        throw e.cause ?: e
                    }
                    decodedTable[position] = mapped
                }
                table = decodedTable
            }
            val width: Char
            try {
                // The width comes from tableSeed through the same cached one-argument helper used
                // for the table chars.
                val arguments = arrayOf<Any?>(tableSeed.code)
                var method: Any? = ReflectionCache.methodCache.get(-270175727)
                if (method == null) {
                    val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                    val owner = ReflectionCache.loadOwner(
                            (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 2,
                            (44459 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar(),
                            View.getDefaultSize(0, 0) + 1269) as Class<*>
                    val nameSeed: Byte = -1
                    val nameOffset = (nameSeed + 3).toByte()
                    method = owner.getMethod(decodeMethodName(nameSeed, nameOffset.toInt(), (nameOffset - 2).toByte()),
                            Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-270175727, method)
                }
                width = (method as Method).invoke(null, *arguments) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // With an odd length, the last char is not part of a pair; it is set from its input by
            // subtracting shift, and only the pairs before it go through the table.
            val output = CharArray(length)
            val pairedLength: Int
            if (length % 2 != 0) {
                pairedLength = length - 1
                output[pairedLength] = (data[pairedLength].code - shift).toChar()
            } else {
                pairedLength = length
            }
            // Walks the input two chars at a time; state.index always points at the first char of
            // the current pair.
            if (pairedLength > 1) {
                state.index = 0
                while (state.index < pairedLength) {
                    state.first = data[state.index]
                    state.second = data[state.index + 1]
                    // A pair of identical chars skips the table and both are shifted back by
                    // shift.
                    if (state.first == state.second) {
                        output[state.index] = (state.first.code - shift).toChar()
                        output[state.index + 1] = (state.second.code - shift).toChar()
                    } else {
                        val position: Int
                        try {
                            // The helper receives state itself. The branches below read state's
                            // row and column fields, which this method never assigns itself.
                            val arguments = arrayOf<Any?>(state, state, width.code, state, state, width.code, state,
                                    state, width.code, state, state, width.code, state)
                            var method: Any? = ReflectionCache.methodCache.get(540449222)
                            if (method == null) {
                                val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                                val ownerFirst = 42 - (if (packedPositionForChild < 0L) -1
                                        else if (packedPositionForChild == 0L) 0 else 1)
                                val ownerMarker = (android.os.Process.getGidForName("") + 50485).toChar()
                                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                val owner = ReflectionCache.loadOwner(ownerFirst, ownerMarker,
                                        321 - (if (globalActionKeyTimeout < 0L) -1
                                        else if (globalActionKeyTimeout == 0L) 0 else 1)) as Class<*>
                                val nameSeed: Byte = -1
                                val nameOffset = (nameSeed + 4).toByte()
                                method = owner.getMethod(decodeMethodName(nameSeed, nameOffset.toInt(), (nameOffset - 3).toByte()),
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java)
                                ReflectionCache.methodCache.put(540449222, method)
                            }
                            position = (method as Method).invoke(null, *arguments) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // When the helper's result equals the second column, a second helper gives
                        // the first char's table position, and the second char is read at its own
                        // row and column.
                        if (position == state.secondColumn) {
                            val shiftedPosition: Int
                            try {
                                val arguments = arrayOf<Any?>(state, state, width.code, width.code, state, state,
                                        width.code, width.code, state, width.code, state)
                                var method: Any? = ReflectionCache.methodCache.get(-761177570)
                                if (method == null) {
                                    val owner = ReflectionCache.loadOwner(3 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                            ((ViewConfiguration.getPressedStateDuration() shr 16) + 12495).toChar(),
                                            1577 - (android.os.Process.myTid() shr 22)) as Class<*>
                                    val nameSeed: Byte = -1
                                    val nameOffset = (nameSeed + 1).toByte()
                                    method = owner.getMethod(decodeMethodName(nameSeed, nameOffset.toInt(), nameOffset),
                                            Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                            Int::class.javaPrimitiveType, Any::class.java)
                                    ReflectionCache.methodCache.put(-761177570, method)
                                }
                                shiftedPosition = (method as Method).invoke(null, *arguments) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondPosition = state.secondRow * width.code + state.secondColumn
                            output[state.index] = table!![shiftedPosition]
                            output[state.index + 1] = table[secondPosition]
                        } else if (state.firstRow == state.secondRow) {
                            state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                            state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                            val firstPosition = state.firstRow * width.code + state.firstColumn
                            val secondPosition = state.secondRow * width.code + state.secondColumn
                            output[state.index] = table!![firstPosition]
                            output[state.index + 1] = table[secondPosition]
                        } else {
                            val firstPosition = state.firstRow * width.code + state.secondColumn
                            val secondPosition = state.secondRow * width.code + state.firstColumn
                            output[state.index] = table!![firstPosition]
                            output[state.index + 1] = table[secondPosition]
                        }
                    }
                    state.index += 2
                }
            }
            // The mask is applied after table decoding to every output char, including the
            // unpaired last one.
            for (position in 0 until length) {
                output[position] = (output[position].code xor 0x359a).toChar()
            }
            return String(output)
        }

        /** Decodes the name of a reflectively looked-up method. */
        private fun decodeMethodName(seed: Byte, start: Int, lengthFactor: Byte): String {
            // The first byte is start + 107. Each later byte is the previous value minus the next
            // source byte, and source is read from index seed + 5 onward, because position is
            // incremented before each read.
            var value = start + 107
            val source = METHOD_NAME_DATA
            // The output holds 1 - 4 * lengthFactor bytes, so lengthFactor sets the name length.
            val size = 1 - lengthFactor * 4
            var position = seed + 4
            val result = ByteArray(size)
            var index = -1
            val last = size - 1
            // The loop returns as soon as the last slot is filled, so no source byte is read after
            // the final output byte.
            while (true) {
                index++
                result[index] = value.toByte()
                if (index == last) {
                    return String(result, Charsets.ISO_8859_1)
                }
                position++
                value = -source[position] + value
            }
        }
    }

    /**
     * Holds the preview use case from the latest bind so that it stays referenced while bound.
     */
    private var preview: CameraPreview? = null
    /**
     * Becomes true once a result has been set. Later barcodes in the same list or in later frames
     * are then ignored, even while the analyzer keeps running until the activity is finished.
     */
    private var resultDelivered: Boolean = false
    /**
     * Replaced with a new use case on every bind, because the aspect ratio is read again from the
     * current view size.
     */
    private var imageAnalysis: ImageAnalysisUseCase? = null
    /**
     * Has to be registered while the activity is being constructed, because the Activity Result
     * API rejects registration after the activity is started. The returned result data is ignored,
     * and only the permission state is checked again.
     */
    private val permissionLauncher: ActivityResultLauncher<Intent> =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onPermissionResult() }
    /**
     * NONE skips locking; it relies on the binding being reached only from the main thread.
     */
    private val binding: ScannerBinding by lazy(LazyThreadSafetyMode.NONE) { ScannerBinding.inflate(layoutInflater) }
    /**
     * The single thread delivers frames to the analyzer one at a time.
     */
    private val executor: ExecutorService = Executors.newSingleThreadExecutor()

    /**
     * Finishes the screen if the permission screen returned without camera permission. When
     * permission was granted, the following onResume starts the camera.
     */
    private fun onPermissionResult() {
        if (!PermissionChecker.hasCameraPermission(this)) {
            logger()
            ViewConfiguration.getFadingEdgeLength()
            ViewConfiguration.getScrollBarFadeDuration()
            finish()
            return
        }
        logger()
        ViewConfiguration.getTouchSlop()
        ViewConfiguration.getJumpTapTimeout()
    }

    /**
     * Treats the toolbar up arrow the same as the back button.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        this.setupToolbar()
        // The permission screen is launched only when it reports that it should show. Otherwise
        // onResume either starts the camera right away or shows nothing.
        if (CameraPermissionScreen.shouldShow(this)) {
            this.permissionLauncher.launch(CameraPermissionScreen.newIntent(this), null)
        }
        // The description text is looked up through LocalizedStrings rather than set straight from
        // resources.
        binding.view.setText(LocalizedStrings.getString(this, R.string.qr_code_description_label_title))
    }

    /**
     * The camera view gets each key event first; the activity's default handling runs only if the
     * view declines it.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (binding.waiter.onKeyDown(keyCode, event)) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * The camera is bound again on each resume, and bindCameraUseCases unbinds the previous use
     * cases first so they do not pile up.
     */
    override fun onResume() {
        super.onResume()
        if (PermissionChecker.hasCameraPermission(this)) {
            logger()
            startCamera()
        } else {
            logger()
            ViewConfiguration.getScrollBarFadeDuration()
        }
        // The screen is tracked on every resume, whether or not the camera started.
        trackScreen()
    }

    /**
     * The home button is turned on so that up navigation reaches onSupportNavigateUp.
     */
    private fun setupToolbar() {
        setSupportActionBar(binding.params.toolbar)
        setTitle(LocalizedStrings.getString(this, R.string.qr_code_title))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
    }

    /**
     * Records the QR screen twice: once as an event carrying the ScreenName and once as a screen
     * view with the ScreenClass.
     */
    private fun trackScreen() {
        ScreenTracker.track(TrackedScreenEvent(ScreenName.QRCode.name))
        ScreenTracker.trackScreen(this, ScreenClass.QrCode.name)
    }

    private fun startCamera() {
        logger()
        ViewConfiguration.getScrollBarSize()
        val listenableFuture: ListenableFuture<CameraProviderHandle> = CameraProviderHandle.getInstance(this)
        // Binding waits until the provider is ready and runs on the main executor, which the
        // main-thread check in bindCameraUseCases requires.
        listenableFuture.addListener({ bindCameraUseCases(listenableFuture) }, ContextExecutors.getMainExecutor(this))
    }

    private fun bindCameraUseCases(listenableFuture: ListenableFuture<CameraProviderHandle>) {
        // The listener runs only after the future completes, so get() returns at once rather than
        // blocking.
        val cameraProvider: CameraProviderHandle = listenableFuture.get()
        val cameraPreview: CameraPreview = CameraPreview.Builder().build()
        // The camera view must be a PreviewView, or this cast throws.
        val previewView = binding.waiter as PreviewView
        // Throws unless called on the main thread, before the surface provider is attached.
        ThreadChecks.checkMainThread()
        cameraPreview.setSurfaceProvider(previewView.surfaceProvider)
        preview = cameraPreview
        val cameraSelector: LensSelector = LensSelector.DEFAULT_BACK_CAMERA
        // Built at bind time so the target aspect ratio follows the view's size at that moment.
        imageAnalysis = buildImageAnalysis()
        try {
            // Clears use cases from an earlier resume, so the same preview and analysis are not
            // bound twice.
            cameraProvider.unbindAll()
            cameraProvider.bindToLifecycle(this, cameraSelector,
                    *arrayOf<CameraUseCase?>(preview, imageAnalysis))
            binding.callback.setCameraPreview(binding.waiter)
        } catch (e: Exception) {
            logger()
            ViewConfiguration.getFadingEdgeLength()
        }
    }

    private fun buildImageAnalysis(): ImageAnalysisUseCase {
        val builder = BarcodeScannerOptions.Builder()
        // 256 is ML Kit's QR code format, so other barcode types are not reported.
        val options: BarcodeScannerOptions = builder.setBarcodeFormats(256).build()
        val client: BarcodeScanner = BarcodeScanning.getClient(options)
        val analysisBuilder = ImageAnalysisUseCase.Builder()
        // The result is 0 or 1, stored as the target aspect ratio option, which CameraX reads as
        // 4:3 or 16:9.
        val aspectRatio = aspectRatioFor(binding.waiter.width, binding.waiter.height)
        analysisBuilder.mutableConfig.insertOption(ImageOutputConfig.OPTION_TARGET_ASPECT_RATIO, aspectRatio)
        // Strategy 0 is CameraX's keep-only-latest, so frames that arrive while one is still being
        // analysed are dropped instead of queued.
        analysisBuilder.mutableConfig.insertOption(ImageAnalysisConfig.OPTION_BACKPRESSURE_STRATEGY, 0)
        // Rejects a config that has both a target aspect ratio and a target resolution, because
        // CameraX forbids setting both.
        if (analysisBuilder.mutableConfig.retrieveOption(ImageOutputConfig.OPTION_TARGET_ASPECT_RATIO, null) != null) {
            if (analysisBuilder.mutableConfig.retrieveOption(ImageOutputConfig.OPTION_TARGET_RESOLUTION, null) != null) {
                throw IllegalArgumentException("Cannot use both setTargetResolution and setTargetAspectRatio on the same config.")
            }
        }
        val useCase = analysisBuilder.build()
        // Every frame is sent to the same scanner client on the background executor.
        useCase.setAnalyzer(executor) { frame -> scanImages(client, frame) }
        return useCase
    }

    private fun scanImages(barcodeScanner: BarcodeScanner, imageProxy: CameraFrame) {
        // A frame with no backing media image is skipped.
        val mediaImage: Image = imageProxy.image ?: return
        val value: InputImage = InputImage.fromMediaImage(mediaImage, imageProxy.imageInfo.rotationDegrees)
        // The frame is closed only once the scan task completes, whether it succeeds or fails.
        // Until then, keep-only-latest gives the analyzer no new frame.
        barcodeScanner.process(value)
                .addOnSuccessListener { barcodes -> handleResultBarcodes(barcodes) }
                .addOnFailureListener { e -> handleError(e) }
                .addOnCompleteListener { imageProxy.close() }
    }

    /**
     * Only the first barcode seen after a scan starts is returned; resultDelivered blocks every
     * later one.
     */
    private fun handleResultBarcodes(barcodes: List<Barcode>) {
        val iterator: Iterator<Barcode> = barcodes.iterator()
        while (iterator.hasNext()) {
            val barcode: Barcode = iterator.next()
            if (!resultDelivered) {
                logger()
                TextUtils.getCapsMode("", 0, 0)
                ExpandableListView.getPackedPositionForGroup(0)
                barcode.rawValue
                val intent = Intent()
                // The extra's key is produced at runtime by decodeString rather than written as a
                // constant.
                val key = decodeString((106 - (ViewConfiguration.getTapTimeout() shr 16)).toByte(), charArrayOf(),
                        11 - (ViewConfiguration.getTapTimeout() shr 16))
                intent.putExtra(key.intern(), barcode.rawValue)
                // -1 is Activity.RESULT_OK, which the caller receives along with the raw value.
                setResult(-1, intent)
                finish()
                // The flag still protects the rest of this loop and any pending scans, because
                // finish() does not stop the activity at once.
                resultDelivered = true
            }
        }
    }

    /** Returns 0 when the view is closer to 4:3 and 1 when it is closer to 16:9. */
    private fun aspectRatioFor(width: Int, height: Int): Int {
        // Compares the longer side over the shorter against 4:3 and 16:9, and ties go to 4:3. If
        // exactly one side is 0, the ratio is infinite and 0 is returned; if both are 0, the ratio
        // is NaN and 1 is returned.
        logger()
        android.os.Process.myPid()
        super.getResources().getString(R.string.reason_chooser_title)
        val ratio: Double = Math.max(width, height).toDouble() / Math.min(width, height)
        // For 1920 by 1080 the ratio is 1.78, closer to 16:9, so the result is 1. For 1440 by 1080
        // it is 1.33, so the result is 0.
        if (Math.abs(ratio - 1.3333333333333333) <= Math.abs(ratio - 1.7777777777777777)) {
            return 0
        }
        return 1
    }

    /**
     * Scan failures are logged only. The frame is still closed by the completion listener, so
     * scanning goes on with the next frame.
     */
    private fun handleError(exception: Exception) {
        logger()
        exception.message
    }
}
