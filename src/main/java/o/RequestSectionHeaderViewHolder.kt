/*
 * Binds a request-list section header, setting its title text from the item's type. The title view
 * is taken lazily from the binding's sectionTitle on first access, and setStatus reaches it
 * through statusView. File-level counters taken modulo 128 are updated along the way.
 */
package o

import core.LocalizedStrings
import androidx.recyclerview.widget.RecyclerView
import com.ixvoza.mpesa.R

private var sequenceA = 1
private var sequenceB = 0
private var sequenceC = 0
private var sequenceD = 1

class RequestSectionHeaderViewHolder(private val holder: SectionHeaderBinding) : RecyclerView.ViewHolder(holder.root) {

    /**
     * by lazy is synchronized by default, so this block runs at most once per holder, even if
     * first accessed from two threads.
     */
    private val titleView by lazy {
        val next = sequenceC + 5
        sequenceD = next % 128
        sequenceD = (sequenceC + 101) % 128
        val title = container().sectionTitle
        sequenceC = (sequenceD + 85) % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        sequenceC = (sequenceD + 23) % 128
        title
    }

    fun container(): SectionHeaderBinding {
        sequenceA = (sequenceB + 79) % 128
        val binding = this.holder
        val next = sequenceA + 53
        sequenceB = next % 128
        if (next % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return binding
    }

    private fun statusView() = run {
        sequenceA = (sequenceB + 93) % 128
        val interceptor = this.titleView
        sequenceB = (sequenceA + 119) % 128
        interceptor
    }

    fun setStatus(item: RequestListItem) {
        val statusView = statusView()
        val context = this.holder.root.context
        // REQUEST and LOAN_REQUEST reuse the pending title, and ACCEPTED_DIVIDER uses the paid
        // status string; as an expression over Type this when must stay exhaustive, so a new Type
        // constant needs a branch here.
        val title = when (item.type) {
            RequestListItem.Type.REQUESTS_DIVIDER -> {
                sequenceB = (sequenceA + 113) % 128
                R.string.request_money_requests_list_requests_section_title
            }
            RequestListItem.Type.PENDING_DIVIDER -> R.string.request_money_requests_list_pending_section_title
            RequestListItem.Type.ACCEPTED_DIVIDER -> R.string.request_money_requests_list_paid_status
            RequestListItem.Type.OTHER_REQUESTS_DIVIDER -> {
                sequenceA = (sequenceB + 53) % 128
                R.string.p2p_lending_other_requests_title
            }
            RequestListItem.Type.REQUEST, RequestListItem.Type.LOAN_REQUEST ->
                R.string.request_money_requests_list_pending_section_title
        }
        // The resource id is resolved through LocalizedStrings with the row's own context.
        statusView.setText(LocalizedStrings.getString(context, title))
    }
}
