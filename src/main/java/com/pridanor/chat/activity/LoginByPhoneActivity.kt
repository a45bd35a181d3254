/*
 * Drives phone-number login, in which the user picks a country and enters a phone number and SMS
 * code. initFlow registers for EventBus and sets the view model's act type and SMS code type. It
 * also attaches text watchers that toggle the clear button and restyle the login button, and it
 * prefills the country from UserPrefs. Server replies reach initServerResponse, and country picks
 * return through onActivityResult under request code 1001. onDestroy undoes the EventBus
 * registration, and a Close event finishes the screen.
 */
package com.pridanor.chat.activity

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
import com.pridanor.chat.activity.user.CountrySelectActivity
import com.pridanor.chat.activity.user.UserHelpCenterActivity
import com.pridanor.chat.app.App
import com.pridanor.chat.base.BaseA
import com.pridanor.chat.databinding.ActivityPhoneLoginBinding
import com.pridanor.chat.vmodel.UserVm
import com.pridanor.chat.view.AppUtils
import com.pridanor.commonlib.entity.em.SMSCodeTypeEm
import com.pridanor.commonlib.entity.event.Close
import com.pridanor.commonlib.entity.req.CommonUI
import com.pridanor.commonlib.entity.resp.CommonResponse
import com.pridanor.commonlib.entity.resp.UserLoginResp
import com.pridanor.commonlib.utils.WeakHandler
import com.pridanor.commonlib.widget.headview.HeaderView
import com.hbb20.CCPCountry
import com.hbb20.CountryCodePicker
import me.goldze.mvvmhabit.utils.KLog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.UserPrefs

class LoginByPhoneActivity : BaseA<ActivityPhoneLoginBinding, UserVm>(), WeakHandler.MessageListener{
    /**
     * Both the phone and code inputs get mode 1, so editing either one restyles the login button.
     */
    private fun eyesLogic() {
      findViewById<EditText>(ViewIds.login_code_input).addTextChangedListener(getTextChangeListener(1))
      findViewById<EditText>(ViewIds.login_phone_input).addTextChangedListener(getTextChangeListener(1))
    }

    override fun initLayout(bundle: Bundle?): Int {
        return R.layout.activity_phone_login
    }

    override fun initLayoutUpdate(ui: CommonUI?): Int {
        return 0
    }

    override fun initArgument() {
    }

    override fun initVM(): Class<UserVm>? {
        return UserVm::class.java
    }

