// Stand-in for a store of one expiring Bundle in shared preferences (renamed package).
package storage

/** Its [preferences] hold "bundle" (Base64 of a parcel) and "expire" (ms). */
class BundleStore(val preferences: Any?)
