// Stand-in for RxCache 2 (io.rx_cache2), not served by any registry: whether a provider's cached
// entries are dropped before the call.
package io.rx_cache2;

public class EvictProvider {
    private final boolean evict;

    public EvictProvider(boolean evict) {
        this.evict = evict;
    }

    public boolean evict() {
        return evict;
    }
}
