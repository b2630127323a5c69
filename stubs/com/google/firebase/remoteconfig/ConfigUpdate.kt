// Stand-in for firebase-config's ConfigUpdate (firebase-config is not served).
package com.google.firebase.remoteconfig

/** The keys a remote-config update changed. */
class ConfigUpdate(val updatedKeys: Set<String>)
