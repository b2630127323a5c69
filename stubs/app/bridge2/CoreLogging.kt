// Stand-in for expo-modules-core's core logger holder.
package app.bridge2

import logging.Logger

/** The logger expo-modules-core writes its own messages to. */
object CoreLogging {
    val logger = Logger("ExpoModulesCore")
}
