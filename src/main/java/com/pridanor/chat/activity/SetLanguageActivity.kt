/*
 * Lets the user choose a translation language and stores it in UserPrefs.languageCode and
 * language. The list comes from CardUtils.getLanguages(), and the entry matching the system locale
 * is moved to the top. When no code is saved yet, that entry's code becomes the saved code.
 * initArgument asynchronously collects the translate models already on the device into mModels. A
 * tap on a language whose model is not in mModels starts a Wi-Fi-only download. A tap made before
 * the query finishes therefore sees an empty mModels.
 */
package com.pridanor.chat.activity

import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.pridanor.chat.R
import com.pridanor.chat.ViewIds
import com.pridanor.chat.adapter.SetLanguageAdapter
import com.pridanor.chat.base.BaseA
import com.pridanor.chat.databinding.ActivitySetLanguageBinding
import com.pridanor.chat.vmodel.MineVm
import com.pridanor.commonlib.entity.im.LanguageData
import com.pridanor.commonlib.entity.req.CommonUI
import com.pridanor.commonlib.entity.resp.CommonResponse
import com.pridanor.commonlib.utils.CardUtils as DataUtil
import com.google.firebase.ml.common.modeldownload.FirebaseModelDownloadConditions
import com.google.firebase.ml.common.modeldownload.FirebaseModelManager
import com.google.firebase.ml.naturallanguage.translate.FirebaseTranslateLanguage
import com.google.firebase.ml.naturallanguage.translate.FirebaseTranslateRemoteModel
import unnamed.UserPrefs

class SetLanguageActivity : BaseA<ActivitySetLanguageBinding, MineVm>(){
    /**
     * Shows mlist2, the reordered list, not mlist.
     */
    private val mAdpater: SetLanguageAdapter by lazy {
        SetLanguageAdapter(mlist2)
    }
    var mlist = listOf<LanguageData>()
    var mlist2 = mutableListOf<LanguageData>()
    /**
     * Its b stays 0 unless an entry matches the locale, and the check below uses that as the
     * no-match signal.
     */
    var selectLanguage = LanguageData("",0,false)

    val modelManager: FirebaseModelManager = FirebaseModelManager.getInstance()

    /**
     * Filled only by the startup query. Downloads started on tap do not add to it.
     */
    var mModels = mutableListOf<FirebaseTranslateRemoteModel>()

    override fun initVM(): Class<MineVm>? {
        return MineVm::class.java
    }

    override fun initArgument() {
        // Runs asynchronously, and failures go to ModelFailureListener.
        modelManager.getDownloadedModels(FirebaseTranslateRemoteModel::class.java)
            .addOnSuccessListener { models ->
                mModels.addAll(models)
            }
            .addOnFailureListener(ModelFailureListener)
    }

    override fun initFlow() {
        initLanguage()
    }

    private fun initLanguage(){
        // Uses the primary locale of the locale list from API 24 on, and the single locale field
        // before that.
        val locale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Resources.getSystem().configuration.locales[0]
        } else {
            Resources.getSystem().configuration.locale
        }
        // May be null, and the loop then treats every entry as unmatched.
        val languageLocal  = FirebaseTranslateLanguage.languageForLanguageCode(locale.language)
        mlist = DataUtil.getLanguages()
        // Entries whose b equals the locale code become selectLanguage and are left out of mlist2,
        // while all others are added in order. If several entries match, the last one is kept.
        for(i in mlist.indices){
            if(languageLocal == null || languageLocal != mlist.get(i).b){
                mlist2.add(mlist.get(i))
            }else{
                selectLanguage = mlist.get(i)
            }
        }

        // On a match with no saved code, the locale code is saved and the entry's c flag is set.
        // The entry then goes to index 0.
        if(selectLanguage.b != 0){
            if(UserPrefs.languageCode == 0){
                // The non-null assertion holds because selectLanguage only changes when
                // languageLocal is non-null.
                UserPrefs.languageCode = languageLocal!!
                selectLanguage.c = true
            }
            mlist2.add(0,selectLanguage)
        }else{                                                      //如果不支持翻译
            if(UserPrefs.languageCode == 0){                        //默认英文
                UserPrefs.languageCode = 11
            }
        }

        findViewById<RecyclerView>(ViewIds.language_list).apply {
            adapter = mAdpater
            layoutManager = LinearLayoutManager(context,RecyclerView.VERTICAL,false)
        }

        mAdpater.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Stores the tapped entry's b as the code and its a as the language before the
                // list redraws.
                UserPrefs.languageCode = (mlist2.get(position).b)
                UserPrefs.language = (mlist2.get(position).a)

                adapter.notifyDataSetChanged()
                //检查模型是否下载
                var model =FirebaseTranslateRemoteModel.Builder(UserPrefs.languageCode).build()
                val conditions = FirebaseModelDownloadConditions.Builder()
                    .requireWifi()
                    .build()
                // Downloads only when the model is not among those found at startup. The result
                // goes to listeners that do nothing.
                if(!mModels.contains(model)){
                    showMsg(R.string.set_language_hint)
                    modelManager.download(model,conditions)
                        .addOnSuccessListener(DownloadSuccessListener)
                        .addOnFailureListener(DownloadFailureListener)
                }
            }

        })
    }

    /**
     * No server replies are handled here, so this always returns 0.
     */
    override fun initServerResponse(response: CommonResponse<*>?): Int {
        return 0
    }

    override fun initLayout(savedInstanceState: Bundle?): Int {
        return R.layout.activity_set_language
    }

    override fun initLayoutUpdate(common: CommonUI?): Int {
        return 0
    }
}
