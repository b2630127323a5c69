// The audio sink's listener told when a track's asynchronous release ends: media3's listener list under a renamed name (ads.DispatchTask kind 19 notifies it).
package audio

/** Listeners told when an audio track has been released. */
typealias ReleaseListener = common.ListenerList
