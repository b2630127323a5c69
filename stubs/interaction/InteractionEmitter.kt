// Compose foundation's MutableInteractionSource under another renamed name: the one InteractionTarget.
package interaction

typealias InteractionEmitter = InteractionTarget
