// Stand-in for the shrunk name of media3-session's package-private PlayerWrapper, absent from the build.
package androidx.media3.session

/** The session's player wrapper: the shrunk getters and commands the session code calls. */
interface m0_2 {
    fun n1(command: Int): Boolean

    fun G0(): Any?

    fun b(): Any?

    fun a(): Any?

    fun q(): Any?

    fun z1(): Any?

    fun M1(): Any?

    fun U(): Any?

    fun d(): Any?

    fun d1(): Any?

    fun W(): Float

    fun Y(): Any?

    fun h1(): Any?

    fun c0(): Any?

    fun t(): Int

    fun C1(): Boolean

    fun D(): Any?

    fun w1(): Any?

    fun X0(): Int

    fun e1(): Any?

    fun n(): Any?

    fun e(): Any?

    fun g2(): Any?

    fun K0(): Any?

    fun M(): Any?

    fun a1(): Any?

    fun P1(): Any?

    fun B(): Any?

    fun C(listener: z_2)

    fun x1(items: List<*>)

    fun f2(items: List<*>, index: Int)

    fun g()

    fun X()

    fun k1()

    /** Hands a player update to the controllers. */
    fun p(update: mediacommon.PlayerUpdate)
}
