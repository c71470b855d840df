package o

/** The customer's M-Pesa points as the points screen shows them; empty when they are not known. */
class PointsInfo(val points: String)
