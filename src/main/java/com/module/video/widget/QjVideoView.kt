/*
 * Builds a home-screen video card from a QjVideoWeatherBean and sends taps to the video service.
 * The constructor that takes a bean inflates the layout. setData then flattens the bean's batches
 * into at most three VideoEntry items plus a matching list of choose items, and refreshView shows
 * the entry at mCheckedIndex. Taps on the more button, the cover and the top bar are throttled,
 * logged through QjStatisticHelper, open a video page via QjVideoService and post a
 * HomeVideoGuideEvent. The top bar opens the shared PopupChooseManager popup, whose choice
 * rewrites mCheckedIndex and calls playCurrent.
 */
package com.module.video.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.bytedance.applog.tracker.Tracker
import com.changan.sky.R
import com.comm.common_res.event.HomeVideoGuideEvent
import com.component.statistic.helper.QjStatisticHelper
import com.module.video.core.bean.QjChooseBean
import com.module.video.databinding.QjVideoViewHomeBinding
import com.service.video.QjVideoService
import com.service.video.bean.QjVideoBean
import com.service.video.bean.QjVideoWeatherBean
import org.simple.eventbus.EventBus
import unnamed.CenterCropTransform
import unnamed.ChooseListener
import unnamed.ClickThrottle
import unnamed.DensityUtil
import unnamed.DismissCallback
import unnamed.ImageLoader3
import unnamed.ImageOptions
import unnamed.Logger2
import unnamed.NetworkUtils4
import unnamed.PopupChooseManager
import unnamed.RoundedCornersTransform
import unnamed.ServiceLocator
import unnamed.ShowCallback
import unnamed.StringDecoder
import unnamed.ToastUtil

class QjVideoView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : LinearLayout(context, attrs, defStyleAttr) {
    lateinit var mContext: Context

    var binding: QjVideoViewHomeBinding? = null
    private var videoService: QjVideoService? =null

    var mTitle: String? = null
    /**
     * Counts videos taken so far in setData. It ends as the number of kept videos, or as 2 once
     * the cap is reached.
     */
    var count: Int = 0
    /**
     * Index into both mVideoData and mDateChooseList, where 0 is the first video. It is set by the
     * popup choice and read by refreshView and playCurrent.
     */
    var mCheckedIndex =0
    /**
     * Lines up with mVideoData by position, but may end with one extra item at position 3 that has
     * no video.
     */
    var mDateChooseList: ArrayList<QjChooseBean>? = null
    var mVideoData: ArrayList<VideoEntry>? = null

    private var down = true

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {
        mContext = context
    }

    /**
     * Only this constructor builds content. With a null bean nothing is inflated, so binding stays
     * null and every later binding?. call does nothing. The order matters because bindData writes
     * through binding and bindListeners needs the inflated views.
     */
    constructor(context: Context, attrs: AttributeSet?, videoWeatherBean: QjVideoWeatherBean?) : this(context, null) {
        mContext = context ?: return
        if (videoWeatherBean != null) {
            inflateBinding()
            bindData(videoWeatherBean)
            bindListeners()
        }
    }
    init {
        // Runs on every constructor path, so the service is looked up before any click can use it.
        // If it is null, the safe calls turn each open into a no-op.
        videoService  =ServiceLocator.getInstance().getService(QjVideoService::class.java)

    }



    fun inflateBinding() {
        // Passing this as the parent with attach set to true adds the inflated layout as a child
        // of this LinearLayout.
        binding = QjVideoViewHomeBinding.inflate(LayoutInflater.from(mContext), this, true)
    }

    fun bindData(bean: QjVideoWeatherBean) {
        setData(bean)
        refreshView()
    }

    fun bindListeners() {
        binding?.videoMore?.setOnClickListener { v -> Tracker.onClick(v); onVideoMoreClick() }
        binding?.videoCover?.setOnClickListener { v -> Tracker.onClick(v); onVideoCoverClick() }
        binding?.topRlyt?.setOnClickListener { v -> Tracker.onClick(v); onTopClick() }
    }

