/*
 * Shows a screen where the user picks a feedback section, either for general feedback or for a
 * problem report, and then opens the form for that section. The fragment gets its view model from
 * Koin with the feedback type as a parameter. It shows that view model's sections in a Compose
 * view, sets up the activity's action bar, and then asks the view model to read its data. Picking
 * a section replaces content inside the parent fragment. A companion object rebuilds strings from
 * index tables through helper methods that it looks up by reflection and caches by integer key.
 */
package o

import util.FragmentExtensions.replaceFragment
import core.localizedString
import base.BaseFragment
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.core.content.ContextCompat
import com.ixvoza.mpesa.R
import java.lang.reflect.Method
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The constructor is private, so instances come only from create. The first argument to
 * BaseFragment is built by decodeString when the instance is constructed.
 */
class JsApiDispatcher private constructor(private val feedbackType: FeedbackType) :
    BaseFragment(decodeString(null, 127, byteArrayOf(), null).intern(), R.layout.fragment_compose) {

    /**
     * The drawable is created lazily because requireContext works only once the fragment is
     * attached. mutate() gives this drawable its own state, so the white tint does not change
     * other drawables loaded from the same resource.
     */
    private val drawableDeserializer: Lazy<Drawable?> = lazy {
        ContextCompat.getDrawable(requireContext(), R.drawable.si_close)?.apply {
            mutate()
            setTint(ContextCompat.getColor(requireContext(), R.color.white))
        }
    }
    /**
     * Koin supplies the view model and passes feedbackType as its construction parameter, so the
     * screen's data depends on the type.
     */
    private val fragmentDeserializer: Lazy<JsTimerTask> = viewModel<JsTimerTask> { parametersOf(feedbackType) }
    /**
     * This requires the fragment to be hosted inside a parent that is a BaseFragment. Without a
     * parent, the first access throws at the !! operator; a parent of any other type throws at the
     * cast.
     */
    private val taskDeserializer: Lazy<BaseFragment> = lazy { parentFragment!! as BaseFragment }

    companion object {
        private val charTable: CharArray? = charArrayOf()
        private val charKey = 1750093921
        private val useByteIndices = true
        private val useCharIndices = true
        private val methodNameBytes = byteArrayOf()

        fun create(feedbackType: FeedbackType): JsApiDispatcher {
            return JsApiDispatcher(feedbackType)
        }

        // Rebuilds an encoded string by reading the index array back to front and mapping each entry through the char table.
        private fun decodeString(indices: IntArray?, offset: Int, byteIndices: ByteArray?, charIndices: CharArray?): String {
            val cursor = DecodeCursor()
            var table = charTable
            if (table != null) {
                val mapped = CharArray(table.size)
                for (i in table.indices) {
                    mapped[i] = invokeCached(898008510, 20, '\u0000', 1687, "", arrayOf(Int::class.java), table[i].code) as Char
                }
                table = mapped
            }
            // The key is not used directly. It is charKey passed through a helper method loaded at
            // runtime, and every decoded char is shifted down by the result.
            val key = invokeCached(-13824172, 3, Char(53771), 1562, methodName(0, -1, 41), arrayOf(Int::class.java), charKey) as Int
            if (useByteIndices) {
                cursor.length = byteIndices!!.size
                val decoded = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    // Entries are read from the end of the array backwards and offset is added
                    // before the table lookup. For example, with byteIndices [2, 5] and offset 1,
                    // the first output char comes from table[6] minus key and the second from
                    // table[3] minus key.
                    decoded[cursor.index] = (table!![byteIndices[cursor.length - 1 - cursor.index] + offset].code - key).toChar()
                    // This loop never increments cursor.index itself. It ends only when the helper
                    // call moves the index to cursor.length.
                    advance(cursor)
                }
                return String(decoded)
            }
            if (useCharIndices) {
                cursor.length = charIndices!!.size
                val decoded = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    decoded[cursor.index] = (table!![charIndices[cursor.length - 1 - cursor.index].code - offset].code - key).toChar()
                    advance(cursor)
                }
                return String(decoded)
            }
            cursor.length = indices!!.size
            val decoded = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                decoded[cursor.index] = (table!![indices[cursor.length - 1 - cursor.index] - offset].code - key).toChar()
                cursor.index++
            }
            return String(decoded)
        }

        // Moves the cursor to the next position through the runtime-loaded helper.
        private fun advance(cursor: DecodeCursor) {
            invokeCached(15937872, 3, Char(44459), 1269, methodName(0, -1, 33), arrayOf(Any::class.java, Any::class.java), cursor, cursor)
        }

        // Builds the name of a runtime-loaded method from the seed bytes.
        private fun methodName(seed: Byte, start: Byte, shift: Short): String {
            var position = start + 4
            // With seed 0, length is 1. The loop then writes only the starting value and returns
            // before it reads methodNameBytes.
            val length = 1 - seed * 3
            val bytes = methodNameBytes
            var value = 106 - shift
            val name = ByteArray(length)
            var i = 0
            while (true) {
                name[i] = value.toByte()
                i++
                if (i == length) {
                    return String(name, Charsets.ISO_8859_1)
                }
                position++
                value = -bytes[position] + value
            }
        }

        // Invokes a static method of a runtime-loaded class, caching the method under the key; the cause of a failed call is rethrown.
        private fun invokeCached(
            key: Int,
            classSeed: Int,
            classKey: Char,
            classOffset: Int,
            methodName: String,
            parameterTypes: Array<Class<*>>,
            vararg args: Any?
        ): Any? {
            try {
                // Methods are cached under the caller's key, so the class load and the getMethod
                // lookup happen only on the first call for each key.
                var method = ReflectionCache.methodCache[key]
                if (method == null) {
                    method = (ReflectionCache.loadClass(classSeed, classKey, classOffset) as Class<*>)
                        .getMethod(methodName, *parameterTypes)
                    ReflectionCache.methodCache[key] = method
                }
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Reflective invoke wraps exceptions thrown by the target. Rethrowing the cause
                // surfaces the original exception, and the throwable itself is rethrown when there
                // is no cause.
                throw e.cause ?: e
            }
        }
    }

    private fun drawable(): Drawable? {
        return drawableDeserializer.value
    }

    private fun task(): JsTimerTask {
        return fragmentDeserializer.value
    }

    private fun listFragment(): BaseFragment {
        return taskDeserializer.value
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        prepareFragment(this)
        updateToolbar()
        val binding = FragmentComposeBinding.bind(view)
        // The title and description are resolved once, when the view is created, from the feedback
        // type.
        val (title, description) = when (feedbackType) {
            FeedbackType.FEEDBACK -> getString(R.string.user_feedback_select_section_title) to
                getString(R.string.user_feedback_select_section_description)
            FeedbackType.REPORT_PROBLEM -> getString(R.string.user_feedback_select_section_title_report_problem) to
                getString(R.string.user_feedback_select_section_description_report_problem)
        }
        // The second argument passes the view model's sections to the content. Section taps go to
        // openSection, and back goes to the activity's onBackPressed, which assumes the activity
        // is an AppLogger.
        setListContent(binding.composeView, task().sections()) { sections, composer, changed ->
            JsApiHandler2.invokeCallback(title, description, sections, ::openSection, (requireActivity() as AppLogger)::onBackPressed, composer, changed)
        }
        // The layout's own toolbar is hidden, and the action bar set in updateToolbar shows the
        // title instead.
        binding.toolbarContainer.root.visibility = View.GONE

        // This runs each time the view is created, so a recreated view triggers another read.
        task().read(requireContext())
    }


    @Composable
    fun showFeedback(task: JsTimerTask) {
        // collectAsState recomposes this function each time the sections flow emits. It reads the
        // task passed in, not the fragment's own view model.
        val sections by task.sections().collectAsState()
        val (title, description) = when (feedbackType) {
            FeedbackType.FEEDBACK ->
                stringResource(R.string.user_feedback_select_section_title) to
                    stringResource(R.string.user_feedback_select_section_description)
            FeedbackType.REPORT_PROBLEM ->
                stringResource(R.string.user_feedback_select_section_title_report_problem) to
                    stringResource(R.string.user_feedback_select_section_description_report_problem)
        }
        FeedbackSectionScreen(title, description, sections, ::openSection, (requireActivity() as AppLogger)::onBackPressed)
    }


    private fun updateToolbar() {
        (requireActivity() as AppCompatActivity).supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(drawable())
            setDisplayShowTitleEnabled(true)
            title = when (feedbackType) {
                FeedbackType.FEEDBACK -> this@JsApiDispatcher.localizedString(R.string.settings_give_feedback_title)
                FeedbackType.REPORT_PROBLEM -> this@JsApiDispatcher.localizedString(R.string.settings_report_problem_title)
            }
        }
    }

    private fun openSection(section: FeedbackSection) {
        prepareNavigation()
        // The form is placed in the parent fragment's fragmentContent container and gets both the
        // feedback type and the chosen section.
        replaceFragment(listFragment(), R.id.fragmentContent, FeedbackFormFragment.newInstance(feedbackType, section))
    }
}
