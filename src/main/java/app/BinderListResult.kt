package app

import o.RequestBinder

/** What app/BinderListHandler.java posts: the binders of a reply that came, or the failure's text. */
data class BinderListResult(
    val isSuccess: Boolean,
    val binders: List<RequestBinder>? = null,
    val message: String? = null,
)
