// Stand-in for a shrunk merged-lambda class of the shipped app placed in crashlytics' package (not served).
package com.google.firebase.crashlytics.internal.send;

/**
 * A merged lambda known only by its kind.
 */
public final class a_2 {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }
}
