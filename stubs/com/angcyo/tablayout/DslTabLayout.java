// Stand-in for the DslTabLayout library's tab strip (not the library): a horizontal row whose
// child views are the tabs. One tab is selected at a time (View.isSelected, and a line drawn
// under it); tapping a tab selects it and tells the listener that a delegate installs. With
// app:tab_item_is_equ_width="true" in its layout the tabs share the strip's width equally.
package com.angcyo.tablayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

public class DslTabLayout extends LinearLayout {

    /** Told when the user taps a tab. */
    public interface OnTabSelectListener {
        void onTabSelected(int index);
    }

    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final boolean equalWidths;
    private int currentItemIndex = -1;
    @Nullable
    private OnTabSelectListener onTabSelectListener;

    public DslTabLayout(Context context) {
        this(context, null);
    }

    public DslTabLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setWillNotDraw(false);
        indicatorPaint.setColor(0xFF8CFAFF);
        int equalWidthsAttr = context.getResources().getIdentifier("tab_item_is_equ_width", "attr", context.getPackageName());
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{equalWidthsAttr});
        equalWidths = equalWidthsAttr != 0 && a.getBoolean(0, false);
        a.recycle();
    }

    public void setOnTabSelectListener(@Nullable OnTabSelectListener listener) {
        onTabSelectListener = listener;
    }

    /** Selects the tab at index; a tab added later at that index comes in selected. */
    public void setCurrentItem(int index) {
        if (index < 0) return;
        currentItemIndex = index;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == index);
        }
        invalidate();
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (equalWidths) child.setLayoutParams(new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        child.setOnClickListener(v -> {
            int index = indexOfChild(v);
            setCurrentItem(index);
            if (onTabSelectListener != null) onTabSelectListener.onTabSelected(index);
        });
        if (currentItemIndex < 0) currentItemIndex = 0;
        child.setSelected(indexOfChild(child) == currentItemIndex);
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (currentItemIndex < 0 || currentItemIndex >= getChildCount()) return;
        View tab = getChildAt(currentItemIndex);
        float density = getResources().getDisplayMetrics().density;
        float width = 14 * density;
        float center = tab.getLeft() + (tab.getWidth() - tab.getPaddingRight() + tab.getPaddingLeft()) / 2f;
        float bottom = getHeight() - 2 * density;
        canvas.drawRoundRect(center - width / 2, bottom - 3 * density, center + width / 2, bottom,
                1.5f * density, 1.5f * density, indicatorPaint);
    }
}
