/*
 * Serves four email flows from one screen, chosen by the "emailType" intent extra: registration,
 * password recovery, address change and binding. initArgument reads that extra into emailType, and
 * initFlow needs it set first. initFlow uses it to label the submit button and title, show or hide
 * the recovery link, and copy the type into the view model's smsMailType. Four text watchers check
 * the address, password length and confirmation, and refresh the submit button after each change.
 * Server replies of _type 1 start the view model's timer, and _type 2 ends the flow in the way the
 * current emailType calls for.
 */
package com.pridanor.chat.activity.user

import android.app.Activity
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
import com.pridanor.chat.databinding.ActivityMailRegisterBinding
import com.pridanor.chat.vmodel.UserVm
import com.pridanor.commonlib.entity.em.MailTypeEm
import com.pridanor.commonlib.entity.req.CommonUI
import com.pridanor.commonlib.entity.resp.CommonResponse
import com.pridanor.commonlib.entity.resp.UserLoginResp
import com.pridanor.commonlib.widget.headview.HeaderView

import me.goldze.mvvmhabit.utils.RegexUtils

import unnamed.UserPrefs

class MailRegisterActivity : BaseA<ActivityMailRegisterBinding, UserVm>() {
  /**
   * Defaults to registration, both here and when the intent has no extra.
   */
  private var emailType:Int = MailTypeEm.EMAIL_REG.type

  override fun initArgument() {
    emailType = intent.getIntExtra("emailType",MailTypeEm.EMAIL_REG.type)
  }

  override fun initFlow() {
    viewModel.initActType(4)
    editListener()
    // A type that matches none of the four branches leaves the labels as laid out and smsMailType
    // unchanged.
    if(emailType == MailTypeEm.EMAIL_REG.type){
      findViewById<TextView>(ViewIds.tv_register_mail).text = getResToStr(R.string.register_text)
      findViewById<TextView>(ViewIds.iv_email_type).setText(R.string.login_email_register)
      // The recovery link is shown only in registration mode; tapping it starts another instance
      // of this screen in recovery mode.
      findViewById<TextView>(ViewIds.tv_retrieve_pwd).visibility = View.VISIBLE
      viewModel.smsMailType.set(MailTypeEm.EMAIL_REG.type)
    }else if(emailType == MailTypeEm.EMAIL_REC.type){
      findViewById<TextView>(ViewIds.tv_register_mail).text = getResToStr(R.string.common_commit)
      findViewById<TextView>(ViewIds.iv_email_type).setText(R.string.mail_retrieve_pw)
      findViewById<TextView>(ViewIds.tv_retrieve_pwd).visibility = View.GONE
      viewModel.smsMailType.set(MailTypeEm.EMAIL_REC.type)
    }else if(emailType == MailTypeEm.EMAIL_MODIFY.type){
      findViewById<TextView>(ViewIds.tv_register_mail).text = getResToStr(R.string.common_commit)
      findViewById<TextView>(ViewIds.iv_email_type).setText(R.string.login_email_change)
      findViewById<TextView>(ViewIds.tv_retrieve_pwd).visibility = View.GONE
      viewModel.smsMailType.set(MailTypeEm.EMAIL_MODIFY.type)
    }else if(emailType == MailTypeEm.EMAIL_BIND.type){
      findViewById<TextView>(ViewIds.tv_register_mail).text = getResToStr(R.string.bind_phone)
      findViewById<TextView>(ViewIds.iv_email_type).setText(R.string.bind_email)
      findViewById<TextView>(ViewIds.tv_retrieve_pwd).visibility = View.GONE
      viewModel.smsMailType.set(MailTypeEm.EMAIL_BIND.type)
    }

    findViewById<HeaderView>(ViewIds.head_view).setConditionTxtListener(object : View.OnClickListener {
      override fun onClick(view: View?) {
        if(!TextUtils.isEmpty(UserPrefs.noLoginHelpUrl2)){
          UserHelpCenterActivity.startWebActivity(activity,UserPrefs.noLoginHelpUrl2,getResToStr(R.string.mine_helper))
        }
      }
    })

  }

  override fun onClickView(view: View?) {
    super.onClickView(view)
    when (view?.id) {
      R.id.tv_retrieve_pwd -> {
        val intent = Intent(activity, MailRegisterActivity::class.java)
        intent.putExtra("emailType", MailTypeEm.EMAIL_REC.type)
        startActivity(intent)
      }
      // Clearing the address also clears its error here, while the login screen only resets
      // smsMail.
      R.id.loginPhoneClear -> {
        viewModel.smsMail.set("")
        viewModel.mailError.set("")
      }
    }
  }

