/*
 * A MediatorLiveData that follows one source at a time. setSource detaches the old source and
 * forwards values from the new one through setValue; getValue reads the current source directly.
 */
package o;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

final class SwitchingLiveData<T> extends MediatorLiveData<T> {

    private LiveData<T> source;

    /**
     *
     * @param source the {@code LiveData} to switch to
     */
    final void setSource(LiveData<T> source) {
        LiveData<T> liveData = this.source;
        // The previous source must be removed first, or its updates would keep reaching this
        // mediator.
        if (liveData != null) {
            super.removeSource(liveData);
        }

        this.source = source;

        super.addSource(source, this::setValue);
    }

    @Override
    public final T getValue() {
        // Returns null until setSource is called, rather than the mediator's own stored value.
        return source == null ? null : source.getValue();
    }
}
