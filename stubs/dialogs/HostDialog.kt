// androidx.activity's ComponentDialog under a renamed name.
package dialogs

typealias HostDialog = androidx.activity.ComponentDialog
