package com.torsarel.superflashlight.utils

import android.app.Activity
import android.content.Context

object ScreenUtil {

    fun dp2px(context: Context, dp: Int): Int =
        (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    /**
     * Sets the brightness of this activity's window only, from 0 (darkest) to 255 (brightest).
     */
    fun setCurrentScreenBrightness(activity: Activity, brightness: Int) {
        val window = activity.window
        window.attributes = window.attributes.apply { screenBrightness = brightness / 255f }
    }
}
