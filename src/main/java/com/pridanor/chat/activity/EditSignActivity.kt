/*
 * Edits the user's self-introduction, prefilled from the "user_sign" extra, and caps the input at
 * 120 characters with a live counter and a clear icon. The header's condition button sends the
 * trimmed text through viewModel.modifyUserInfo with type 1. An OK response with _type 1 shows the
 * server message and finishes, and the overridden finish hides the keyboard first.
 */
package com.pridanor.chat.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.pridanor.chat.R
import com.pridanor.chat.ViewIds
import com.pridanor.chat.base.BaseA
import com.pridanor.chat.databinding.ActivityEditSignBinding
import com.pridanor.chat.vmodel.MineVm
import com.pridanor.commonlib.entity.req.CommonUI
import com.pridanor.commonlib.entity.resp.CommonResponse
import com.pridanor.commonlib.entity.resp.ModifyInfoReq
import com.pridanor.commonlib.utils.KeyboardUtils
import com.pridanor.commonlib.widget.headview.HeaderView

import unnamed.UserPrefs

//修改自我介绍
class EditSignActivity : BaseA<ActivityEditSignBinding, MineVm>() {

    /**
     * Null or empty leaves the field blank.
     */
    private var signContent: String? = null

    override fun initLayout(savedInstanceState: Bundle?): Int = R.layout.activity_edit_sign

    override fun initArgument() {
        signContent = intent.getStringExtra("user_sign")

    }

    override fun initLayoutUpdate(commonUI: CommonUI?): Int {
        return 0
    }

    override fun initFlow() {

        findViewById<HeaderView>(ViewIds.head_view).setConditionTxtListener(View.OnClickListener {
            val content: String =
                findViewById<EditText>(ViewIds.editSignEdit).text.toString()
            // Unlike the nickname screen, empty text is not rejected, so a blank introduction can
            // be sent.
            val sign = content.trim().toString()

            val modify = ModifyInfoReq.builder().build()
            modify.setA(UserPrefs.mUserId)
            // Empty or whitespace-only input is sent as "-1" rather than as an empty string.
            modify.setE(
                if (TextUtils.isEmpty(sign)) "-1" else sign
            )
            // Type 1 must match the case in initServerResponse that closes the screen.
            viewModel.modifyUserInfo(1, modify, true)
        })

        //编辑框输入
        findViewById<EditText>(ViewIds.editSignEdit).addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                val currentLength: Int = s.length

                // The clear icon is visible only while there is text.
                findViewById<ImageView>(ViewIds.editSignClear).visibility =  if (currentLength > 0) View.VISIBLE else View.GONE

                // Entering 130 characters triggers the toast and keeps the first 120. The setText
                // call fires this callback again at length 120, and the counter reads 120/120.
                if (currentLength <= 120) {
                    findViewById<TextView>(ViewIds.editSignCount).text = "$currentLength/120"
                } else {
                    showMsg(R.string.common_len_limit)
                    findViewById<EditText>(ViewIds.editSignEdit).setText(s.subSequence(0, 120).toString())
                    findViewById<EditText>(ViewIds.editSignEdit).setSelection(120)
                    val length: Int = findViewById<EditText>(ViewIds.editSignEdit).text.length
                    findViewById<TextView>(ViewIds.editSignCount).text = "$length/120"
                }
            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun afterTextChanged(s: Editable) {

            }
        })

        // Set after the watcher is attached, so the prefilled text drives the counter and the icon
        // and is cut to 120 characters if it is longer.
        if (!TextUtils.isEmpty(signContent)) findViewById<EditText>(ViewIds.editSignEdit).setText(
            signContent
        )
    }

    override fun initVM(): Class<MineVm>? = MineVm::class.java

    override fun initServerResponse(response: CommonResponse<*>?): Int {
        // Responses that are not OK are ignored and the screen stays open.
        if (response!!.isOk) {
            when (response._type) {
                1 -> {
                    showMsg(response.msg)
                    //修改自我介绍
                    finish()
                }
            }
        }
        return 0
    }

    override fun onClickView(v: View?) {
        super.onClickView(v)
        // After the field is emptied, the watcher hides the icon and shows 0/120.
        if (v?.id == R.id.editSignClear){
            findViewById<EditText>(ViewIds.editSignEdit).setText("")
        }
    }

    override fun finish() {
        // Hides the keyboard before the activity closes, whatever triggered the close.
        KeyboardUtils.hideKeyboard(findViewById<EditText>(ViewIds.editSignEdit), activity)
        super.finish()
    }
}
