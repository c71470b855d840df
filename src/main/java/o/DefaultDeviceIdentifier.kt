package o

/** The one [DeviceIdentifier] every definition shares ([EventIdFunction]). */
object DefaultDeviceIdentifier : DeviceIdentifier
