package o

/*
 * The bodies of the preset Retrofit service o/RVResourcePresetProxy.kt (written from its signatures, DEVELOPERS.md
 * step 3): what each request sends and each reply holds is shown by no file (nothing calls the service and no file
 * reads a field of them), so they are declared without fields; Gson writes and fills them as JSON objects.
 */

/** The body of the preset fetch (`fetch`). */
class PresetFetchRequest

/** The reply of the preset fetch. */
class PresetFetchResponse

/** The body of the preset package's decode (`PresetPackage.decode`). */
class PresetDecodeRequest

/** The reply of the preset package's decode: the package's snapshot (o/ReportFactory.java makes a report of it). */
class RVSnapshotUtils
