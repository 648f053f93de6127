/*
 * Drives a city search screen. Typing in the search field, or pressing the keyboard's search key,
 * sends the trimmed text to the search service looked up through ARouter. The service's callback
 * passes the results to setSearchCityDatas, which switches between the result list and the
 * no-result hint and loads the shared adapter. Text changes also set the visibility of the prompt,
 * the clear button and the result panels, and empty text clears the adapter. The keyboard is shown
 * on resume and hidden on pause, and open and close animations are turned off.
 */
package com.component.modifycity.mvp.ui.activity

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bytedance.applog.tracker.Tracker
import com.changan.sky.R
import com.comm.common_res.entity.SearchCityResponseEntity
import com.comm.common_sdk.mvvm.activity.BaseBusinessActivity
import com.comm.common_sdk.utils.setupList
import com.component.modifycity.adapters.QjAddCityAdapter
import com.component.modifycity.databinding.QjActivityAddCity2Binding
import com.component.modifycity.utils.QjCityKeyboardUtils
import com.jess.arms.base.BaseActivity
import com.service.gaodesearch.QjGaoDeSearchService

import unnamed.Logger2
import unnamed.StatusBarHelper
import unnamed.StatusBarUtils
import unnamed.StringDecoder

/**
 * 新的选择城市界面
 */
@Route(path = "/editModule/addCityActivity2")
class QjAddCityActivity2 : BaseBusinessActivity<QjActivityAddCity2Binding>() {
    /**
     * Lazily created adapter; initSearchResultCities attaches it to the list, while
     * setSearchCityDatas and clearSearchData replace its contents.
     */
    val citySearchResultAdapter by lazy {
        QjAddCityAdapter(this)
    }
    /**
     * Nullable and resolved on first access; when it is null, the search key handler returns false
     * and the text watcher's safe call does nothing, so no search runs.
     */
    val gaoDeSearchService: QjGaoDeSearchService? by lazy {
        ARouter.getInstance().navigation(QjGaoDeSearchService::class.java)
    }
    override fun onResume() {
        super.onResume()
        // Shows the keyboard on every resume, so returning to the screen puts the user straight
        // back into the search field.
        QjCityKeyboardUtils.showSoftInput(binding.etSearchCityContent)
    }
    override fun onPause() {
        super.onPause()

        // Pairs with the show call in onResume so the keyboard does not stay open over whatever
        // covers this screen.
        QjCityKeyboardUtils.hideSoftInput(this)
    }

    override fun initView() {

        // White status bar with dark icons, matching the light page.
        StatusBarHelper.setStatusBarColor(this, resources.getColor(R.color.app_theme_white_color), 0)
        StatusBarUtils.applyStatusBarDarkMode(this, true, false)
        // The list and adapter are set up before the listeners, so early search callbacks find the
        // adapter attached.
        initSearchResultCities()
        initSearchListener()
        binding.addCityBack.setOnClickListener {
            Tracker.onClick(it)
            onBackPressed()
        }
        binding.rlSearchCityClear.setOnClickListener {
            Tracker.onClick(it)
            binding.etSearchCityContent.text.clear()
        }


        // Zero animation resources turn off the enter transition; finish turns off the exit one
        // the same way.
        overridePendingTransition(0, 0)
    }


    /**
     * 初始化搜索结果
     */
    private fun initSearchResultCities() {
        binding.searchCityResultRecycle.setupList()
        binding.searchCityResultRecycle.adapter = citySearchResultAdapter
    }

    private fun clearSearchData() {
        // Passing null empties the list; used when the search text becomes empty.
        citySearchResultAdapter.setNewData(null)
    }

