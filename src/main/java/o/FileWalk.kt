package o

import java.io.File

/**
 * The files under a directory, the directory itself included, in the given order (o/StorageHelper.java deletes a
 * data directory bottom-up with it): kotlin.io's file tree walk.
 */
class FileWalk(private val start: File, private val direction: StringCodec) : Sequence<File> {
    override fun iterator(): Iterator<File> = start.walk(direction.direction).iterator()

    /** The order of the walk: a directory before its contents, or after them. */
    enum class StringCodec(internal val direction: FileWalkDirection) {
        TOP_DOWN(FileWalkDirection.TOP_DOWN),
        BOTTOM_UP(FileWalkDirection.BOTTOM_UP),
    }
}
