// Compose's precondition helpers (app/checks) under another renamed package.
package checks

typealias Checks = app.checks.Checks
