package core;

import java.util.Objects;

/**
 * The detail of core/AmountDetailMessage.java: a first text, and a second one when the message's flags announce it.
 * Written from that message (DEVELOPERS.md step 3).
 */
public final class DetailInfo {
    private final String first;
    private String second;

    public DetailInfo(String first) {
        this.first = first;
    }

    public String getFirst() {
        return first;
    }

    public String getSecond() {
        return second;
    }

    public void setSecond(String second) {
        this.second = second;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof DetailInfo)) {
            return false;
        }
        DetailInfo info = (DetailInfo) other;
        return Objects.equals(first, info.first) && Objects.equals(second, info.second);
    }

    @Override
    public int hashCode() {
        return Objects.hash(first, second);
    }

    @Override
    public String toString() {
        return "DetailInfo(first=" + first + ", second=" + second + ")";
    }
}
