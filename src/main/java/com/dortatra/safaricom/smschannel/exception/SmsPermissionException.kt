/*
 * Bare exception type with no message, cause or extra state.
 */
package com.dortatra.safaricom.smschannel.exception

class SmsPermissionException : Exception() {
}
