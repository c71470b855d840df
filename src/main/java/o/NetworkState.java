/*
 * Immutable value holding four connectivity flags; equals compares them one by one and hashCode
 * folds them in the same order, so equal instances share a hash code.
 */
package o;

public final class NetworkState {
    public final boolean isConnected;
    public final boolean isValidated;
    public final boolean isMetered;
    public final boolean isNotRoaming;

    public NetworkState(boolean isConnected, boolean isValidated, boolean isMetered, boolean isNotRoaming) {
        this.isConnected = isConnected;
        this.isValidated = isValidated;
        this.isMetered = isMetered;
        this.isNotRoaming = isNotRoaming;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NetworkState)) {
            return false;
        }
        NetworkState other = (NetworkState) obj;
        if (this.isConnected != other.isConnected) {
            return false;
        }
        if (this.isValidated != other.isValidated) {
            return false;
        }
        if (this.isMetered != other.isMetered) {
            return false;
        }
        return this.isNotRoaming == other.isNotRoaming;
    }

    /**
     * Folds the flags as a base-31 polynomial of their 0 or 1 values in field order: all false
     * gives 0, and all true gives ((31 + 1) * 31 + 1) * 31 + 1 = 30784. The extra checks that
     * reset a nonzero result to 1 do not change it.
     */
    @Override
    public final int hashCode() {
        int result = this.isConnected ? 1 : 0;
        if (result != 0) {
            result = 1;
        }
        int i = result * 31;
        result = this.isValidated ? 1 : 0;
        if (result != 0) {
            result = 1;
        }
        result = (i + result) * 31;
        i = this.isMetered ? 1 : 0;
        result = (result + i) * 31;
        i = this.isNotRoaming ? 1 : 0;
        return result + i;
    }

    @Override
    public final String toString() {
        return "NetworkState(isConnected=" + this.isConnected +
                ", isValidated=" + this.isValidated +
                ", isMetered=" + this.isMetered +
                ", isNotRoaming=" + this.isNotRoaming + ')';
    }
}
