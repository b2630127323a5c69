// material3's ColorSchemeKeyTokens (internal) under a renamed name, with the one role the code reads.
package tokens

/** A colour role of the theme. */
enum class ColorToken {
    /** The badge's container: the scheme's error colour. */
    BADGE_CONTAINER,
}
