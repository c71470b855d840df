package app

object Marker
