package o

/** The device identity that the socket definitions of o/ApiRegistrar.kt resolve ([EventIdFunction] gives [DefaultDeviceIdentifier]). */
interface DeviceIdentifier
