// Stand-in for a renamed owner of a handle registry.
package app.registry

/** Owns a registry. */
interface RegistryOwner
