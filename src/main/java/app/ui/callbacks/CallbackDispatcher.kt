/*
 * Bundles many one-argument callbacks into one function object: kind selects the branch, value is
 * the captured object and o is the argument given at each call. Branches show dialogs, push
 * animated values into layers and spinners, filter and restyle text items, render collections, map
 * entries and type projections as text, rotate pull-refresh drawing, resolve fonts and describe
 * text edit commands. Results differ per kind: Unit, Boolean, Float, String or other objects.
 */
package app.ui.callbacks

import android.app.Dialog
import android.content.Context
import androidx.compose.runtime.State
import animation.AnimatedValue
import cache.CacheScope
import cache.DrawBlock
import com.canhub.cropper.CropImageActivity
import compat.InputSession
import components.ModalDialog
import components.ProgressState
import components.SpinnerState
import content.ContentInfo
import crop.CropController
import crop.CropEvent
import drawscope.ContentDrawer
import drawutil.DrawRestore
import editing.CodePointDeleteEdit
import editing.CommitTextEdit
import editing.CursorEdit
import editing.DeleteAllEdit
import editing.DeleteEdit
import editing.FinishComposingEdit
import editing.RegionEdit
import editing.SetComposingTextEdit
import editing.TextEditCommand
import effects.DisposeHandle
import expo.modules.ui.RNHostView
import expo.modules.ui.ShapeProps
import expo.modules.ui.ShapeRecord
import fonts.FontRequest
import fonts.FontResolver
import graphics.LayerScope
import handlers.EventTarget
import imaging.ImageSource
import pulls.PullProgress
import semantics.SemanticsProps
import semantics.SemanticsReceiver
import text.AnnotatedRange
import text.ClickableLink
import text.LinkStyles
import text.UrlLink
import transform.DrawTransform
import units.PackedSize
import views.HostProps
import views.ShapeDraw
import kotlin.reflect.KTypeProjection

/**
 * Casts happen inside each branch, so mismatched types surface as ClassCastException at call time;
 * kinds above 21 reach the else branch.
 */
