// The root view a React pointer dispatcher works on, under a renamed name.
package app.reactroot

typealias ReactRootLayout = android.view.ViewGroup
