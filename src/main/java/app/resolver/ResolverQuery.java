/*
 * Contract for a content resolver query taking string arguments and a continuation frame.
 */
package app.resolver;

import android.content.ContentResolver;

import coroutine.ContinuationFrame;

public interface ResolverQuery {
    Object query(String[] args, ContentResolver contentResolver, ContinuationFrame continuation);
}
