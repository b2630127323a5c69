// Stand-in for expo-image-picker's module (npm only): its app context's module registry.
package modules

/** The modules registered with an app context, by interface. */
class PickerRegistry {
    @JvmField
    val entries: MutableMap<Class<*>, Any> = LinkedHashMap()
}

/** The app context a picker module runs in. */
class PickerAppContext {
    @JvmField
    val registry = PickerRegistry()
}

/** The image-picker module. */
class PickerModule {
    @JvmField
    val appContext = PickerAppContext()
}
