/*
 * Second registration step: collects a nickname, an inviter code, a birthday and, for female
 * users, one or more languages, then submits them through UserVm.checkPerfectInfo with request tag
 * 1. Four paths (the name watcher, the inviter watcher, the date callback and setSelectedData
 * after the language sheet closes) each re-run the same completeness check and call regBtnEnable.
 * regBtnEnable toggles the next button and also hides any server error text. Field errors arrive
 * through initLayoutUpdate. A successful reply of type 1 arrives in initServerResponse, which
 * copies the form into UserPrefs and opens RegThirdActivity. The birthday and languageSelected
 * fields hold the state these paths share.
 */
package com.pridanor.chat.activity.user

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pridanor.chat.R
import com.pridanor.chat.adapter.LanguageAdapter
import com.pridanor.chat.base.BaseA
import com.pridanor.chat.databinding.ActivityRegister2Binding
import com.pridanor.chat.vmodel.UserVm
import com.pridanor.commonlib.dialog.app.BottomSheetLayoutDialog
import com.pridanor.commonlib.entity.em.GenderEm
import com.pridanor.commonlib.entity.im.LanguageData
import com.pridanor.commonlib.entity.req.CommonUI
import com.pridanor.commonlib.entity.req.PerfectInfoReq
import com.pridanor.commonlib.entity.resp.CommonResponse
import com.pridanor.commonlib.utils.AppUtils
import com.pridanor.commonlib.utils.CardUtils as DataUtil
import com.pridanor.commonlib.utils.DatePickerHelper
import com.pridanor.commonlib.utils.KeyboardUtils
import com.google.android.material.bottomsheet.BottomSheetDialog

import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.pridanor.chat.ViewIds
import com.pridanor.commonlib.widget.headview.HeaderView

import unnamed.DateSelectCallback
import unnamed.UserPrefs

class RegTwoActivity : BaseA<ActivityRegister2Binding, UserVm>() {
    /**
     * Each view property is a getter, so every access performs a fresh findViewById lookup against
     * ViewIds instead of caching the view.
     */
    private val head_view get() = findViewById<HeaderView>(ViewIds.head_view)
    private val layout_language_ll get() = findViewById<LinearLayout>(ViewIds.layout_language_ll)
    private val register_user_age get() = findViewById<TextView>(ViewIds.register_user_age)
    private val register_user_id get() = findViewById<EditText>(ViewIds.register_user_id)
    private val register_user_language get() = findViewById<TextView>(ViewIds.register_user_language)
    private val register_user_name get() = findViewById<EditText>(ViewIds.register_user_name)
    private val register_user_next get() = findViewById<RelativeLayout>(ViewIds.register_user_next)
    private val tv_error_name get() = findViewById<TextView>(ViewIds.tv_error_name)
    private val tv_id_name get() = findViewById<TextView>(ViewIds.tv_id_name)
    override fun initLayout(savedInstanceState: Bundle?): Int {
        return R.layout.activity_register2
    }

    /**
     * Full list of selectable languages, filled once in initArgument; selectData holds the user's
     * picks in the order of this list and is rebuilt each time the language sheet is dismissed.
     */
    private var languageData: MutableList<LanguageData> = mutableListOf()
    private var selectData: MutableList<LanguageData> = mutableListOf()

    override fun initArgument() {
        languageData = DataUtil.getLanguages()
    }

    override fun initFlow() {
        editListener()
        // Starts disabled; only a completeness check reached through one of the listeners can
        // enable it.
        register_user_next.isEnabled = false
        // If a RegOneActivity is already in the activity stack, this page just finishes; otherwise
        // a fresh RegOneActivity is started before finishing.
        head_view.setLeftBackBtn {
            if (AppUtils.hasActivity(RegOneActivity::class.java)) {
                //本来就有这个页面则关闭
                finish()
            } else {
                startActivity(RegOneActivity::class.java)
                finish()
            }
        }
        // The language picker is shown only for female users, while the completeness check
        // requires a language whenever the sex is not MALE.
        layout_language_ll.setVisibility(if (UserPrefs.mSex == GenderEm.FEMALE.sex) View.VISIBLE else View.GONE)
    }

    /**
     * Set only by the date picker callback; while it is empty the next button cannot be enabled.
     */
    private var birthday = ""
    /**
     * Chosen language names joined with '#' including a trailing '#', e.g. English and French give
     * "English#French#"; the trailing character is cut before sending or saving.
     */
    private var languageSelected = ""

