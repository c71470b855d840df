package app

/** A key whose value has the type T (written from app.ValueStore: `get(key: TypedKey<T>): T`, `contains(key)`). */
class TypedKey<T>(val name: String)
