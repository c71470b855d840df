package common

/*
 * The enums that com/dortatra/mpesa/commons/model/user/OrganizationOperator.kt keeps and parcels by name. No file
 * names a constant of any of them, so they hold none (as common.RequestApp): a parcel's value is read back with valueOf.
 */

/** The API context an organisation operator works in. */
enum class ApiContext

/** How an organisation operator's update is forced. */
enum class ForceMode

/** The host app an organisation operator belongs to. */
enum class HostAppId