    /**
     * Mode 0 manages the phone clear button, mode 1 restyles the login button, and any other value
     * makes both callbacks do nothing. Mode 0 relies on TextWatcher calling onTextChanged before
     * afterTextChanged. Typing "5" into an empty field shows the button and leaves it shown.
     * Deleting the last digit shows it and then hides it, because the text is now empty.
     */
    private fun getTextChangeListener(c: Int): TextWatcher {
        val textWatcher: TextWatcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                when (c) {
                    0 -> if (TextUtils.isEmpty(s.toString())) {
                        findViewById<ImageView>(ViewIds.loginPhoneClear).visibility = View.GONE
                    }

                    // Mode 1 checks smsPhone and smsCode in the view model, not the edited text,
                    // so the button turns blue only when both hold non-empty values there.
                    1 -> if (TextUtils.isEmpty(viewModel.smsPhone.get()) || TextUtils.isEmpty(viewModel.smsCode.get())) {
                        findViewById<TextView>(ViewIds.tv_login_phone).setBackgroundResource(R.drawable.bg_rect_white_trans1_8dp)
                    } else {
                        findViewById<TextView>(ViewIds.tv_login_phone).setBackgroundResource(R.drawable.bg_rect_blue_15dp)
                    }
                }
            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                if (c == 0) {
                    findViewById<ImageView>(ViewIds.loginPhoneClear).visibility = View.VISIBLE
                }
            }
        }
        return textWatcher
    }

    /**
     * The phone input ends up with two watchers: this mode 0 one and the mode 1 one from
     * eyesLogic. initFlow calls this first, so this watcher is registered first.
     */
    private fun phoneClear() {
        findViewById<EditText>(ViewIds.login_phone_input).addTextChangedListener(getTextChangeListener(0))
        findViewById<ImageView>(ViewIds.loginPhoneClear).setOnClickListener {
            // Clearing the text fires the watchers, which already hide the button; the GONE below
            // hides it in any case.
            findViewById<EditText>(ViewIds.login_phone_input).setText("")
            findViewById<EditText>(ViewIds.login_phone_input).requestFocus()
            findViewById<ImageView>(ViewIds.loginPhoneClear).visibility = View.GONE
        }
    }

    override fun initFlow() {
        EventBus.getDefault().register(this)
        viewModel.initActType(1)
        viewModel.smsCodeType.set(SMSCodeTypeEm.PHONE_LOGIN.type)
        phoneClear()
        eyesLogic()


        // A CountryCodePicker is built only to turn the stored name code into a CCPCountry. The
        // area is applied only when that country has a non-empty name, but the log line runs
        // either way.
        if (!TextUtils.isEmpty(UserPrefs.userCountryCode)) {
            val codePicker = CountryCodePicker(activity)
            codePicker.setDefaultCountryUsingNameCode(UserPrefs.userCountryCode)
            val defaultCountry = codePicker.defaultCountry
            if (defaultCountry != null && !TextUtils.isEmpty(defaultCountry.name)) {

                setPhoneArea(defaultCountry)
            }

            KLog.d("----国家信息---"+App.gson.toJson(defaultCountry))
        }

        // The help page opens only when UserPrefs.noLoginHelpUrl is non-empty; otherwise a tap on
        // the header's condition text does nothing.
        findViewById< HeaderView>(ViewIds.head_view).setConditionTxtListener({
            if (!TextUtils.isEmpty(UserPrefs.noLoginHelpUrl)) {
                val title = getResToStr(R.string.mine_helper)
                    UserHelpCenterActivity.startWebActivity(activity, UserPrefs.noLoginHelpUrl, title)
            }
        })

    }



    /**
     * resp!! throws on null, and responses that fail isOk are ignored. Type 1 starts the
     * countdown. For type 2 the data is cast to UserLoginResp and passed to loginSuccess with both
     * flags true.
     */
    override fun initServerResponse(resp: CommonResponse<*>?): Int {
        if (resp!!.isOk()) {
            when (resp._type) {
                1 -> viewModel.startCuntTime()
                2 -> {
                    val loginResp = resp.data as UserLoginResp?
                    viewModel.loginSuccess(loginResp!!, true, true)
                }
            }
        }
        return 0
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1001 matches the request code that onClickView uses to open CountrySelectActivity; any
        // other result is ignored.
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            val country = data?.getSerializableExtra("country_info") as CCPCountry
            KLog.i("onActivityResult", "country=$country")
           setPhoneArea(country)
        }
    }

    private fun setPhoneArea(country: CCPCountry) {
        // For phoneCode "44" and name "United Kingdom", this stores "44#" as the code and "United
        // Kingdom +44" as the display text.
        viewModel.countryCode.set(country.phoneCode + "#")
        viewModel.countryText.set(country.name + " +" + country.phoneCode)
        findViewById<ImageView>(ViewIds.iv_country).setImageResource(
            country.flagID
        )

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun closeCurrentView(event: Close) {
        finish()
    }

    override fun onClickView(view: View?) {
        super.onClickView(view)

        if (view != null) {
            // Country selection opens only when AppUtils.isIntervalPassed(2000) returns true, and
            // the launch carries logintype "2".
            if (view.id == R.id.login_select && AppUtils.isIntervalPassed(2000)) {
                val i = Intent(this, CountrySelectActivity::class.java)

                i.putExtra("logintype", "2")
                startActivityForResult(i, 1001)

            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
