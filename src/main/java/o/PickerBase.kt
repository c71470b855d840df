package o

/**
 * The base of the app's pickers (o/DatePickerLauncher.kt extends it with no arguments and overrides nothing).
 * Member-less: no caller calls a member of it (DEVELOPERS.md step 3).
 */
abstract class PickerBase
