// Stand-in for the renamed holder of a component's registered parts, created empty by ads.ValueFactory kind 17.
package components

/** Holds the parts a component registers; empty when created. */
class ComponentHolder
