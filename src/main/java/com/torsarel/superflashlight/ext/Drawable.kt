package com.torsarel.superflashlight.ext

import android.graphics.drawable.GradientDrawable
import androidx.annotation.ColorRes

/**
 * What the drawable { ... } DSL in DrawableExt.kt reads.
 */
class Drawable {

    class Builder {
        /** Bit mask of the corners to round: 1 top-left, 2 top-right, 4 bottom-right, 8 bottom-left; 0 all. */
        var radiusType = 0

        /** Corner radius in pixels. */
        var radius = 0

        /** Stroke width in dp. */
        var strokeWidth = 0

        @ColorRes
        var strokeColor: Int? = null

        /** Color resources: one is a solid fill, two or more a gradient along [orientation]. */
        var colors: IntArray? = null

        var orientation = GradientDrawable.Orientation.LEFT_RIGHT
    }
}
