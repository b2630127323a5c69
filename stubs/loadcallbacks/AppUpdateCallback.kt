// emoji2's MetadataRepoLoaderCallback under a renamed name.
package loadcallbacks

/** The callback a metadata load reports to. */
typealias AppUpdateCallback = androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback
