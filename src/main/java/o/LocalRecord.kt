package o

/**
 * The row of o.RVEHandlerScope (its implementation: o.RVEHandlerSource): nineteen columns, in
 * the order its insertion adapter (o/RVEHandlerSource$5.java) binds them and its reader builds
 * it through setters: nine texts, a flag, three texts, a list, a number, a flag, two lists and a
 * number. The column names are hidden there, so they are named by kind and position.
 */
class LocalRecord {
    var text1: String? = null
    var text2: String? = null
    var text3: String? = null
    var text4: String? = null
    var text5: String? = null
    var text6: String? = null
    var text7: String? = null
    var text8: String? = null
    var text9: String? = null
    var flag1: Boolean = false
    var text10: String? = null
    var text11: String? = null
    var text12: String? = null
    var converted1: List<String>? = null
    var number1: Long = 0L
    var flag2: Boolean = false
    var converted2: List<String>? = null
    var converted3: List<String>? = null
    var number2: Long = 0L

    constructor()

    /**
     * A row of its first five text columns only (o/EntityQueryCallable.java reads five text columns of a query into
     * rows); the other columns keep their defaults.
     */
    constructor(text1: String?, text2: String?, text3: String?, text4: String?, text5: String?) {
        this.text1 = text1
        this.text2 = text2
        this.text3 = text3
        this.text4 = text4
        this.text5 = text5
    }

    /** The key: the first column, which the deletion adapter binds. */
    val key: String? get() = text1
}
