package app

/*
 * The KYC form view model's parts (app/KycUpdateForm.kt: its constructor and its FormState), written
 * from that one caller (DEVELOPERS.md step 3), which only holds them: no member of them is called.
 * FileUtils stands for the form-config store, o/FileUtils.kt (out: its API and cache stand nowhere).
 */

/** The store the form's fields come from. */
interface FormRepository

/** The form's configuration files. */
interface FileUtils

/** One field (row) of the form; its kinds (FieldPair, Field, Toggle, … in the form view holders) are written with them. */
abstract class FormItem

/** One step (section) of the form. */
class FormSection

/** An entered value of the form. */
class FormInput {
    class Value
}

/** The entered values by field key. */
typealias FieldMap<K, V> = Map<K, V>

/** The KYC form fragment's two view models under the names its Koin lambdas resolve (KycUpdateFormFragment7, 9). */
typealias KycUpdateFormViewModel = KycUpdateForm
typealias KycUpdateViewModel = o.KycUpdateViewModel
