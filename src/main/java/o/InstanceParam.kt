package o

/**
 * A row of o/MultiInstanceUtils.kt's title/value list (one instance of a multi-instance service, e.g. an account):
 * its title and its amount as a numeric string, empty when it has none. The holder's click listener
 * (o/MultiInstanceClickListener.java) hands it back under this name; the holder reads it as `ListItem` (import alias:
 * o.ListItem is the lists' marker interface, whose kinds hold no title or value).
 */
interface InstanceParam {
    fun title(): String

    fun value(): String
}
