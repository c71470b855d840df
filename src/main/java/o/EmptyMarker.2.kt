package o

interface EmptyMarker {
    companion object
}
