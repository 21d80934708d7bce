/*
 * Runs the settings screen under Robolectric. It checks that the window brightness is full and
 * that the version text is right, follows each of the two document links into the agreement screen
 * it starts and compares that screen's text with the expected string resource, and checks that the
 * light button finishes the settings screen. A second test clicks a bare view with a blocking
 * listener while the emulated clock stands still and after it moves.
 */
package com.torsarel.superflashlight.module

import android.view.View
import android.widget.TextView
import com.torsarel.superflashlight.R
import com.torsarel.superflashlight.ext.setBlockingOnClickListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SettingActivityTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun settingsShowTheVersionAndOpenEachDocument() {
        val setting = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        assertEquals(1f, setting.window.attributes.screenBrightness)
        assertEquals("版本号 V1.01.001", setting.findViewById<TextView>(R.id.tv_versions).text)

        mapOf(
            R.id.tv_user_agreement to R.string.user_agreement_content,
            R.id.tv_privacy_policy to R.string.privacy_policy_content
        ).forEach { (link, content) ->
            setting.findViewById<View>(link).performClick()
            // nextStartedActivity takes the intent that the click just started, so each loop pass
            // builds the agreement screen from its own link's intent.
            val intent = shadowOf(setting).nextStartedActivity
            val document = Robolectric.buildActivity(AgreementActivity::class.java, intent).setup().get()
            assertEquals(app.getString(content), document.findViewById<TextView>(R.id.tv_content).text)
        }

        setting.findViewById<View>(R.id.btn_light).performClick()
        assertTrue(setting.isFinishing)
    }

    @Test
    fun blockingClickRunsOnceForQuickClicks() {
        var runs = 0
        val view = View(app)
        view.setBlockingOnClickListener { runs++ }
        view.performClick()
        view.performClick()
        assertEquals(1, runs)
        // With the clock unmoved, two clicks count once; the test expects a click 500 ms later to
        // run the action again.
        ShadowSystemClock.advanceBy(Duration.ofMillis(500))
        view.performClick()
        assertEquals(2, runs)
    }
}
