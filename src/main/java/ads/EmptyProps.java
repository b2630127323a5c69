/*
 * A single shared instance of a callback holder with no members.
 */
package ads;

public final class EmptyProps implements ViewCallbackHolder {
    public static final EmptyProps INSTANCE = new EmptyProps();
}
