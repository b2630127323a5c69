// Stand-in for react-native-true-sheet's native module (npm only); no sheet is presented here.
package com.lodev09.truesheet

import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.uimanager.UIManagerHelper
import app.talnono.SheetView
import functions.LazyAction

/** The sheet module as the package tables name it. */
class TrueSheetModule(context: ReactApplicationContext) : ReactContextBaseJavaModule(context) {
    override fun getName() = "TrueSheetModule"

    companion object {
        /** Settles a sheet call's promise with whether it took effect. */
        @JvmStatic
        fun h(promise: Promise, done: Boolean) {
            promise.resolve(done)
        }

        /** Presents the sheet at the detent; the promise settles (null) once the sheet is up. */
        @JvmStatic
        fun c(detentIndex: Int, animated: Boolean, promise: Promise, sheet: SheetView): Any {
            sheet.present(detentIndex, animated, object : LazyAction<Any> {
                override fun invoke(): Any = settled(promise)
            })
            return Unit
        }

        /** Runs [block] on the sheet with tag [tag]; rejects the promise when no sheet has that tag. */
        @JvmStatic
        fun g(tag: Int, module: TrueSheetModule, promise: Promise, block: kotlin.jvm.functions.Function1<Any?, Any?>) {
            val view = UIManagerHelper.getUIManagerForReactTag(module.reactApplicationContext, tag)?.resolveView(tag)
            if (view is SheetView) block.invoke(view) else promise.reject("Error", "No sheet with tag $tag")
        }

        /** `dismissByRef`'s closure (taken to be `i`): dismisses the sheet, then settles the promise (null). */
        @JvmStatic
        fun i(animated: Boolean, promise: Promise, sheet: SheetView): Any {
            sheet.dismiss(animated, object : LazyAction<Any> {
                override fun invoke(): Any = settled(promise)
            })
            return Unit
        }

        /** `dismissStackByRef`'s closure (taken to be `d`): dismisses the sheets above this one; none stack here, so it settles the promise (null). */
        @JvmStatic
        fun d(animated: Boolean, promise: Promise, sheet: SheetView): Any = settled(promise)

        // The five sheet calls' completion callbacks (present, dismiss, dismiss-stack, resize,
        // dismiss-all) each settle the call's promise with null.
        @JvmStatic
        fun a(promise: Promise): Any = settled(promise)

        @JvmStatic
        fun b(promise: Promise): Any = settled(promise)

        @JvmStatic
        fun f(promise: Promise): Any = settled(promise)

        @JvmStatic
        fun k(promise: Promise): Any = settled(promise)

        @JvmStatic
        fun l(promise: Promise): Any = settled(promise)

        private fun settled(promise: Promise): Any {
            promise.resolve(null)
            return Unit
        }
    }
}
