/*
 * Robolectric checks of app-wide wiring and storage. One test walks from the splash screen into an
 * injected MainActivity and exercises its view model factory. The other writes each value type
 * through SpUtil, reads it back, then removes one key and clears the rest.
 */
package com.torsarel.superflashlight

import android.graphics.Point
import androidx.lifecycle.ViewModel
import com.torsarel.superflashlight.module.AgreementDialog
import com.torsarel.superflashlight.module.MainActivity
import com.torsarel.superflashlight.module.MainViewModel
import com.torsarel.superflashlight.module.SplashActivity
import com.torsarel.superflashlight.utils.SpUtil
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppTest {

    @Test
    fun startsFromSplashToInjectedMain() {
        // Robolectric creates the application and runs its onCreate, so getInstance already
        // returns that same object.
        assertSame(RuntimeEnvironment.getApplication(), MyApplication.getInstance())
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The splash screen's start is only recorded, not launched, so the test builds
        // MainActivity from that intent itself.
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component?.className)
        assertTrue(splash.isFinishing)

        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        assertNotNull(main.dispatchingAndroidInjector)
        // The dialog is expected because nothing in this test stores the agreement.
        assertTrue(main.supportFragmentManager.findFragmentByTag("agreement") is AgreementDialog)
        assertTrue(main.viewModelFactory.create(MainViewModel::class.java) is MainViewModel)
        // UnknownViewModel has no provider, so the factory's lookup fails.
        assertThrows(IllegalArgumentException::class.java) {
            main.viewModelFactory.create(UnknownViewModel::class.java)
        }
    }

    @Test
    fun storesEachKindOfValue() {
        SpUtil.put("int", 7)
        SpUtil.put("long", 8L)
        SpUtil.put("float", 1.5f)
        SpUtil.put("double", 2.25)
        SpUtil.put("bool", true)
        SpUtil.put("string", "手电筒")
        // Byte arrays, Parcelables and string sets are stored alongside the primitive and string
        // types.
        SpUtil.put("bytes", byteArrayOf(1, 2, 3))
        SpUtil.put("point", Point(3, 4))
        SpUtil.put("set", setOf("a", "b"))
        assertEquals(7, SpUtil.getInt("int"))
        assertEquals(8L, SpUtil.getLong("long"))
        assertEquals(1.5f, SpUtil.getFloat("float"))
        assertEquals(2.25, SpUtil.getDouble("double"))
        assertEquals(true, SpUtil.getBoolean("bool"))
        assertEquals("手电筒", SpUtil.getString("string"))
        assertArrayEquals(byteArrayOf(1, 2, 3), SpUtil.getByteArray("bytes"))
        assertEquals(Point(3, 4), SpUtil.getParcelable("point", Point::class.java))
        assertEquals(setOf("a", "b"), SpUtil.getStringSet("set"))

        // Removing one key leaves the others in place: the int falls back to the given default of
        // -1, while the string survives.
        SpUtil.removeKey("int")
        assertEquals(-1, SpUtil.getInt("int", -1))
        assertEquals("手电筒", SpUtil.getString("string"))
        // After clearAll, a string reads back empty and a set reads back as an empty set rather
        // than null.
        SpUtil.clearAll()
        assertEquals("", SpUtil.getString("string"))
        assertEquals(emptySet<String>(), SpUtil.getStringSet("set"))
    }

    /**
     * A view model class that the app's factory map has no entry for.
     */
    class UnknownViewModel : ViewModel()
}
