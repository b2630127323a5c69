// Stand-in for the record-descriptor runtime's shared empty tag and argument-spec arrays.
package descriptors;

import app.textlayout.TaggedHolder;
import args.ArgumentSpec;

/** Empty arrays for tables without tags or argument specs, under every name the tables use. */
public class EmptyAnnotations {
    public static final TaggedHolder[] NONE = new TaggedHolder[0];
    public static final TaggedHolder[] EMPTY = NONE;
    public static final TaggedHolder[] ARRAY = NONE;
    public static final TaggedHolder[] ANNOTATIONS = NONE;
    public static final TaggedHolder[] annotations = NONE;
    public static final TaggedHolder[] noTaggedHolders = NONE;
    public static final TaggedHolder[] noAnnotations = NONE;
    public static final ArgumentSpec[] ARGUMENTS = new ArgumentSpec[0];
    public static final ArgumentSpec[] SPECS = ARGUMENTS;
    public static final ArgumentSpec[] ARGUMENT_SPECS = ARGUMENTS;
    public static final ArgumentSpec[] noArgumentSpecs = ARGUMENTS;
    public static final ArgumentSpec[] noArguments = ARGUMENTS;
}
