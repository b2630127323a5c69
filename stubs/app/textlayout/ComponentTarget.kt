// Stand-in for the record-descriptor runtime's tag holder, spelled `app.textlayout.ComponentTarget`.
package app.textlayout

typealias ComponentTarget = TaggedHolder
