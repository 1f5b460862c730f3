// Stand-in for the Baidu location SDK (com.baidu.location), not served by any registry: the
// listener a LocationClient delivers its results to (on the main thread).
package com.baidu.location;

public abstract class BDAbstractLocationListener {

    public abstract void onReceiveLocation(BDLocation location);
}
