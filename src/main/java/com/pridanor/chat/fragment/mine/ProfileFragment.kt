/*
 * Shows and edits the user's profile card inside UserEditActivity: nickname, sign, birthday, three
 * tag groups and spoken languages. refreshUserDataTag fills the tag lists and language selection
 * from a MyUserInfoResp and redraws the chips. The click handler opens editors, pickers and
 * selection dialogs. Each confirmed change is sent at once through the parent activity's
 * modifyUserInfoReq, in a ModifyInfoReq that carries only the user id and the changed field, and
 * cleared tag groups or languages are sent as "-1". The three tag lists, selectData and isEdit are
 * state shared by the refresh path, the dialogs and the view builders.
 */
package com.pridanor.chat.fragment.mine

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pridanor.chat.MainActivity
import com.pridanor.chat.R
import com.pridanor.chat.ViewIds
import com.pridanor.chat.activity.EditNickNameActivity
import com.pridanor.chat.activity.EditSignActivity
import com.pridanor.chat.activity.UserEditActivity
import com.pridanor.chat.adapter.LanguageAdapter
import com.pridanor.chat.app.App
import com.pridanor.chat.base.BaseLF
import com.pridanor.chat.databinding.FragmentProfileBinding
import com.pridanor.chat.vmodel.MineVm
import com.pridanor.commonlib.dialog.app.BottomDialogHelper
import com.pridanor.commonlib.dialog.app.UserDataSelectDialog
import com.pridanor.commonlib.entity.im.LanguageData
import com.pridanor.commonlib.entity.req.CommonUI
import com.pridanor.commonlib.entity.resp.CommonResponse
import com.pridanor.commonlib.entity.resp.ModifyInfoReq
import com.pridanor.commonlib.entity.resp.MyUserInfoResp
import com.pridanor.commonlib.entity.resp.UserTabConfigResp
import com.pridanor.commonlib.utils.CardUtils
import com.pridanor.commonlib.utils.DateUtils
import com.pridanor.commonlib.utils.PickerHelper
import com.pridanor.commonlib.widget.layout.WrapLinearLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.util.ArrayList
import java.util.Date
import me.goldze.mvvmhabit.utils.KLog
import unnamed.DialogContentCallback
import unnamed.UserPrefs

/**
 * 编辑个人名片
 */
class ProfileFragment : BaseLF<FragmentProfileBinding, MineVm>() {
    /**
     * Host activity, set by an unchecked cast in initArgument, so this fragment must be hosted by
     * UserEditActivity or that cast throws. It supplies the current userInfo to the editors and
     * receives every modifyUserInfoReq.
     */
    private var parentAct: UserEditActivity? = null
    /**
     * Selected character tags. This list and the next two are cleared and refilled by
     * refreshUserDataTag, and each is replaced outright by the list its selection dialog returns.
     * The matching init*View method draws them.
     */
    var selectResult1: MutableList<UserTabConfigResp.DataConfig> = ArrayList()
    /**
     * Selected topic tags, drawn by initTopicTagView. Their selection dialog is opened with type
     * 2.
     */
    var selectResult2: MutableList<UserTabConfigResp.DataConfig> = ArrayList()
    /**
     * Selected hobby tags, drawn by initInterestView. Their selection dialog is opened with type
     * 3.
     */
    var selectResult3: MutableList<UserTabConfigResp.DataConfig> = ArrayList()
    /**
     * Full language list from CardUtils. The language adapter is built on it, so click positions
     * index into it. The dismiss handler walks it to rebuild selectData in this list's order.
     */
    private var languageData: MutableList<LanguageData> = ArrayList()
    /**
     * Languages currently chosen. LanguageAdapter reads this list to restore checks, the dialog
     * dismiss rebuilds it, and refreshUserDataTag appends to it.
     */
    private var selectData: MutableList<LanguageData> = ArrayList()
    /**
     * Chosen language names joined with '#' plus a trailing '#', rebuilt by setSelectedData. The
     * trailing '#' is cut off before sending.
     */
    private var languageSelected: String = ""
    /**
     * Set when an item in the language dialog is toggled, and reset only in onDestroyView.
     * setSelectedData sends a request only while this is true. A dialog closed without any toggle
     * sends nothing, but after one toggle every later dismissal in the same view sends again.
     */
    private var isEdit: Boolean = false
    /**
     * Captures the host activity and loads the language list that the language dialog indexes by
     * position.
     */
    override fun initArgument() {
        parentAct = activity as UserEditActivity
        //获取语言列表
        languageData = CardUtils.getLanguages()
    }

