/*
 * Contract exposing a component's name and its callbacks definition.
 */
package ads;

public interface ComponentDefinition {
    public abstract String getName();

    public abstract CallbacksDefinition getCallbacksDefinition();
}
