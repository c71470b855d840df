/*
 * Acts as a destination node that owns child destinations in contents, keyed by integer ids.
 * Lookups search this node and then each parent in turn. The mutable iterator detaches a child's
 * parent link before removing it. equals, hashCode and toString all read the same contents and
 * start-destination fields.
 */
package o

import java.util.NoSuchElementException

open class TrackingState : saveRawReferrerArray, Iterable<saveRawReferrerArray>, onBridgeCall {
    /**
     * Sparse container of children, read by key and by position.
     */
    internal val contents = setWrapMode<saveRawReferrerArray>()
    /**
     * Id of the start destination, used when no start name resolves.
     */
    private var itemId = 0
    private var itemName: String? = null
    @JvmField
    var mediaMetadata: String? = null

    constructor(navGraphNavigator: GalleryGridFragment) : super(navGraphNavigator)

    // Looks in this node's children first, then up the parent chain
    private fun findById(id: Int): saveRawReferrerArray? {
        val destination = contents.IconCompatParcelizer(id)
        if (destination != null) {
            return destination
        }
        return parent?.findById(id)
    }

    private fun findByName(name: String?): saveRawReferrerArray? {
        // Null or blank names return null at once, without consulting parents.
        if (name == null || name.isBlank()) {
            return null
        }
        // A name is turned into a key by taking the hashCode of the helper's result, so name
        // lookups probe the same key space as id lookups.
        val hashedName = saveRawReferrerArray.CustomActionResultReceiver.IconCompatParcelizer(name).hashCode()
        val destination = contents.IconCompatParcelizer(hashedName)
        if (destination != null) {
            return destination
        }
        return parent?.findByName(name)
    }

    final override fun iterator(): MutableIterator<saveRawReferrerArray> {
        return object : MutableIterator<saveRawReferrerArray>, onReceivedSslError {
            /**
             * Starts at -1 so the first next() returns position 0.
             */
            private var index = -1
            private var write = false

            override fun hasNext(): Boolean {
                return index + 1 < contents.IconCompatParcelizer()
            }

            override fun next(): saveRawReferrerArray {
                if (!hasNext()) {
                    throw NoSuchElementException()
                }
                write = true
                return contents.MediaDescriptionCompat(++index)
            }

            override fun remove() {
                // write makes remove() valid only once per next() call.
                check(write) { "You must call next() before you can remove an element" }
                contents.also {
                    // Clears the child's parent link before the entry is removed, so a removed
                    // child no longer points at this node.
                    it.MediaDescriptionCompat(index).parent = null
                    it.MediaMetadataCompat(index)
                }
                // Stepping back keeps the following element, which has shifted into this slot, as
                // the next one returned.
                index--
                write = false
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (other == null || other !is TrackingState) {
            return false
        }
        // Copies this node's children into a list; each child of the other node then removes one
        // matching entry.
        val filledChildren = contents.let {
            (`setDebugMode$RemoteActionCompatParcelizer`(it) as Iterator<saveRawReferrerArray>).asSequence()
        }.toMutableList()
        (`setDebugMode$RemoteActionCompatParcelizer`(other.contents) as Iterator<saveRawReferrerArray>).forEach {
            filledChildren.remove(it)
        }
        // Size equality plus an empty leftover list means both nodes hold the same children; for
        // example [A, B] against [B, A] removes both and leaves the list empty.
        return super.equals(other)
                && contents.IconCompatParcelizer() == other.contents.IconCompatParcelizer()
                && itemId == other.itemId
                && filledChildren.isEmpty()
    }

    override fun hashCode(): Int {
        // Mixes each key and child hash in position order, with itemId as the seed.
        var result = itemId
        contents.let { sparseArray ->
            for (pos in 0 until sparseArray.IconCompatParcelizer()) {
                result = 31 * result + sparseArray.write(pos)
                result = 31 * result + sparseArray.MediaDescriptionCompat(pos).hashCode()
            }
        }
        return result
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(super.toString())
        // A start name that resolves wins over itemId.
        val start = findByName(mediaMetadata) ?: findById(itemId)
        sb.append(" startDestination=")
        if (null == start) {
            if (null != mediaMetadata) {
                sb.append(mediaMetadata)
            } else if (null != itemName) {
                sb.append(itemName)
            } else {
                // Falls back to the id in hex, for example 255 prints as ff.
                sb.append("" + Integer.toHexString(itemId))
            }
        } else {
            sb.append("{")
            sb.append(start.toString())
            sb.append("}")
        }
        return sb.toString()
    }

    companion object RemoteActionCompatParcelizer
}
