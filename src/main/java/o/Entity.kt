package o

/**
 * The row that the o.getApiClassForApiName DAO (o.DefaultThreadServiceTask) keeps: a text key,
 * a number and a text value, in the order its query callable builds it
 * (`Entity(name, number, detail)`) and its insertion adapter o/ThreadServiceTaskStatementBinder.java
 * binds them. Written from those two.
 */
class Entity(val name: String?, val number: Long, val detail: String?)
