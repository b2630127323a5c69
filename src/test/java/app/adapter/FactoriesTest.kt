/*
 * Pins down how ConstructorFactory and ClassFactory create instances. ConstructorFactory kind 0
 * lets the reflective InvocationTargetException escape, while kind 1 wraps its cause in a
 * RuntimeException that names the constructor. ClassFactory builds an object without running any
 * constructor, yet its allocate() rejects the same class.
 */
package app.adapter

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.IOException

class FactoriesTest {
    /**
     * Its constructor always throws, so every reflective call ends in InvocationTargetException.
     */
    class Failing {
        init { throw IOException("boom") }
    }

    /**
     * Lacks a no-argument constructor, so an instance can only appear if the factory bypasses
     * constructors.
     */
    class NoDefault(val value: String)

    @Test
    fun constructorFactoryKindsRethrowOrWrap() {
        val constructor = Failing::class.java.getConstructor()
        val raw = assertThrows(java.lang.reflect.InvocationTargetException::class.java) {
            ConstructorFactory(constructor, 0).createInstance()
        }
        assertTrue(raw.cause is IOException)
        val wrapped = assertThrows(RuntimeException::class.java) { ConstructorFactory(constructor, 1).createInstance() }
        assertTrue(wrapped.message!!.startsWith("Failed to invoke constructor '"))
        assertEquals("boom", wrapped.cause!!.message)
        /**
         * With a working constructor, kind 1 just returns the new object.
         */
        assertEquals(ArrayList::class.java, ConstructorFactory(ArrayList::class.java.getConstructor(), 1).createInstance().javaClass)
    }

    @Test
    fun classFactoryAllocatesWithoutConstructorButNeverThroughAllocate() {
        val instance = ClassFactory(NoDefault::class.java).createInstance()
        assertSame(NoDefault::class.java, instance.javaClass)
        // allocate() refuses the class with an exact "Cannot allocate" message, even though
        // createInstance() succeeds.
        val error = assertThrows(IllegalArgumentException::class.java) { ClassFactory(NoDefault::class.java).allocate() }
        assertEquals("Cannot allocate " + NoDefault::class.java, error.message)
    }
}
