package o

/** A business of o/isSnapshotEnable.kt's directory reply ("businesses"); the tree reads none of its members (step 3). */
class setTarSize