    /**
     * Redraws the character chips from selectResult1. With tags, it hides the placeholder arrow
     * and text, clears the layout and inflates one purple chip per tag in list order. With none,
     * it clears the layout and shows the placeholders. Clearing first keeps repeated calls from
     * stacking duplicate chips.
     */
    private fun initCharacterView() {
        if (selectResult1.isNotEmpty()) {
            requireView()
                .findViewById<ImageView>(ViewIds.editItemCharacterback)
                .setVisibility(View.GONE)
            requireView()
                .findViewById<TextView>(ViewIds.editItemCharacterValue)
                .setVisibility(View.GONE)
            requireView().findViewById<WrapLinearLayout>(ViewIds.layout_character).removeAllViews()
            for (item in selectResult1) {
                // Each chip is inflated with a null parent and attached by the addView call below.
                val tagView: View = View.inflate(mContext, R.layout.view_user_character_item2, null)
                val tabLayout: LinearLayout = tagView.findViewById<LinearLayout>(R.id.layout_tag)
                tabLayout.setBackgroundResource(R.drawable.bg_rect_purple_13dp)
                val name: TextView = tagView.findViewById<TextView>(R.id.tv_tag_name)
                name.setText(item.name)
                requireView()
                    .findViewById<WrapLinearLayout>(ViewIds.layout_character)
                    .addView(tagView)
            }
        } else {
            requireView()
                .findViewById<WrapLinearLayout>(ViewIds.layout_character)
                .removeAllViews()
            requireView()
                .findViewById<ImageView>(ViewIds.editItemCharacterback)
                .setVisibility(View.VISIBLE)
            requireView()
                .findViewById<TextView>(ViewIds.editItemCharacterValue)
                .setVisibility(View.VISIBLE)
        }
    }

    /**
     * Follows the same steps as initCharacterView, for selectResult3, using red chips and the
     * hobby placeholders.
     */
    private fun initInterestView() {
        if (selectResult3.isNotEmpty()) {
            requireView()
                .findViewById<TextView>(ViewIds.hobby_back)
                .setVisibility(View.GONE)
            requireView().findViewById<ImageView>(ViewIds.hobby_text).setVisibility(View.GONE)
            requireView().findViewById<WrapLinearLayout>(ViewIds.layout_hobby).removeAllViews()
            for (item in selectResult3) {
                val tagView: View = View.inflate(mContext, R.layout.view_user_character_item2, null)
                val tabLayout: LinearLayout = tagView.findViewById<LinearLayout>(R.id.layout_tag)
                tabLayout.setBackgroundResource(R.drawable.bg_rect_red4_20dp)
                val name: TextView = tagView.findViewById<TextView>(R.id.tv_tag_name)
                name.setText(item.name)
                requireView()
                    .findViewById<WrapLinearLayout>(ViewIds.layout_hobby)
                    .addView(tagView)
            }
        } else {
            requireView()
                .findViewById<WrapLinearLayout>(ViewIds.layout_hobby)
                .removeAllViews()
            requireView()
                .findViewById<TextView>(ViewIds.hobby_back)
                .setVisibility(View.VISIBLE)
            requireView().findViewById<ImageView>(ViewIds.hobby_text).setVisibility(View.VISIBLE)
        }
    }

