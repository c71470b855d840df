package app

/**
 * The arguments of the favourite-business screens (app/ManageFavouriteBusinessFragment.kt): the kind
 * of favourite, stored by its constant's name; a missing or unknown name reads as [Type.Business].
 */
class FavouriteBusinessArgs {
    enum class Type { Business }
}
