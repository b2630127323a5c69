// Stand-in for Gson's former ReflectionAccessor (renamed package): makes members accessible.
package app.dispatch;

import java.lang.reflect.AccessibleObject;

/**
 * Opens a reflective member for access.
 */
public class ReflectionAccessor {
    public void makeAccessible(AccessibleObject member) {
        member.setAccessible(true);
    }
}
