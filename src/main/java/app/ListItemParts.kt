package app

/**
 * The two parts of app.ListItem (app/ListItem.kt, a list row: title, subtitle, optional description, `bounds`,
 * `options`, selection, colour, enabled) that stand nowhere in the tree. Written from that one user (DEVELOPERS.md
 * step 3); no file constructs a ListItem or reads these parts, so they have no members yet.
 */
class Bounds

class Options
