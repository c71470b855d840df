/*
 * Lists four policy values, REPLACE, KEEP, UPDATE and CANCEL_AND_REENQUEUE, with no attached data.
 */
package o

public enum class ExistingPolicy {
  REPLACE,

  KEEP,

  UPDATE,

  CANCEL_AND_REENQUEUE,
}
