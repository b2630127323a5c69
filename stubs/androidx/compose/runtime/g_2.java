// Compose runtime's updateChangedFlags (`H`, public only in bytecode), snapshotFlow (`G`), CompositionLocalProvider (`a`, `b`), mutableStateOf (`y`) and Updater's set (`F`) and reconcile (`B`) under a shrunk class name.
package androidx.compose.runtime;

/** The changed flags a restarted composable is called again with. */
public final class g_2 {
    private g_2() {
    }

    public static int H(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** {@code CompositionLocalProvider(value, content)}: composes {@code content} with {@code value} provided. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void a(ProvidedValue<?> value, kotlin.jvm.functions.Function2 content, Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(value, content, composer, changed);
    }

    /** {@code mutableStateOf(value)}: a new snapshot state under the structural equality policy. */
    public static MutableState<Object> y(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    /** {@code CompositionLocalProvider(value, content)}. */
    public static void a(androidx.appcompat.widget.v_2 value, kotlin.jvm.functions.Function2 content, Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(value.value, content, composer, changed);
    }

    /** {@code CompositionLocalProvider(*values, content)}. */
    public static void b(androidx.appcompat.widget.v_2[] values, kotlin.jvm.functions.Function2 content, Composer composer, int changed) {
        ProvidedValue<?>[] provided = new ProvidedValue<?>[values.length];
        for (int i = 0; i < values.length; i++) {
            provided[i] = values[i].value;
        }
        CompositionLocalKt.CompositionLocalProvider(provided, content, composer, changed);
    }

    /** {@code Updater.set}: applies {@code block} with {@code value} when inserting or when the value changed. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void F(Composer composer, Object value, kotlin.jvm.functions.Function2 block) {
        if (composer.getInserting() || !java.util.Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }

    /** {@code Updater.reconcile}: applies {@code block} to the node on every composition. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void B(Composer composer, kotlin.jvm.functions.Function1 block) {
        composer.apply(kotlin.Unit.INSTANCE, (node, unit) -> {
            block.invoke(node);
            return kotlin.Unit.INSTANCE;
        });
    }

    /** {@code snapshotFlow(block)}: a flow of {@code block}'s distinct values as the states it reads change. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static kotlinx.coroutines.flow.Flow<Object> G(kotlin.jvm.functions.Function0 block) {
        return SnapshotStateKt.snapshotFlow(block);
    }
}
