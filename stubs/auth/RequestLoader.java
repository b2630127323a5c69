// Stand-in for the Facebook SDK's access-token manager refresh state under a renamed package.
package auth;

import java.util.concurrent.atomic.AtomicBoolean;
import session.SessionHolder;

/** Refreshes the current access token; [refreshing] is set while a refresh runs. */
public final class RequestLoader {
    /** The app's login session, holding the current token. */
    public static final SessionHolder session = new SessionHolder();

    public final AtomicBoolean refreshing = new AtomicBoolean(false);
}
