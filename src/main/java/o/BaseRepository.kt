package o

/**
 * The base of the app's repositories (o/AppRepository.kt, o/FileUtils.kt, app/ActionRepository.kt):
 * none of them calls a member of it, so it holds none.
 */
abstract class BaseRepository
