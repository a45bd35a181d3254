/*
 * Lets the user bind a phone number by confirming an SMS code. initArgument keeps the stored bind
 * info, and initFlow tags the view model's SMS requests as phone binding, wires the input watchers
 * and header buttons, and fills in the country from the stored country code. Server responses are
 * split by _type: one starts the resend countdown and the other marks the phone as bound, returns
 * RESULT_OK and closes. A female user whose phone is not bound cannot leave by the back key or by
 * swiping back, and the header back button exits the whole app for her. The country selector is
 * opened with request code 1001, and the country it returns goes through setPhoneArea just like
 * the stored one.
 */
package com.pridanor.chat.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.pridanor.chat.R
import com.pridanor.chat.ViewIds
import com.pridanor.chat.activity.user.CountrySelectActivity
import com.pridanor.chat.activity.user.UserHelpCenterActivity
import com.pridanor.chat.app.App
import com.pridanor.chat.base.BaseA
import com.pridanor.chat.databinding.ActivityPhoneBindBinding
import com.pridanor.chat.view.AppUtils
import com.pridanor.chat.vmodel.UserVm
import com.pridanor.commonlib.entity.em.GenderEm
import com.pridanor.commonlib.entity.em.SMSCodeTypeEm
import com.pridanor.commonlib.entity.req.CommonUI
import com.pridanor.commonlib.entity.resp.CommonResponse
import com.pridanor.commonlib.entity.resp.MyUserInfoResp
import com.pridanor.commonlib.widget.headview.HeaderView
import com.hbb20.CountryCodePicker
import com.hbb20.CCPCountry
import me.goldze.mvvmhabit.base.AppManager
import me.goldze.mvvmhabit.utils.KLog
import unnamed.UserPrefs

class BindPhoneActivity : BaseA<ActivityPhoneBindBinding, UserVm>() {

    /**
     * Read by the back key, swipe and header checks; isTelBind is unwrapped with !!, so those
     * checks need it to be non-null.
     */
    private var bindInfo: MyUserInfoResp.BindInfoBean? = null

    override fun initArgument() {
        bindInfo = UserPrefs.bindUserInfo
    }

    override fun initFlow() {
        viewModel.initActType(1);
        // Every SMS code requested from this screen carries the phone-binding type.
        viewModel.smsCodeType.set(SMSCodeTypeEm.PHONE_BIND.type)
        phoneClear()
        eyesLogic()
        findViewById<HeaderView>(ViewIds.head_view).setLeftBackBtn {
            // A female user without a bound phone leaves the app instead of only this screen
            if (UserPrefs.mSex == GenderEm.FEMALE.sex && !bindInfo?.isTelBind!!) {
                AppManager.getAppManager().AppExit()
            }
            finish()
        }
        findViewById<HeaderView>(ViewIds.head_view).setConditionTxtListener {
            UserHelpCenterActivity.startWebActivity(
                activity,
                UserPrefs.h5Config.help,
                getResToStr(R.string.mine_helper)
            )
        }
        // A throwaway picker turns the stored name code into a CCPCountry, and the area is set
        // only when that country has a name.
        if (!TextUtils.isEmpty(UserPrefs.userCountryCode)) {
            val picker = CountryCodePicker(activity)
            picker.setDefaultCountryUsingNameCode(UserPrefs.userCountryCode)
            val selectedCountry = picker.defaultCountry
            if (selectedCountry!=null&&!TextUtils.isEmpty(selectedCountry.name)) {
                setPhoneArea(selectedCountry)
            }
            KLog.d("----国家信息---" + App.gson.toJson(selectedCountry))
        }
    }

