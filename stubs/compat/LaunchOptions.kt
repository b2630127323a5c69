// androidx.core's ActivityOptions helper for pending-intent sends (the stand-in ActivityOptionsHelper) under another name.
package compat

typealias LaunchOptions = ActivityOptionsHelper
