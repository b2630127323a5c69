// Stand-in for the UI library's key-event target under the renamed package `handlers`.
package handlers

/** What a key event is offered to. */
class EventTarget(val keyCode: Int)
