package o

class ResultChannelListProvider(
    private val id: MenuConfig,
    private val channel: ServerChannel
) : () -> List<String>? {

    override operator fun invoke() = valueList()

    // Configured comma-separated values, or the channel's list when none are configured.
    fun valueList(): List<String>? {
        var values: List<String>? = null

        id.rawValues?.let {

            val delimiter = charArrayOf(',')

            // Empty pieces and spaces are kept, so "a,,b" gives ["a", "", "b"], and "" gives [""]
            // rather than the channel list.
            values = it.split(*delimiter)
        }

        if (values == null) values = channel.defaultValues()

        return values
    }
}
