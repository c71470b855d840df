/*
 * Builds a new one-element list holding the media item of a ResourceUtilsData, after invoke casts
 * its untyped input.
 */
package o

object ItemListWriter : (Any?) -> ArrayList<AvailableItem> {

    override operator fun invoke(o: Any?): ArrayList<AvailableItem> {
        // A null argument or any other type throws ClassCastException here.
        val utils = o as ResourceUtilsData
        return toItemList(utils)
    }

    fun toItemList(utils: ResourceUtilsData): ArrayList<AvailableItem> {
        val res: ArrayList<AvailableItem> = arrayListOf()
        res.add(utils.mediaItem() as AvailableItem)
        return res
    }

}
