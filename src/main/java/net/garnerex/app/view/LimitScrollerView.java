/*
 * Shows a window of two rows from a LimitScrollAdapter, stacked vertically. startScroll resets the
 * window to the start and posts a Runnable on the main looper. Each run rebuilds the rows from
 * first, moves first on by two or back to zero, and posts itself again. A row click passes the
 * clicked view's tag to the listener, if one is set.
 */
package net.garnerex.app.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * 滚动头条：每次显示adapter中的两条，每3秒换下两条，最后一条之后从头开始
 */
public class LimitScrollerView extends LinearLayout {
    private static final int LIMIT = 2;
    private static final int DURATION = 3000;

    private LimitScrollAdapter adapter;
    private OnItemClickListener listener;
    private int first;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable scroll = new Runnable() {
        @Override
        public void run() {
            showRows();
            // Wraps when the next window would start past the end. With 5 items, first goes 0, 2,
            // 4; then 6 is not below 5, so it goes back to 0.
            first = first + LIMIT < adapter.getCount() ? first + LIMIT : 0;
            // Posting itself again makes the run repeat every DURATION ms until its callbacks are
            // removed.
            handler.postDelayed(this, DURATION);
        }
    };

    public LimitScrollerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /**
     * Must be set before startScroll, because the runnable reads the adapter's count.
     */
    public void setDataAdapter(LimitScrollAdapter adapter) {
        this.adapter = adapter;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * 可在任何线程调用，滚动在主线程进行
     */
    public void startScroll() {
        // Removing a pending run first means a second call restarts the cycle instead of running
        // two loops at once.
        handler.removeCallbacks(scroll);
        first = 0;
        handler.post(scroll);
    }

    private void showRows() {
        removeAllViews();
        // Stops at the adapter's end, so the last window may hold a single row. With zero items
        // the view stays empty and first stays 0.
        for (int i = first; i < first + LIMIT && i < adapter.getCount(); i++) {
            // Rows are requested from the adapter on every run; removeAllViews above has already
            // detached the previous ones.
            final View row = adapter.getView(i);
            row.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // The row's tag is what gets passed, so the adapter must store any click
                        // payload as the view's tag.
                        listener.onItemClick(row.getTag());
                    }
                }
            });
            addView(row);
        }
    }

    public interface LimitScrollAdapter {
        int getCount();

        View getView(int index);
    }

    public interface OnItemClickListener {
        void onItemClick(Object obj);
    }
}
