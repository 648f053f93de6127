/*
 * Picks up to five commodities from a loaded list by matching their type and sub-type against
 * decoded strings. It then starts one background task that tries a chain of ad displays through
 * PhoneBillCouponHelper. Each step waits a position-specific delay before its attempt. A success
 * ends the chain, and so does a bought commodity whose AdConfig2 stop flag is set. Each path
 * through the task ends in one onResult call on the helper's callback, and a null list reports
 * false at once. The started job is kept in a field and handed to JobCallback.
 */
package unnamed

import android.util.Log
import com.service.user.bean.QjCommodityBean

/**
 * Being a function from a nullable commodity list to Unit lets an instance stand in wherever a
 * list-loaded lambda is expected. job is a var because each delivered list overwrites it.
 */
class CommodityListCallback(
    private var job: LaunchedJob?,
    private val callback: JobCallback,
    private val helper: PhoneBillCouponHelper
) : (List<QjCommodityBean>?) -> Unit {

    /**
     * Delegates, so the function-type call and a direct call behave the same.
     */
    override fun invoke(list: List<QjCommodityBean>?) {
        onCommodityListLoaded(list)
    }

    /**
     * The commodities are chosen at once on the calling thread. Only the ad attempts run inside
     * the started task, which captures the five chosen values.
     */
    fun onCommodityListLoaded(list: List<QjCommodityBean>?) {
        if (list != null) {
            // firstOrNull keeps only the first match, so duplicate commodities of the same type
            // are ignored. A null result here just skips that step later.
            val typeCommodity = list.firstOrNull {
                it.commodityType == StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }
            val firstSubTypeCommodity = list.firstOrNull {
                it.commodityType == StringDecoder.decode(byteArrayOf(), byteArrayOf()) &&
                    it.subType == StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }
            val secondSubTypeCommodity = list.firstOrNull {
                it.commodityType == StringDecoder.decode(byteArrayOf(), byteArrayOf()) &&
                    it.subType == StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }
            val thirdSubTypeCommodity = list.firstOrNull {
                it.commodityType == StringDecoder.decode(byteArrayOf(), byteArrayOf()) &&
                    it.subType == StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }
            val fourthSubTypeCommodity = list.firstOrNull {
                it.commodityType == StringDecoder.decode(byteArrayOf(), byteArrayOf()) &&
                    it.subType == StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }

            // Tries each matching commodity in turn; the first successful show reports true.
            job = AppScope.startTask(Dispatcher.context()) {
                // Logs the job field as it stands when the block starts, which is whatever
                // startTask has returned by then.
                Log.w(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + job
                )
                // onJobStarted is skipped when the field is still null at this point.
                job?.let { callback.onJobStarted(it) }

                if (typeCommodity != null) {
                    // A bought commodity (isBuy non-zero) with the stop flag set reports false and
                    // skips every later step, including the delayed ad. With the flag unset, a
                    // bought commodity is tried like an unbought one.
                    if (typeCommodity.isBuy != 0 && AdConfig2.stopIfPrimaryBought()) {
                        helper.getCallback().onResult(false)
                        return@startTask
                    } else {
                        // A displayMode outside 0 to 3 matches no branch. The type commodity is
                        // then passed over with no delay, and control moves on to the sub-type
                        // steps.
                        when (AdConfig2.displayMode()) {
                            0 -> {
                                val delayMillis = helper.getPositionDelayMillis(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                                // The pause comes before the show attempt. If the attempt fails,
                                // the delay is already spent, and the next step adds its own.
                                SuspendDelay.pause(delayMillis)
                                val showFullInteractionAd = helper.showFullInteractionAd(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                                if (showFullInteractionAd) {
                                    helper.getCallback().onResult(true)
                                    return@startTask
                                }
                            }
                            1 -> {
                                val delayMillis = helper.getPositionDelayMillis(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                                SuspendDelay.pause(delayMillis)
                                // Modes 1 and 2 differ only in the Boolean passed to
                                // showPhoneOrPrizeAd alongside the commodity.
                                val showPhoneOrPrizeAd = helper.showPhoneOrPrizeAd(typeCommodity, true)
                                if (showPhoneOrPrizeAd) {
                                    helper.getCallback().onResult(true)
                                    return@startTask
                                }
                            }
                            2 -> {
                                val delayMillis = helper.getPositionDelayMillis(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                                SuspendDelay.pause(delayMillis)
                                val showPhoneOrPrizeAd2 = helper.showPhoneOrPrizeAd(typeCommodity, false)
                                if (showPhoneOrPrizeAd2) {
                                    helper.getCallback().onResult(true)
                                    return@startTask
                                }
                            }
                            3 -> {
                                val delayMillis = helper.getPositionDelayMillis(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                                SuspendDelay.pause(delayMillis)
                                val showCommodityAd = helper.showCommodityAd(typeCommodity)
                                if (showCommodityAd) {
                                    helper.getCallback().onResult(true)
                                    return@startTask
                                }
                            }
                        }
                    }
                }

                // Each sub-type step repeats one pattern: stop if bought and flagged, otherwise
                // delay, try, and fall through on failure. This first sub-type shares the primary
                // stop flag, stopIfPrimaryBought.
                if (firstSubTypeCommodity != null) {
                    if (firstSubTypeCommodity.isBuy != 0 && AdConfig2.stopIfPrimaryBought()) {
                        helper.getCallback().onResult(false)
                        return@startTask
                    } else {
                        val delayMillis = helper.getPositionDelayMillis(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        SuspendDelay.pause(delayMillis)
                        val showFullInteractionAdOnly = helper.showFullInteractionAdOnly(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        if (showFullInteractionAdOnly) {
                            helper.getCallback().onResult(true)
                            return@startTask
                        }
                    }
                }

                if (secondSubTypeCommodity != null) {
                    // The second, third and fourth sub-types each check their own stop flag.
                    if (secondSubTypeCommodity.isBuy != 0 && AdConfig2.stopIfSecondBought()) {
                        helper.getCallback().onResult(false)
                        return@startTask
                    } else {
                        val delayMillis = helper.getPositionDelayMillis(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        SuspendDelay.pause(delayMillis)
                        // The last three sub-types all use this content-display call. They differ
                        // only in the two decoded strings and the commodity they pass.
                        val showFullInteractionAdWithContent = helper.showFullInteractionAdWithContent(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            secondSubTypeCommodity
                        )
                        if (showFullInteractionAdWithContent) {
                            helper.getCallback().onResult(true)
                            return@startTask
                        }
                    }
                }

                if (thirdSubTypeCommodity != null) {
                    if (thirdSubTypeCommodity.isBuy != 0 && AdConfig2.stopIfThirdBought()) {
                        helper.getCallback().onResult(false)
                        return@startTask
                    } else {
                        val delayMillis = helper.getPositionDelayMillis(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        SuspendDelay.pause(delayMillis)
                        val showFullInteractionAdWithContent2 = helper.showFullInteractionAdWithContent(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            thirdSubTypeCommodity
                        )
                        if (showFullInteractionAdWithContent2) {
                            helper.getCallback().onResult(true)
                            return@startTask
                        }
                    }
                }

                if (fourthSubTypeCommodity != null) {
                    if (fourthSubTypeCommodity.isBuy != 0 && AdConfig2.stopIfFourthBought()) {
                        helper.getCallback().onResult(false)
                        return@startTask
                    } else {
                        val delayMillis = helper.getPositionDelayMillis(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        SuspendDelay.pause(delayMillis)
                        val showFullInteractionAdWithContent3 = helper.showFullInteractionAdWithContent(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            fourthSubTypeCommodity
                        )
                        if (showFullInteractionAdWithContent3) {
                            helper.getCallback().onResult(true)
                            return@startTask
                        }
                    }
                }

                // Reached only when no earlier step showed an ad or stopped the chain. This final
                // attempt has no delay before it.
                val showDelayedAd = helper.showDelayedAd()
                if (showDelayedAd) {
                    // The static flag is set only on this path, not when an earlier step succeeds.
                    PhoneBillCouponHelper.delayedAdShown = true
                    helper.getCallback().onResult(true)
                    return@startTask
                } else {
                    helper.getCallback().onResult(false)
                    return@startTask
                }
            }

            // Called once startTask returns, with the job it produced.
            callback.onJobCreated(job)
        } else {
            // With no list, no task is started and neither JobCallback method is invoked.
            helper.getCallback().onResult(false)
        }
    }
}