  private fun editListener(){
    // The index tells the shared watcher which field it serves: 1 address, 2 code, 3 password, 4
    // confirmation. The code field only triggers the button refresh.
    findViewById<EditText>(ViewIds.login_mail).addTextChangedListener(getTextChangeListener(1))
    findViewById<EditText>(ViewIds.mail_code_input).addTextChangedListener(getTextChangeListener(2))
    findViewById<EditText>(ViewIds.login_mail_pwd).addTextChangedListener(getTextChangeListener(3))
    findViewById<EditText>(ViewIds.confirm_pwd).addTextChangedListener(getTextChangeListener(4))
  }

  private fun getTextChangeListener(index: Int): TextWatcher {
    val textChangeListener: TextWatcher = object : TextWatcher {
      override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
      }

      override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
        if(index == 1){
          findViewById<ImageView>(ViewIds.loginPhoneClear).visibility = View.VISIBLE
        }
      }

      override fun afterTextChanged(s: Editable) {
        when(index){
          1->{
            if (TextUtils.isEmpty(s.toString())) {
              findViewById<ImageView>(ViewIds.loginPhoneClear).visibility = View.GONE
            }else if (!RegexUtils.isEmail(s.toString())) {
              viewModel.mailError.set(getResToStr(R.string.login_mail_valid))
            } else {
              viewModel.mailError.set("")
            }
          }
          3->{
            // An empty password counts as no error. "abc" has length 3 and sets the length hint,
            // while "abcdef" at length 6 clears it.
            if(TextUtils.isEmpty(s.toString()) || s.length >= 6){
              viewModel.pwdError.set("")
            }else {
              viewModel.pwdError.set(getResToStr(R.string.mail_pwd_len_hint))
            }
          }
          4->{
            // The length hint takes priority; a confirmation of 6 or more characters is then
            // compared case-sensitively with mailPwd. An empty confirmation skips the length hint
            // but still reaches the comparison, so it shows the mismatch hint whenever mailPwd
            // holds text. This check reruns only when the confirmation field changes.
            if(!TextUtils.isEmpty(s.toString()) && s.length < 6){
              viewModel.cPwdError.set(getResToStr(R.string.mail_pwd_len_hint))
            }else if(!viewModel.mailPwd.get().equals(s.toString(), ignoreCase = false)){
              viewModel.cPwdError.set(getResToStr(R.string.mail_pwd_no_same_hint))
            }else {
              viewModel.cPwdError.set("")
            }
          }
        }
        findViewById<TextView>(ViewIds.tv_register_mail).isEnabled = loginBtnEnable()
        if (loginBtnEnable()) {
          findViewById<TextView>(ViewIds.tv_register_mail).setBackgroundResource(R.drawable.bg_rect_purple_17dp)
        } else {
          findViewById<TextView>(ViewIds.tv_register_mail).setBackgroundResource(R.drawable.bg_rect_white_trans1_8dp)
        }
      }
    }
    return textChangeListener
  }

  /**
   * Reads the EditText text directly rather than the view model, and needs only the address,
   * password and confirmation fields to hold text. Error messages do not affect it, so a
   * 3-character password still enables the button.
   */
  private fun loginBtnEnable():Boolean{
    return findViewById<EditText>(ViewIds.login_mail).text.toString().isNotEmpty()
        && findViewById<EditText>(ViewIds.login_mail).text.toString().isNotEmpty()
        && findViewById<EditText>(ViewIds.login_mail_pwd).text.toString().isNotEmpty()
        && findViewById<EditText>(ViewIds.confirm_pwd).text.toString().isNotEmpty()
  }

  override fun initServerResponse(response: CommonResponse<*>?): Int {
    if(response!!.isOk()){
      when(response._type){
        1->{
          // A _type 1 reply starts the view model's startCuntTime.
          viewModel.startCuntTime()
        }
        2->{
          when (emailType) {
            MailTypeEm.EMAIL_REG.type -> {
              showMsg(R.string.reg_suc_hint)
              // Only registration logs in, passing true and false to loginSuccess; every other
              // mode shows its message and closes the screen.
              viewModel.loginSuccess((response.data as UserLoginResp),true,false)
            }
            MailTypeEm.EMAIL_REC.type -> {
              showMsg(R.string.retrieve_suc_hint)
              finish()
            }
            MailTypeEm.EMAIL_MODIFY.type -> {
              showMsg(R.string.change_suc_hint)
              finish()
            }
            MailTypeEm.EMAIL_BIND.type -> {
              showMsg(R.string.bind_suc_hint)
              // RESULT_OK is set before finish so that an activity that started this one for a
              // result receives it.
              setResult(Activity.RESULT_OK)
              finish()
            }
          }
        }
      }
    }
    // Always returns 0, whatever the reply.
    return 0
  }

  override fun initVM(): Class<UserVm> {
    return UserVm::class.java
  }

  override fun initLayout(bundle: Bundle?): Int {
    return R.layout.activity_mail_register
  }

  override fun initLayoutUpdate(ui: CommonUI?): Int {
    return 0
  }
}
