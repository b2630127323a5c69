// Stand-in for datatransport's TransportContext under a renamed name.
package transport;

/**
 * The backend and priority a batch of events is uploaded for.
 */
public class TransportTarget {
    public final String backendName;

    public TransportTarget(String backendName) {
        this.backendName = backendName;
    }
}
