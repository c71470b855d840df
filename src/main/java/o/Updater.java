/*
 * Wraps a Compose Composer as a value: two instances are equal when their composers are equal by
 * Intrinsics.areEqual, hashCode is the composer's hash, and toString renders as
 * SkippableUpdater(composer=…).
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.Composer;

public final class Updater<T>
{
    public final Composer composer;
    
    public Updater(final Composer composer) {
        this.composer = composer;
    }
    
    @Override
    public final boolean equals(final Object o) {
        final Composer composer = this.composer;
        // Any other type, including null, compares unequal; T plays no part, so Updater<A> and
        // Updater<B> over one composer are equal.
        return o instanceof Updater && Intrinsics.areEqual(composer, ((Updater)o).composer);
    }
    
    @Override
    public final int hashCode() {
        return this.composer.hashCode();
    }
    
    @Override
    public final String toString() {
        final Composer composer = this.composer;
        final StringBuilder sb = new StringBuilder();
        sb.append("SkippableUpdater(composer=");
        sb.append(composer);
        sb.append(')');
        return sb.toString();
    }
}
