/*
 * Builds a new one-element list holding the search result of a PackageParseUtils, after invoke
 * casts its untyped input.
 */
package o

object ListResultWriter : (Any?) -> ArrayList<AvailableItem> {

    override operator fun invoke(o: Any?): ArrayList<AvailableItem> {
        // A null argument or any other type throws ClassCastException here.
        val utils = o as PackageParseUtils
        return write(utils)
    }

    fun write(utils: PackageParseUtils): ArrayList<AvailableItem> {
        val temp: ArrayList<AvailableItem> = arrayListOf()
        temp.add(utils.searchResult() as AvailableItem)
        return temp
    }
}
