package app

// The four parts an app.PartsHolder holds, each unset until assigned (written from that one user, which reads none
// of their members).

/** The callback part of an app.PartsHolder. */
class CallbackPart

/** The view part of an app.PartsHolder. */
class ViewPart

/** The window part of an app.PartsHolder. */
class WindowPart

/** The size part of an app.PartsHolder. */
class SizePart
