/*
 * Edits the user's nickname, prefilled from the "user_nick" extra. A text watcher caps the input
 * at 20 characters and keeps the counter and the clear icon in step with it. The header's
 * condition button sends the trimmed nickname through viewModel.modifyUserInfo with type 1, and
 * initServerResponse closes the screen only on an OK response of that type. finish is overridden
 * so that every exit hides the keyboard.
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
import com.pridanor.chat.databinding.ActivityEditNicknameBinding
import com.pridanor.chat.vmodel.MineVm
import com.pridanor.commonlib.entity.req.CommonUI
import com.pridanor.commonlib.entity.resp.CommonResponse
import com.pridanor.commonlib.entity.resp.ModifyInfoReq
import com.pridanor.commonlib.utils.KeyboardUtils
import com.pridanor.commonlib.widget.headview.HeaderView

import unnamed.UserPrefs

//修改昵称
class EditNickNameActivity : BaseA<ActivityEditNicknameBinding, MineVm>() {

    /**
     * Null or empty leaves the field blank.
     */
    private var nickContent: String? = null

    override fun initLayout(savedInstanceState: Bundle?): Int = R.layout.activity_edit_nickname

    override fun initArgument() {
        nickContent = intent.getStringExtra("user_nick")
    }

    override fun initLayoutUpdate(commonUI: CommonUI?): Int {
        return 0
    }

    override fun initFlow() {

        findViewById<HeaderView>(ViewIds.head_view).setConditionTxtListener(View.OnClickListener {
            val content: String =
                findViewById<EditText>(ViewIds.editNickEdit).text.toString()
            // For example, "  Tom " becomes "Tom", and input made only of spaces becomes empty and
            // is rejected below without sending anything.
            val nick = content.trim().toString()

            if (TextUtils.isEmpty(nick)) {
                showMsg(R.string.nick_content_hint)
                return@OnClickListener
            }

            val modify = ModifyInfoReq.builder().build()
            modify.setA(UserPrefs.mUserId)
            modify.setB(if (TextUtils.isEmpty(nick)) "-1" else nick)
            // The type 1 passed here is what initServerResponse matches on to close the screen.
            viewModel.modifyUserInfo(1, modify, true)
        })

        //编辑框输入
        findViewById<EditText>(ViewIds.editNickEdit).addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                val currentLength: Int = s.length

                // The clear icon is visible only while there is text to clear.
                findViewById<ImageView>(ViewIds.editNickClear).visibility =  if (currentLength > 0) View.VISIBLE else View.GONE

                // Pasting 25 characters goes to the else branch, which shows a toast and keeps the
                // first 20. That setText fires this callback again with length 20, and
                // setSelection(20) puts the cursor back at the end.
                if (currentLength <= 20) {
                    findViewById<TextView>(ViewIds.editNickCount).text = "$currentLength/20"
                } else {
                    showMsg(R.string.common_len_limit)
                    findViewById<EditText>(ViewIds.editNickEdit).setText(s.subSequence(0, 20).toString())
                    findViewById<EditText>(ViewIds.editNickEdit).setSelection(20)
                    val length: Int = findViewById<EditText>(ViewIds.editNickEdit).text.length
                    findViewById<TextView>(ViewIds.editNickCount).text = "$length/20"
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

        // Runs after the watcher is attached, so prefilled text updates the counter and the clear
        // icon and is cut to 20 characters if it is longer.
        if (!TextUtils.isEmpty(nickContent)) findViewById<EditText>(ViewIds.editNickEdit).setText(
            nickContent
        )
    }

    override fun initVM(): Class<MineVm>? = MineVm::class.java

    override fun initServerResponse(response: CommonResponse<*>?): Int {
        // Responses that are not OK are ignored and the screen stays open.
        if (response!!.isOk) {
            when (response._type) {
                1 -> {
                    showMsg(response.msg)
                    finish()
                }
            }
        }
        return 0
    }

    override fun onClickView(v: View?) {
        super.onClickView(v)
        // Clearing the field makes the watcher hide the icon and show 0/20.
        if (v?.id == R.id.editNickClear){
            findViewById<EditText>(ViewIds.editNickEdit).setText("")
        }
    }

    //隐藏输入框
    override fun finish() {
        // Hides the keyboard on every way out, including the close after a successful save.
        KeyboardUtils.hideKeyboard(findViewById<EditText>(ViewIds.editNickEdit), activity)
        super.finish()
    }
}