    /**
     * Follows the same steps for selectResult2, using yellow chips and the topic placeholders.
     */
    private fun initTopicTagView() {
        if (selectResult2.isNotEmpty()) {
            requireView()
                .findViewById<ImageView>(ViewIds.topic_back)
                .setVisibility(View.GONE)
            requireView().findViewById<TextView>(ViewIds.topic_text).setVisibility(View.GONE)
            requireView().findViewById<WrapLinearLayout>(ViewIds.layout_topic).removeAllViews()
            for (item in selectResult2) {
                val tagView: View = View.inflate(mContext, R.layout.view_user_character_item2, null)
                val tabLayout: LinearLayout = tagView.findViewById<LinearLayout>(R.id.layout_tag)
                tabLayout.setBackgroundResource(R.drawable.bg_rect_yellow_15dp)
                val name: TextView = tagView.findViewById<TextView>(R.id.tv_tag_name)
                name.setText(item.name)
                requireView()
                    .findViewById<WrapLinearLayout>(ViewIds.layout_topic)
                    .addView(tagView)
            }
        } else {
            requireView().findViewById<WrapLinearLayout>(ViewIds.layout_topic).removeAllViews()
            requireView().findViewById<ImageView>(ViewIds.topic_back).setVisibility(View.VISIBLE)
            requireView().findViewById<TextView>(ViewIds.topic_text).setVisibility(View.VISIBLE)
        }
    }

