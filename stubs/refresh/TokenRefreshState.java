// Stand-in for the Facebook SDK's refresh-response holder under a renamed package.
package refresh;

/** What a token refresh answered: the new token, its expiry (absolute or relative, seconds), data-access expiry and graph domain. */
public final class TokenRefreshState {
    public Object tokenValue;
    public int expiresAtSeconds;
    public int expiresInSeconds;
    public Object dataAccessExpirationSeconds;
    public Object graphDomain;
}
