// Stand-in for the Facebook SDK's current-access-token holder under a renamed package (no sign-in runs here).
package session;

import com.facebook.AccessToken;

/** The login session: its token cache. */
public final class SessionHolder {
    private final TokenCache tokenCache = new TokenCache();

    public TokenCache getTokenCache() {
        return tokenCache;
    }

    /** The current access token, and whether its last save asked for persistence. */
    public static final class TokenCache {
        public AccessToken accessToken;
        public boolean persisted;

        /** Makes [token] the current one. */
        public void saveToken(AccessToken token, boolean persist) {
            accessToken = token;
            persisted = persist;
        }
    }
}
