package o

/**
 * A form's view model as CreateTitleHeightFunction (o/ApiRegistrar.kt) builds it, its one caller: a form
 * of the given kind (o.NetworkUtilNetwork, the forms' base) over the fields' validator (o.RVDownloadCallback),
 * the form's finish and download steps and its config store (o.FileUtils). No screen in the tree resolves
 * it, and no member of it is called.
 */
class getTitleAndStatusBarHeight(
    type: FormType,
    private val validator: RVDownloadCallback,
    private val finish: onFinish,
    private val download: addDownload,
    private val configStore: FileUtils,
) : NetworkUtilNetwork(type)

/** The form's finish step (resolved by CreateTitleHeightFunction; no definition of it stands in the tree). */
interface onFinish {
    companion object {
        /**
         * The page shown after the form's rows changed (o/ConnectionHolder.kt): the selected one, kept within
         * the pages (0..last); the first when there are no rows.
         */
        fun resolveIndex(items: List<ListItem>, selected: Int, last: Int): Int =
            if (items.isEmpty() || last < 0) 0 else selected.coerceIn(0, last)
    }
}

/** The form's download step (resolved by CreateTitleHeightFunction; no definition of it stands in the tree). */
interface addDownload
