package o

/** The display data that [DimensionsMapper] takes as its first definition parameter (nothing in the tree reads a member). */
class DimensionsData
