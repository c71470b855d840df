/*
 * Abstract record base whose equality and hash rest only on its key string; every other public
 * field is left for subclasses and callers to set directly.
 */
package o;

import java.util.List;

public abstract class getPublishStatus extends AppInfoDao {

    public GriverAppStorageProxy adapter;
    public String key;
    public boolean isPending;
    public byte[] data;
    public boolean isVisible;
    public setLastOpenTimestamp state;
    public long timestamp;
    public long startTime;
    public long endTime;
    public long counter;
    public List<setPublishStatus> items;
    public boolean isEnabled;
    public int count;
    public boolean isLocked;
    public setAcParams config;
    public getFeedbackMiniProgramId handler;


    /**
     * New instances start with zeroed start, end and counter values and with the read state.
     */
    public getPublishStatus() {
        this.startTime = 0;
        this.endTime = 0;
        this.counter = 0;
        this.state = setLastOpenTimestamp.read;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == null) {
            return false;
        }

        if (!(obj instanceof getPublishStatus)) {
            return false;
        }

        // Casting is reached only after the instanceof check, and the key of this instance must be
        // non-null here, while hashCode maps a null key to 0.
        return this.key.equals(((getPublishStatus) obj).key);
    }

    @Override
    public int hashCode() {
        return this.key == null ? 0 : this.key.hashCode();
    }
}
