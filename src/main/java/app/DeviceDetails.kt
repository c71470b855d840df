package app

/** The base of the device's details sent to the server (app.SimCardInfo adds the SIM's ICCID and IMSI; written from that one subclass). */
open class DeviceDetails
