/*
 * Runs one of two background jobs, chosen by mode. Mode 0 loads the app list for the picker
 * dialog. Any other mode finishes an access-token refresh by merging the refresh response into the
 * current token and saving it. The nine constructor slots are untyped and cast per mode, so
 * callers must pass objects in the order each branch expects. On the refresh path, the loader's
 * refreshing flag is cleared on every exit, and an optional promise is rejected or resolved.
 */
package com.minolia.parental_control_manager;

import app.bridge.ModuleBridge;

import android.app.Activity;
import android.view.ContextThemeWrapper;

import androidx.appcompat.app.h_2;

import auth.RequestLoader;

import com.facebook.AccessToken;
import com.facebook.FacebookException;
import com.facebook.react.bridge.Promise;

import functions.LazyAction;
import functions.TokenCallback;

import app.task.TokenMapper;

import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function1;

import refresh.TokenRefreshState;

import session.SessionHolder;

public final class TokenRefreshRunnable implements Runnable {
    public final Object activity;
    public final Object callback;
    public final Object dialog;
    public final Object loadCallback;
    public final Object manager;
    public final int mode;
    public final Object onResult;
    public final Object selected;
    public final Object themeWrapper;

    /**
     * On the refresh path, the slots hold, in order: the refresh state, the starting token, a
     * bridge holding a promise, a flag, the granted, declined and expired permission sets, and the
     * loader.
     */
    public TokenRefreshRunnable(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8, int i) {
        this.mode = i;
        this.manager = obj;
        this.activity = obj2;
        this.dialog = obj3;
        this.selected = obj4;
        this.themeWrapper = obj5;
        this.onResult = obj6;
        this.callback = obj7;
        this.loadCallback = obj8;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.mode;
        if (i == 0) {
            AppPickerController.loadAppsInBackground((AppPickerController) this.manager, (Activity) this.activity, (h_2) this.dialog, (Set) this.selected, (ContextThemeWrapper) this.themeWrapper, (Function1) this.onResult, (LazyAction) this.callback, (TokenCallback) this.loadCallback);
            return;
        }
        TokenRefreshState tokenRefreshState = (TokenRefreshState) this.manager;
        AccessToken accessToken = (AccessToken) this.activity;
        ModuleBridge moduleBridge = (ModuleBridge) this.dialog;
        AtomicBoolean atomicBoolean = (AtomicBoolean) this.selected;
        HashSet<String> hashSet = (HashSet) this.themeWrapper;
        Set<String> declinedPermissions = (HashSet) this.onResult;
        Set<String> expiredPermissions = (HashSet) this.callback;
        // This flag is cleared in the finally block, so early returns and exceptions reset it as
        // well.
        AtomicBoolean atomicBoolean2 = ((RequestLoader) this.loadCallback).refreshing;
        String str = (String) tokenRefreshState.tokenValue;
        int i2 = tokenRefreshState.expiresAtSeconds;
        Long l = (Long) tokenRefreshState.dataAccessExpirationSeconds;
        String graphDomain = (String) tokenRefreshState.graphDomain;
        AccessToken refreshedToken = null;
        try {
            SessionHolder sessionHolder = RequestLoader.session;
            // The refresh applies only when a cached token exists and has the same user id as the
            // token the refresh started from. Otherwise the promise is rejected.
            if (sessionHolder.getTokenCache().accessToken != null) {
                AccessToken accessToken2 = sessionHolder.getTokenCache().accessToken;
                if (java.util.Objects.equals(accessToken2 != null ? accessToken2.getUserId() : null, accessToken.getUserId())) {
                    // If the flag is false and the response gave neither a token string nor an
                    // absolute expiry, there is nothing to merge, so the promise is rejected and
                    // nothing is saved.
                    if (!atomicBoolean.get() && str == null && i2 == 0) {
                        if (moduleBridge != null) {
                            ((Promise) moduleBridge.target).reject(new FacebookException("Failed to refresh access token"));
                        }
                        return;
                    }
                    Date expirationTime = accessToken.getExpires();
                    Collection collection = hashSet;
                    // An absolute expiry wins over a relative one. For example, expiresAtSeconds
                    // 2000 gives 2,000,000 ms since the epoch, while expiresInSeconds 3600 gives
                    // now plus 3,600,000 ms. If both are zero, the old expiry is kept.
                    if (tokenRefreshState.expiresAtSeconds != 0) {
                        expirationTime = new Date(tokenRefreshState.expiresAtSeconds * 1000L);
                    } else if (tokenRefreshState.expiresInSeconds != 0) {
                        expirationTime = new Date(tokenRefreshState.expiresInSeconds * 1000L + new Date().getTime());
                    }
                    if (str == null) {
                        str = accessToken.getToken();
                    }
                    String str2 = str;
                    String str3 = accessToken.getApplicationId();
                    String str4 = accessToken.getUserId();
                    // While the flag is false, the old token's permission sets replace the passed
                    // ones. When it is true, all three passed sets are used as given.
                    if (!atomicBoolean.get()) {
                        collection = accessToken.getPermissions();
                    }
                    Collection collection2 = collection;
                    Collection collection3 = declinedPermissions;
                    if (!atomicBoolean.get()) {
                        collection3 = accessToken.getDeclinedPermissions();
                    }
                    Collection collection4 = expiredPermissions;
                    if (!atomicBoolean.get()) {
                        collection4 = accessToken.getExpiredPermissions();
                    }
                    // The new token keeps the old application id, user id and source, and its last
                    // refresh time is now. It falls back to the old data-access expiry and graph
                    // domain when the response omitted them. Seconds are multiplied by 1000 to get
                    // milliseconds.
                    refreshedToken = new AccessToken(str2, str3, str4, collection2, collection3, collection4, accessToken.getSource(), expirationTime, new Date(), l != null ? new Date(l.longValue() * 1000L) : accessToken.getDataAccessExpirationTime(), graphDomain == null ? accessToken.getGraphDomain() : graphDomain);
                    sessionHolder.getTokenCache().saveToken(refreshedToken, true);
                    return;
                }
            }
            if (moduleBridge != null) {
                ((Promise) moduleBridge.target).reject(new FacebookException("No current access token to refresh"));
            }
        } finally {
            // The refresh is over; a token that was built is handed back even if saving failed.
            atomicBoolean2.set(false);
            // The promise is resolved only when a token was built. Rejection paths leave
            // refreshedToken null, so the promise is never settled twice.
            if (moduleBridge != null && refreshedToken != null) {
                ((Promise) moduleBridge.target).resolve(TokenMapper.fromAccessToken(refreshedToken));
            }
        }
    }
}
