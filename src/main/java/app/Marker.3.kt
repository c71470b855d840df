/*
 * Declares an empty interface; implementing it adds only the type, with no members.
 */
package app

interface Marker
