package app

// The parts of an app.RequestKey (app/RequestKey.kt: `source`, `toSend`, `mode`, `remote`), which the key only keeps,
// compares and prints (DEVELOPERS.md step 3): each is written as an interface with no members, as the resto row
// writes names that their callers only pass on.

interface KeySource

interface KeyTarget

interface KeyMode

interface KeyOption
