/*
 * Exception type that adds nothing beyond handing its message to Exception.
 */
package com.dortatra.mpesa.commons.errors

class DeviceLockedException(message: String) : Exception(message)
