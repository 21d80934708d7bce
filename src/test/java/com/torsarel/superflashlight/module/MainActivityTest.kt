/*
 * Robolectric tests of MainActivity's behaviour. They cover the light button against a shadow
 * camera manager, the two launch buttons, and the agreement dialog through agree, refuse,
 * recreation and the back key. They also cover the drawable builder's stroke, fill and corner
 * rules.
 */
package com.torsarel.superflashlight.module

import android.graphics.drawable.GradientDrawable
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import com.torsarel.superflashlight.R
import com.torsarel.superflashlight.ext.drawable
import com.torsarel.superflashlight.utils.SpUtil
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    private val app = RuntimeEnvironment.getApplication()

    private fun startMain() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private fun agreementDialog(main: MainActivity) =
        main.supportFragmentManager.findFragmentByTag("agreement") as AgreementDialog?

    @Test
    fun lightButtonTurnsTheTorchOnAndOff() {
        val main = startMain()
        val button = main.findViewById<TextView>(R.id.btn_light)
        // No camera is registered yet, so toggleLight returns early and the label stays at
        // light_off.
        button.performClick()
        assertEquals(app.getString(R.string.light_off), button.text)

        // A camera with a flash is registered as "0"; it is the first camera with a flash, so
        // toggleLight picks it.
        val camera = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(camera).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true)
        val cameraManager = shadowOf(app.getSystemService(CameraManager::class.java))
        cameraManager.addCamera("0", camera)
        button.performClick()
        assertTrue(cameraManager.getTorchMode("0"))
        assertEquals(app.getString(R.string.light_on), button.text)
        // The background is rebuilt on each change; one color makes a solid fill, so its color
        // state list holds light_on.
        assertEquals(
            app.getColor(R.color.light_on), (button.background as GradientDrawable).color?.defaultColor
        )
        button.performClick()
        assertFalse(cameraManager.getTorchMode("0"))
        assertEquals(
            app.getColor(R.color.light_off), (button.background as GradientDrawable).color?.defaultColor
        )
    }

    @Test
    fun opensSettingsAndNeonText() {
        val main = startMain()
        // Each button has its own blocking timer, so clicking two different buttons in a row
        // starts both screens.
        main.findViewById<View>(R.id.btn_setting).performClick()
        main.findViewById<View>(R.id.btn_neon).performClick()
        // The last started comes first.
        val started = shadowOf(main)
        assertEquals(NeonTextActivity::class.java.name, started.nextStartedActivity.component?.className)
        assertEquals(SettingActivity::class.java.name, started.nextStartedActivity.component?.className)
    }

    @Test
    fun agreeIsSavedAndNotAskedAgain() {
        // The dialog is shown on launch because no agreement has been stored.
        val dialog = agreementDialog(startMain())!!
        assertTrue(dialog.dialog!!.isShowing)
        dialog.requireView().findViewById<View>(R.id.tv_agree).performClick()
        // Runs pending main-thread work so the dialog's dismissal completes before the checks.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, SpUtil.getBoolean(SpUtil.KEY_AGREEMENT_STATE))
        assertNull(dialog.dialog)
        // A second launch reads the stored true and adds no dialog.
        assertNull(agreementDialog(startMain()))
    }

    @Test
    fun refuseClosesMainAndSavesNothing() {
        val main = startMain()
        agreementDialog(main)!!.requireView().findViewById<View>(R.id.tv_cancel).performClick()
        assertTrue(main.isFinishing)
        // Refusing stores nothing, and the unset flag reads back false.
        assertEquals(false, SpUtil.getBoolean(SpUtil.KEY_AGREEMENT_STATE))
    }

    @Test
    fun dialogOutlivesRecreationAndRefuseStillClosesMain() {
        // Recreation restores the old dialog fragment; MainActivity dismisses it and adds a fresh
        // one, and idling lets the dismissal finish so exactly one dialog remains.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().recreate().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, main.supportFragmentManager.fragments.count { it is AgreementDialog })
        // The fresh dialog's refuse action finishes the recreated activity, not the destroyed one.
        agreementDialog(main)!!.requireView().findViewById<View>(R.id.tv_cancel).performClick()
        assertTrue(main.isFinishing)
    }

    @Test
    fun dialogIgnoresBackAndLinksToTheDocuments() {
        val main = startMain()
        val dialog = agreementDialog(main)!!
        // A full back press, down then up, is sent straight to the dialog, which must stay
        // showing.
        dialog.dialog!!.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        dialog.dialog!!.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(dialog.dialog!!.isShowing)

        dialog.requireView().findViewById<View>(R.id.tv_user_agreement).performClick()
        dialog.requireView().findViewById<View>(R.id.tv_privacy_policy).performClick()
        // The expected order is the reverse of the clicks, since the latest start is read first.
        for (type in listOf("privacy_policy", "user_agreement")) {
            val intent = shadowOf(main).nextStartedActivity
            assertEquals(AgreementActivity::class.java.name, intent.component?.className)
            assertEquals(type, intent.getStringExtra("extra_agreement_type"))
        }
    }

    @Test
    fun drawableFollowsItsRules() {
        // A stroke needs both a width and a color; either one alone leaves the stroke width at 0.
        assertEquals(0, shadowOf(drawable { strokeWidth = 2 }).strokeWidth)
        assertEquals(0, shadowOf(drawable { strokeColor = R.color.neon }).strokeWidth)
        val stroked = shadowOf(drawable { strokeWidth = 2; strokeColor = R.color.neon })
        assertTrue(stroked.strokeWidth > 0)
        assertEquals(app.getColor(R.color.neon), stroked.strokeColor)

        // One color sets a solid fill with no gradient array; two colors become the gradient,
        // resolved from resources in order.
        val solid = drawable { colors = intArrayOf(R.color.neon) }
        assertNull(solid.colors)
        assertEquals(app.getColor(R.color.neon), solid.color?.defaultColor)
        val gradient = drawable { colors = intArrayOf(R.color.neon, R.color.neon_3d) }
        assertArrayEquals(
            intArrayOf(app.getColor(R.color.neon), app.getColor(R.color.neon_3d)), gradient.colors
        )

        // A radiusType of 0 rounds all corners with one radius.
        assertEquals(5f, drawable { radius = 5 }.cornerRadius)
        // Mask 1 or 4 is 5, so top-left and bottom-right get 5 and the other two get 0. The values
        // are x and y pairs in top-left, top-right, bottom-right, bottom-left order.
        val corners = drawable { radius = 5; radiusType = 1 or 4 }.cornerRadii
        assertArrayEquals(floatArrayOf(5f, 5f, 0f, 0f, 5f, 5f, 0f, 0f), corners, 0f)
    }
}
