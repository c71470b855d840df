package o

import com.ixvoza.mpesa.R

/**
 * The search screen's result filter. The chip row (o/ChipRow.kt, o/ListRowRenderer.kt) shows one
 * chip per filter with its result count (All without one), the search session
 * (o/ChannelSession.kt) keeps the chosen filter, and o/MenuFilterContinuation.kt picks the results
 * shown for it. Written from those callers, with the kinds that o/MenuFilterContinuation.kt names.
 */
enum class SearchFilter(val textResId: Int) {
    All(R.string.search_filter_all),
    Services(R.string.search_filter_services),
    Transactions(R.string.search_filter_transactions),
    Statements(R.string.search_filter_statements),
    Recipients(R.string.search_filter_recipients),
    Settings(R.string.search_filter_settings),
}
