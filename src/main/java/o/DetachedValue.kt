package o

/** A detached value; o/ImageLoaderLocalDefault.kt's default is none. */
interface DetachedValue
