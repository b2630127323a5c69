package media

class MediaType2(@JvmField val representation: String) {

    override fun equals(other: Any?): Boolean {
        if (this === other) { return true }
        if (other !is MediaType2) { return false }
        return representation == other.representation
    }

    override fun hashCode() = representation.hashCode()

    override fun toString() = "MediaType(representation='$representation')"

    companion object {
        @JvmField
        val TEXT_ANY = MediaType2("text/*")

        @JvmField
        val ANY = MediaType2("*/*")
    }

}
