// Stand-in for the record-descriptor runtime's argument spec (one per generated member of a described class).
package args;

/** The spec of one generated member (componentN, copy, toString, hashCode, equals); only its flags are kept. */
public class ArgumentSpec {
    public final int flags;

    public ArgumentSpec(int flags) {
        this.flags = flags;
    }
}
