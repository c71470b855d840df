package o

/** A category of o/isSnapshotEnable.kt's directory reply ("categories"); the tree reads none of its members (step 3). */
class isForceUse
