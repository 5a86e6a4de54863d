/*
 * Drives the account screen: it shows the avatar, username, two day-based membership countdowns
 * and a pausable time-card countdown, or a logged-out placeholder when no account is signed in.
 * Account data comes from getAccountDetail, which stores the result in userDetailModel and redraws
 * through updateUserInfo and showLogin. That fetch runs in onResume, on every sUpdateInfoFlow
 * emission while the view exists, and after the time card is resumed. Three CountDownTimer fields
 * redraw the countdowns each second; each is cancelled before it is replaced, on logout and in
 * onDestroy. Most taps pass through checkLoginClick, which sends logged-out users to the login
 * screen before opening any feature.
 */
package com.draratra.app.ui.fragment

import adservice.RewardVideo
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.collection.ArrayMap
import androidx.collection.arrayMapOf
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.github.shadowsocks.Core
import com.tellavel.syjsq.R
import com.draratra.app.databinding.FragmentMeBinding
import com.draratra.app.ui.activity.EditInfoDialogFragment
import com.draratra.app.ui.activity.FastLoginActivity
import com.draratra.app.ui.activity.FeedbackActivity
import com.draratra.app.ui.activity.MainActivity
import com.draratra.app.ui.activity.NoticeActivity
import com.draratra.app.ui.activity.RechargeActivity
import com.draratra.app.ui.activity.SettingActivity
import com.draratra.app.ui.dialog.AdDialog
import com.draratra.app.ui.dialog.CommonTipDialog
import com.draratra.app.ui.dialog.ExchangeDialog
import com.draratra.app.ui.dialog.ExchangeShowDialog
import com.draratra.app.utils.GameManager
import com.draratra.common.base.BaseFragment
import com.draratra.common.bean.AdInfoBean
import com.draratra.common.bean.ExchangeBean
import com.draratra.common.bean.UserDetailModel
import com.draratra.common.ext.isFastClick
import com.draratra.common.ext.loadCircle
import com.draratra.common.ext.myTypeface
import com.draratra.common.ext.setOnFastClickListener
import com.draratra.common.ext.showDialogFragment
import com.draratra.common.ext.toGone
import com.draratra.common.manager.Account
import com.draratra.common.net.HttpCallback
import com.draratra.common.net.NetService
import com.draratra.common.utils.AppConstants
import com.draratra.common.utils.ScreenUtil
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class MeFragment : BaseFragment(), View.OnClickListener {
    /**
     * Stays null until the first successful getAccountDetail call. While it is null, showLogin
     * takes the username from Account.userModel and skips the avatar and all countdowns.
     */
    var userDetailModel: UserDetailModel? = null

    lateinit var mBinding: FragmentMeBinding
    /**
     * Counts down the time card shown in tvTimeCount. It runs only while the card is marked used.
     */
    var mTimer: CountDownTimer? = null
    /**
     * Counts down the "period" membership shown in tvSvipTime.
     */
    var mTimer2: CountDownTimer? = null
    /**
     * Counts down the "period_mobile" membership shown in tvVipTime.
     */
    var mTimer3: CountDownTimer? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The view is inflated without attaching it to the container, and the binding wraps that
        // same view.
        mBinding = FragmentMeBinding.bind(inflater.inflate(R.layout.fragment_me, container, false))
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fitStatusBar()
        initView()
    }

    fun fitStatusBar() {
        // Replaces the spacer's layout params so its height equals the status bar height and its
        // width matches the parent.
        mBinding.statusBarFit.layoutParams =
            ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.getStatusBarHeight())
    }

    fun initView() {
        // Writes the zero placeholders first. At this point userDetailModel is usually still null,
        // so updateUserInfo can only show the name and not the counts.
        vipNoInfo()
        updateUserInfo()
        mBinding.rlNotice.setOnClickListener(this)
        mBinding.tvEdit.setOnClickListener(this)
        // Every listener from here to rlAd goes through checkLoginClick, so none of these views
        // acts before login.
        mBinding.tvLoginImmediate.setOnClickListener { view -> checkLoginClick(view) }
        mBinding.tvVipTips.setOnClickListener { view -> checkLoginClick(view) }
        mBinding.rlService.setOnClickListener { view -> checkLoginClick(view) }
        mBinding.rlSetting.setOnClickListener { view -> checkLoginClick(view) }
        mBinding.tvRecharge.setOnClickListener { view -> checkLoginClick(view) }
        mBinding.ivAvatar.setOnClickListener { view -> checkLoginClick(view) }
        mBinding.rlExchange.setOnClickListener { view -> checkLoginClick(view) }
        // rlAd uses the throttled listener, so rapid repeated taps do not request ad info several
        // times.
        mBinding.rlAd.setOnFastClickListener { view -> checkLoginClick(view) }
        // Each emission on sUpdateInfoFlow refetches account details, or resets to the logged-out
        // view. The emitted Boolean is ignored. The collector ends with the view.
        viewLifecycleOwner.lifecycleScope.launch {
            sUpdateInfoFlow.collect {
                if (Account.isLogin()) getAccountDetail() else {
                    showUnLogin()
                }
            }
        }
        // The button's label text is the only record of whether the card is paused. This branch
        // matches the exact string set in showLogin and in the callbacks below, so changing one
        // label without the others flips the behaviour.
        mBinding.btnTimeState.setOnFastClickListener {
            if (mBinding.btnTimeState.text == "暂停时长") {
                val dialog = CommonTipDialog(requireContext())
                dialog.setContent(dialog.context.getString(R.string.stop_speed))
                dialog.setSureContent("确定")
                dialog.setOnSureClickListener {
                    // Only a successful close flips the label, stops the speed service and game
                    // acceleration, signals MainActivity.sSpeedSuccess and cancels mTimer, which
                    // freezes the countdown at its last drawn value. An error leaves everything
                    // unchanged.
                    NetService.getInstance().closeTimeCard(object : HttpCallback<Any>() {
                        override fun onSuccess(page: Int, result: Any, code: Int) {
                            mBinding.btnTimeState.text = "恢复时长"
                            Core.stopService()
                            GameManager.getInstance().endSpeed()
                            dialog.lifecycleScope.launch {
                                MainActivity.sSpeedSuccess.emit(true)
                            }
                            mTimer?.cancel()
                        }

                        override fun onError(errorMsg: String, e: Throwable, code: Int) {

                        }
                    })
                }
                dialog.show()
            } else {
                val dialog = CommonTipDialog(requireContext())
                dialog.setContent(dialog.context.getString(R.string.resumed_speed))
                dialog.setSureContent("确定")
                dialog.setOnSureClickListener {
                    NetService.getInstance().openTimeCard(object : HttpCallback<Any>() {
                        override fun onSuccess(page: Int, result: Any, code: Int) {
                            mBinding.btnTimeState.text = "暂停时长"
                            // Refetches instead of restarting locally, so the countdown resumes
                            // from the server's remaining count and used flag.
                            getAccountDetail()
                        }

                        override fun onError(errorMsg: String, e: Throwable, code: Int) {

                        }
                    })
                }
                dialog.show()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshes on every return to the screen. This is how changes made in the login, recharge
        // or edit screens show up here.
        if (Account.isLogin()) getAccountDetail() else showUnLogin()
    }

    fun getAccountDetail() {
        // The detail request is sent with no parameters.
        val mMap = ArrayMap<String, String>()
        NetService.getInstance().getAccountDetail(mMap, object : HttpCallback<UserDetailModel>() {
            override fun onSuccess(page: Int, result: UserDetailModel, code: Int) {
                userDetailModel = result
                updateUserInfo()
            }

            // On failure the previous data and any running timers are left as they were.
            override fun onError(errorMsg: String, e: Throwable, code: Int) {

            }

        })
    }

    fun showLogin() {
        mBinding.tvVipTips.toGone()
        mBinding.ivAvatar.setImageResource(R.drawable.photo_s)
        mBinding.tvLoginImmediate.visibility = View.GONE
        mBinding.tvUsername.visibility = View.VISIBLE
        mBinding.tvEdit.visibility = View.VISIBLE
        updateVipLayout(true)
        if (userDetailModel != null) {
            mBinding.tvUsername.text = userDetailModel!!.username
        } else {
            mBinding.tvUsername.text = Account.userModel?.username
        }
        userDetailModel?.run {
            mBinding.ivAvatar.loadCircle(requireContext(), avatar)
            Account.userAvatar = avatar
            // Takes the first entry of each vipType. A missing type gives a null entry, which
            // becomes a count of 0 and therefore the zero display with its timer cancelled.
            val periodTime = vipInfo?.firstOrNull { it.vipType == "period" }
            val period_mobile = vipInfo?.firstOrNull { it.vipType == "period_mobile" }
            val time = vipInfo?.firstOrNull { it.vipType == "time" }
            startPeriodTimer(periodTime?.vipCount ?: 0L)
            startPeriodMobileTimer(period_mobile?.vipCount ?: 0L)
            setTimeContent(time?.vipCount ?: 0L)
            // used == true means the card is running, so its countdown is started. Otherwise the
            // remaining time is drawn once and stays static.
            if (time?.used == true) {
                mBinding.btnTimeState.text = "暂停时长"
                startCardTimer(time.vipCount)
            } else {
                mBinding.btnTimeState.text = "恢复时长"
                mTimer?.cancel()
                setTimeContent(time?.vipCount ?: 0L)
            }
        }
    }

    fun startPeriodMobileTimer(vipCount: Long) {
        // A zero or negative count draws "0 天" and stops any earlier mobile timer, so an old
        // countdown cannot overwrite the zero.
        if (vipCount <= 0L) {
            SpanUtils.with(mBinding.tvVipTime)
                .append("0")
                .setTypeface(myTypeface)
                .append(" 天")
                .setFontSize(13, true)
                .setForegroundColor(Color.parseColor("#B4AF9E"))
                .create()
            mTimer3?.cancel()
            return
        }
        mTimer3?.cancel()
        // vipCount is in seconds and becomes milliseconds with a one-second tick. For example,
        // 90000 s runs for 90,000,000 ms.
        mTimer3 = object : CountDownTimer(vipCount * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // The zero branch is reached through onFinish, which passes 0L, so the label ends
                // at "0 天".
                if (millisUntilFinished == 0L) {
                    SpanUtils.with(mBinding.tvVipTime)
                        .append("0")
                        .setTypeface(myTypeface)
                        .append(" 天")
                        .setFontSize(13, true)
                        .setForegroundColor(Color.parseColor("#B4AF9E"))
                        .create()
                } else {
                    getVipDay(mBinding.tvVipTime, millisUntilFinished / 1000)
                }
            }

            override fun onFinish() {
                onTick(0L)
            }
        }
        mTimer3?.start()
    }

    /**
     * Works the same way as startPeriodMobileTimer, but uses tvSvipTime, mTimer2 and the 12sp unit
     * size.
     */
    fun startPeriodTimer(vipCount: Long) {
        if (vipCount <= 0L) {
            SpanUtils.with(mBinding.tvSvipTime)
                .append("0")
                .setTypeface(myTypeface)
                .append(" 天")
                .setFontSize(12, true)
                .setForegroundColor(Color.parseColor("#B4AF9E"))
                .create()
            mTimer2?.cancel()
            return
        }
        mTimer2?.cancel()
        mTimer2 = object : CountDownTimer(vipCount * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                if (millisUntilFinished == 0L) {
                    SpanUtils.with(mBinding.tvSvipTime)
                        .append("0")
                        .setTypeface(myTypeface)
                        .append(" 天")
                        .setFontSize(12, true)
                        .setForegroundColor(Color.parseColor("#B4AF9E"))
                        .create()
                } else {
                    getVipDay(mBinding.tvSvipTime, millisUntilFinished / 1000)
                }
            }

            override fun onFinish() {
                onTick(0L)
            }
        }
        mTimer2?.start()
    }


    // Splits the remaining seconds into day, hour, minute and second parts
    fun setTimeContent(timeCount: Long) {
        // The whole time-card row is hidden when no time is left, including when the card timer
        // finishes with 0.
        mBinding.llVipTime.visibility = if (timeCount > 0L) View.VISIBLE else View.GONE
        val second = 1L
        val minute = 60 * second
        val hour = 60 * minute
        val day = 24 * hour
        // Worked example: 90061 s gives showDay 1, minus1 86400, showHour 1, minus2 86461,
        // showMinute (86461-86400)/60 = 1 and showSecond 86461-60-86400 = 1, so the label reads
        // "01 天 01 时 01 分 01 秒".
        val showDay = timeCount / day
        val minus1 = showDay * day
        val showHour = (timeCount - minus1) / hour
        val minus2 = timeCount - showHour * hour
        val showMinute = (minus2 - minus1) / minute
        val showSecond = minus2 - minute * showMinute - minus1
        // Values below 10 get a leading zero. Values of 10 or more, including days above 99, are
        // printed as they are.
        val strDay = if (showDay > 9) showDay.toString() else "0$showDay"
        val strHour = if (showHour > 9) showHour.toString() else "0$showHour"
        val strMinute = if (showMinute > 9) showMinute.toString() else "0$showMinute"
        val strSecond = if (showSecond > 9) showSecond.toString() else "0$showSecond"
        // Days are shown only from one full day up, with 12sp units. Below that the hour form uses
        // larger 16sp units.
        if (showDay > 0) {
            SpanUtils.with(mBinding.tvTimeCount)
                .append(strDay).setBold()
                .setTypeface(myTypeface)
                .append(" 天 ")
                .setFontSize(12, true)
                .setForegroundColor(Color.parseColor("#CCCCCC"))
                .append(strHour).setBold()
                .setTypeface(myTypeface)
                .append(" 时 ")
                .setFontSize(12, true)
                .setForegroundColor(Color.parseColor("#CCCCCC"))
                .append(strMinute).setBold()
                .setTypeface(myTypeface)
                .append(" 分 ")
                .setFontSize(12, true)
                .setForegroundColor(Color.parseColor("#CCCCCC"))
                .append(strSecond).setBold()
                .setTypeface(myTypeface)
                .append(" 秒")
                .setFontSize(12, true)
                .setForegroundColor(Color.parseColor("#CCCCCC"))
                .create()
        } else {
            SpanUtils.with(mBinding.tvTimeCount)
                .append(strHour).setBold()
                .setTypeface(myTypeface)
                .append(" 时 ")
                .setFontSize(16, true)
                .setForegroundColor(Color.parseColor("#CCCCCC"))
                .append(strMinute).setBold()
                .setTypeface(myTypeface)
                .append(" 分 ")
                .setFontSize(16, true)
                .setForegroundColor(Color.parseColor("#CCCCCC"))
                .append(strSecond).setBold()
                .setTypeface(myTypeface)
                .append(" 秒")
                .setFontSize(16, true)
                .setForegroundColor(Color.parseColor("#CCCCCC"))
                .create()
        }
    }

    /**
     * true gives the logged-in look. The two VIP images are always shown one at a time, and the
     * selected state drives the styling of the text and icon views.
     */
    fun updateVipLayout(showVip: Boolean) {
        mBinding.ivVip.visibility = if (showVip) View.VISIBLE else View.GONE
        mBinding.ivVip2.visibility = if (showVip) View.GONE else View.VISIBLE
        mBinding.tvVip.isSelected = showVip
        mBinding.tvRecharge.isSelected = showVip
        mBinding.tvVipContent.isSelected = showVip
        mBinding.ivVipIcon.isSelected = showVip
        mBinding.groupVip.visibility = if (showVip) View.VISIBLE else View.GONE
    }

    fun startCardTimer(time: Long) {
        // Does nothing for zero or negative time. Otherwise it replaces mTimer, so only one card
        // countdown ticks at once.
        if (time <= 0) return
        mTimer?.cancel()
        mTimer = object : CountDownTimer(time * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Converts the remaining milliseconds to whole seconds by truncating, so 5999 ms
                // draws as 5 s.
                setTimeContent(millisUntilFinished / 1000)
            }

            override fun onFinish() {
                onTick(0L)
            }
        }
        mTimer?.start()
    }

    fun showUnLogin() {
        // All three timers are cancelled first, so no tick fires after logout and overwrites the
        // placeholders set below.
        mTimer?.cancel()
        mTimer2?.cancel()
        mTimer3?.cancel()
        mBinding.ivAvatar.setImageResource(R.drawable.photo_n)
        mBinding.tvLoginImmediate.visibility = View.VISIBLE
        mBinding.tvUsername.visibility = View.GONE
        mBinding.tvEdit.visibility = View.GONE
        updateVipLayout(false)
        // The login tip is hidden for the "android_xzz" channel and shown for every other channel.
        mBinding.tvVipTips.visibility =
            if (AppConstants.CHANNEL_ID == "android_xzz") View.GONE
            else View.VISIBLE
        vipNoInfo()
    }

    /**
     * Resets all three countdown labels to zeros without touching visibility. showUnLogin and
     * initView use it as the blank state.
     */
    fun vipNoInfo() {
        SpanUtils.with(mBinding.tvSvipTime)
            .append("0")
            .setTypeface(myTypeface)
            .append(" 天")
            .setFontSize(12, true)
            .setForegroundColor(Color.parseColor("#B4AF9E"))
            .create()
        SpanUtils.with(mBinding.tvVipTime)
            .append("0")
            .setTypeface(myTypeface)
            .append(" 天")
            .setFontSize(12, true)
            .setForegroundColor(Color.parseColor("#B4AF9E"))
            .create()
        SpanUtils.with(mBinding.tvTimeCount)
            .append("0").setBold()
            .setTypeface(myTypeface)
            .append(" 时 ")
            .setFontSize(16, true)
            .setForegroundColor(Color.parseColor("#CCCCCC"))
            .append("0").setBold()
            .setTypeface(myTypeface)
            .append(" 分 ")
            .setFontSize(16, true)
            .setForegroundColor(Color.parseColor("#CCCCCC"))
            .append("0").setBold()
            .setTypeface(myTypeface)
            .append(" 秒")
            .setFontSize(16, true)
            .setForegroundColor(Color.parseColor("#CCCCCC"))
            .create()
    }

    fun updateUserInfo() {
        // Login state is read fresh from Account on each call, so this also switches the layout
        // after login or logout.
        if (Account.isLogin()) showLogin() else showUnLogin()
    }

    fun checkLoginClick(view: View) {
        // A logged-out tap on any of these views only opens the login screen, whichever view was
        // tapped.
        if (!Account.isLogin()) {
            startActivity(Intent(context, FastLoginActivity::class.java))
            return
        }
        // The first matching branch wins. Views with no branch here do nothing once the user is
        // logged in.
        when (view.id) {
            mBinding.ivAvatar.id -> EditInfoDialogFragment().showDialogFragment()
            R.id.tvLoginImmediate, R.id.tv_vip_tips -> startActivity(
                Intent(context, FastLoginActivity::class.java)
            )

            R.id.rlService -> startActivity(Intent(context, FeedbackActivity::class.java))
            R.id.rlSetting -> startActivity(Intent(context, SettingActivity::class.java))
            R.id.tvRecharge -> {
                startActivity(Intent(context, RechargeActivity::class.java))
            }

            mBinding.rlExchange.id -> {
                showExchangeDialog()
            }

            mBinding.rlAd.id -> {
                getAdInfo()
            }
        }
    }

    /**
     * These two views use this listener instead of checkLoginClick, so they are not gated by login
     * state.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.rlNotice -> startActivity(Intent(context, NoticeActivity::class.java))
            R.id.tvEdit -> EditInfoDialogFragment().showDialogFragment()
        }
    }

    fun showExchangeDialog() {
        // Shared throttle that drops a tap arriving too soon after a previous fast-click check.
        if (isFastClick()) return
        val dialog = ExchangeDialog(requireContext())
        dialog.setOnExchangeListener {
            // Sends the entered code under the key "codeStr". On success a second dialog shows the
            // reward title, and on error nothing is shown.
            NetService.getInstance().exchangeCode(
                arrayMapOf("codeStr" to it), object : HttpCallback<ExchangeBean>() {
                    override fun onSuccess(page: Int, result: ExchangeBean, code: Int) {
                        val dialog = ExchangeShowDialog(requireContext())
                        dialog.setReward(result?.title)
                        dialog.show()
                    }

                    override fun onError(errorMsg: String, e: Throwable, code: Int) {

                    }

                })
        }
        dialog.show()
    }

    fun getAdInfo() {
        NetService.getInstance().getAdInfo(object : HttpCallback<AdInfoBean>() {
            override fun onSuccess(page: Int, result: AdInfoBean, code: Int) {
                // The ad dialog opens only when open is exactly true. A null result or a null or
                // false open flag shows the "not yet open" toast.
                if (result != null && result.open == true) {
                    val dialog = AdDialog(requireContext())
                    dialog.setOnAdClickListener {
                        loadAd(it)
                    }
                    dialog.setAdInfo(result)
                    dialog.show()
                } else {
                    ToastUtils.showShort("广告功能暂未开放")
                }
            }

            override fun onError(errorMsg: String, e: Throwable, code: Int) {

            }

        })
    }

    fun loadAd(video: Boolean) {
        // The reward is reported inside the block passed to RewardVideo.show. A successful report
        // calls getAdInfo again, which opens a fresh AdDialog, and refetches the account so the
        // new time is drawn.
        RewardVideo.show(requireActivity()) {
            NetService.getInstance().reportAdReward(object : HttpCallback<Any>() {
                override fun onSuccess(page: Int, result: Any, code: Int) {
                    getAdInfo()
                    getAccountDetail()
                }

                override fun onError(errorMsg: String, e: Throwable, code: Int) {

                }

            })
        }
    }

    /**
     * it is a number of seconds. Whole days are shown rounded up, and anything under a day is
     * shown as minutes and seconds.
     */
    fun getVipDay(textView: TextView, it: Long) {
        val day = 24 * 60 * 60
        val showDay = it / day
        if (showDay > 0) {
            SpanUtils.with(textView)
                .append("${if (it % day != 0L) showDay + 1 else showDay}")
                .setTypeface(myTypeface)
                .append(" 天")
                .setFontSize(12, true)
                .setForegroundColor(Color.parseColor("#B4AF9E"))
                .create()
        } else {
            val minute = 60
            // Minutes are not split into hours and seconds are not padded. For example, 3725 s
            // shows as "62 分" followed by "5 秒".
            val showMinute = it / minute
            SpanUtils.with(textView)
                .append("$showMinute")
                .setTypeface(myTypeface)
                .append(" 分")
                .setFontSize(12, true)
                .setForegroundColor(Color.parseColor("#B4AF9E"))
                .append("${it - minute * showMinute}")
                .setTypeface(myTypeface)
                .append(" 秒")
                .setFontSize(12, true)
                .setForegroundColor(Color.parseColor("#B4AF9E"))
                .create()
        }
    }

    override fun onDestroy() {
        // Stops every countdown before the fragment goes away, so no tick touches the binding
        // afterwards.
        mTimer?.cancel()
        mTimer2?.cancel()
        mTimer3?.cancel()
        super.onDestroy()
    }

    companion object {
        /**
         * Has no replay and no buffer, so a value emitted while no view is collecting is lost.
         * While the view is collecting, each emission triggers one refetch or logged-out reset.
         */
        val sUpdateInfoFlow = MutableSharedFlow<Boolean>()
    }
}
