package o

/** The lines of one block, in order, as o/LineBlockReader.kt builds them. */
class LineBlock private constructor(val lines: List<String>) {
    class Builder {
        private val lines = ArrayList<String>()

        fun addLine(line: String): Builder {
            lines.add(line)
            return this
        }

        fun build(): LineBlock = LineBlock(ArrayList(lines))
    }
}
