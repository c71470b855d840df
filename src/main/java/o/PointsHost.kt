package o

/** A screen that shows the points balance elsewhere (told to refresh it when the points screen shows). */
interface PointsHost {
    fun refreshPoints()
}