    /**
     * 输入框监听
     */
    private fun editListener() {
        // Rule shared by all four checks: nickname and birthday are required, the inviter code
        // only when the sex is FEMALE, and a language whenever the sex is not MALE; a change to
        // the rule must be made in all four places.
        register_user_name.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                var result = true

                if (UserPrefs.mSex == GenderEm.FEMALE.sex) {
                    result = result && !TextUtils.isEmpty(register_user_id.text.toString())
                }

                result =
                    result && !TextUtils.isEmpty(register_user_name.text.toString())
                result = result && !TextUtils.isEmpty(birthday)


                result = if (UserPrefs.mSex == GenderEm.MALE.sex) {
                    result
                } else {
                    result && !TextUtils.isEmpty(languageSelected)
                }
                regBtnEnable(result)
            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

        })

        // Same rule as the name watcher, written with an early false when the nickname is empty;
        // the date callback and setSelectedData repeat this form.
        register_user_id.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                var result = true

                if (!TextUtils.isEmpty(register_user_name.text.toString())) {

                    if (UserPrefs.mSex == GenderEm.FEMALE.sex) {
                        result = result && !TextUtils.isEmpty(register_user_id.text.toString())
                    }

                    result = result && !TextUtils.isEmpty(birthday)

                    result = if (UserPrefs.mSex == GenderEm.MALE.sex) {
                        result
                    } else {
                        result && !TextUtils.isEmpty(languageSelected)
                    }
                } else {
                    result = false
                }
                regBtnEnable(result)
            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
        })
    }

    /**
     * 下一步按钮状态
     */
    private fun regBtnEnable(boolean: Boolean) {
        // Besides switching between the purple and gray backgrounds, hides both server error
        // labels, so any edit to the form clears a message shown by initLayoutUpdate.
        register_user_next.setBackgroundResource(if (boolean) R.drawable.bg_rect_purple_17dp else R.drawable.bg_rect_gray_17dp2)
        register_user_next.isEnabled = boolean
        tv_error_name.visibility = View.GONE
        tv_id_name.visibility = View.GONE
    }

    /**
     * Routes the message text of a field error to a label: codes 18 and 31 go under the nickname,
     * codes 28, 29 and 30 under the inviter code; a null commonUI, a null _obj or any other code
     * leaves the labels untouched.
     */
    override fun initLayoutUpdate(commonUI: CommonUI?): Int {
        if (commonUI?._obj != null) {
            when (commonUI.errorCode) {
                18 -> {
                    tv_error_name.visibility = View.VISIBLE
                    tv_error_name.text = commonUI._obj.toString()
                }

                28 -> {
                    tv_id_name.visibility = View.VISIBLE
                    tv_id_name.text = commonUI._obj.toString()
                }

                29 -> {
                    tv_id_name.visibility = View.VISIBLE
                    tv_id_name.text = commonUI._obj.toString()
                }

                30 -> {
                    tv_id_name.visibility = View.VISIBLE
                    tv_id_name.text = commonUI._obj.toString()
                }

                31 -> {
                    tv_error_name.visibility = View.VISIBLE
                    tv_error_name.text = commonUI._obj.toString()
                }
            }
        }
        return 0
    }

    override fun initServerResponse(commonResponse: CommonResponse<*>?): Int {
        // Only successful replies act; _type 1 matches the tag 1 passed to checkPerfectInfo from
        // the next button.
        if (commonResponse!!.isOk()) {
            when (commonResponse._type) {
                1 -> { //完善个人基本信息
                    // Values are read back from the views when the reply arrives, not from the
                    // request, so edits made while the request was pending are what get stored.
                    UserPrefs.mNick = register_user_name.text.toString()
                    UserPrefs.mAge = register_user_age.text.toString()
                    UserPrefs.inviter_id = register_user_id.text.toString()
                    UserPrefs.register_language = if (!TextUtils.isEmpty(languageSelected)) {
                        // Drops the trailing '#', so "English#French#" is stored as
                        // "English#French".
                        languageSelected.substring(0, languageSelected.length - 1)
                    } else {
                        ""
                    }
                    // This activity is not finished here, so it stays in the back stack after
                    // moving on.
                    startActivity(RegThirdActivity::class.java)
                }
            }
        }
        return 0
    }

    override fun onClickView(view: View?) {
        super.onClickView(view)
        when (view?.id) {
            R.id.register_user_next -> {
                // Arguments are user id, sex, nickname, the age text from the view handed to the
                // date picker, an empty string, the inviter code, and the languages with the
                // trailing '#' removed, or an empty string when none were chosen.
                viewModel.checkPerfectInfo(
                    1,
                    PerfectInfoReq(
                        UserPrefs.mUserId, UserPrefs.mSex, register_user_name.text.toString(),
                        register_user_age.text.toString(), "",
                        register_user_id.text.toString(), //邀请码
                        if (!TextUtils.isEmpty(languageSelected)) {
                            languageSelected.substring(0, languageSelected.length - 1)
                        } else {
                            ""
                        }
                    )
                )
            }
            R.id.layout_birthday -> {
                // Hides the soft keyboard opened from the name field before the picker appears.
                KeyboardUtils.hideKeyboard(register_user_name, activity)
                DatePickerHelper.getInstance().showDatePicker(activity,register_user_age, object :
                    DateSelectCallback {
                    override fun onDateSelected(formattedDate: String) {
                        // Stores the picked date, then re-runs the completeness check, because the
                        // date can be the last missing field.
                        birthday = formattedDate

                        var result = true

                        if (!TextUtils.isEmpty(register_user_name.text.toString())) {

                            if (UserPrefs.mSex == GenderEm.FEMALE.sex) {
                                result =
                                    result && !TextUtils.isEmpty(register_user_id.text.toString())
                            }

                            result = result && !TextUtils.isEmpty(birthday)

                            result = if (UserPrefs.mSex == GenderEm.MALE.sex) {
                                result
                            } else {
                                result && !TextUtils.isEmpty(languageSelected)
                            }
                        } else {
                            result = false
                        }
                        regBtnEnable(result)
                    }
                })
            }
            R.id.layout_language -> { //选择语言
                val dialog = BottomSheetLayoutDialog(activity)
                dialog.bindLayout(
                    R.layout.dialog_language_select
                ) { baseViewHolder: BaseViewHolder, bottomSheetDialog: BottomSheetDialog ->
                    val mContentAdapter = LanguageAdapter(languageData, selectData)
                    mContentAdapter.restoreSelection()
                    baseViewHolder.getView<RecyclerView>(R.id.recycler_data).adapter = mContentAdapter
                    mContentAdapter.setOnItemClickListener(object : OnItemClickListener {

                        override fun onItemClick(
                            adapter: BaseQuickAdapter<*, *>,
                            view: View,
                            position: Int,
                        ) {
                            // Toggles by language id; the size check ignores a position past the
                            // end of languageData.
                            if (languageData.size > position) mContentAdapter.toggleItem(
                                languageData[position]!!.id
                            )
                        }
                    })

                    // The selection is committed only when the sheet is dismissed: selectData is
                    // rebuilt from the adapter's checkedMap in languageData order, then
                    // setSelectedData updates the label and the button. With an empty languageData
                    // nothing is rebuilt.
                    bottomSheetDialog.setOnDismissListener {
                        if (languageData.size > 0) {
                            selectData.clear()
                            for (item in languageData) {
                                val checked = mContentAdapter.checkedMap[item!!.id]
                                if (checked as Boolean) {
                                    selectData.add(item)
                                }
                            }
                            setSelectedData()
                        }
                    }
                }
                dialog.show()
            }
        }
    }

    /**
     * 显示选择的语言
     */
    private fun setSelectedData() {
        // Builds two strings from the same picks: a '/'-joined label with the trailing slash cut,
        // e.g. "English/French", and the '#'-joined languageSelected kept for submission.
        if (selectData.size > 0) {
            languageSelected = ""
            var selectStr = ""
            for (item in selectData) {
                selectStr += item.name.toString() + "/"
                languageSelected += item.name.toString() + "#"
            }

            if (!TextUtils.isEmpty(selectStr)) {
                register_user_language.text =
                    selectStr.substring(0, selectStr.length - 1).trim()
            }

            var result = true

            if (!TextUtils.isEmpty(register_user_name.text.toString())) {

                if (UserPrefs.mSex == GenderEm.FEMALE.sex) {
                    result =
                        result && !TextUtils.isEmpty(register_user_id.text.toString())
                }

                result = result && !TextUtils.isEmpty(birthday)

                result = if (UserPrefs.mSex == GenderEm.MALE.sex) {
                    result
                } else {
                    result && !TextUtils.isEmpty(languageSelected)
                }
            } else {
                result = false
            }
            regBtnEnable(result)
        } else {
            // With no picks, clears both the stored and the shown language and disables the button
            // without running the full check.
            languageSelected = ""
            register_user_language.text = ""
            regBtnEnable(false)
        }
    }

    override fun onResume() {
        super.onResume()
        // Records 2 as the registration state each time the page resumes; for male users any
        // stored register_language is cleared, since no language is collected for them.
        UserPrefs.register_state = 2
        if (UserPrefs.mSex == GenderEm.MALE.sex) {
            UserPrefs.register_language = ""
        }
    }

    override fun initVM(): Class<UserVm> {
        return UserVm::class.java
    }

}
