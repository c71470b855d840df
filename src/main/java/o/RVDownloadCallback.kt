package o

/**
 * The download callback that o/ApiRegistrar.kt's module holds as a single (o/DownloadCallbackFactory.kt builds it
 * with no arguments) and that the download screens take (o/ConnectionHolder.kt, o/DownloadNetwork.kt,
 * o/CreateTitleHeightFunction.kt, out). Member-less until a built caller calls one (DEVELOPERS.md step 3).
 */
class RVDownloadCallback
