/*
 * Declares an interface with no members, so implementing it adds a type and nothing else.
 */
package common

interface Marker
