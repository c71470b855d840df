package o

internal object JSONToken {
    @JvmStatic
    fun newToken(): token = token(1, 8, 10)
}