    /**
     * Turns selectData into the language label and the '#'-joined value, then sends that value
     * only after an edit in the dialog. For English and French, name becomes "English · French ·
     * "; cutting the last three characters, the trailing " · ", gives "English · French".
     * languageSelected becomes "English#French#" and is sent as "English#French", so languageIds
     * carries names.
     */
    private fun setSelectedData() {
        // An exception thrown while updating the label or sending is caught here, and the method
        // then returns with no further effect.
        try {
            if (selectData.size > 0) {
                var name = ""
                // Reset before appending so that a repeated call does not carry over earlier
                // names.
                languageSelected = ""
                for (languageData in selectData) {
                    name += languageData.name + " · "
                    languageSelected += languageData.name + "#"
                }
                // name is non-empty whenever selectData has items, because each pass adds at least
                // the separator.
                if (!TextUtils.isEmpty(name)) {
                    requireView().findViewById<TextView>(ViewIds.tv_language).setText(
                        name.substring(0, name.length - 3).trim())
                }
            } else {
                // With no languages selected, the label is cleared, and after an edit "-1" is sent.
                languageSelected = ""
                var name: String = ""
                requireView().findViewById<TextView>(ViewIds.tv_language).setText(name)
            }
            if (isEdit) {
                // The request is built empty and only userId and languageIds are set, so only the
                // language field is changed.
                val req = ModifyInfoReq.builder().build()
                req.userId = UserPrefs.mUserId
                req.languageIds = if (!TextUtils.isEmpty(languageSelected))
                    languageSelected.substring(0, languageSelected.length - 1)
                else
                    "-1" //未选择语言时统一处理为"-1"
                //发送修改后的数据
                if (parentAct != null) parentAct?.modifyUserInfoReq(req)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Fills the tag lists by matching the stored '#'-joined names against MainActivity.dataConfig
     * by name. "a#b" yields ["a", "b"], and an empty string yields [""], which matches only a
     * config whose name is empty; a missing list yields none. Stored names with no config entry
     * are dropped.
     */
    fun refreshUserDataTag(userInfo: MyUserInfoResp) {
        selectResult1.clear()
        selectResult2.clear()
        selectResult3.clear()
        val characterList = userInfo.userData?.characterIds?.split("#").orEmpty()
        val topicList = userInfo.userData?.topicIds?.split("#").orEmpty()
        val hobbyList = userInfo.userData?.hobbyIds?.split("#").orEmpty()

        // The nickname is set even without userData. Sign and birthday are set only when userData
        // exists, and otherwise keep their current text.
        requireView().findViewById<TextView>(ViewIds.tv_userName).setText(userInfo.nickName)
        if (userInfo.userData != null) {
            requireView().findViewById<TextView>(ViewIds.editTrueLove)
                .setText(userInfo.userData.sign)
            requireView().findViewById<TextView>(ViewIds.BirthdayInput)
                .setText(userInfo.userData.birthday)
        }

        // Because the config drives the outer loop, character and topic tags keep config order. A
        // stored name listed twice adds that config twice.
        if (MainActivity.dataConfig != null && MainActivity.dataConfig!!.characters != null)
            for (character in MainActivity.dataConfig!!.characters) {
                for (tag in characterList) {
                    if (character.name == tag) selectResult1.add(character)
                }
            }
        if (MainActivity.dataConfig != null && MainActivity.dataConfig!!.topics != null)
            for (config in MainActivity.dataConfig!!.topics) {
                for (tag in topicList) {
                    if (config.name == tag) selectResult2.add(config)
                }
            }
        if (MainActivity.dataConfig != null && MainActivity.dataConfig!!.hobbies != null)
            // Here the stored names drive the outer loop, so hobbies keep their stored order
            // rather than config order.
            for (tag in hobbyList) {
                for (config in MainActivity.dataConfig!!.hobbies) {
                    if (config.name == tag) selectResult3.add(config)
                }
            }
        // Chips are drawn only after all three lists are filled.
        initCharacterView()
        initInterestView()
        initTopicTagView()

        // Languages are stored as '#'-joined names. Names that CardUtils.findLanguageByName
        // returns null for are left out of selectData but still shown, because the label is the
        // raw string with '#' replaced. For example, "English#Other" shows "English · Other".
        if (!TextUtils.isEmpty(userInfo.languages)) {
            val languageList = userInfo.languages!!.split("#")
            if (languageList.isNotEmpty()) {
                for (l in languageList) {
                    val data = CardUtils.findLanguageByName(l)
                    if (data != null) {
                        // Appends without clearing selectData first, so entries from earlier
                        // refreshes or from dialog use remain.
                        selectData.add(data)
                    }
                }
            }
            requireView().findViewById<TextView>(ViewIds.tv_language)
                .setText(userInfo.languages!!.replace("#", " · "))
        }
    }

    /**
     * Supplies the layout resource to the base class; the parameters are not used.
     */
    override fun initLayout(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_profile
    }

    /**
     * Returns 0 for every response, and response!! throws when it is given null.
     */
    override fun initServerResponse(response: CommonResponse<*>?): Int {
        if (response!!.isOk) {
            val i = response._type
        }
        return 0
    }

    /**
     * Layout updates need no handling here, and the method returns 0.
     */
    override fun initLayoutUpdate(ui: CommonUI?): Int {
        return 0
    }

    /**
     * Names MineVm as the view model class for the base class.
     */
    override fun initVM(): Class<MineVm> {
        return MineVm::class.java
    }

    /**
     * Lets the base class handle the click first, then routes it by view id. Each editor either
     * starts an activity with the current value or opens a dialog whose result is shown and sent
     * immediately.
     */
    override fun onClickView(view: View?) {
        super.onClickView(view)
        when (view?.id) {
            R.id.edit_layout_nick -> {
                // The current nickname is passed as "user_nick", or null when the host or its
                // userInfo is absent. The new name is not read back here.
                val intent = Intent(parentAct, EditNickNameActivity::class.java)
                intent.putExtra(
                    "user_nick",
                    if ((parentAct != null) && (parentAct!!.userInfo != null)) parentAct!!.userInfo!!.nickName
                    else null
                )
                startActivity(intent)
            }

            // The picked date is formatted by DateUtils.formatDate, shown at once and sent as the
            // only changed field. The label changes before any response arrives.
            R.id.edit_layout_birthday -> {
                PickerHelper.getInstance()
                    .showDatePicker(parentAct, object : PickerHelper.DateSelectListener {
                        override fun onDateSelected(date: Date?, view: View?) {
                            val dateStr: String = DateUtils.formatDate(date)
                            requireView().findViewById<TextView>(ViewIds.BirthdayInput)
                                .setText(dateStr)
                            val req = ModifyInfoReq.builder().build()
                            req.userId = UserPrefs.mUserId
                            req.birthday = dateStr
                            if (parentAct != null) parentAct!!.modifyUserInfoReq(req)
                        }
                    })
            }

            // Passes the current sign as "user_sign", or null when the host, its userInfo or its
            // userData is missing.
            R.id.editTrueLoveBg -> {
                val intent = Intent(parentAct, EditSignActivity::class.java)
                intent.putExtra(
                    "user_sign",
                    if ((parentAct != null) && (parentAct!!.userInfo != null) && (parentAct!!.userInfo!!.userData != null)) parentAct!!.userInfo!!.userData.sign else null
                )
                startActivity(intent)
            }

            // The dialog receives the current selection and the config, with type 1 for
            // characters. Types 2 and 3 below are topics and hobbies.
            R.id.edit_character_click -> {
                val dialog = UserDataSelectDialog(
                    mContext,
                    selectResult1,
                    MainActivity.dataConfig,
                    1
                )
                dialog.setListener(object : UserDataSelectDialog.UserDataSelectListener {
                    override fun onSelected(
                        coreString: String,
                        dataConfigs: MutableList<UserTabConfigResp.DataConfig>
                    ) {
                        // The dialog's list replaces selectResult1 rather than being copied into
                        // it, so the next dialog starts from that list.
                        selectResult1 = dataConfigs
                        KLog.d(
                            "------character---" + coreString + "\n---------data---" + App.gson.toJson(
                                dataConfigs
                            )
                        )
                        // When coreString is non-empty, initCharacterView repeats the
                        // hide-and-clear steps and then decides from the new list. When it is
                        // empty, the chips are cleared and the placeholders shown without checking
                        // the list.
                        if (coreString.length > 0) {
                            requireView()
                                .findViewById<ImageView>(ViewIds.editItemCharacterback)
                                .setVisibility(View.GONE)
                            requireView()
                                .findViewById<TextView>(ViewIds.editItemCharacterValue)
                                .setVisibility(View.GONE)
                            requireView()
                                .findViewById<WrapLinearLayout>(ViewIds.layout_character)
                                .removeAllViews()
                            initCharacterView()
                        } else {
                            requireView()
                                .findViewById<WrapLinearLayout>(ViewIds.layout_character)
                                .removeAllViews()
                            requireView()
                                .findViewById<ImageView>(ViewIds.editItemCharacterback)
                                .setVisibility(View.VISIBLE)
                            requireView()
                                .findViewById<TextView>(ViewIds.editItemCharacterValue)
                                .setVisibility(View.VISIBLE)
                        }
                        // An empty coreString is sent as "-1", so clearing every character sends
                        // characterIds = "-1". Otherwise the dialog's string is sent unchanged.
                        val req = ModifyInfoReq.builder().build()
                        req.userId = UserPrefs.mUserId
                        req.characterIds = if (TextUtils.isEmpty(coreString))
                            "-1"
                        else
                            coreString
                        if (parentAct != null) parentAct!!.modifyUserInfoReq(req)
                    }
                })
                dialog.show()
            }

            // Topic editor, with the same flow as the character dialog, writing selectResult2 and
            // topicIds.
            R.id.edit_topic_click -> {
                val dialog = UserDataSelectDialog(
                    mContext,
                    selectResult2,
                    MainActivity.dataConfig,
                    2
                )
                dialog.setListener(object : UserDataSelectDialog.UserDataSelectListener {
                    override fun onSelected(
                        coreString: String,
                        dataConfigs: MutableList<UserTabConfigResp.DataConfig>
                    ) {
                        selectResult2 = dataConfigs
                        KLog.d("------topic---" + coreString + "\n---------data---" + App.gson.toJson(dataConfigs))
                        if (coreString.length > 0) {
                            requireView()
                                .findViewById<ImageView>(ViewIds.topic_back)
                                .setVisibility(View.GONE)
                            requireView().findViewById<TextView>(ViewIds.topic_text)
                                .setVisibility(View.GONE)
                            requireView()
                                .findViewById<WrapLinearLayout>(ViewIds.layout_topic)
                                .removeAllViews()
                            initTopicTagView()
                        } else {
                            requireView()
                                .findViewById<WrapLinearLayout>(ViewIds.layout_topic)
                                .removeAllViews()
                            requireView()
                                .findViewById<ImageView>(ViewIds.topic_back)
                                .setVisibility(View.VISIBLE)
                            requireView().findViewById<TextView>(ViewIds.topic_text)
                                .setVisibility(View.VISIBLE)
                        }
                        val req = ModifyInfoReq.builder().build()
                        req.userId = UserPrefs.mUserId
                        req.topicIds = if (TextUtils.isEmpty(coreString))
                            "-1"
                        else
                            coreString
                        if (parentAct != null) parentAct!!.modifyUserInfoReq(req)
                    }
                })
                dialog.show()
            }

            // Hobby editor, with the same flow, writing selectResult3 and hobbyIds.
            R.id.edit_hobby_click -> {
                val dialog = UserDataSelectDialog(
                    mContext,
                    selectResult3,
                    MainActivity.dataConfig,
                    3
                )
                dialog.setListener(object : UserDataSelectDialog.UserDataSelectListener {
                    override fun onSelected(
                        coreString: String,
                        dataConfigs: MutableList<UserTabConfigResp.DataConfig>
                    ) {
                        selectResult3 = dataConfigs
                        KLog.d("------hobby---" + coreString + "\n---------data---" + App.gson.toJson(dataConfigs))
                        if (coreString.length > 0) {
                            requireView()
                                .findViewById<TextView>(ViewIds.hobby_back)
                                .setVisibility(View.GONE)
                            requireView().findViewById<ImageView>(ViewIds.hobby_text)
                                .setVisibility(View.GONE)
                            requireView()
                                .findViewById<WrapLinearLayout>(ViewIds.layout_hobby)
                                .removeAllViews()
                            initInterestView()
                        } else {
                            requireView()
                                .findViewById<WrapLinearLayout>(ViewIds.layout_hobby)
                                .removeAllViews()
                            requireView()
                                .findViewById<TextView>(ViewIds.hobby_back)
                                .setVisibility(View.VISIBLE)
                            requireView().findViewById<ImageView>(ViewIds.hobby_text)
                                .setVisibility(View.VISIBLE)
                        }
                        val req: ModifyInfoReq = ModifyInfoReq.builder().build()
                        req.userId = UserPrefs.mUserId
                        req.hobbyIds = if (TextUtils.isEmpty(coreString))
                            "-1"
                        else
                            coreString
                        if (parentAct != null) parentAct!!.modifyUserInfoReq(req)
                    }
                })
                dialog.show()
            }

            // Language editor in a bottom sheet. Changes are collected while it is open and
            // handled only when it is dismissed.
            R.id.edit_language -> {
                //语言选择
                val dialogHelper = BottomDialogHelper(parentAct)
                dialogHelper.show(R.layout.dialog_language_select, object : DialogContentCallback<BottomSheetDialog?> {
                    override fun onBind(holder: BaseViewHolder?, dialog: BottomSheetDialog?) {
                        // A new adapter is built on each bind, over the full list and the current
                        // selection. restoreSelection runs before the adapter is attached, so
                        // earlier choices appear checked.
                        val adapter = LanguageAdapter(languageData, selectData)
                        adapter.restoreSelection()
                        holder!!.getView<RecyclerView>(R.id.recycler_data).adapter = adapter
                        // The bounds check ignores positions outside languageData. Each accepted
                        // click toggles by language id and marks the selection as edited.
                        adapter.setOnItemClickListener { _, _, position ->
                            if (languageData.size > position) {
                                adapter.toggleItem(languageData[position].id)
                                isEdit = true
                            }
                        }

                        // On dismiss, selectData is rebuilt from the adapter's checked map in
                        // languageData order and passed to setSelectedData, which sends only if
                        // isEdit is set. The cast expects checkedMap to hold an entry for every
                        // language id. With an empty languageData, nothing is rebuilt or sent.
                        dialog!!.setOnDismissListener {
                            if (languageData.size > 0) {
                                selectData.clear()
                                for (item in languageData) {
                                    if (adapter.checkedMap[item.id] as Boolean) {
                                        selectData.add(item)
                                    }
                                }
                                setSelectedData()
                            }
                        }
                    }

                })
                dialogHelper.show()
            }
        }
    }

    /**
     * Resetting isEdit means that a recreated view sends languages only after a new toggle.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        isEdit = false
    }

    /**
     * Runs on every resume, so the host's currentPos is set to 0 each time this fragment returns
     * to the foreground.
     */
    override fun onResume() {
        super.onResume()
        if (parentAct != null) {
            parentAct!!.currentPos = 0
        }
    }

    /**
     * No lazy loading is done here.
     */
    override fun initLazyFlow() {
    }
}
