/*
 * Shows a recharge screen with two tabbed recharge pages and the account's remaining membership
 * and time balances. onCreate builds the pager and its tab labels. Each onResume fetches account
 * details, and the success callback loads the avatar, starts one per-second countdown for each
 * period type and writes the time balance once. The two timers live in fields, so a later start
 * can cancel the earlier one and onDestroy can stop both. A RechargeRefresh event closes the
 * screen.
 */
package com.draratra.app.ui.activity

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.os.CountDownTimer
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import androidx.collection.ArrayMap
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.blankj.utilcode.util.SpanUtils
import com.tellavel.syjsq.R
import com.draratra.app.bean.RechargeRefresh
import com.draratra.app.databinding.ActivityRechargeBinding
import com.draratra.app.ui.fragment.RechargeFragment
import com.draratra.common.base.BaseActivity
import com.draratra.common.bean.UserDetailModel
import com.draratra.common.ext.loadCircle
import com.draratra.common.ext.myTypeface
import com.draratra.common.manager.Account
import com.draratra.common.net.HttpCallback
import com.draratra.common.net.NetService
import com.draratra.common.utils.EventUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RechargeActivity : BaseActivity() {
    lateinit var mBinding: ActivityRechargeBinding
    /**
     * mTimer2 counts down the "period" balance into tvSvipTime, and mTimer3 counts down the
     * "period_mobile" balance into tvVipTime.
     */
    var mTimer2: CountDownTimer? = null
    var mTimer3: CountDownTimer? = null
    /**
     * Its size sets the page count, and each entry becomes one tab label in the same order as the
     * pages.
     */
    var titleList = arrayListOf<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityRechargeBinding.bind(LayoutInflater.from(this).inflate(R.layout.activity_recharge, null))
        setContentView(mBinding.root)
        initView()
        // Reported once per creation of the activity, not on each resume.
        EventUtils.eventReport(EventUtils.EventEnum.RECHARGE_CLICK)
    }

    fun initView() {
        mBinding.tvUsername.text = Account.userModel?.username
        // Order matters: index 0 is paired with the "period_mobile" page and index 1 with the
        // "period" page in createFragment.
        titleList = arrayListOf("移动端VIP", "全平台SVP")
        mBinding.vp2.adapter = object : FragmentStateAdapter(supportFragmentManager, lifecycle) {
            override fun getItemCount(): Int {
                return titleList.size
            }

            override fun createFragment(position: Int): Fragment {
                return if (position == 0) RechargeFragment.newInstance("period_mobile")
                else RechargeFragment.newInstance("period")
            }
        }
        // With only two pages, a limit of 1 keeps the neighbouring page alive, so both fragments
        // stay created while swiping.
        mBinding.vp2.offscreenPageLimit = 1

        ViewPager2Delegate.install(mBinding.vp2, mBinding.slidingTabLayout)
        // Tab views are added in titleList order, so tab i lines up with pager page i.
        titleList.forEach {
            mBinding.slidingTabLayout.addView(
                TextView(this).apply {
                    text = it
                    gravity = Gravity.CENTER
                    typeface = Typeface.DEFAULT_BOLD
                }
            )
        }

    }

    fun getAccountDetail() {
        // The map is empty, so the request carries no extra parameters.
        val map = ArrayMap<String, String>()
        NetService.getInstance().getAccountDetail(map, object : HttpCallback<UserDetailModel>() {
            override fun onSuccess(page: Int, bean: UserDetailModel, code: Int) {
                mBinding.ivAvatar.loadCircle(this@RechargeActivity, bean.avatar)

                // Only the first entry of each vipType is used. A missing entry or a null vipInfo
                // falls through to 0 below.
                var period = bean.vipInfo?.firstOrNull { it.vipType == "period" }
                var period_mobile = bean.vipInfo?.firstOrNull { it.vipType == "period_mobile" }

                // vipCount is treated as seconds remaining, since the timers multiply it by 1000.
                startPeriodMobileTimer(period_mobile?.vipCount ?: 0)
                startPeriodTimer(period?.vipCount ?: 0)

                var timeVip = bean.vipInfo?.firstOrNull { it.vipType == "time" }
                // The time balance is written once from this value and does not count down.
                setTimeContent(timeVip?.vipCount ?: 0)
            }

            // Errors are ignored, so the views keep whatever they last showed.
            override fun onError(msg: String, throwable: Throwable, code: Int) {
            }
        })
    }

    fun startPeriodMobileTimer(second: Long) {
        // A zero or negative balance shows "0" days and starts no timer.
        if (second <= 0) {
            SpanUtils.with(mBinding.tvVipTime)
                .append("0").setTypeface(myTypeface)
                .append("天").setFontSize(12, true).setForegroundColor(Color.parseColor("#7F624C"))
                .create()

            return
        }

        // Cancelling first stops a refetch on resume from leaving two timers writing to the same
        // view.
        mTimer3?.cancel()
        // The timer ticks every 1000 ms, and each tick passes the whole seconds left.
        mTimer3 = object : CountDownTimer(second * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                getVipDay(mBinding.tvVipTime, millisUntilFinished / 1000)
            }

            override fun onFinish() {
            }
        }.apply {
            start()
        }

    }

    fun startPeriodTimer(second: Long) {
        if (second <= 0) {
            SpanUtils.with(mBinding.tvSvipTime)
                .append("0").setTypeface(myTypeface)
                .append("天").setFontSize(12, true).setForegroundColor(Color.parseColor("#7F624C"))
                .create()

            return
        }

        // Same cancel-then-restart rule as the mobile timer, applied to the other view.
        mTimer2?.cancel()
        mTimer2 = object : CountDownTimer(second * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                getVipDay(mBinding.tvSvipTime, millisUntilFinished / 1000)
            }

            override fun onFinish() {
            }
        }.apply {
            start()
        }

    }

    fun getVipDay(textView: TextView, leftTime: Long) {
        val secondPerDay: Long = 3600 * 24
        val secondPerMinute: Long = 60

        // Partial days round up. For example, 90000 s gives day 1 with 3600 s left over, so "2天"
        // is shown.
        val day = leftTime / secondPerDay
        //还剩多少天，不足一天按一天算
        if (day > 0) {
            val allDay = if (leftTime % secondPerDay != 0L) day + 1 else day
            SpanUtils.with(textView)
                .append(allDay.toString()).setTypeface(myTypeface)
                .append("天").setFontSize(12, true).setForegroundColor(Color.parseColor("#7F624C"))
                .create()
        } else {
            //还剩多少分钟
            val minute = leftTime / secondPerMinute
            // Under a day, minutes are not split into hours. For example, 3725 s shows 62分5秒.
            val second = leftTime - minute * secondPerMinute

            SpanUtils.with(textView)
                .append(minute.toString()).setTypeface(myTypeface)
                .append("分").setFontSize(12, true).setForegroundColor(Color.parseColor("#7F624C"))
                .append(second.toString()).setTypeface(myTypeface)
                .append("秒").setFontSize(12, true).setForegroundColor(Color.parseColor("#7F624C"))
                .create()
        }
    }

    fun setTimeContent(timeCount: Long) {
        val secondPerDay: Long = 3600 * 24
        val secondPerHour: Long = 3600
        val secondPerMinute: Long = 60

        // For example, 90061 s gives 1 day, 1 hour, 1 minute and 1 second, shown as "01 天 01 时 01
        // 分 01 秒".
        val day = timeCount / secondPerDay
        val hour = (timeCount - day * secondPerDay) / secondPerHour
        val minute = (timeCount - day * secondPerDay - hour * secondPerHour) / secondPerMinute
        val second = timeCount - day * secondPerDay - hour * secondPerHour - minute * secondPerMinute

        // Values below 10 are padded to two digits, and larger values keep all their digits.
        val dayStr = if (day > 9) day.toString() else "0$day"
        val hourStr = if (hour > 9) hour.toString() else "0$hour"
        val minuteStr = if (minute > 9) minute.toString() else "0$minute"
        val secondStr = if (second > 9) second.toString() else "0$second"

        // Under a day, the day part is dropped and the unit labels use size 16 instead of 12.
        if (day > 0) {
            SpanUtils.with(mBinding.tvTimeCount)
                .append(dayStr).setTypeface(myTypeface).setBold()
                .append(" 天 ").setFontSize(12, true).setForegroundColor(Color.parseColor("#7F624C"))
                .append(hourStr).setTypeface(myTypeface).setBold()
                .append(" 时 ").setFontSize(12, true).setForegroundColor(Color.parseColor("#7F624C"))
                .append(minuteStr).setTypeface(myTypeface).setBold()
                .append(" 分 ").setFontSize(12, true).setForegroundColor(Color.parseColor("#7F624C"))
                .append(secondStr).setTypeface(myTypeface).setBold()
                .append(" 秒").setFontSize(12, true).setForegroundColor(Color.parseColor("#7F624C"))
                .create()
        } else {
            SpanUtils.with(mBinding.tvTimeCount)
                .append(hourStr).setTypeface(myTypeface).setBold()
                .append(" 时 ").setFontSize(16, true).setForegroundColor(Color.parseColor("#7F624C"))
                .append(minuteStr).setTypeface(myTypeface).setBold()
                .append(" 分 ").setFontSize(16, true).setForegroundColor(Color.parseColor("#7F624C"))
                .append(secondStr).setTypeface(myTypeface).setBold()
                .append(" 秒").setFontSize(16, true).setForegroundColor(Color.parseColor("#7F624C"))
                .create()
        }
    }

    override fun onResume() {
        super.onResume()
        // Refetching on every resume refreshes the balances and timers each time the screen
        // returns to the foreground.
        getAccountDetail()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here stops further ticks from writing to views after the activity is gone.
        mTimer2?.cancel()
        mTimer3?.cancel()
    }

    /**
     * The event is delivered on the main thread, so finish runs on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun rechargeSuccess(refresh: RechargeRefresh) {
        finish()
    }

    override fun isEnableEventBus(): Boolean {
        return true
    }
}
