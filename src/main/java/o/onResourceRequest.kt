package o

import android.view.View
import android.widget.TextView
import com.calmetra.configurationmanager.entities.ConfigItem
import com.calmetra.configurationmanager.entities.modules.ConfigInputModule

/**
 * The base of the dynamic form's field kinds (o/CheckableInputField.kt, o/InputViewConfigurator.kt,
 * o/WeakViewListener.java, …) over the field presenter o.InputFieldPresenter: the kinds name its steps under
 * two sets of names, and each name runs the same step, so every override is reached whatever name its caller
 * uses. Binding the row: `bindView` → `write(view)` → the presenter's binding. Showing or hiding the field:
 * `refreshText(shown)` → `read(shown)` → `updateState(shown)` → the presenter's text refresh, and a hidden field
 * is `reset()` (the dropdowns clear their selection). A click on one of the row's views: `onClick` (the
 * presenter's focus step), then `InputClickHandler.handleClick(view, field)` hands it to `onViewClicked(view)`
 * → `read(view)`, the kinds' own handling.
 */
open class onResourceRequest(module: ConfigInputModule<*>, binder: ScreenFieldBinder) :
    InputFieldPresenter(module, binder) {

    /** The field's module (the kinds' `module` / `configModule`). */
    val module: ConfigInputModule<ConfigItem>
        get() = inputModule

    val configModule: ConfigInputModule<ConfigItem>
        get() = inputModule

    /** The field's text view, which holds its value (the kinds' `valueView` / `labelView` / `messageView`). */
    val valueView: TextView
        get() = inputView

    /** The form's binder that the field writes its values to. */
    val fieldBinder: ScreenFieldBinder
        get() = binder

    /** The binder as o/TextPatternWatcher.kt names it (`reporter.write(values)`). */
    val reporter: ScreenFieldBinder
        get() = binder

    /** The binder as the dropdowns name it (`valueStore.putValue(key, value)`). */
    val valueStore: ScreenFieldBinder
        get() = binder

    /** The field's input view under the dropdowns' name: a dropdown hides it and shows its own menu. */
    val messageView: TextView
        get() = inputView

    /** The row view that the field last bound (o/WeakViewListener.java hides it). */
    @JvmField
    var write: View? = null

    /** The row's input view, as the kinds read it (o/WeakViewListener.java clears it). */
    @JvmField
    var read: TextView? = null

    override fun bindView(view: View?) {
        write(view!!)
    }

    /** Binds the row's views: the presenter's input view and its listeners. */
    open fun write(view: View) {
        super.bindView(view)
        write = view
        read = inputView
    }

    override fun refreshText(shown: Boolean) {
        read(shown)
    }

    open fun read(shown: Boolean) {
        updateState(shown)
        if (shown) {
            onShown()
        }
    }

    /** The field was shown (o/TextPatternWatcher.kt runs its screen's action then; nothing for the plain field). */
    open fun onShown() {
    }

    /** The field's name under the kinds' override (empty for the plain field). */
    open fun getName(): String = ""

    /** Shown: the field keeps its value; hidden: its text returns to the module's default and the field is reset. */
    open fun updateState(keepValue: Boolean) {
        super.refreshText(keepValue)
        if (!keepValue) {
            reset()
        }
    }

    /** Clears what the field kind selected (nothing for the plain field). */
    open fun reset() {
    }

    /** The value of the field this one is linked to changed (the dropdowns reload their items). */
    open fun onLinkedValueChanged(selectionValue: String?) {
    }

    /** The field kind's type name (empty for the plain field). */
    open fun getType(): String = ""

    /** The field kind's constant name under o/InputValidationHost.kt's name (empty for the plain field). */
    open val value: String
        get() = ""

    /** Closes what the field kind opened over the form: the kinds' `write()` (o/InputValidationHost.kt). */
    open fun dismiss() {
        write()
    }

    /** The close step under the kinds' name; they clear their stored values (nothing for the plain field). */
    open fun write() {
    }

    /** A click on one of the row's views, after the presenter's own click handling. */
    open fun onViewClicked(view: View?) {
        read(view)
    }

    open fun read(view: View?) {
    }
}

/** The name o/CheckableInputField.kt gives the field base. */
typealias BaseInputField = onResourceRequest

/** The name o/InputViewConfigurator.kt gives the field base. */
typealias InputModuleView = onResourceRequest

/** The name o/InputValidationHost.kt gives the field base with its activity. */
typealias BaseConfigView = WeakViewListener

/** The form binder as o/InputViewConfigurator.kt names it. */
typealias CheckableInputListener = ScreenFieldBinder

/** The name o/NumberFormatWatcher.kt gives the field base. */
typealias InputModuleWatcher = onResourceRequest
