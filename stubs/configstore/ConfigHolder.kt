// remote-config's parameter listener (a BiConsumer of key and config container) under a renamed name.
package configstore

/** Told of the config a key was read from. */
fun interface ConfigHolder {
    fun accept(key: String, container: com.google.firebase.remoteconfig.internal.ConfigContainer)
}
