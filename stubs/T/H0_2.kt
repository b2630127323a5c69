// Stand-in for the record-descriptor runtime's tag holder under its shrunk name `T.H0_2`.
package T

typealias H0_2 = app.textlayout.TaggedHolder