class CallbackDispatcher(
    val kind: Int,
    val value: Any?,
) : (Any?) -> Any? {

    constructor(
        command: TextEditCommand,
        session: InputSession
    ) : this(22, command)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?): Any? {
        return when (kind) {
            0 -> {
                val dialog: Dialog = value as SheetDialog

                // The dialog is shown at once, and the returned DisposeHandle holds it.
                dialog.show()
                DisposeHandle(13, dialog)
            }
            1 -> {
                val state = value as State<*>

                (o as LayerScope).update((state.value as Number).toFloat())
                Unit
            }
            2 -> {
                val state = value as androidx.compose.runtime.Z_2
                // The high 32 bits of the packed size are turned straight into an Int, with no
                // float conversion.
                val upper = ((o as PackedSize).packed shr 32).toInt()

                (state as androidx.compose.runtime.J0_2).i(upper)
                Unit
            }
            3 -> {
                val key = value as ItemKey

                (o as FadeItem).key == key
            }
            4 -> {
                val styles = value as LinkStyles
                var range = o as AnnotatedRange

                // Only links without styles get the captured LinkStyles; styled links and non-link
                // items come back unchanged. A UrlLink copy returns at once, while a ClickableLink
                // copy is kept in range and returned below.
                val item = range.item
                if (item is UrlLink) {
                    if (item.styles == null) {
                        return range.copy(item = UrlLink(item.url, styles))
                    }
                }
                if (item is ClickableLink) {
                    if (item.styles == null) {
                        range = range.copy(item = ClickableLink(item.tag, styles))
                    }
                }
                range
            }
            5 -> {
                // Identity is tested, so a collection that contains itself prints a marker instead
                // of recursing forever.
                if (o === value) {
                    "(this Collection)"
                } else {
                    o.toString()
                }
            }
            6 -> {
                val entry = o as Map.Entry<*, *>

                val key = entry.key

                // Key and value are each checked against the map itself, giving "k=v" or "(this
                // Map)=v".
                val sb = StringBuilder().append(
                    if (key === value) {
                        "(this Map)"
                    } else {
                        key.toString()
                    }
                ).append('=')

                val entryValue = entry.value

                sb.append(
                    if (entryValue !== value) {
                        entryValue.toString()
                    } else {
                        "(this Map)"
                    }
                ).toString()
            }
            7 -> {
                val projection = o as KTypeProjection

                val variance = projection.variance
                val type = projection.type

                // A null variance marks the star projection; otherwise ordinal 0 (invariant) keeps
                // the type text, 1 prefixes "in " and 2 prefixes "out ".
                if (variance == null) {
                    "*"
                } else {
                    val text = (type as? kotlin.jvm.internal.F_2)?.c(true) ?: type.toString()

                    when (variance.ordinal) {
                        0 -> {
                            text
                        }

                        1 -> {
                            "in $text"
                        }

                        2 -> {
                            "out $text"
                        }

                        else -> throw NoWhenBranchMatchedException()
                    }
                }
            }
            8 -> {
                val spinner = value as SpinnerState
                val animated = o as AnimatedValue

                // The remainder wraps non-negative values below one: 2.25 becomes 0.25, so the
                // rotation repeats every whole cycle.
                spinner.rotation.update((animated.currentValue() as Number).toFloat() % 1.0f)
                Unit
            }
            9 -> {
                val progress = value as ProgressState
                val animated = o as AnimatedValue

                // Same wrapping as kind 8, applied to the progress phase.
                progress.phase.update((animated.currentValue() as Number).toFloat() % 1.0f)
                Unit
            }
            10 -> {
                val dialog: Dialog = value as ModalDialog

                dialog.show()
                DisposeHandle(14, dialog)
            }
            11 -> {
                val holder = value as StateHolder

                DisposeHandle(15, holder)
            }
            12 -> {
                val progress = value as PullProgress
                val drawer = o as ContentDrawer

                val scale = progress.fraction()
                // Content rotates only past a fraction of 1: at 1.5 the angle is -(0.5) * 180 =
                // -90 degrees around the drawer's center; at or below 1 it is drawn unrotated.
                if (scale > 1.0f) {
                    val startAngle = -(scale - 1) * 180

                    val pivot = drawer.center()
                    val context = drawer.drawContext()

                    val previousSize = context.size()

                    // The canvas is saved before rotating, and the finally block restores the
                    // context with its previous size even if drawContent throws.
                    context.canvas().save()

                    try {
                        (context.transform as DrawTransform).rotate(pivot, startAngle)

                        drawer.drawContent()
                    } finally {
                        DrawRestore.restore(context, previousSize)
                    }
                } else {
                    drawer.drawContent()
                }
                Unit
            }
            13 -> {
                CropController.onEvent(value as CropController, o as CropEvent)
                Unit
            }
            14 -> {
                (value as CropImageActivity).setResultCancel()
                Unit
            }
            // Ignores o and returns the image content height as a Float.
            15 -> {
                (value as ImageSource).content().getHeight().toFloat()
            }
            16 -> {
                (value as ContentDrawer).drawContent()
                Unit
            }
            17 -> {
                val info = value as ContentInfo
                val receiver = o as SemanticsReceiver

                SemanticsProps.assign(receiver, info)
                Unit
            }
            18 -> {
                RNHostView.i(value as HostProps, o as Context)
            }
            19 -> {
                val props = value as ShapeProps
                val scope = o as CacheScope

                // The record and the scope's size go to a helper, whose result is wrapped with the
                // props in a ShapeDraw and registered through onDraw.
                val CircleShape =
                    ShapeRecord(props.cornerRounding, props.smoothing, props.verticesCount, props.innerRadius, props.radius, props.cornerRadii, props.type)

                val draw = android.support.v4.media.session.b_2.C(CircleShape, scope.params.size(), scope)

                scope.onDraw(DrawBlock(ShapeDraw(draw, 3, props), 0))
            }
            20 -> {
                val resolver = value as FontResolver
                val request = o as FontRequest

                // A copy of the request with its first field nulled and weight, style, synthesis
                // and extra kept is resolved, and its value is returned.
                resolver.resolve(FontRequest(null, request.weight, request.style, request.synthesis, request.extra)).value
            }
            // o is a predicate run on the captured EventTarget; a non-Boolean result fails the
            // cast.
            21 -> (o as (Any?) -> Any?).invoke(value as EventTarget) as Boolean
            else -> {
                val current = value as TextEditCommand
                val command = o as TextEditCommand

                // " > " marks the command that is the same instance as the captured one; three
                // spaces keep the other lines aligned.
                val sb = com.horcrux.svg.E0_2.n(if (current === command) " > " else "   ")

                // Commit and composing commands show only text length and cursor, never the text.
                // Example: the current commit of 3 characters with cursor 1 prints " >
                // CommitTextCommand(text.length=3, newCursorPosition=1)". Unknown classes use a
                // name taken from their class, or {anonymous EditCommand} when that is null.
                val str = if (command is CommitTextEdit) {
                    "CommitTextCommand(text.length=${command.text.text.length}, newCursorPosition=${command.newCursorPosition})"
                } else if (command is SetComposingTextEdit) {
                    "SetComposingTextCommand(text.length=${command.text.text.length}, newCursorPosition=${command.newCursorPosition})"
                } else if (command is CursorEdit) {
                    command.toString()
                } else if (command is DeleteEdit) {
                    command.toString()
                } else if (command is CodePointDeleteEdit) {
                    command.toString()
                } else if (command is RegionEdit) {
                    command.toString()
                } else if (command is FinishComposingEdit) {
                    "FinishComposingTextCommand()"
                } else if (command is DeleteAllEdit) {
                    "DeleteAllCommand()"
                } else {
                    val commandClass = command.javaClass
                    "Unknown EditCommand: ${kotlin.jvm.internal.A_2.a.b(commandClass).j()
                        ?: "{anonymous EditCommand}"}"
                }

                sb.append(str).toString()
            }
        }
    }
}
