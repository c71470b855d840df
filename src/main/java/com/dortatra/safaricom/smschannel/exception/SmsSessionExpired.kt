/*
 * Exception without message or cause; only its type carries meaning.
 */
package com.dortatra.safaricom.smschannel.exception

class SmsSessionExpired() : Exception() {
}
