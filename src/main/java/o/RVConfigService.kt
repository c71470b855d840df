/*
 * Drives a form row whose secondary dropdown depends on the choice made in the primary one, and
 * forwards row clicks to GlobalInfoRecorder.Utils.onRowClick. OnConfigChangeListener binds a
 * FormRow.FieldPair to the two field views; bind must run first, since the watchers and
 * ConfigAccessor all read the lateinit receiver. Edits reach submit either from a
 * ConfigTextWatcher or from ConfigAccessor.setText. submit stores the value and the option at the
 * dropdown's position, reports it to the FieldChangeCallback, and after a primary change links or
 * clears the secondary field.
 */
package o

import o.FormViewNotices as AppLog
import android.text.Editable
import android.text.TextWatcher
import android.view.View

class RVConfigService(
    private val utils: GlobalInfoRecorder.Utils,
    private val wrapper: FormRow.Action
) : View.OnClickListener {

    override fun onClick(view: View) {
        GlobalInfoRecorder.Utils.onRowClick(utils, wrapper)
    }

    /**
     * The two watcher fields remember what the last bind attached, so a reused holder can detach
     * them before attaching new ones.
     */
    class OnConfigChangeListener(
        ready: FieldPairBinding,
        private val sender: FieldChangeCallback
    ) : FormViewHolder(ready.root) {

        /**
         * Both bindings are resolved on first use; readSupplier yields the primary field and
         * writeSupplier the secondary one.
         */
        private val actionSupplier = lazy { ready.primaryField }
        private val readySupplier = lazy { ready.secondaryField }

        private fun readSupplier(): FieldBinding = actionSupplier.value

        private fun writeSupplier(): FieldBinding = readySupplier.value

        /**
         * Left empty; text reaches submit through the watchers and ConfigAccessor.setText instead.
         */
        override fun onSubmit(text: String) {}

        private var primaryWatcher: TextWatcher? = null
        private var secondaryWatcher: TextWatcher? = null
        private lateinit var receiver: FormRow.FieldPair

        /**
         * May run again on a reused holder; the stored receiver is replaced and applyAction swaps
         * out each field's previous watcher.
         */
        fun bind(receiver: FormRow.FieldPair) {
            this.receiver = receiver
            // Primary
            applyAction(readSupplier(), receiver.primary(), true)
            // Secondary
            applyAction(writeSupplier(), receiver.secondary(), false)
            bindRead(receiver)
        }

        // Enables or disables the secondary dropdown from the state of the primary field.
        private fun bindRead(receiver: FormRow.FieldPair) {
            val selected = receiver.primary().options().find { it.id() == receiver.primary().selectedId() }
            // With no matching selection, custom is false, so only typed primary text can enable
            // the secondary dropdown.
            val custom = selected?.isLinked() ?: false
            if (receiver.primary().value().isNotBlank() || custom) {
                writeSupplier().dropdown.enable()
            } else {
                writeSupplier().dropdown.disable()
            }
        }

        private fun applyAction(listener: FieldBinding, action: FormRow.Field, primary: Boolean) {
            listener.dropdown.setListener(accessorFor(primary))
            listener.label.setText(composeText(action.title(), describe(action.hint())))

            val editText = listener.dropdown.input()
            // The old watcher comes off before setText, so writing the bound value does not run
            // submit, and a reused input never carries two watchers.
            editText.removeTextChangedListener(if (primary) primaryWatcher else secondaryWatcher)
            // Text is only written when it differs from what the input already shows.
            if (action.value() != editText.text.toString()) {
                editText.setText(action.value())
            }
            val watcher = ConfigTextWatcher(this, primary)
            editText.addTextChangedListener(watcher)
            if (primary) primaryWatcher = watcher else secondaryWatcher = watcher
            editText.contentDescription = describe(action.hint())
        }

        private fun accessorFor(primary: Boolean): DropdownView.Source {
            return ConfigAccessor(this, primary)
        }

        private fun submit(text: String, primary: Boolean) {
            val action = if (primary) receiver.primary() else receiver.secondary()
            action.setValue(text)
            // The selected position indexes the list the dropdown shows: the field's full option
            // list on the primary side, the children of the primary choice on the secondary side
            // (as ConfigAccessor.getItems builds it).
            val options = if (primary) action.options() else receiver.primary().options()
                .find { it.id() == receiver.primary().selectedId() }?.childIds().orEmpty()
                .mapNotNull { childId -> action.options().find { it.id() == childId } }
            // For example, if the primary selection has childIds [x, z] and the secondary options
            // are [x, y, z], the list is [x, z] and position 1 picks z. Missing ids are dropped as
            // in getItems, so positions line up. List.get is used directly, so the selected
            // position must be a valid index here.
            val matched = options
                .get((if (primary) readSupplier() else writeSupplier()).dropdown.selectedPosition())
            action.setSelectedId(matched.id())
            // This report comes before submitCompat, so the callback sees the primary change and
            // then a separate call for the secondary field.
            sender.onChanged(
                receiver.id(),
                action.value(),
                action.selectedId(),
                primary
            )
            if (primary) {
                submitCompat(matched)
            }
        }

        // Updates the secondary field after a primary option was chosen.
        private fun submitCompat(matched: Choice.Item) {
            val action = receiver.secondary()
            if (matched.isLinked()) {
                writeSupplier().dropdown.enable()
                // If the linked id is not among the secondary options, the dropdown stays enabled
                // and nothing is changed or reported.
                val linked = action.options().find { it.id() == matched.linkedId() } ?: return
                // setText fires the secondary watcher, which runs submit for the secondary side;
                // the setValue and setSelectedId lines below then overwrite what that nested call
                // stored.
                writeSupplier().dropdown.input().setText(describe(linked.label()))
                action.setValue(describe(linked.label()))
                action.setSelectedId(linked.id())
            } else {
                writeSupplier().dropdown.disable()
                // As in the linked branch, this setText runs a nested secondary submit before the
                // value and id are cleared.
                writeSupplier().dropdown.input().setText(StringUtils2.emptyString())
                action.setValue(StringUtils2.emptyString())
                action.setSelectedId(StringUtils2.emptyString())
            }
            sender.onChanged(
                receiver.id(),
                action.value(),
                action.selectedId(),
                false
            )
        }

        class ConfigTextWatcher(
            private val listener: OnConfigChangeListener,
            private val primary: Boolean
        ) : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            /**
             * Fires on every edit, including programmatic setText calls, so each change to the
             * input passes through submit.
             */
            override fun afterTextChanged(s: Editable?) {
                listener.submit(s.toString(), primary)
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        }

        class ConfigAccessor internal constructor(
            private val owner: OnConfigChangeListener,
            private val primary: Boolean
        ) : DropdownView.Source {

            override fun getText(): String {
                val a = if (primary) owner.receiver.primary() else owner.receiver.secondary()
                return owner.describe(a.label())
            }

            /**
             * Gives the same result as getText: the bound field's label.
             */
            override fun getTextOrDefault(): String {
                val a = if (primary) owner.receiver.primary() else owner.receiver.secondary()
                return owner.describe(a.label())
            }

            /**
             * The order must match the list submit builds, because submit resolves the picked
             * option by position; with no primary selection the secondary list is empty.
             */
            override fun getItems(): List<String> {
                val out = ArrayList<String>()
                if (primary) {
                    out.addAll(owner.receiver.primary().options().map { owner.describe(it.label()) })
                } else {
                    // Secondary items are the children of the selected primary option.
                    val selected = owner.receiver.primary().options()
                        .find { it.id() == owner.receiver.primary().selectedId() }
                    selected?.childIds()?.forEach { childId ->
                        val child = owner.receiver.secondary().options().find { it.id() == childId }
                        if (child != null) {
                            out.add(owner.describe(child.label()))
                        }
                    }
                }
                return out
            }

            override fun setText(text: String) {
                owner.submit(text, primary)
            }

            override fun matches(text: String): Boolean {
                // On the primary side text matches either field's value; the secondary side
                // compares only with its own value.
                if (primary && text == owner.receiver.primary().value()) {
                    return true
                }
                return text == owner.receiver.secondary().value()
            }

            override fun notifyChanged() {
                val w = if (primary) owner.readSupplier() else owner.writeSupplier()
                // Targets the input of the side this accessor serves.
                AppLog.notifyView(w.dropdown.input())
            }

            override fun isEnabled(): Boolean = true
        }
    }
}
