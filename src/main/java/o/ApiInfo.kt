package o

/** The API info that BgLogin, EventName and StringMap are made with (resolved from Koin by their definitions; no definition of it is in the tree). */
interface ApiInfo
