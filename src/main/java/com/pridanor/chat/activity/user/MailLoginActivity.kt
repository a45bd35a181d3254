/*
 * Handles sign-in with an email address and password. Two text watchers check the address, toggle
 * the clear icon and update the login button as the user types. Clicks open the registration or
 * recovery screen, and a successful server reply of _type 2 is passed to the view model's
 * loginSuccess. The button state comes from the view model's smsMail and mailPwd values, not from
 * the EditText contents, so those values must hold the current input for the button to follow
 * typing.
 */
package com.pridanor.chat.activity.user

import android.content.Intent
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
import com.pridanor.chat.databinding.ActivityMailLoginBinding
import com.pridanor.chat.vmodel.UserVm
import com.pridanor.commonlib.entity.em.MailTypeEm
import com.pridanor.commonlib.entity.req.CommonUI
import com.pridanor.commonlib.entity.resp.CommonResponse
import com.pridanor.commonlib.entity.resp.UserLoginResp
import com.pridanor.commonlib.widget.headview.HeaderView

import me.goldze.mvvmhabit.utils.RegexUtils

import unnamed.UserPrefs

class MailLoginActivity : BaseA<ActivityMailLoginBinding, UserVm>() {

    override fun initFlow() {

        // Passes 5 to the shared UserVm as this screen's act type; MailRegisterActivity passes 4
        // to the same method.
        viewModel.initActType(5)

        // Index 1 marks the address field, which alone drives the clear icon and the address
        // error; index 2 only refreshes the button.
        findViewById<EditText>(ViewIds.login_mail_input).addTextChangedListener(getTextChangeListener(1))
        findViewById<EditText>(ViewIds.login_mail_pwd).addTextChangedListener(getTextChangeListener(2))

        findViewById<HeaderView>(ViewIds.head_view).setConditionTxtListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // With no help URL stored in UserPrefs, the tap does nothing.
                if(!TextUtils.isEmpty(UserPrefs.noLoginHelpUrl2)){
                    UserHelpCenterActivity.startWebActivity(activity,UserPrefs.noLoginHelpUrl2,getResToStr(R.string.mine_helper))
                }
            }
        })
    }

    override fun initArgument() {

    }

    override fun onClickView(view: View?) {
        super.onClickView(view)
        when (view?.id) {
            R.id.tv_retrieve_pwd -> {
                // Both links open MailRegisterActivity, whose initArgument reads the "emailType"
                // extra to choose recovery or registration mode.
                val intent = Intent(activity, MailRegisterActivity::class.java)
                intent.putExtra("emailType", MailTypeEm.EMAIL_REC.type)
                startActivity(intent)
            }
            R.id.tv_email_register -> {
                val intent = Intent(activity, MailRegisterActivity::class.java)
                intent.putExtra("emailType", MailTypeEm.EMAIL_REG.type)
                startActivity(intent)
            }
            R.id.loginPhoneClear -> viewModel.smsMail.set("")
        }
    }

    private fun getTextChangeListener(index: Int): TextWatcher {
        val textChangeListener: TextWatcher = object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                if (index == 1) {
                    findViewById<ImageView>(ViewIds.loginPhoneClear).visibility = View.VISIBLE
                }
            }

            // An empty address hides the clear icon but leaves any earlier mailError in place;
            // only a non-empty address is checked with RegexUtils.isEmail.
            override fun afterTextChanged(s: Editable) {
                if (index == 1) {
                    if (TextUtils.isEmpty(s.toString())) {
                        findViewById<ImageView>(ViewIds.loginPhoneClear).visibility = View.GONE
                    } else if (!RegexUtils.isEmail(s.toString())) {
                        viewModel.mailError.set(getResToStr(R.string.login_mail_valid))
                    } else {
                        viewModel.mailError.set("")
                    }
                }
                // Runs for both fields, so the button is enabled and turned purple only while both
                // address and password are non-empty, whatever the address error says.
                findViewById<TextView>(ViewIds.tv_login_mail).isEnabled = loginBtnEnable()
                if (loginBtnEnable()) {
                    findViewById<TextView>(ViewIds.tv_login_mail).setBackgroundResource(R.drawable.bg_rect_purple_17dp)
                } else {
                    findViewById<TextView>(ViewIds.tv_login_mail).setBackgroundResource(R.drawable.bg_rect_white_trans1_8dp)
                }
            }
        }
        return textChangeListener
    }

    private fun loginBtnEnable(): Boolean {
        return (!TextUtils.isEmpty(viewModel.smsMail.get()) &&
                !TextUtils.isEmpty(viewModel.mailPwd.get()))
    }

    override fun initServerResponse(response: CommonResponse<*>?): Int {
        // Only replies of _type 2 are acted on, and loginSuccess gets false and true here, the
        // reverse of MailRegisterActivity's registration call. The method always returns 0.
        if (response!!.isOk()) {
            if (response._type == 2) {
                viewModel.loginSuccess((response.data as UserLoginResp),false,true)
            }
        }
        return 0
    }

    override fun initVM(): Class<UserVm> {
        return UserVm::class.java
    }

    override fun initLayoutUpdate(ui: CommonUI?): Int {
        return 0
    }

    override fun initLayout(bundle: Bundle?): Int {
        return R.layout.activity_mail_login
    }
}
