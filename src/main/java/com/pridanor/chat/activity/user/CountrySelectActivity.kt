/*
 * Shows a searchable, indexed list of countries taken from a CountryCodePicker in the layout, and
 * returns the tapped entry as "country_info" with RESULT_OK. getData reads the picker's master
 * list and builds the first unfiltered list. Each text change runs applyQuery, which builds a
 * fresh filtered list. Both methods hand that same list to the adapter, the index bar and the
 * suspension decoration, so positions and headers line up. Matching preferred countries come
 * first, followed by matching master countries.
 */
package com.pridanor.chat.activity.user

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pridanor.chat.R
import com.pridanor.chat.ViewIds
import com.pridanor.chat.adapter.CountryAdapter
import com.pridanor.chat.base.BaseA
import com.pridanor.chat.databinding.ActivityCountrySelectBinding
import com.pridanor.chat.vmodel.UserVm
import com.pridanor.commonlib.entity.req.CommonUI
import com.pridanor.commonlib.entity.resp.CommonResponse
import com.pridanor.commonlib.utils.LocaleUtils
import com.pridanor.commonlib.widget.indexbar.DividerItemDecoration
import com.hbb20.CCPCountry
import com.hbb20.CountryCodePicker
import com.hbb20.IndexBar
import com.hbb20.SuspensionDecoration

import java.util.ArrayList
import java.util.Locale

import me.goldze.mvvmhabit.utils.SPUtils

class CountrySelectActivity : BaseA<ActivityCountrySelectBinding, UserVm>() {
    /**
     * List currently shown. It is replaced rather than edited on each filter, so every consumer
     * must be handed the new reference.
     */
    private var mSearchCountryList: MutableList<CCPCountry> = ArrayList() // 搜索时的国家列表
    /**
     * Master list from the picker; filled in getData and only read when filtering.
     */
    private var mCountryList: MutableList<CCPCountry> = ArrayList() // 国家列表
    private val mAdapter: CountryAdapter by lazy {
        CountryAdapter(mSearchCountryList)
    }
    private var mDecoration: SuspensionDecoration? = null // 索引
    private val mLayoutManager: LinearLayoutManager by lazy {
        LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
    }
    /**
     * Set by initLanguage from the saved "sp_country" value.
     */
    private var language = "en" // default
    /**
     * Count of matching preferred countries at the head of the last filtered list, plus one when
     * any matched. Example: 2 matches give 3, no matches give 0.
     */
    private var preferredCountriesCount = 0

    override fun initLayout(savedInstanceState: Bundle?): Int {
        return R.layout.activity_country_select
    }

    override fun initArgument() {
        initLanguage()
    }


