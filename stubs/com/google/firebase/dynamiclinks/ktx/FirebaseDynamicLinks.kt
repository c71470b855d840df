// Stand-in for Firebase Dynamic Links' Kotlin extension (firebase-dynamic-links-ktx),
// which the registry doesn't serve.
package com.google.firebase.dynamiclinks.ktx

import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.ktx.Firebase

val Firebase.dynamicLinks: FirebaseDynamicLinks
    get() = FirebaseDynamicLinks.getInstance()
