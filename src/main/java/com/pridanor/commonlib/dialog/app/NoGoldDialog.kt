/*
 * Shows a centered dialog with confirm and cancel buttons and an optional custom hint. The caller
 * registers a confirmation callback through setListener. When the dialog is created, onCreate
 * inflates the binding, sizes the window and wires both buttons, and either button dismisses the
 * dialog.
 */
package com.pridanor.commonlib.dialog.app

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.pridanor.commonlib.LayoutRes
import com.pridanor.commonlib.ResStyle
import com.pridanor.commonlib.databinding.DialogCommonNoGoldBinding

class NoGoldDialog(context: Context, private val hintText: String) :
    Dialog(context, ResStyle.MyDialog2) {

    private var listener: OnSureListener? = null
    private var binding: DialogCommonNoGoldBinding? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            LayoutRes.dialog_common_no_gold, null, false
        )
        setContentView(binding!!.root)
        setCanceledOnTouchOutside(true)
        val lp: WindowManager.LayoutParams = window!!.attributes
        val display = window!!.windowManager.defaultDisplay
        val width: Int = display.width
        lp.gravity = Gravity.CENTER
        // The width is 80% of the display width, so 1080 px gives 864. The height wraps the
        // content.
        lp.width = (width * 0.8).toInt()
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        this.window!!.attributes = lp
        this.window!!.setWindowAnimations(ResStyle.anim_style)

        // An empty hintText keeps the hint text already in the layout.
        if (!TextUtils.isEmpty(hintText)) binding!!.tvHint.text = hintText
        binding!!.btnSure.setOnClickListener {
            // The listener is read at click time, so setListener works before or after show. If it
            // was never set, confirming only dismisses.
            if (listener != null) listener!!.onConfirm()
            dismiss()
        }
        binding!!.btnCancel.setOnClickListener { dismiss() }
    }

    fun setListener(listener: OnSureListener) {
        this.listener = listener
    }

    interface OnSureListener {
        fun onConfirm()
    }
}