    override fun initServerResponse(response: CommonResponse<*>?): Int {
        // Responses that are not OK change nothing, and every response returns 0.
        if (response!!.isOk) {
            when (response._type) {
                1 -> {
                    viewModel.startCuntTime()
                }
                2 -> {
                    showMsg(R.string.bind_suc_hint)
                    // Updates the stored bind info so later checks see the phone as bound, and
                    // RESULT_OK tells the caller that binding succeeded.
                    UserPrefs.bindUserInfo.isTelBind = true
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }

        }
        return 0
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Only the press of the back key is checked, and for the blocked user super.onKeyDown is
        // never reached.
        if (event.keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            // A female user without a bound phone cannot go back
            if (UserPrefs.mSex == GenderEm.FEMALE.sex && !bindInfo?.isTelBind!!) {
                return false
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        super.onResume()
        // Swipe-back is turned off on each resume for that user and is not turned back on anywhere
        // in this screen.
        if (UserPrefs.mSex == GenderEm.FEMALE.sex && !bindInfo?.isTelBind!!) {
            setSwipeBackEnable(false)
        }
    }


    override fun initVM(): Class<UserVm> {
        return UserVm::class.java
    }

    override fun initLayout(savedInstanceState: Bundle?): Int {
        return R.layout.activity_phone_bind
    }


    /**
     * Type 0 is the phone field and drives the clear icon. Type 1 is on both the phone and the code
     * field and drives the submit button background.
     */
    private fun getTextChangeListener(type: Int): TextWatcher {
        return object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (type == 0) {
                    // Any change, deletions included, shows the icon, and afterTextChanged hides
                    // it again once the field is empty.
                    findViewById<ImageView>(ViewIds.loginPhoneClear).visibility = View.VISIBLE
                }
            }

            override fun afterTextChanged(s: Editable) {
                when (type) {
                    0 -> {
                        if (TextUtils.isEmpty(s.toString())) {
                            findViewById<ImageView>(ViewIds.loginPhoneClear).visibility = View.GONE
                        }

                    }
                    1 -> {
                        // Both fields run this check, and it reads the phone and the code from the
                        // view model.
                        if (TextUtils.isEmpty(viewModel.smsPhone.get()) || TextUtils.isEmpty(viewModel.smsCode.get())) {
                            // For example, phone "123" with an empty code keeps the light
                            // background, and once both fields are filled it turns purple.
                            findViewById<TextView>(ViewIds.tv_login_phone).setBackgroundResource(R.drawable.bg_rect_white_trans1_8dp)
                        } else {
                            findViewById<TextView>(ViewIds.tv_login_phone).setBackgroundResource(R.drawable.bg_rect_purple_17dp)
                        }
                    }
                }
            }
        }
    }

    private fun phoneClear() {
        // The phone field also gets a type 1 watcher in eyesLogic, so each edit runs both
        // watchers.
        findViewById<EditText>(ViewIds.login_phone_input).addTextChangedListener(getTextChangeListener(0))
        findViewById<ImageView>(ViewIds.loginPhoneClear).setOnClickListener {
            // Clearing fires both watchers, so the submit button falls back to the light
            // background as well.
            findViewById<EditText>(ViewIds.login_phone_input).setText("")
            findViewById<EditText>(ViewIds.login_phone_input).requestFocus()
            findViewById<ImageView>(ViewIds.loginPhoneClear).visibility = View.GONE
        }
    }

    private fun eyesLogic() {
        findViewById<EditText>(ViewIds.login_code_input).addTextChangedListener(getTextChangeListener(1))
        findViewById<EditText>(ViewIds.login_phone_input).addTextChangedListener(getTextChangeListener(1))
    }

    override fun onClickView(v: View?) {
        super.onClickView(v)
        when (v?.id) {
            R.id.login_select -> {
                // A 2000 ms throttle keeps a quick double tap from opening two selectors.
                if (AppUtils.isIntervalPassed(2000)) {
                    val intent = Intent(this, CountrySelectActivity::class.java)
                    intent.putExtra("logintype", "2")
                    // onActivityResult matches the result by request code 1001.
                    startActivityForResult(intent, 1001)
                }
            }
        }


    }


    override fun initLayoutUpdate(ui: CommonUI?): Int {
        return 0;
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            // Reads the CCPCountry that the selector returned under "country_info".
            val country = data?.getSerializableExtra("country_info") as CCPCountry
            KLog.i("onActivityResult", "country=" + country)
            setPhoneArea(country)
        }
    }

    private fun setPhoneArea(selectedCountry: CCPCountry) {
        // For example, phoneCode "44" with name "United Kingdom" gives countryCode "44#" and
        // countryText "United Kingdom +44".
        viewModel.countryCode.set(selectedCountry.phoneCode + "#")
        viewModel.countryText.set(selectedCountry.name + " +" + selectedCountry.phoneCode)
        findViewById<ImageView>(ViewIds.iv_country).setImageResource(selectedCountry.flagID)
    }
}
