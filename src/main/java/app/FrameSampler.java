package app;

import kotlin.jvm.internal.Intrinsics;
import java.util.Arrays;

public final class FrameSampler {
    long origin;

    public final SampleBuffer bufferA = new SampleBuffer(false, null, 3, null);
    public final SampleBuffer bufferB = new SampleBuffer(false, null, 3, null);

    {
        Clock.Source source = Clock.SOURCE;
        origin = Clock.Source.now();
    }

    /**
     * Both buffers get the same timestamp, each with its own value unpacked from packed.
     */
    public final void record(long time, long packed) {
        SampleBuffer buffer = bufferA;
        float f = Clock.toFloatA(packed);
        // advance the ring-buffer head over its 20 slots
        int i = buffer.head = (buffer.head + 1) % 20;
        SampleRecorder.record(buffer.samples, i, time, f);

        buffer = bufferB;
        f = Clock.toFloatB(packed);
        i = buffer.head = (buffer.head + 1) % 20;
        SampleRecorder.record(buffer.samples, i, time, f);
    }

    /**
     * Clears every slot and rewinds both heads.
     */
    public final void reset() {
        SampleBuffer buffer = bufferA;
        Sample[] samples = buffer.samples;
        int length = samples.length;
        Intrinsics.checkNotNullParameter(samples, "");
        Arrays.fill(samples, 0, length, null);
        buffer.head = 0;

        buffer = bufferB;
        samples = buffer.samples;
        length = samples.length;
        Intrinsics.checkNotNullParameter(samples, "");
        Arrays.fill(samples, 0, length, null);
        buffer.head = 0;
    }
}
