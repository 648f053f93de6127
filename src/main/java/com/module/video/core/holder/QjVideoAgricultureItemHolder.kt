/*
 * Binds one list item that shows a video player above a horizontal row of video buttons and a
 * batch-date picker. bindData, and updateItem when a date is picked, run installData to choose one
 * content batch and its first video. formatLoop then sets neighbour flags, initVideo prepares the
 * player, and initRecyclerView fills or refills the button row. curPosition indexes mContent.list
 * and is shared by the next, previous, reset and update hooks, which move it and call
 * updateItemVideo to switch the player. Player clicks and state changes are forwarded to
 * mCallback.
 */
package com.module.video.core.holder

import android.annotation.SuppressLint
import android.app.Activity
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bytedance.applog.tracker.Tracker
import com.changan.sky.R
import com.component.statistic.base.QjStatistic
import com.component.statistic.bean.QjEventBean
import com.component.statistic.helper.QjStatisticHelper
import com.component.videoplayer.QSVideo
import com.component.videoplayer.QjQSVideoView
import com.component.videoplayer.media.QjAndroidMedia
import com.module.video.QjSpaceItemDecoration
import com.module.video.adapter.QjAgBtnItemAdapter
import com.module.video.core.bean.QjChooseBean
import com.module.video.core.bean.QjVideoAgItemBean
import com.module.video.databinding.QjLayoutItemVideoAgBinding
import com.service.video.bean.QjContentEntity
import com.service.video.bean.QjVideoAgBean
import com.service.video.bean.QjVideoBean
import unnamed.ActiveItemListener
import unnamed.AdLauncher
import unnamed.ChooseListener
import unnamed.DismissCallback
import unnamed.PopupChooseManager
import unnamed.StringDecoder
import unnamed.VideoCallback
import unnamed.WeatherUtils2

/**
 * 视频复用控制holder
 */
