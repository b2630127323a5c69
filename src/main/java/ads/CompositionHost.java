/*
 * Contract for an object that can dispose of a composition it hosts.
 */
package ads;

public interface CompositionHost {
    void disposeHostedComposition();
}
