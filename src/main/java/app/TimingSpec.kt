/*
 * Describes a timing setup built from limit, offset and source, which default to 300, 0 and
 * SpecDefaults.defaultSource(). Both factory methods build a TimingRunner from these three values,
 * and equals and hashCode use the same three.
 */
package app

public class TimingSpec<T> (@JvmField val limit: Int=300,@JvmField val offset: Int=0,@JvmField val source: SpecSource = SpecDefaults.defaultSource()) : DurationSpec<T> {
    override fun createTimedRunner(converter: ValueConverter): TimedRunner {
        return TimingRunner<Any?>(limit,offset,source) as TimedRunner
    }

    override fun createRunner(converter: ValueConverter): SpecRunner {
        return TimingRunner<Any?>(limit,offset,source) as SpecRunner
    }

    override fun equals(other: Any?): Boolean {
        return if (other is TimingSpec<*>){
            if (other.limit==limit&&other.offset==offset&&other.source == source){
                true
            }else{
                false
            }

        }else{
            false
        }
    }

    override fun hashCode(): Int {
        var result = limit
        // With the defaults, the result is 31 * (31 * 300 + h) + 0 = 288300 + 31h, where h is the
        // source's hash.
        result =31 * result + source.hashCode()
        result = 31 * result + offset
        return result
    }
}
