/*
 * Each create call returns one shared style instance, built once when the object is first used.
 */
package o

object Defaults {
  private val icon: ElementStyle = ElementStyleFactory.create()

  private val buttons: ElementStyle = ElementStyleFactory.create()

  /**
   * Initializers run in source order, so preload runs after both element styles are built and
   * before the two label styles.
   */
  init {
    LabelStyle.preload()
  }

  private val title: LabelStyle = LabelStyle.title()

  private val tag: LabelStyle = LabelStyle.tag()

  @JvmStatic
  fun createIcon(): ElementStyle = icon

  @JvmStatic
  fun createButtons(): ElementStyle = buttons

  @JvmStatic
  fun createTitle(): LabelStyle = title

  @JvmStatic
  fun createTag(): LabelStyle = tag
}
