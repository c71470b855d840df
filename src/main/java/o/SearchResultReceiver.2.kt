package o

internal class SearchResultReceiver : suspend (String) -> String {

    override suspend fun invoke(text: String): String {
        return text.trim().toString()
    }
}
