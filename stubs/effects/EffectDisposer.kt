// Compose's DisposableEffect result under another renamed name, the same merged disposal as `DisposeHandle`.
package effects

/** [DisposeHandle] under the name some callers give it. */
typealias EffectDisposer = DisposeHandle
