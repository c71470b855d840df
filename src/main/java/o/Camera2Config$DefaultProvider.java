/*
 * Interface for getting a ProviderConfig and an int; Impl builds its ProviderConfig once, when it
 * is constructed, and returns that instance from every write() and 0 from read().
 */
package o;

public interface Camera2Config$DefaultProvider {
    public ProviderConfig write();

    int read();

    public static final class Impl
    implements Camera2Config$DefaultProvider {
        private final ProviderConfig value = new ProviderConfig.Builder().build();

        @Override
        public final int read() {
            return 0;
        }

        @Override
        public final ProviderConfig write() {
            return this.value;
        }
    }
}
