/*
 * Subclass of AgreementConfirmPoint built over an empty list that gets its value from a
 * PageContainer, with a fixed value supplied at construction as both endpoints.
 */
package o;

import java.util.Collections;

public final class getPositiveString<K, A> extends AgreementConfirmPoint<K, A> {
    private final A read;

    public getPositiveString(PageContainer<A> container) {
        // Without an explicit value, null is passed as both endpoints.
        this(container, null);
    }

    public getPositiveString(PageContainer<A> container, A value) {
        super(Collections.emptyList());
        this.read(container);
        this.read = value;
    }

    @Override
    public final A MediaMetadataCompat() {
        PageContainer<A> container = this.RemoteActionCompatParcelizer;
        A value = this.read;
        float first = this.RemoteActionCompatParcelizer();
        float second = this.RemoteActionCompatParcelizer();
        float third = this.RemoteActionCompatParcelizer();
        // The fixed value is passed as both start and end, with 0 for the two leading floats.
        // Whatever container.read returns goes through container.RemoteActionCompatParcelizer.
        return container.RemoteActionCompatParcelizer(container.read.MediaBrowserCompat$CustomActionResultReceiver(0f, 0f, value, value, first, second, third));
    }

    @Override
    public final void MediaDescriptionCompat() {
        // With no container attached, the base notification is skipped.
        if(this.RemoteActionCompatParcelizer != null) {
            super.MediaDescriptionCompat();
        }
    }

    @Override
    final A RemoteActionCompatParcelizer(onChange<K> change, float progress) {
        // Ignores change and progress. Every call recomputes through MediaMetadataCompat.
        return this.MediaMetadataCompat();
    }

    @Override
    public final void read(float progress) {
        // Stores progress directly, without calling the base implementation.
        this.IconCompatParcelizer = progress;
    }

    @Override
    final float write() {
        return 1f;
    }
}
