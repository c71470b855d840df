package app

/**
 * The parts that app/BackgroundTaskScope.kt names and no file holds (DEVELOPERS.md step 3): the scope's
 * interface, the state holder it keeps and the initializer its companion runs once. Nothing reads a member
 * of them, so they hold none.
 */
interface TaskScope

class TaskState

class ScopeInitializer
