@file:JvmName("LoggerExtensions")

package core

/**
 * The tagged logger of any class, as the start screens use it: tagged with the
 * caller's simple class name. The callers' log lines themselves are not in the code, so it is only
 * looked up.
 */
fun Any.logger(): BaseActivity.Logger = BaseActivity.Logger(javaClass.simpleName)
