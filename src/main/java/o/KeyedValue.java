package o;

import java.util.List;

/**
 * A named value read from a list of texts (o/SingleKeyedValue.java, was o/StringDecoder.8.java: its name hidden, its
 * value the list's first text). Written from that subclass (DEVELOPERS.md step 3), with only what it uses: the value it
 * sets, the parse it overrides and its name.
 */
public abstract class KeyedValue {
    protected String value;

    public abstract KeyedValue parse(List<String> list);

    public abstract String getName();
}
