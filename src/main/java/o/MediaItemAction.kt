/*
 * Labels each HttpException with the tag and gives it a handler that runs the action.
 */
package o

internal class MediaItemAction(
    private val tag: String,
    private val action: () -> Unit
) : (HttpException) -> Unit {
    override fun invoke(e: HttpException) {
        BaseRequestDelegate.setLabel(e, tag)
        BaseRequestDelegate.setHandler(e) {
            action.invoke()
            true
        }
    }
}
