package app

object MarkerObject
