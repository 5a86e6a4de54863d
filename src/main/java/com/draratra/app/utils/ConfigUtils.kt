/*
 * Builds the UI configuration for the ShanYan one-tap phone-number login authorization page.
 * getCJSConfig loads drawables and strings, creates several views in code with RelativeLayout
 * params in dp-converted pixels, and hands them to ShanYanUIConfig.Builder together with
 * raw-integer settings for the number field, slogan, login button, checkbox and privacy line. Two
 * of those views react to taps by calling the static callbacks sOnCloseClick and sOnOtherClick,
 * which setOnCustomViewClickListener fills in. The callbacks are read when the tap happens, not
 * when the config is built, so the listener can be set before or after getCJSConfig as long as it
 * is set before the user taps.
 */
package com.draratra.app.utils

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.toColorInt
import com.chuanglan.shanyan_sdk.tool.ConfigPrivacyBean
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig
import com.tellavel.syjsq.R
import com.draratra.common.ext.dp2px

object ConfigUtils {

    /**
     * Global handler for the close image; it is read inside the click lambda at tap time, so
     * replacing it also affects configs already built, and while it is null a tap does nothing.
     */
    @JvmField
    var sOnCloseClick: (() -> Unit)? = null

    /**
     * Global handler for the "other login" text, with the same late lookup as sOnCloseClick: null
     * means the tap is ignored.
     */
    @JvmField
    var sOnOtherClick: (() -> Unit)? = null

    /**
     * 更多协议栏
     */
    @JvmField
    val morePrivacy = arrayListOf(
        ConfigPrivacyBean("用户协议", "https://www.accel-vendor.example/user.html"),
        ConfigPrivacyBean("隐私政策", "https://www.accel-vendor.example/privacy.html"),
    )

    /**
     * 构建创蓝手机号配置
     *
     * @return
     */
    @JvmStatic
    fun getCJSConfig(context: Context): ShanYanUIConfig {
        // Loads the login button label from resources; the drawables below come through
        // ContextCompat, so every call loads them again for the given context.
        val loginTipTxt = context.getString(R.string.login_by_this)
        //拿到背景图片
        val loginBg = ContextCompat.getDrawable(context, R.drawable.login_bg)
        //拿到勾选时图片
        val checkedDrawable = ContextCompat.getDrawable(context, R.drawable.btn_check_s)
        //拿到不勾选时图片
        val unCheckedDrawable = ContextCompat.getDrawable(context, R.drawable.btn_check_n)
        //设置一键登陆图片
        val logBtnBg = ContextCompat.getDrawable(context, R.drawable.bg_btn_login)

        // Close button placed 15dp from the left and 8dp from the top, at its natural image size.
        val closeImage = ImageView(context)
        closeImage.setImageResource(R.drawable.btn_esc)
        val lp3 = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        lp3.setMargins(dp2px(15f), dp2px(8f), 0, 0)
        lp3.addRule(RelativeLayout.ALIGN_LEFT)
        closeImage.layoutParams = lp3


        // Greeting text: 30sp bold, 30dp left margin and 106dp top margin.
        val greetingText = TextView(context)
        greetingText.text = "你好，"
        greetingText.setTextColor("#F6F6F6".toColorInt())
        greetingText.textSize = 30f
        greetingText.typeface = Typeface.DEFAULT_BOLD
        val lp2 = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        lp2.setMargins(dp2px(30f), dp2px(106f), 0, 0)
        lp2.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
        greetingText.layoutParams = lp2

        // Welcome image sits to the right of the greeting on roughly the same row: left margin
        // 111dp against the greeting's 30dp, and top margin 110dp against 106dp.
        val welcomeImage = ImageView(context)
        welcomeImage.setImageResource(R.drawable.login_welcome)
        val lp = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        lp.setMargins(dp2px(111f), dp2px(110f), 0, 0)
        lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
        welcomeImage.layoutParams = lp

        // Subtitle line below the greeting: it shares the 30dp left margin so both are
        // left-aligned, and its top margin is 153dp against the greeting's 106dp.
        val subtitleText = TextView(context)
        subtitleText.text = "欢迎来到速游加速器！"
        subtitleText.setTextColor("#A5A5A5".toColorInt())
        subtitleText.textSize = 16f
        val lp1 = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        lp1.setMargins(dp2px(30f), dp2px(153f), 0, 0)
        lp1.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
        subtitleText.layoutParams = lp1

        // Tip image with a fixed 170×36dp size, centered horizontally and 568dp from the top.
        val tipImage = ImageView(context)
        tipImage.setImageResource(R.drawable.login_tip)
        val lp4 = RelativeLayout.LayoutParams(
            dp2px(170f),
            dp2px(36f)
        )
        lp4.setMargins(0, dp2px(568f), 0, 0)
        lp4.addRule(RelativeLayout.CENTER_HORIZONTAL)
        tipImage.layoutParams = lp4

        // Fixed 327×56dp image, centered horizontally with a 296dp top margin, so it sits well
        // above the tip image at 568dp despite its name.
        val bottomTipImage = ImageView(context)
        bottomTipImage.setImageResource(R.drawable.shape_r12_8a8a8a_a20)
        val lp6 = RelativeLayout.LayoutParams(
            dp2px(327f),
            dp2px(56f)
        )
        lp6.setMargins(0, dp2px(296f), 0, 0)
        lp6.addRule(RelativeLayout.CENTER_HORIZONTAL)
        bottomTipImage.layoutParams = lp6

        //创建控件
        val otherLoginText = TextView(context)
        // Full-width row 50dp high whose centered text is the entry point for logging in another
        // way; its taps go to sOnOtherClick.
        otherLoginText.text = "其他方式登录"
        otherLoginText.setTextColor(Color.WHITE)
        otherLoginText.textSize = 14f
        otherLoginText.gravity = Gravity.CENTER
        val lp5 = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            dp2px(50f)
        )
        // The bottom margin only takes effect because the next line anchors the view to the
        // parent's bottom, which puts the row 80dp above the bottom edge.
        lp5.setMargins(0, 0, 0, dp2px(80f))
        lp5.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        otherLoginText.layoutParams = lp5

