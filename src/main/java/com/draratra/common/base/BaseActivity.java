/*
 * Base activity that, while it is being created, makes the status bar transparent with content
 * drawn behind it, optionally registers with the shared EventBus, and then calls the initData and
 * initListener hooks in that order. Subclasses customise it by overriding isDarkMode,
 * isEnableEventBus and the two hooks. onDestroy unregisters only if isEnableEventBus returns true,
 * so that method must give the same answer at creation and destruction. A LoadingDialog is created
 * lazily and tied to the activity lifecycle, and showLoading and disLoading show and hide it.
 */
package com.draratra.common.base;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.BarUtils;
import com.draratra.common.eventbus.EventBusAbs;
import com.draratra.common.eventbus.EventMessage;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BaseActivity extends AppCompatActivity{
    private LoadingDialog loadingDialog;
    private boolean isStatusDarkMode = false;
    private boolean isHideNavigation;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isHideNavigation has no initialiser and is normally still false here, so the navigation
        // bar stays visible unless a subclass calls setStatusBar itself.
        setStatusBar(isDarkMode(),isHideNavigation);

        if (isEnableEventBus()) {
            EventBusAbs.register(this);
        }
        // The hooks run after registration, so sticky events are already delivered to
        // onEventMainThread before initData starts.
        initData();

        initListener();
    }

    public void showLoading() {
        // Built only on the first call and added as a lifecycle observer; later calls reuse the
        // same dialog.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
            getLifecycle().addObserver(loadingDialog);
        }
        loadingDialog.show();
    }

    public void disLoading() {
        // Does nothing if showLoading was never called.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 是否深色明，默认浅色模式,可重写返回true,实现深色模式
     * */
    public boolean isDarkMode(){
        return isStatusDarkMode;
    }

    public void setStatusBar(boolean isDarkMode) {
        setStatusBar(isDarkMode,false);
    }

    /**
     * Both flags are stored before setTranslucentStatus reads them, but it reads dark mode through
     * isDarkMode(), so an override there wins over the stored value; the navigation bar gets the
     * same fixed colour in every mode.
     */
    public void setStatusBar(boolean isDarkMode,boolean isHideNavigation) {
        this.isStatusDarkMode = isDarkMode;
        this.isHideNavigation = isHideNavigation;
        setTranslucentStatus();
        BarUtils.setNavBarColor(getWindow(), android.graphics.Color.parseColor("#0A0B15"));
    }

    /**
     * 设置全屏，沉浸式状态栏和导航栏
     */
    private void setTranslucentStatus() {
        // Starts from the current flags so that bits set elsewhere survive; only the status and
        // navigation bits below are forced on or off.
        int visibility = getWindow().getDecorView().getSystemUiVisibility();
        Window window = getWindow();
        //取消全透明模式
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        //添加沉浸式状态栏
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        visibility = visibility | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR gives dark status-bar icons, so dark mode here means
        // dark icons over light content.
        if (isDarkMode()) {
            visibility = visibility | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            visibility = visibility & (~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        if(isHideNavigation){
            visibility = visibility | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
        }else{
            visibility = visibility & (~View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
            visibility = visibility & (~View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
        }
        getWindow().getDecorView().setSystemUiVisibility(visibility);
    }


    @Override
    public void onDestroy() {
        if (isEnableEventBus()) {
            EventBusAbs.unregister(this);
        }
        super.onDestroy();
    }

    public void initData(){

    }
    public void initListener(){

    }


    /**
     * 是否注册EventBus
     *
     * @return 布尔值
     */
    public boolean isEnableEventBus() {
        // A subclass that returns true still registers without error, because EventBus finds the
        // inherited @Subscribe method onEventMainThread.
        return false;
    }

    /**
     * 主线程传递
     *
     * @param message 消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventMessage message) {

    }

}
