/*
 * Builds a GradientDrawable from options set in a Drawable.Builder lambda. Colour values are
 * resource ids resolved through the application context. Stroke width is converted from dp, and
 * the radius is used as is. Nothing is drawn until the caller attaches the result.
 */
package com.torsarel.superflashlight.ext

import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.os.Build

import androidx.core.content.ContextCompat

import com.torsarel.superflashlight.MyApplication
import com.torsarel.superflashlight.utils.ScreenUtil

/**
 * With a null block the builder keeps its defaults, and only the corner radius step is applied.
 */
fun drawable(block: (Drawable.Builder.() -> Unit)? = null): GradientDrawable {
    val builder = Drawable.Builder()
    val drawable = GradientDrawable()
    block?.invoke(builder)

    val radiusType = builder.radiusType
    val radius = builder.radius

    // A stroke is added only when both width and colour are set, so a width of 0 turns it off.
    if (builder.strokeWidth != 0 && builder.strokeColor != null) {
        drawable.setStroke(
            ScreenUtil.dp2px(
                MyApplication.getInstance().applicationContext,
                builder.strokeWidth
            ), ContextCompat.getColor(MyApplication.getInstance().applicationContext, builder.strokeColor!!)
        )
    }

    // The first colour becomes a solid fill. An empty list leaves the fill unset.
    if (builder.colors != null) {
        builder.colors?.getOrNull(0)?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                drawable.color =
                    ColorStateList.valueOf(ContextCompat.getColor(MyApplication.getInstance().applicationContext, it))
            } else {
                drawable.setColor(ContextCompat.getColor(MyApplication.getInstance().applicationContext, it))
            }
        }
        // Two or more colours turn the fill into a gradient, replacing the solid colour set above.
        if (builder.colors!!.size > 1) {
            drawable.colors = builder.colors!!.map { i ->
                ContextCompat.getColor(MyApplication.getInstance().applicationContext, i)
            }.toIntArray()
            drawable.orientation = builder.orientation
        }
    }

    // radiusType is a bit mask of the corners to round; 0 rounds all of them
    if (radiusType == 0) {
        drawable.cornerRadius = radius.toFloat()
    } else {
        // The radii are in (x, y) pairs for top-left, top-right, bottom-right and bottom-left. For
        // example, radiusType 5 (1 or 4) rounds only top-left and bottom-right, and the others
        // stay 0.
        val radii = FloatArray(8)
        if (radiusType and 1 != 0) {
            radii[0] = radius.toFloat()
            radii[1] = radii[0]
        }
        if (radiusType and 2 != 0) {
            radii[2] = radius.toFloat()
            radii[3] = radii[2]
        }
        if (radiusType and 4 != 0) {
            radii[4] = radius.toFloat()
            radii[5] = radii[4]
        }
        if (radiusType and 8 != 0) {
            radii[6] = radius.toFloat()
            radii[7] = radii[6]
        }
        drawable.cornerRadii = radii
    }

    return drawable
}
