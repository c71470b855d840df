package app

/** The repository base and the account row under the names app/ActionRepository.kt uses. */
typealias BaseRepository = o.BaseRepository

typealias ExtHubApiContextBinder = o.ExtHubApiContextBinder
