package core

// The parts of a core.CipherContext (core/CipherContext.kt: the `identity` a request is made for and the optional
// `keyParams`), which the context keeps and hands back (DEVELOPERS.md step 3): interfaces with only the members the
// context calls (its toString formats the identity's `value()`), as the resto row writes such names.

interface Identity {
    fun value(): String?
}

interface KeyParams