        //配置自定义View参数---调用addCustomView方法
        val cusUIConfig = ShanYanUIConfig.Builder()
            //隐藏logo
            .setLogoHidden(true)
            //设置授权页面背景图片
            .setAuthBGImgPath(loginBg)
            //亮暗色调切换 true:白色 false:黑色
            .setLightColor(true)
            //授权页隐藏导航栏
            .setAuthNavHidden(true)
            //授权页面添加图标
            .addCustomView(
                closeImage,
                true,
                false
            ) { _, _ -> sOnCloseClick?.invoke() }
            .addCustomView(
                greetingText,
                false,
                false,
                null
            )
            .addCustomView(
                subtitleText,
                false,
                false,
                null
            )
            .addCustomView(
                welcomeImage,
                false,
                false,
                null
            )
            .addCustomView(
                tipImage,
                false,
                false,
                null
            )
            .addCustomView(
                bottomTipImage,
                false,
                false,
                null
            )
            .addCustomView(otherLoginText, true, false) { _, _ -> sOnOtherClick?.invoke() }
            // 授权页-- .设置号码栏 Y轴偏移量
            .setNumFieldOffsetY(309)
            //授权页-- .设置号码栏字体大小
            .setNumberSize(22)
            // .设置号码栏字体颜色
            .setNumberColor("#F6F6F6".toColorInt())
            // .设置号码栏字体加粗
            .setNumberBold(true)
            //授权页 -- .设置slogan y轴偏移量
            .setSloganOffsetY(430)
            //.设置Slogan字体大小
            .setSloganTextSize(11)
            //.设置Slogan字体颜色
            .setSloganTextColor("#727272".toColorInt())
            //.授权页 -- .设置登录按钮 y轴偏移量
            .setLogBtnOffsetY(505)
            //.设置一键登录按钮字体文字
            .setLogBtnText(loginTipTxt)
            //.设置一键登录按钮字体加粗
            .setLogBtnTextBold(true)
            //.设置一键登录按钮字体颜色
            .setLogBtnTextColor("#222222".toColorInt())
            //.设置登录按钮背景图片
            .setLogBtnImgPath(logBtnBg)
            //.设置登录按钮文字大小
            .setLogBtnTextSize(14)
            //授权页-- .设置登录按钮 高度
            .setLogBtnHeight(50)
            //授权页-- .设置登录按钮 宽度
            .setLogBtnWidth(306)
            //授权页-- .设置勾选框选中时图片
            .setCheckedImgPath(checkedDrawable)
            //授权页-- .设置勾选框未选中时图片
            .setUncheckedImgPath(unCheckedDrawable)
            //授权页-- 设置勾选框宽高
            .setCheckBoxWH(12, 12)
            //授权页-- .设置checkbox X、Y轴偏移量
            .setcheckBoxOffsetXY(0, 5)
            //授权页-- .设置隐私栏 Y轴偏移量
            .setPrivacyOffsetY(372)
            //授权页-- .设置默认是否选中
            .setPrivacyState(false)
            //授权页-- . 设置隐私条款文字大小
            .setPrivacyTextSize(12)
            //设置隐私条款文字颜色
            .setAppPrivacyColor("#727272".toColorInt(), "#80EAEF".toColorInt())
            //.前端名称(隐私条款名称一和隐私条款名称二需要在隐私一和隐私二名称中间)
            .setPrivacyText(
                "我已阅读并同意",
                "和",
                "",
                "",
                "并授权速游加速器使用该手机号码"
            )
            .setMorePrivacy(morePrivacy)
            .setPrivacySmhHidden(true)
            .setCheckBoxTipDisable(false)
            .build()
        // Each call creates new view instances tied to the given context, so each built config has
        // its own views and they are not shared between calls.
        return cusUIConfig
    }

    //设置自定义view点击事件
    fun setOnCustomViewClickListener(
        onCloseClick: (() -> Unit)?,
        onOtherClick: (() -> Unit)?
    ) {
        // Both handlers are overwritten on every call, and passing null clears a handler that was
        // set before; the two assignments do not depend on each other's order.
        sOnOtherClick = onOtherClick
        sOnCloseClick = onCloseClick
    }
}
