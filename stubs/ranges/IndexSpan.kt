// The inclusive index range (stand-in app.ranges.IndexRange) under another name.
package ranges

typealias IndexSpan = app.ranges.IndexRange