    private fun setData(weatherBean: QjVideoWeatherBean){
        count=0
        mTitle=weatherBean.title
        val videoDataOrd=weatherBean.content?:return
        //日期/批次选择项
        val chooseList = arrayListOf<QjChooseBean>()
        //视频数据
        val tempVideoData=arrayListOf<VideoEntry>()

        // Walks batches in order and stops after the third video. For example, batch A with two
        // videos and batch B with two gives A/v0 at 0, A/v1 at 1, and B/v0 at 2 plus the extra
        // item at 3; B/v1 is never read.
        loop@ for (i in videoDataOrd.indices) {
            val date=videoDataOrd[i].publishBatchDate
            val videoChoosGroup=videoDataOrd[i].list?:continue
            for (j in videoChoosGroup.indices) {
                val video=videoChoosGroup[j]?:continue
                tempVideoData.add(VideoEntry(date,video))
                // The label is the batch date and the video property, joined by a slash.
                val bean= QjChooseBean("$date/${video.property}")
                // Marks the item that matches the current selection; the extra item added below is
                // always unchecked.
                bean.isChecked=count==mCheckedIndex
                bean.position=count
                chooseList.add(bean)

                // The check runs before count++, so on the third video count is 2 and the extra
                // item takes position 3. The labeled break then leaves both loops.
                if (count >= 2) {
                    val bean= QjChooseBean(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    bean.isChecked=false
                    bean.position=count + 1
                    chooseList.add(bean)
                    break@loop
                }
                count++

            }
        }
        // Both lists are replaced together so their shared indices stay aligned.
        mDateChooseList = chooseList
        mVideoData=tempVideoData
    }

    /**
     * Resets the arrow to down first, matching the state the popup's dismiss callback sets.
     */
    fun refreshView() {
        //还原为下箭头
        binding?.topImg?.setImageResource(R.mipmap.qj_icon_sprend_down)


        if (!TextUtils.isEmpty(mTitle)) {
            binding?.title?.text = mTitle
        }

        // With no videos, only the title is refreshed.
        if(mVideoData==null||mVideoData!!.isEmpty()) return

        // The same mCheckedIndex picks the video here and the choose item for the top text on the
        // next line.
        val video=mVideoData!![mCheckedIndex]
        val videoBean=video.videoBean?:return

        binding?.topContent?.text=mDateChooseList!![mCheckedIndex].time
        binding?.playCount?.text=videoBean.pageView +StringDecoder.decode(byteArrayOf(), byteArrayOf())
        binding?.publishTime?.text=video.publishDate +videoBean.subTitle
        val layoutParams = binding?.videoCover?.layoutParams
        val screenWidth = DensityUtil.getScreenWidth(mContext)
        val coverWidth = (screenWidth - DensityUtil.dpToPx(mContext, 54f))
        // Keeps the cover at a 1.75:1 ratio inside 54dp of horizontal margin. For example, a
        // 1080px screen where 54dp is 162px gives 918px of width and a height of 918 / 1.75 =
        // 524px after truncation.
        layoutParams?.height = (coverWidth / 1.75).toInt()

        val cornerRadiusPx = DensityUtil.dpToPx(mContext, 8f).toFloat()
        val cornerTransForm = RoundedCornersTransform(mContext, cornerRadiusPx)
        cornerTransForm.setCorners(true, true, true, true)
        val request = ImageOptions()
                .transform(CenterCropTransform(), cornerTransForm)

        ImageLoader3.load(mContext, binding?.videoCover, videoBean.videoCover, request as ImageOptions)

        if (!TextUtils.isEmpty(videoBean.description)) {
            binding?.videoTitle?.visibility = View.VISIBLE
            // Prefixes the media name with a colon when there is one, so mediaName A and
            // description B show A:B.
            binding?.videoTitle?.text = if (TextUtils.isEmpty(videoBean.mediaName)) {
                videoBean.description
            } else {
                videoBean.mediaName +":"+ videoBean.description
            }
        } else {
            binding?.videoTitle?.visibility = View.GONE
        }
    }


    fun setDown(down: Boolean) {
        this.down = down
    }

    fun playCurrent(){
        Logger2.companion.e(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        // With no network it shows a toast and returns before any event is posted or any page is
        // opened.
        if (!NetworkUtils4.isNetworkAvailable(mContext)) {
            ToastUtil.companion.showCenteredRes(R.string.toast_string_tips_no_net)
            return
        }
        EventBus.getDefault().post(HomeVideoGuideEvent("", false))
        // Indices 0 to 2 are real videos and open with that video's date and id and the flag true.
        // The extra item at 3 opens the page with an empty date and id and the flag false.
        if (mCheckedIndex < 3) {
            videoService?.apply {
                openVideoPage(mContext,mVideoData?.get(mCheckedIndex)?.publishDate, mVideoData?.get(mCheckedIndex)?.videoBean?.id, true)
            }
        } else {
            videoService?.apply {
                openVideoPage(mContext,"", "", false)
            }
        }
    }

    /** 点击“更多全部” */
    private fun onVideoMoreClick() {
        // Fast repeat taps are dropped before any logging or navigation.
        if (ClickThrottle.companion.isFastClick()) return
        QjStatisticHelper.videoEntryClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        videoService?.apply {
            openVideoPage(mContext,"","",false)
        }
        EventBus.getDefault().post(HomeVideoGuideEvent("",false))
    }

    /** 点击视频封面直接播放 */
    private fun onVideoCoverClick() {
        if (ClickThrottle.companion.isFastClick()) return
        QjStatisticHelper.videoEntryClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        videoService?.apply {
            // Always plays entry 0, whatever mCheckedIndex holds.
            openVideoPage(mContext,mVideoData?.get(0)?.publishDate, mVideoData?.get(0)?.videoBean?.id, true)
        }
        EventBus.getDefault().post(HomeVideoGuideEvent("",false))
    }

    /** 点击顶部切换日期/批次 */
    private fun onTopClick() {
        if (ClickThrottle.companion.isFastClick()) return
        QjStatisticHelper.videoEntryClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // The popup manager is shared through getInstance, so this view's choose list is pushed to
        // it before each show.
        PopupChooseManager.getInstance().setChooseBeans(mDateChooseList)
        PopupChooseManager.getInstance().showWithListeners(
                mContext,
                binding?.videoTimeChooseFlyt,
                object : ChooseListener {
                    override fun onChoose(pos: Int) {
                        // pos is the chosen item's position, which equals its index in
                        // mDateChooseList and so in mVideoData.
                        mCheckedIndex=pos
                        PopupChooseManager.getInstance().hide()
                        playCurrent()
                    }
                },
                object : DismissCallback {
                    // The arrow points down while the popup is hidden and up while it is shown.
                    override fun onDismiss() {
                        binding?.topImg?.setImageResource(R.mipmap.qj_icon_sprend_down)
                    }
                },
                object : ShowCallback {
                    override fun onShow() {
                        binding?.topImg?.setImageResource(R.mipmap.qj_icon_sprend_up)
                    }
                }
        )
        // Called last, after the list and all three callbacks have been set.
        PopupChooseManager.getInstance().toggle()
    }

    /** 发布日期与对应视频 */
    data class VideoEntry(
        val publishDate: String?,
        val videoBean: QjVideoBean?
    )
}
