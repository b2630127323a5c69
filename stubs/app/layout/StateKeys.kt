// Stand-in for Compose foundation's LocalOverscrollFactory under another renamed name (the same local as ConfigLocals).
package app.layout

typealias StateKeys = ConfigLocals
