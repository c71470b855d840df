package o

/** The schedule flags that Koin hands out ([ScheduleInvokerFactory] gives [DefaultScheduleFlags]). */
interface ScheduleFlags

/** The one [ScheduleFlags] the definition hands back. */
object DefaultScheduleFlags : ScheduleFlags