class QjVideoAgricultureItemHolder(
    binding: QjLayoutItemVideoAgBinding,
    callback: ActiveItemListener?,
    publishDate:String? = "",
    property:String? = "",
    autoPlay:Boolean = false
) : QjVideoBaseItemHolder<QjVideoAgItemBean>(binding.root),
    View.OnClickListener{

    /**
     * Created on the first initRecyclerView call and reused afterwards through replace. While it
     * is null, the row has no layout manager or spacing decoration yet.
     */
    var btnAdapter: QjAgBtnItemAdapter? = null
    private var mContent: QjContentEntity? = null
    private var mData: QjVideoAgBean? = null
    private var mVideoBean: QjVideoBean? = null
    /**
     * Holds whether the player was playing at onPause, so onResume restarts only a video that was
     * running.
     */
    var playStatus = false
    /**
     * Rebuilt by installData with one entry per content batch, then handed to the date popup in
     * onClick.
     */
    var mDateList:MutableList<QjChooseBean>? = mutableListOf()
    /**
     * Index of the current video in mContent.list, where -1 means none. onResetPreVideo sets it to
     * the list size so the next onPreVideo lands on the last video.
     */
    private var curPosition: Int= -1
    private var mBinding: QjLayoutItemVideoAgBinding? = null
    var mCallback: ActiveItemListener? = null
    private var mPublishDate:String?= null
    private var mProperty:String? = null
    /**
     * One-shot flag: initVideo clears it on the first automatic play, so later binds and date
     * changes do not auto-start.
     */
    private var autoPlay: Boolean = false


    init {
        mBinding = binding
        mCallback = callback
        mPublishDate = publishDate
        mProperty = property
        this.autoPlay = autoPlay
    }

    /**
     * Sets hasPreview and hasNext on every video of the current batch from its index. For an item
     * at layoutPosition 2 with three videos, index 0 gets hasPreview true and hasNext true, and
     * index 2 gets hasPreview true and hasNext false. Because indexOf is used, equal entries all
     * take the flags of the first match.
     */
    private fun formatLoop(){
        mContent?.list?.let { list ->
            list.forEach {
                val index = list.indexOf(it)
                it.hasPreview = hasPreview(index)
                it.hasNext = hasNext(index == list.size-1)
            }
        }
    }

    /**
     * flag is true only for the last video of the batch. The item at layout position 0 reports a
     * next video for every entry; other items report one for all entries except the last.
     */
    private fun hasNext(flag: Boolean):Boolean{
        val layoutPosition = this.layoutPosition
        if(layoutPosition == 0)return true
        return !flag
    }

    /**
     * Only the first video of the item at layout position 0 reports no predecessor.
     */
    private fun hasPreview(index:Int): Boolean{
        val layoutPosition = this.layoutPosition
        if(layoutPosition == 0 && index == 0) return false
        return true
    }

    /**
     * Runs on every bindData and sets the listeners on the views again. Most player callbacks go
     * to mCallback unchanged. Feedback maps to onFeedback, the voice seek maps to onVoiceSeek, and
     * a frame click first reports this item's layoutPosition through onClickActiveItem.
     */
    private fun initListener(){
        mBinding?.videoCommonItemSelectrlyt?.setOnClickListener(this)
        mBinding?.videoCommonItemVideoview?.setOnVideoViewClickListener(object : QjQSVideoView.OnVideoViewClickListener{
            override fun onFullFrameClick(view: View?) {
                mCallback?.onFullFrameClick(view)
            }

            override fun onOrderClick(view: View?, tips: View?) {
                mCallback?.onOrderClick(view,tips)
            }

            override fun onFullPlayOrPauseClick(view: View?) {
                mCallback?.onFullPlayOrPauseClick(view)
            }

            override fun onFullBackClick(view: View?) {
                mCallback?.onFullBackClick(view)
            }

            override fun onFullVideoSeekChanged(pro: Int) {
                mCallback?.onFullVideoSeekChanged(pro)
            }

            override fun onFullBackPressed() {
                mCallback?.onFullBackPressed()
            }

            override fun onFeedbackClick(view: View?) {
                mCallback?.onFeedback()
            }

            override fun onQuitFullClick(view: View?) {
                mCallback?.onQuitFullClick(view)
            }

            override fun onEnterFullClick(view: View?) {
                mCallback?.onEnterFullClick(view)
            }

            override fun onVideoSeekChanged(pro: Int) {
                mCallback?.onVideoSeekChanged(pro)
            }

            override fun onDefinitionClick(view: View?) {
                mCallback?.onDefinitionClick(view)
            }

            override fun onFrameClick(view: View?) {
                mCallback?.onClickActiveItem(layoutPosition)
                mCallback?.onFrameClick(view)
            }

            override fun onSeekChanged(pro: Int) {
                mCallback?.onVoiceSeek(pro)
            }

            override fun onPlayOrPauseClick(view: View?) {
                mCallback?.onPlayOrPauseClick(view)
            }
        })
        mBinding?.videoCommonItemVideoview?.setOnStateChangeListener(object : QjQSVideoView.OnStateChangeListener{
            override fun onEnterFull() {
                mCallback?.onEnterFull()
            }

            override fun onQuitFull() {
                mCallback?.onQuitFull()
            }
        })
    }

    /**
     * 初始化列表
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun initRecyclerView(it: QjContentEntity?) {
        // The first call sets a horizontal layout, 8dp spacing, the adapter and its click
        // callback. Later calls only replace the data, so the decoration is added once.
        mBinding?.videoCommonItemRecyclerview?.apply {
            if(btnAdapter == null){
                layoutManager = LinearLayoutManager(mContext).apply {
                    orientation = LinearLayoutManager.HORIZONTAL
                }
                val space = WeatherUtils2.dpToPx(mContext, 8)
                addItemDecoration(QjSpaceItemDecoration(space))
                btnAdapter = QjAgBtnItemAdapter(it?.list)
                btnAdapter?.setVideoCallback(object : VideoCallback{
                    override fun onVideoClick(it: QjVideoBean?) {
                        // When any ad is available, the switch is handed to
                        // QjVideoHolderFarmingClick, which logs the click and calls
                        // updateItemVideo from the ad callback. Otherwise the click is logged and
                        // the player switches at once.
                        if(AdLauncher.getInstance()?.hasAnyAd() == true){
                            AdLauncher.getInstance()?.showAdByPriority(mContext as Activity,it?.getAdDesc(),
                                QjVideoHolderFarmingClick(it,this@QjVideoAgricultureItemHolder))
                        }else{
                            QjStatisticHelper.farmingPlayClick(StringDecoder.decode(byteArrayOf(),byteArrayOf()),it?.title.toString() +it?.subTitle)
                            updateItemVideo(it)
                        }
                    }
                })
                adapter = btnAdapter
            }else{
                btnAdapter?.replace(it?.list)
            }
        }
        // Shows the chosen batch's publishBatchDate; a null batch leaves the label empty.
        mBinding?.videoCommonItemSelectDate?.text = it?.publishBatchDate
    }

    /**
     * A null bean leaves the player untouched. An isAwait video releases the player, hides it and
     * shows its cover in the await view, then returns before any URL is set. Any other video shows
     * the player, loads its cover and releases and reconfigures the player; setUp runs only when a
     * smooth URL exists.
     */
    private fun initVideo(bean: QjVideoBean?) {
        if (bean==null) return
        val videoUrl = bean.videoUrl
        val videoUrlSmooth = videoUrl?.smooth
        mBinding?.videoCommonItemVideoview?.let{
            if (bean.isAwait){
                Glide.with(mContext).load(bean.videoCoverId).into(mBinding?.videoCommonItemAwait!!)
                it.release()
                it.setDecodeMedia(QjAndroidMedia::class.java)
                it.enterFullMode = 0
                it.visibility = View.INVISIBLE
                mBinding?.videoCommonItemAwait?.visibility = View.VISIBLE
                return
            }else{
                mBinding?.videoCommonItemAwait?.visibility = View.GONE
            }
            it.visibility = View.VISIBLE
            // Glide rejects a destroyed Activity, so the cover load is skipped while the Activity
            // is destroyed or finishing. Any other exception is caught and printed.
            if (context != null){
                try{
                    val isDestroy = if (context.let { it is Activity }){
                        val activity = context as Activity
                        activity.isDestroyed || activity.isFinishing
                    }else{
                        false
                    }

                    if (!isDestroy){
                        Glide.with(context).load(bean.videoCover).into(it.coverImageView)
                    }


                }catch (e:Exception){
                    e.printStackTrace()
                }

            }

            // The player is released and reconfigured on every call, so a recycled holder drops
            // its previous video before the new one is set up.
            it.release()
            it.setDecodeMedia(QjAndroidMedia::class.java)
            // Without a smooth URL, setUp is skipped and the autoplay check below depends on
            // whatever url the player then reports.
            if (!videoUrlSmooth.isNullOrEmpty()){
                it.setUp(QSVideo
                    .Build(videoUrlSmooth)
                    .title(bean.title.toString() + bean.subTitle)
                    .playCount(bean.getPlayCount())
                    .build())
            }
            it.enterFullMode = 0
            // A new listener per call ties the player's status events to the bean just prepared.
            it.setPlayListener(QjVideoHolderPlayListener(it,this,bean))

            // 判断是否为空或 null
            if (!TextUtils.isEmpty(it.url) && autoPlay) {
                // Cleared before play, so only the first initVideo call with a URL starts
                // automatically.
                autoPlay = false
                it.play()
            } else {
                Log.w(StringDecoder.decode(byteArrayOf(),byteArrayOf()), StringDecoder.decode(byteArrayOf(),byteArrayOf()))
            }

        }
    }


    /**
     * Rebuilds mDateList with one entry per batch and checks the entry whose index equals index.
     * It returns that batch with its first video, resets curPosition to 0 and unselects every
     * video in the batch. The first video is selected only for the item at layout position 0, or
     * when isSelected is true. For example, with three batches and index 1, the entries are
     * checked false, true, false and the result is batch 1 with its video 0. An index outside the
     * batches gives (null, null).
     */
    private fun installData(bean: QjVideoAgBean?, index: Int, isSelected:Boolean = false):Pair<QjContentEntity?,QjVideoBean?>{
        mDateList?.clear()
        var bx:QjContentEntity? = null
        bean?.content?.also { content ->
            content.forEach {
                val itsIndex = content.indexOf(it)
                val tempBean = QjChooseBean(it.publishBatchDate)
                tempBean.position = itsIndex
                if (itsIndex == index){
                    tempBean.checked = true
                    bx = it
                }else{
                    tempBean.checked = false
                }
                mDateList?.add(tempBean)
            }
        }
        curPosition = 0
        bx?.list?.forEach {
            it.selected = false
        }

        val videoBean = bx?.list?.get(curPosition)
        if ((layoutPosition == 0 || isSelected) && videoBean != null){
            videoBean.selected = true
        }
        return Pair(bx,videoBean)
    }

    /**
     * 更新视频数据
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun updateItemVideoStatus(it:QjVideoBean?) {
        // Selects the video whose id matches it, unselects all others and updates curPosition and
        // mVideoBean. A null id, or no match, unselects every video and leaves curPosition
        // unchanged. The player is then prepared with it, and the row scrolls to curPosition and
        // redraws.
        mContent?.list?.let { list ->
            list.forEach { item ->
                val id = it?.id
                if (id != null && id == item.id){
                    curPosition = list.indexOf(item)
                    mVideoBean = item
                    item?.selected = true
                }else{
                    item?.selected = false
                }
            }
        }
        initVideo(it)
        mBinding?.videoCommonItemRecyclerview?.smoothScrollToPosition(curPosition)
        mBinding?.videoCommonItemRecyclerview?.adapter?.notifyDataSetChanged()
    }

    override fun isPlaying(): Boolean = mBinding?.videoCommonItemVideoview?.isPlaying ?: false

    /**
     * Each attach logs one click event through QjStatistic.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        QjStatistic.onClick(QjEventBean().also {
            it.eventCode = StringDecoder.decode(byteArrayOf(),byteArrayOf())
            it.pageId = StringDecoder.decode(byteArrayOf(),byteArrayOf())
        })
    }
    fun onBackPressed() {
        mBinding?.videoCommonItemVideoview?.onBackPressed()
    }

    /**
     * Only the date selector row reacts. It loads mDateList into the shared popup, shows it at the
     * pick view and marks the tips view selected. Choosing a date calls updateItem with that
     * position and isSelected true, then hides the popup. Dismissing the popup clears the tips
     * selection.
     */
    override fun onClick(v: View?) {
        Tracker.onClick(v)
        val id = v?.id
        if (id == mBinding?.videoCommonItemSelectrlyt?.id){
            PopupChooseManager.getInstance().apply {
                setChooseBeans(mDateList)
            }
            PopupChooseManager.getInstance().showWithDismissListener(mContext,mBinding?.videoCommonItemPickflyt,object :
                ChooseListener {
                @SuppressLint("NotifyDataSetChanged")
                override fun onChoose(position: Int) {
                    QjStatisticHelper.farmingPlayClick(StringDecoder.decode(byteArrayOf(),byteArrayOf()),StringDecoder.decode(byteArrayOf(),byteArrayOf()))
                    updateItem(position,true)
                    PopupChooseManager.getInstance().hide()
                }
            },object :DismissCallback{
                override fun onDismiss() {
                    mBinding?.videoCommonItemSelectTips?.isSelected = false
                }
            })
            mBinding?.videoCommonItemSelectTips?.isSelected = true
            PopupChooseManager.getInstance().toggle()
        }
    }

    /**
     * The player is released before it is destroyed.
     */
    override fun onDestory() {
        mBinding?.videoCommonItemVideoview?.release()
        mBinding?.videoCommonItemVideoview?.destroy()
    }

    override fun onDetachFromWindow() {
        super.onDetachFromWindow()
    }

    /**
     * Advances curPosition and switches to that video. Past the end, it clamps to the last index
     * and returns false. For example, with three videos, 2 becomes 3, is clamped back to 2 and
     * returns false. With no list the size is 0, so curPosition ends at -1.
     */
    override fun onNextVideo():Boolean{
        val size = if(mContent?.list == null)0 else mContent?.list!!.size
        curPosition++
        if(curPosition >= size){
            curPosition = size - 1
            return false
        }
        val bean = mContent?.list?.get(curPosition)
        updateItemVideo(bean)
        return true
    }
    /**
     * isPlaying is read before pausing, so onResume sees the state from before the pause.
     */
    override fun onPause() {
        mBinding?.videoCommonItemVideoview?.let {
            playStatus = it.isPlaying
            it.pauseAuto();
        }
    }

    override fun onPauseVideo() {
        mBinding?.videoCommonItemVideoview?.pauseAuto()
    }

    /**
     * Does nothing when curPosition is outside the list or the video is isAwait; otherwise it
     * toggles between pause and play.
     */
    override fun onPlayOrPause() {
        val bean = mContent?.list?.getOrNull(curPosition)
        bean ?: return
        if (bean.isAwait)return
        if (mBinding?.videoCommonItemVideoview?.isPlaying == true){
            mBinding?.videoCommonItemVideoview?.pauseAuto()
        }else{
            mBinding?.videoCommonItemVideoview?.play()
        }
    }

    override fun onPlayVideo() {
        mBinding?.videoCommonItemVideoview?.play()
    }

    /**
     * Steps back and switches to that video; below 0 it clamps to 0 and returns false. For
     * example, after onResetPreVideo with four videos, 4 becomes 3 and video 3 is switched to. An
     * index still beyond the list returns true without switching.
     */
    override fun onPreVideo():Boolean{
        curPosition--
        if(curPosition < 0){
            curPosition = 0
            return false
        }
        val size = if(mContent?.list == null)0 else mContent?.list!!.size
        if (curPosition<size) {
            val bean = mContent?.list?.get(curPosition)
            updateItemVideo(bean)
        }
        return true
    }

    /**
     * -1 makes the next onNextVideo start at index 0.
     */
    override fun onResetNextVideo() {
        curPosition = -1
        mContent?.list?.forEach {
            it.selected = false
        }
        mBinding?.videoCommonItemRecyclerview?.adapter?.notifyDataSetChanged()
    }

    override fun onResetPreVideo() {
        // Set to the list size, or left at -1 with no list, so the next onPreVideo steps onto the
        // last video.
        curPosition = -1
        mContent?.list?.let { list ->
            curPosition = list.size
            list.forEach {
                it.selected = false
            }
        }
        mBinding?.videoCommonItemRecyclerview?.adapter?.notifyDataSetChanged()
    }

    override fun onResetVideo(){
        mContent?.list?.forEach {
            it.selected = false
        }
        mBinding?.videoCommonItemRecyclerview?.adapter?.notifyDataSetChanged()
    }
    override fun onResume() {
        if(playStatus){
            mBinding?.videoCommonItemVideoview?.play()
        }
    }

    /**
     * Reapplies the video at curPosition only when the index is valid and that video is not
     * selected yet. It goes through updateItemVideoStatus, so the explicit play of updateItemVideo
     * is skipped.
     */
    override fun onUpdateVideo() {
        val size = if (mContent?.list == null) 0 else mContent?.list!!.size
        if (curPosition == -1 || curPosition >= size){
            return
        }else{
            val bean = mContent?.list?.get(curPosition)
            bean?: return
            if (bean.selected)return
            updateItemVideoStatus(bean)
        }
    }
    override fun onUpdateVoiceSeekbar() {
        mBinding?.videoCommonItemVideoview?.setSeekBarProgress(mContext)
    }

    /**
     * Rebuilds the item for the batch at index it, with the same steps as bindData but without the
     * title, icon and listeners. isSelected true forces the batch's first video to be selected.
     */
    fun updateItem(it:Int,isSelected:Boolean)
    {
        val installData = installData(mData,it,isSelected)
        mContent = installData.first
        mVideoBean = installData.second
        formatLoop()
        initVideo(mVideoBean)
        initRecyclerView(mContent)
    }

    /**
     * Selects and prepares the video, then plays only when isAwait is false and the player reports
     * a URL. A null bean is neither prepared nor played.
     */
    fun updateItemVideo(it:QjVideoBean?)
    {
        updateItemVideoStatus(it)
        if (it?.isAwait==false){
            mBinding?.videoCommonItemVideoview?.let {
                if (!TextUtils.isEmpty(it.url)) {
                    it.play()
                } else {
                    Log.w(StringDecoder.decode(byteArrayOf(),byteArrayOf()), StringDecoder.decode(byteArrayOf(),byteArrayOf()))
                }
            }
        }
    }

    override fun updatePlaytypeUI(it: Boolean) {
        mBinding?.videoCommonItemVideoview?.updatePlaytypeUI(it)
    }

    /**
     * A null bean keeps the previous content. Every bind starts from batch 0.
     */
    override fun bindData(bean: QjVideoAgItemBean?, payload: MutableList<Any?>?) {
        super.bindData(bean, payload)
        bean?: return
        mData = bean.data
        mBinding?.videoCommonItemTitle?.text = mData?.title
        mBinding?.videoCommonItemTips?.setImageResource(R.mipmap.qj_video_common_item_tips)
        val installData = installData(mData, 0)
        mContent = installData.first
        mVideoBean = installData.second
        formatLoop()
        initVideo(mVideoBean)
        initRecyclerView(mContent)
        initListener()
    }

    /**
     * Peeks at the video after curPosition without moving it, returning null at the end. From
     * curPosition -1 it returns index 0.
     */
    override fun hasNext(): QjVideoBean? {
        val size = if(mContent?.list == null)0 else mContent?.list!!.size
        if((curPosition+1)>=size) return  null
        return mContent?.list?.get(curPosition+1)
    }

    /**
     * Peeks at the video before curPosition, returning null when curPosition is 0 or less, or when
     * the previous index falls outside the list.
     */
    override fun hasPreview(): QjVideoBean? {
        if((curPosition-1)<0)return null
        val size = if (mContent?.list == null)0 else mContent?.list!!.size
        return if((curPosition-1)< size){
            mContent?.list?.get(curPosition-1)
        }else{
            null
        }
    }

    override fun playVideo() {
    }

}
