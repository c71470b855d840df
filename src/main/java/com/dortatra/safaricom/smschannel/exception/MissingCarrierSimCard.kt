/*
 * Exception with no message or cause; handlers tell it apart only by its type.
 */
package com.dortatra.safaricom.smschannel.exception

class MissingCarrierSimCard() : Exception() {
}
