// material3's Text in compiled form under another renamed name: `material.TextComposables`.
package callbacks

/** [material.TextComposables] under the name some callers give it. */
typealias TextComponents = material.TextComposables
