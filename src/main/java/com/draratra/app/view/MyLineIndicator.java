/*
 * Shows a centred row of page markers, one CheckedImageView per page. init(pageSize, width,
 * height, margin) rebuilds the row with only the first marker checked, and update(currentPos) then
 * checks only the marker at that position. pageSize, set by init, bounds update's loop, so update
 * does nothing until init has run.
 */
package com.draratra.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.tellavel.syjsq.R;

public class MyLineIndicator extends LinearLayout {
    //所有底部小圆点总共个数
    private int pageSize;

    public MyLineIndicator(Context context) {
        this(context, null);
    }
    public MyLineIndicator(Context context,@Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public MyLineIndicator(Context context,@Nullable AttributeSet attrs,int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, @Nullable AttributeSet attrs) {
        // Centres the children in the layout, so a short row of markers sits in the middle rather
        // than at the start.
        setGravity(Gravity.CENTER);
    }

    /**
     * 加载几个默认的小圆点指示器
     * @param pageSize
     */
    public void init(int pageSize, int width,int height, int margin) {
        // Stored so update() walks the same number of markers; 0 leaves the row empty.
        this.pageSize = pageSize;
        // Drops markers from any earlier call, so calling init again replaces the row instead of
        // adding to it.
        removeAllViews();
        for (int i = 0; i < pageSize; i++) {
            CheckedImageView indicatorView = new CheckedImageView(getContext());
            indicatorView.setBackgroundResource(R.drawable.selector_line_indicator);
            indicatorView.setChecked(i == 0);//默认为此时第一个小圆点被选中：
            LinearLayout.LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.width = width;
            params.height = height;
            // Each side gets the margin, so neighbours sit 2 × margin apart: margin 4 gives an 8
            // px gap between markers and 4 px at each end of the row.
            params.leftMargin = margin;
            params.rightMargin = margin;
            addView(indicatorView,params);//默认在中间的位置：

        }
    }
    /**
     * 小圆点状态更新 ---根据currentPos：当前第几个小圆点被选中：
     * @param currentPos
     */
    public void update(int currentPos) {
        // An out-of-range currentPos, such as -1 or pageSize, leaves every marker unchecked.
        for (int i = 0; i < pageSize; i++) {
            CheckedImageView pointView = (CheckedImageView) getChildAt(i);
            // getChildAt returns null when there are fewer children than pageSize, and those
            // positions are skipped.
            if(pointView != null){
                pointView.setChecked(i == currentPos);
            }
        }
    }
}
