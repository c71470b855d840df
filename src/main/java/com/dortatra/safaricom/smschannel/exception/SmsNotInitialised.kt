/*
 * Exception carrying no message or cause; catch sites match it by type.
 */
package com.dortatra.safaricom.smschannel.exception

class SmsNotInitialised() : Exception() {
}
