/*
 * Declares an empty interface whose implementers gain no members.
 */
package app

interface MarkerInterface
