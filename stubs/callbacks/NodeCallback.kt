// The name app/layout/LayoutNode gives its observe-reads block: app/style/DispatchSupplier (kind 5).
package callbacks

typealias NodeCallback = app.style.DispatchSupplier
