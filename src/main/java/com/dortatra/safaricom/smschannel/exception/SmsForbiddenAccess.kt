/*
 * Message-less exception, identified to handlers solely by its class.
 */
package com.dortatra.safaricom.smschannel.exception

class SmsForbiddenAccess() : Exception() {
}
