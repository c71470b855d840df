package o

/** One bundle of the P2P active-bundles reply (o/IEmbedPerformanceReporter.kt, GET_P2P_ACTIVE_BUNDLES); its readers (o/IPCException.kt, o/NameComparator.kt, o/BundleRecord.kt) are out and read members not written yet. */
class whiteScreenPage
