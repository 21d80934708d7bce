/*
 * Shows a consent dialog that the user can close only with Agree or Cancel. Two underlined links
 * open AgreementActivity with a different "extra_agreement_type" value. Agree saves
 * KEY_AGREEMENT_STATE through SpUtil and dismisses. Cancel runs refuseListener and dismisses
 * without saving anything.
 */
package com.torsarel.superflashlight.module

import android.content.Intent
import android.graphics.Paint
import android.view.KeyEvent
import android.widget.TextView

import com.torsarel.superflashlight.R
import com.torsarel.superflashlight.base.BaseDialogFragment
import com.torsarel.superflashlight.ext.setBlockingOnClickListener
import com.torsarel.superflashlight.utils.SpUtil

/**
 * refuseListener defaults to a no-op, so a dialog built without arguments just closes on Cancel.
 */
class AgreementDialog(private val refuseListener: () -> Unit = {}) : BaseDialogFragment() {

    override fun getLayoutRes(): Int {
        return R.layout.dialog_agreement
    }

    override fun initView() {
        super.initView()

        // Together with the key listener below, these calls leave the two buttons as the only way
        // out.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)
        // Consume the back key so the dialog can only be closed by a choice
        dialog?.setOnKeyListener { _, keyCode, _ ->
            return@setOnKeyListener keyCode == KeyEvent.KEYCODE_BACK
        }

        // Assigning flags replaces the paint's existing flags with underline alone.
        requireView().findViewById<TextView>(R.id.tv_user_agreement).paint.flags =
            Paint.UNDERLINE_TEXT_FLAG
        requireView().findViewById<TextView>(R.id.tv_user_agreement)?.setBlockingOnClickListener {
            context?.let {
                val intent = Intent(it, AgreementActivity::class.java)
                // The same activity serves both documents and tells them apart by this extra.
                intent.putExtra("extra_agreement_type", "user_agreement")
                it.startActivity(intent)
            }
        }

        requireView().findViewById<TextView>(R.id.tv_privacy_policy).paint.flags =
            Paint.UNDERLINE_TEXT_FLAG
        requireView().findViewById<TextView>(R.id.tv_privacy_policy)?.setBlockingOnClickListener {
            context?.let {
                val intent = Intent(it, AgreementActivity::class.java)
                intent.putExtra("extra_agreement_type", "privacy_policy")
                it.startActivity(intent)
            }
        }

        requireView().findViewById<TextView>(R.id.tv_agree)?.setBlockingOnClickListener {
            // The saved value records consent. Cancel never writes it.
            SpUtil.put(SpUtil.KEY_AGREEMENT_STATE, true)
            dismiss()
        }

        requireView().findViewById<TextView>(R.id.tv_cancel)?.setBlockingOnClickListener {
            // The listener runs before dismiss, so the caller can react while the dialog is still
            // attached.
            refuseListener.invoke()
            dismiss()
        }
    }

}
