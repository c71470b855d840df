package common

/**
 * The role of an organisation operator (com/dortatra/mpesa/commons/model/user/OrgOperatorIdentity.kt keeps it and
 * parcels it by name). No file names a constant of it, so it holds none: a parcel's role is read back with valueOf.
 */
enum class RequestApp
