package app

import com.google.gson.JsonObject

/**
 * The profile list's reply items as app/ApiMapper.java reads them (Gson reads the property names;
 * the reply's JSON keys are not shown in the tree). The enums are matched by constant name onto
 * o.ExtHubApiContextBinder's; the tree names no constant of them.
 */
object ProfileModels {

    data class Entry(
        val yearClass: Int = 0,
        val gpuType: GpuType? = null,
        val nickname: String? = null,
        val status: Status? = null,
        val ageGroup: String? = null,
        val pendingGameId: String? = null,
        val gameCode: String? = null,
        val receiver: Receiver? = null,
        val extras: JsonObject? = null,
    )

    /** An entry's report slot (o.ParamsPayload once mapped). */
    data class Receiver(
        val reportAction: ReportAction? = null,
        val reportSection: String? = null,
        val reportScreen: String? = null,
        val reportSlot: String? = null,
        val reportSectionName: String? = null,
    )

    enum class GpuType

    enum class Status

    enum class ReportAction
}
