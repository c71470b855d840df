package o

/**
 * The update callback kind that a GIF entry carries (com/dortatra/mpesa/commons/model/gif/GifData.kt keeps it and
 * parcels it by name). No file names a constant of it, so it holds none.
 */
enum class UpdateAppCallback
