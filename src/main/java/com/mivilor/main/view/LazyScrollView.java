/*
 * A HorizontalScrollView that, 200 ms after each finger lift, reports through OnScrollListener
 * whether it rests at the right end of its child, at the left edge, or in between. getView must be
 * called once the child is in place: it caches the child and installs the touch listener and the
 * Handler that performs the check. Before that, no callbacks fire.
 */
package com.mivilor.main.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;

public class LazyScrollView extends HorizontalScrollView {

    Handler handler;
    View view;
    OnScrollListener onScrollListener;


    /**
     * Returns false so the scroll view still processes every touch; on ACTION_UP it posts message
     * 1 only when a child and a listener are both present.
     */
    OnTouchListener onTouchListener = new OnTouchListener() {

        @Override
        public boolean onTouch(View v, MotionEvent event) {

            switch (event.getAction()) {
                case MotionEvent.ACTION_UP:
                    // 开始执行
                    if (view != null && onScrollListener != null) {
                        handler.sendMessageDelayed(
                                handler.obtainMessage(1), 200);
                    }

                    break;

            }
            return false;
        }
    };


    public LazyScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    public LazyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    public LazyScrollView(Context context) {
        super(context);
    }

    //初始化函数
    private void init() {
        this.setOnTouchListener(onTouchListener);
          handler = new Handler() {
              @Override
              public void handleMessage(Message msg) {
                  super.handleMessage(msg);
                  switch (msg.what) {
                      case 1:
                          // The end check comes first: child width 1000, view width 400 and
                          // scrollX 600 give 1000 <= 1000 and onBottom. A child no wider than the
                          // view also reports onBottom, even at scrollX 0.
                          if (view.getMeasuredWidth() <= getScrollX()
                                      + getWidth()) {


                              if (onScrollListener != null) {
                                  onScrollListener.onBottom();
                              }

                          } else if (getScrollX() == 0) {
                              // 到达顶部
                              if (onScrollListener != null) {
                                  onScrollListener.onTop();
                              }

                          } else {
                              if (onScrollListener != null) {
                                  onScrollListener.onScroll();
                              }
                          }
                          break;
                  }
              }
          };
    }

    @Override
    public int computeHorizontalScrollOffset() {
        return super.computeHorizontalScrollOffset();
    }

    @Override
    public int computeHorizontalScrollRange() {
        return super.computeHorizontalScrollRange();
    }


    /**
     * Calling this again replaces the handler and reinstalls the touch listener.
     */
    public void getView() {
        view = getChildAt(0);
        if (view != null) {
            init();
        }
    }


    public void setOnScrollListener(OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    public interface OnScrollListener {
        /**
         * 滚动到底部
         */
        void onBottom();

        /**
         * 滚动到顶部
         */
        void onTop();

        /**
         * 滚动中
         */
        void onScroll();

    }
}
