// The Facebook SDK's crash shield under another renamed package: safety.CrashShieldUtil.
package crashshield

typealias CrashShieldUtil = safety.CrashShieldUtil
