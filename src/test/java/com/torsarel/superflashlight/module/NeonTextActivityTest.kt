/*
 * Checks that text and effects set on one NeonTextActivity are stored and shown again when a
 * second one opens.
 */
package com.torsarel.superflashlight.module

import android.graphics.Typeface
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import com.torsarel.superflashlight.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NeonTextActivityTest {

    private fun open() = Robolectric.buildActivity(NeonTextActivity::class.java).setup().get()

    @Test
    fun textAndEffectsComeBackOnTheNextOpen() {
        // Each change here goes through the watcher and switch listeners, which save it at once.
        open().apply {
            findViewById<EditText>(R.id.et_text).setText("霓虹灯")
            findViewById<CompoundButton>(R.id.sw_bold).isChecked = true
            findViewById<CompoundButton>(R.id.sw_neon).isChecked = true
        }

        val again = open()
        assertEquals("霓虹灯", again.findViewById<EditText>(R.id.et_text).text.toString())
        assertTrue(again.findViewById<CompoundButton>(R.id.sw_bold).isChecked)
        assertFalse(again.findViewById<CompoundButton>(R.id.sw_italic).isChecked)
        val shown = again.findViewById<TextView>(R.id.tv_neon)
        assertEquals("霓虹灯", shown.text.toString())
        // Bold on and italic off gives the style BOLD alone.
        assertEquals(Typeface.BOLD, shown.typeface.style)
        // Neon is on and 3D is off, so the glow has radius 24 and no offset.
        assertEquals(24f, shown.shadowRadius)
        assertEquals(0f, shown.shadowDx)

        // Turning 3D on updates the shown view through the effects observer: the offset becomes 8,
        // and the radius stays 24 from neon.
        again.findViewById<CompoundButton>(R.id.sw_3d).isChecked = true
        assertEquals(8f, shown.shadowDx)
    }
}
