package o

import common.DateParser

/**
 * The found transaction as the search shows it (o/SnapshotFlowCollector.kt): o/PackageDecoder.java's
 * parseRead makes the same entry, its date by a hidden format; this one reads the date with the tree's
 * date parser (common.DateParser).
 */
object SearchResultMapper {
    @JvmStatic
    fun map(item: RVJsStatTrackService.Item): ExtensionPoint.ProxyGenerator = ExtensionPoint.ProxyGenerator(
        item.getId(), DateParser.parseDate(item.getDateText()), item.getAmountText()?.toDoubleOrNull() ?: 0.0,
        item.getDescription(), item.getName(), item.getIdentifier(), item.getStatusFlag(), item.getNote()
    )
}
