package common

import o.ExtHubContextBinder

/**
 * A favourite contact as FavoriteContact (the Room row) makes it and is made from it. Written from
 * FavoriteContact.kt, its only user; its kind and category are those of the contact record
 * (o.ExtHubContextBinder's Type and Category).
 */
class ContactInfo(var phone: String?) {
    var name: String? = null
    var accountNumber: String? = null
    var id: Long? = null
    var type: String? = null
    var kind: ExtHubContextBinder.Type? = null
    var nickname: String? = null
    var avatar: String? = null
    var status: Int? = null
    var category: ExtHubContextBinder.Category = ExtHubContextBinder.Category.Business
    var active: Boolean = true
    var priority: Int? = null
    var favorite: Boolean = false
    var note: String? = null
    var createdAt: String? = null
}
