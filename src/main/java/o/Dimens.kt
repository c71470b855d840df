package o

/**
 * The app's dimensions for its Compose screens, in dp (held as Float, as the tree holds Dp).
 * One instance, read through current().
 */
class Dimens private constructor() {

    /** The size of a screen's action icons (material's 24 dp icon size). */
    fun iconSize(): Float = 24.0f

    /** A list row's top padding: the app's small margin (margin_small, 8 dp). */
    fun topPadding(): Float = 8.0f

    /** A list row's start and end padding: the app's normal margin (margin_normal, 16 dp). */
    fun horizontalPadding(): Float = 16.0f

    /** An inset divider's start and end inset: the list rows' start padding (16 dp). */
    fun defaultInset(): Float = 16.0f

    /** A divider's thickness (material's 1 dp hairline). */
    fun thickness(): Float = 1.0f

    /** The start and end padding of an icon button beside a field (4 dp). */
    fun iconPadding(): Float = 4.0f

    /** A field's border width (1 dp). */
    fun strokeWidth(): Float = 1.0f

    /** A field's border width when it is marked (focused or chosen: 2 dp). */
    fun secondaryStrokeWidth(): Float = 2.0f

    /** The margin around a screen's card (margin_normal, 16 dp). */
    fun padding(): Float = 16.0f

    /** A card's corner radius (8 dp). */
    fun cornerRadius(): Float = 8.0f

    /** A card's elevation (2 dp). */
    fun elevation(): Float = 2.0f

    /** A page indicator's chosen dot, and the room between the dots (12 dp). */
    fun largeSize(): Float = 12.0f

    /** A page indicator's other dots (8 dp). */
    fun smallSize(): Float = 8.0f

    /** A round container's size when its caller gives none (ui/RoundedColumn.java: its corners as large, so a circle; 40 dp). */
    fun roundedColumnSize(): Float = 40.0f

    /** The home greeting's avatar, a picture or the initials' circle (40 dp). */
    fun avatarSize(): Float = 40.0f

    /** The room on either side of the home greeting's text (12 dp). */
    fun greetingPadding(): Float = 12.0f

    /** The home greeting's divider: its start inset (16 dp), its ring's stroke (1 dp) and its line (1 dp). */
    fun dividerInset(): Float = 16.0f

    fun dividerStroke(): Float = 1.0f

    fun dividerThickness(): Float = 1.0f

    /** The services list items' leading picture box, its start padding within (64 dp). */
    fun sizeLarge(): Float = 64.0f

    /** The services list items' chevron box, its end padding within (40 dp). */
    fun sizeSmall(): Float = 40.0f

    /** The room between a services list item's parts (16 dp). */
    fun spacingMedium(): Float = 16.0f

    /** The image pager's picture, a square (o/ImagePager.java; 240 dp). */
    fun pagerImageSize(): Float = 240.0f

    companion object {
        private val dimens = Dimens()

        @JvmStatic
        fun current(): Dimens = dimens
    }
}
