/*
 * Three ordered choices whose ordinal values rise from IGNORE to RESPECT_ALL.
 */
package app

enum class RespectMode {
    IGNORE,
    RESPECT_PERFORMANCE,
    RESPECT_ALL
}
