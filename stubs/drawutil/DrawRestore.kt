// Stand-in for Compose's withTransform epilogue under the renamed package `drawutil`.
package drawutil

import drawscope.DrawContext

/** Undoes a transform: restores the canvas saved before it. */
object DrawRestore {
    fun restore(context: DrawContext, previousSize: Long) {
        context.canvas().restore()
    }
}
