/*
 * Callback that receives a permissions result as a raw HashMap.
 */
package permissions;

import java.util.HashMap;

public interface PermissionsCallback {
    void onResult(HashMap hashMap);
}
