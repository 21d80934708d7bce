package com.torsarel.superflashlight.ext

import android.os.SystemClock
import android.view.View

/** Clicks that come sooner than this after the last one that ran are ignored. */
private const val BLOCKING_INTERVAL_MS = 500L

fun View.setBlockingOnClickListener(action: () -> Unit) {
    var lastClick = -BLOCKING_INTERVAL_MS
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClick >= BLOCKING_INTERVAL_MS) {
            lastClick = now
            action()
        }
    }
}
