package o

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.TranslationHelper

/*
 * The two-dropdown form row of o/RVConfigService.kt and the names it uses, written from it (nothing else
 * names them): a row of two dropdown fields, the second listing the options that the first one's choice links to.
 */

/** The rows of the form: a row's click ([Action]) and a pair of dropdown fields ([FieldPair]). */
sealed interface FormRow {
    /** What a row's click hands to its owner (GlobalInfoRecorder.Utils). */
    class Action(val id: String) : FormRow

    /** Two dropdown fields under one id; the second one's options are the first one's choice's children. */
    class FieldPair(private val id: String, private val primary: Field, private val secondary: Field) : FormRow {
        fun id(): String = id

        fun primary(): Field = primary

        fun secondary(): Field = secondary
    }

    /** A dropdown field: its title and hint, its options, the value typed or chosen and the chosen option's id. */
    class Field(
        private val title: String,
        private val hint: String,
        private val options: List<Choice.Item>,
        private var value: String = "",
        private var selectedId: String = "",
    ) {
        fun title(): String = title

        fun hint(): String = hint

        fun options(): List<Choice.Item> = options

        fun value(): String = value

        fun setValue(value: String) {
            this.value = value
        }

        fun selectedId(): String = selectedId

        fun setSelectedId(id: String) {
            selectedId = id
        }

        /** The text the field shows: the chosen option's label, else its value. */
        fun label(): String = options.find { it.id() == selectedId }?.label() ?: value
    }
}

/** A dropdown's options. */
interface Choice {
    /** An option: its id and label, the option of the second field it links to, and its children there. */
    class Item(
        private val id: String,
        private val label: String,
        private val linkedId: String? = null,
        private val childIds: List<String> = emptyList(),
    ) {
        fun id(): String = id

        fun label(): String = label

        fun isLinked(): Boolean = linkedId != null

        fun linkedId(): String? = linkedId

        fun childIds(): List<String> = childIds
    }
}

/** Told of each value a pair's field takes: the row's id, the value, the chosen option's id, which field. */
fun interface FieldChangeCallback {
    fun onChanged(id: String, value: String, selectedId: String, primary: Boolean)
}

/** One dropdown field's views: its label and its dropdown. */
class FieldBinding(@JvmField val label: TextView, @JvmField val dropdown: DropdownView)

/** A pair row's views: the row and its two fields. */
class FieldPairBinding(@JvmField val root: View, @JvmField val primaryField: FieldBinding, @JvmField val secondaryField: FieldBinding)

/** A form row's holder: it takes a submitted text; texts that name a string resource show that string. */
abstract class FormViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun onSubmit(text: String)

    fun describe(text: String?): String = TranslationHelper.translate(itemView.context, text)

    /** A field's label: its title, with its hint after it when it has one. */
    fun composeText(title: String, hint: String): CharSequence =
        if (hint.isBlank()) describe(title) else describe(title) + " (" + hint + ")"
}

/** The form's view notices (o/RVConfigService.kt calls them as AppLog, through an import alias: o.AppLog is o/AppLog.kt's file facade). */
object FormViewNotices {
    /** A dropdown's options changed: its field is drawn again. */
    @JvmStatic
    fun notifyView(view: View) {
        view.invalidate()
    }
}