    override fun initFlow() {
        findViewById<RecyclerView>(ViewIds.rcl_country).isNestedScrollingEnabled = false
        findViewById<RecyclerView>(ViewIds.rcl_country).layoutManager = mLayoutManager
        findViewById<RecyclerView>(ViewIds.rcl_country).adapter = mAdapter
        findViewById<RecyclerView>(ViewIds.rcl_country).setHasFixedSize(true)
        // Built over the starting list; getData and applyQuery later swap in the current list
        // through setData.
        mDecoration = SuspensionDecoration(this, mSearchCountryList)
        findViewById<RecyclerView>(ViewIds.rcl_country).addItemDecoration(mDecoration!!)
        // 添加分割线
        findViewById<RecyclerView>(ViewIds.rcl_country).addItemDecoration(
            DividerItemDecoration(
                this,
                1
            )
        )
        findViewById<IndexBar>(ViewIds.indexBar).let {
            // The index bar is linked to the hint text view and to the same layout manager the
            // list uses.
            it?.setHintTextView(findViewById<TextView>(ViewIds.tvSideBarHint))?.setNeedRealIndex(true)?.setLayoutManager(mLayoutManager)
        }



        getData()

        mAdapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                // position indexes mSearchCountryList, the list last given to the adapter, so it
                // names the tapped row.
                val growCountryItem = mSearchCountryList[position]
                val intent = Intent()
                intent.putExtra("country_info", growCountryItem)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        })


        setSearchListener()

    }


    private fun getData() {
        mSearchCountryList.clear()

        // The picker is refreshed before its master list is read here.
        findViewById<CountryCodePicker>(ViewIds.country_view).refreshPreferredCountries()
        findViewById<CountryCodePicker>(ViewIds.country_view).refreshCustomMasterList()
        mCountryList = CCPCountry.getCustomMasterCountryList(activity, findViewById<CountryCodePicker>(ViewIds.country_view))

        // 对国家列表进行过滤
        mSearchCountryList = getFilteredCountries("")


        // setNewInstance followed by a full notify redraws every row with the new list.
        mAdapter.setNewInstance(mSearchCountryList)
        mAdapter.notifyDataSetChanged()

        findViewById<IndexBar>(ViewIds.indexBar)?.let {
            it.setSourceData(mSearchCountryList)?.invalidate()
        }

        mDecoration?.setData(mSearchCountryList)


    }

    private fun getFilteredCountries(query: String): MutableList<CCPCountry> {
        val list = mutableListOf<CCPCountry>()
        preferredCountriesCount = 0
        // When the picker has no preferred countries, or the list is null, only master-list
        // matches are added.
        if (findViewById<CountryCodePicker>(ViewIds.country_view).preferredCountries != null && findViewById<CountryCodePicker>(ViewIds.country_view).preferredCountries.size > 0) {
            for (c in findViewById<CountryCodePicker>(ViewIds.country_view).preferredCountries) {
                if (c.isEligibleForQuery(query)) {
                    list.add(c)
                    preferredCountriesCount++
                }
            }
            // The extra count is added only when at least one preferred country matched.
            if (list.size > 0) {
                preferredCountriesCount++
            }
        }
        for (c in mCountryList) {
            if (c.isEligibleForQuery(query)) {
                list.add(c)
            }
        }
        return list
    }

    private fun initLanguage() {
        // Defaults to "US" when nothing is saved. "CN" gives "zh" and "US" gives "us".
        // "language_system" gives "zh" only when the first system locale's display country equals
        // the text compared here, otherwise "en". Any other value gives "en".
        val languageStatus = SPUtils.getInstance().getString("sp_country", "US")
        val statusText = "languageStatus = $languageStatus"
        if (languageStatus == "CN") {
            language = "zh"
        } else if (languageStatus == "US") {
            language = "us"
        } else if (languageStatus == "language_system") {
            // 获取系统语言
            val systemLocale = LocaleUtils.getLocales()[0]
            if (systemLocale.getDisplayCountry() == "中国") {
                language = "zh"
            } else {
                language = "en"
            }
        } else {
            language = "en"
        }
    }


    private fun setSearchListener() {
        findViewById<EditText>(ViewIds.et_search).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The text is read from the field itself on every edit, including when it is
                // cleared to empty.
                val query = findViewById<EditText>(ViewIds.et_search).getText().toString()
                applyQuery(query)
            }
        })
    }


    private fun applyQuery(query: String) {
        var query = query
        // The query is lowercased with the default locale, and one leading '+' is dropped, so
        // "+86" is searched as "86".
        query = query.lowercase(Locale.getDefault())
        if (query.isNotEmpty() && query[0] == '+') {
            query = query.substring(1)
        }
        mSearchCountryList = getFilteredCountries(query)
        mAdapter.setNewInstance(mSearchCountryList)
        mAdapter.notifyDataSetChanged()

        findViewById<IndexBar>(ViewIds.indexBar)?.let {
            it.setSourceData(mSearchCountryList)?.invalidate()
        }
        mDecoration?.setData(mSearchCountryList)
        // An empty result shows the country_tip view; any match hides it again.
        if (mSearchCountryList.size > 0) {
            findViewById<TextView>(ViewIds.country_tip).visibility = View.GONE
        } else {
            findViewById<TextView>(ViewIds.country_tip).visibility = View.VISIBLE
        }
    }

    /**
     * Neither server replies nor status updates are used on this screen; both hooks just return 0.
     */
    override fun initServerResponse(response: CommonResponse<*>?): Int {
        return 0
    }

    override fun initVM(): Class<UserVm> {
        return UserVm::class.java
    }

    override fun initLayoutUpdate(common: CommonUI?): Int {
        return 0
    }

}
