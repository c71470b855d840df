package o

interface needForceUpdate
{
    @loadDataWithBaseURL
    suspend fun requestPackageUrl(@setAPWebViewListener url: String, @isPreload headers: Map<String, String>, @getContentWidth request: getPackageUrl): capturePicture<`ResourceUtils$1`>

    @loadDataWithBaseURL
    suspend fun write(@setAPWebViewListener url: String, @isPreload headers: Map<String, String>, @getContentWidth request: getCacheKey): capturePicture<PackageParseUtils>
}
