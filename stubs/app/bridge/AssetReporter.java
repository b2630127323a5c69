// Stand-in for a reporter under a renamed name: Fresco's producer factory holds one, and expo-updates' asset-load collector reads its app controller.
package app.bridge;

/**
 * A reporter handed to the producer factory.
 */
public interface AssetReporter {
    /** The app controller whose logger reports each loaded asset. */
    Object getController();
}
