// Stand-in for react-native-fbsdk-next's AccessTokenHelper (npm only) under a renamed name: an access token as a JS map.
package app.task

import com.facebook.AccessToken
import com.facebook.react.bridge.JavaOnlyArray
import com.facebook.react.bridge.JavaOnlyMap
import com.facebook.react.bridge.ReadableMap

/** Maps access tokens for the JS side. */
object TokenMapper {
    /** The token's fields under the JS side's keys; times in epoch milliseconds. */
    @JvmStatic
    fun fromAccessToken(token: AccessToken): ReadableMap {
        val map = JavaOnlyMap()
        map.putString("accessToken", token.token)
        map.putString("applicationID", token.applicationId)
        map.putString("userID", token.userId)
        map.putArray("permissions", JavaOnlyArray.from(token.permissions.toList()))
        map.putArray("declinedPermissions", JavaOnlyArray.from(token.declinedPermissions.toList()))
        map.putArray("expiredPermissions", JavaOnlyArray.from(token.expiredPermissions.toList()))
        map.putDouble("expirationTime", token.expires.time.toDouble())
        map.putDouble("lastRefreshTime", token.lastRefresh.time.toDouble())
        map.putDouble("dataAccessExpirationTime", token.dataAccessExpirationTime.time.toDouble())
        map.putString("accessTokenSource", token.source.name)
        return map
    }
}
