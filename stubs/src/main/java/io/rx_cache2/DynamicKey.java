// Stand-in for RxCache 2 (io.rx_cache2), not served by any registry: the key that separates a
// provider's cached entries.
package io.rx_cache2;

public class DynamicKey {
    private final Object dynamicKey;

    public DynamicKey(Object dynamicKey) {
        this.dynamicKey = dynamicKey;
    }

    public Object getDynamicKey() {
        return dynamicKey;
    }
}
