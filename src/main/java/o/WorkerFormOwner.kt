package o

/**
 * The owner of a worker row (o/WorkerContentValuesFiller.kt): the form it is working on now, whose kind
 * ([FormType.type]) is stored beside the worker's JSON, as o/ContentValuesFiller.kt stores it beside a form's name.
 * Written from that filler (DEVELOPERS.md step 3); nothing in the tree implements it yet.
 */
interface WorkerFormOwner {
    fun currentItem(): FormType
}
