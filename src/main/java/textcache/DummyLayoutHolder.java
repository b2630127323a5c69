/*
 * Fetches a value through ScreenDummyLayoutHelper.K.get() and casts it; a value of any other type
 * throws ClassCastException.
 */
package textcache;

import com.swmansion.rnscreens.utils.ScreenDummyLayoutHelper;

public final class DummyLayoutHolder {
    public final ScreenDummyLayoutHelper getInstance() {
        return (ScreenDummyLayoutHelper) ScreenDummyLayoutHelper.K.get();
    }
}
