// The Facebook SDK's view-tree upload request (renamed package).
package upload

import com.facebook.AccessToken

/** Builds view-tree upload requests. */
object HashBuilder {
    /** The request's fields. */
    data class Request(val tree: String, val accessToken: AccessToken?, val appId: String?)

    @JvmStatic
    fun buildRequest(tree: String, accessToken: AccessToken?, appId: String?) = Request(tree, accessToken, appId)
}