    /**
     * 输入监听
     */
    private fun initSearchListener() {
        // 禁止点击事件
        binding.llNoSearchCityHint.setOnClickListener(null)
        // Swaps the hint through the view's tag: gaining focus moves a hint such as "City" into
        // the tag and clears it, and losing focus restores "City" from the tag; any exception,
        // such as a failed cast, is logged.
        binding.etSearchCityContent.setOnFocusChangeListener { v, hasFocus ->
            Tracker.onFocusChange(v, hasFocus)
            try {
                val textView: EditText = v as EditText
                if (!hasFocus) {
                    if (textView.tag != null) {
                        textView.hint = textView.tag.toString()
                    }
                } else {
                    if (textView.hint != null) {
                        textView.tag = textView.hint.toString()
                        textView.hint = null
                    }
                }
            } catch (e: Exception) {
                Logger2.log(BaseActivity.TAG, BaseActivity.TAG + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + e.message)
                e.printStackTrace()
            }
        }
        // Trims characters up to and including space, so "  Rome " searches for "Rome" and blank
        // input searches nothing.
        binding.etSearchCityContent.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // 搜索，发起搜索
                var content:String = binding.etSearchCityContent.getText().toString().trim { it <= ' ' }
                Log.i(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + content)
                if (!TextUtils.isEmpty(content)) {
                    val service = gaoDeSearchService ?: return@OnEditorActionListener false
                    service.searchCity(content) { dataList ->
                        setSearchCityDatas(content, dataList)
                    }
                }
            }
            // Returns false on every path, so the keyboard's default handling for the action still
            // runs.
            false
        })

        binding.etSearchCityContent.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            // The branch is chosen by the raw length, but the query uses trimmed text; for " Oslo
            // " the length is 6, so the panels show and "Oslo" is searched.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                try {
                    var content: String = s.toString().trim { it <= ' ' }

                    if(s.length>0){
                        binding.tvSearchCityHint.visibility=View.GONE
                        binding.rlSearchCityClear.visibility=View.VISIBLE
                        binding.rlSearchCityResultLayout.visibility=View.VISIBLE
                        binding.rlSearchCityResult.visibility=View.VISIBLE
                        binding.llNoSearchCityHint.visibility=View.GONE

                        // Starts a search on each change; each callback is given the content
                        // captured for that keystroke.
                        gaoDeSearchService?.searchCity(content) { dataList ->
                            setSearchCityDatas(content, dataList)
                        }

                    }else{
                        binding.tvSearchCityHint.visibility=View.VISIBLE
                        binding.rlSearchCityClear.visibility=View.GONE
                        // The adapter is emptied before the panels are hidden, so old results
                        // don't reappear when text is typed again.
                        clearSearchData()
                        binding.rlSearchCityResult.visibility=View.GONE
                        binding.rlSearchCityResultLayout.visibility=View.GONE
                    }

                }catch (e:NullPointerException){
                    e.printStackTrace()
                }catch (e:Exception){
                    e.printStackTrace()
                }

            }

            override fun afterTextChanged(s: Editable) {

            }

        })
    }

    /**
     * Called from the search callbacks; a null or empty list hides the results and shows the
     * no-result hint, otherwise the adapter gets the search text and a mutable copy of the list.
     */
    fun setSearchCityDatas(searchText: String, searchCityResponseEntities: List<SearchCityResponseEntity>?) {

        if (searchCityResponseEntities == null || searchCityResponseEntities.isEmpty()) {
            binding.rlSearchCityResult.visibility = View.GONE
            binding.llNoSearchCityHint.visibility = View.VISIBLE
        } else {
            binding.rlSearchCityResult.visibility = View.VISIBLE
            binding.llNoSearchCityHint.visibility = View.GONE
            // 更新列表
            citySearchResultAdapter.setNewData(searchText, searchCityResponseEntities.toMutableList())
            // Scrolls back to the first item so each new result set is shown from the top.
            binding.searchCityResultRecycle.smoothScrollToPosition(0)
        }
    }

    override fun finish() {
        super.finish()
        // Called after super.finish so no exit animation plays when the screen closes.
        overridePendingTransition(0, 0)
    }
}
