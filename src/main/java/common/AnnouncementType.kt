package common

/**
 * The kind of an announcement (com/dortatra/mpesa/commons/model/announcement/Announcement.kt keeps it and parcels it
 * by name). No file names a constant of it, so it holds none.
 */
enum class AnnouncementType
