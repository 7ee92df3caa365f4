/*
 * Moves three stacks of sliding blocks (top, hie and locked) up and down as a finger drags, then
 * animates them to a resting position when the finger is lifted. Blocks collect in lists through
 * addBlock, and ready() copies them into arrays sorted by priority; ready() or noReady() must run
 * before any touch, close or expand call, because those calls read the arrays. At the start of
 * each gesture, the displayed blocks are copied into the *Moving arrays and their starting tops
 * are recorded. Later MOVE events place blocks from the raw-Y delta, and UIHandler finishes the
 * placement in 10-pixel steps. After each placement, marginBlockView resizes `view` as a spacer
 * that ends at the lowest displayed block.
 */
package com.mivilor.main.app.search.view;

import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

public class SearchOnTouchListener implements View.OnTouchListener {

    /**
     * Pending blocks for each stack, filled by addBlock; each list keeps at most one block per
     * priority value.
     */
    private ArrayList<SlideBlock> sbT = new ArrayList<SlideBlock>();
    private ArrayList<SlideBlock> sbH = new ArrayList<SlideBlock>();
    private ArrayList<SlideBlock> sbL = new ArrayList<SlideBlock>();
    /**
     * When true, dragging below the fully expanded hie position also pulls the top blocks into
     * view.
     */
    boolean firstItemVisible;
    boolean lockSwitch;//lockSwitch是为了防止首页自动上滑触发firstItemVisible变量的重置
    /**
     * Raw Y where the current gesture began; zero means the next DOWN or MOVE starts a new
     * gesture.
     */
    private int orginY;
    /**
     * The first three are priority-sorted snapshots from ready(); the *Moving ones hold only their
     * displayed blocks, rebuilt at each gesture start.
     */
    private SlideBlock[] topSB, hieSB, lockedSB, hieSBMoving, topSBMoving, lockedSBMoving;
    private View view;
    private int maxDisplayHieMargin;// 高搜滑块最大展开边距
    private int maxDisplayTopMargin;// 顶部滑块最大展开边距
    /**
     * Sorts by ascending priority, so lower priority values are stacked nearer the top.
     */
    private class PriorityComparator implements Comparator {

        PriorityComparator() {
        }

        @Override
        public int compare(Object o1, Object o2) {
            SlideBlock slideBlock0 = (SlideBlock) o1;
            SlideBlock slideBlock1 = (SlideBlock) o2;
            return slideBlock0.priority > slideBlock1.priority ? 1 : -1;
        }

    }

    public SearchOnTouchListener(View view) {
        this.view = view;
    }

    /**
     * Keeps only display=true blocks from each snapshot, preserving priority order.
     */
    private void initMovingSB() {
        List<SlideBlock> tsb = new ArrayList<SlideBlock>();
        for (int i = 0; i < topSB.length; i++) {
            if (topSB[i].display)
                tsb.add(topSB[i]);
        }
        topSBMoving = tsb.toArray(new SlideBlock[]{});

        List<SlideBlock> hsb = new ArrayList<SlideBlock>();
        for (int i = 0; i < hieSB.length; i++) {
            if (hieSB[i].display)
                hsb.add(hieSB[i]);
        }
        hieSBMoving = hsb.toArray(new SlideBlock[]{});

        List<SlideBlock> lsb = new ArrayList<SlideBlock>();
        for (int i = 0; i < lockedSB.length; i++) {
            if (lockedSB[i].display)
                lsb.add(lockedSB[i]);
        }
        lockedSBMoving = lsb.toArray(new SlideBlock[]{});

    }

    /**
     * 将空白挡板的高度设为最下面一个展示滑块的底边
     */
    private void marginBlockView() {
        // Uses the last displayed locked block, otherwise the last displayed hie block; top blocks
        // never set the height. Example: marginTop 120 and height 40 give a 160 px spacer; with
        // nothing displayed, the height is 0.
        boolean last = false;
        if (lockedSB.length > 0) {
            for (int i = lockedSB.length - 1; i >= 0; i--) {
                if (lockedSB[i].display) {
                    if (view != null) {
                        view.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, lockedSB[i].marginTop + lockedSB[i].height));
                        last = true;
                    }
                    break;
                }
            }
        }
        if (!last) {
            for (int i = hieSB.length - 1; i >= 0; i--) {
                if (hieSB[i].display) {
                    if (view != null) {
                        view.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, hieSB[i].marginTop + hieSB[i].height));
                        last = true;
                    }
                    break;
                }
            }
        }
        if (!last) {
            view.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, 0));
        }
    }

    /**
     * 锁定类滑块移动逻辑
     */
    private void moveLockedSB(SlideBlock[] base) {
        // Stacks locked blocks under the bottom of base's last block. Example: base bottom
        // 80+40=120 and locked heights 30, 20 give tops 120 and 150; getlockedHeight(0,-1) is 0
        // for the first block, and an empty base starts the stack at 0.
        int moveDistance = 0;
        if (base.length > 0) {
            moveDistance = base[base.length - 1].marginTop + base[base.length - 1].height;
        }

        if (lockedSBMoving.length > 0) {
            for (int i = 0; i < lockedSBMoving.length; i++) {
                lockedSBMoving[i].move(moveDistance + getlockedHeight(0, i - 1));
            }
        }
    }


    /**
     * 加入需滑动块
     */
    public void addBlock(SlideBlock sb) {
        // isTopView wins over locked. A duplicate priority is silently dropped, and blocks added
        // after ready() are unseen until ready() runs again.
        if (sb.isTopView) {
            if (!isContain(sbT, sb))
                sbT.add(sb);
        } else if (sb.locked) {
            if (!isContain(sbL, sb))
                sbL.add(sb);
        } else {
            if (!isContain(sbH, sb))
                sbH.add(sb);
        }
    }

    /**
     * 收起所有挡板
     */
    public void closeAllViews() {
        // Hides every block, displayed or not, by moving it to minus its own height.
        for (SlideBlock tsb : topSB) {
            tsb.move(-tsb.height);
        }
        for (SlideBlock hsb : hieSB) {
            hsb.move(-hsb.height);
        }
        for (SlideBlock lsb : lockedSB) {
            lsb.move(-lsb.height);
        }
        marginBlockView();
    }

    /**
     * 根据展示挡板次序，展开所有展示挡板
     */
    public void expandDisplayViews(boolean display) {
        // q is the running stack offset: top blocks (only when display is true), then hie, then
        // locked. Example: heights 20, 50, 30 give tops 0, 20, 70. With display false, hie blocks
        // start at 0 and top blocks stay hidden.
        int q = 0;
        if (display) {
            for (int i = 0; i < topSB.length; i++) {
                if (topSB[i].display) {
                    topSB[i].move(q);
                    q += topSB[i].height;
                }
            }
            // Forces firstItemVisible and blocks setScrollState from clearing it until a drag in
            // the normal range resets lockSwitch.
            lockSwitch = true;
            firstItemVisible = true;
        }
        for (int i = 0; i < hieSB.length; i++) {
            if (hieSB[i].display) {
                hieSB[i].move(q);
                q += hieSB[i].height;
            }

        }
        for (int i = 0; i < lockedSB.length; i++) {
            if (lockedSB[i].display) {
                lockedSB[i].move(q);
                q += lockedSB[i].height;
            }
        }
        marginBlockView();
    }

    /**
     * 逐步将滑块移动到目标位置
     */
    class UIHandler extends Handler {
        /**
         * moveY is the signed step per message, mOffset the target top, index the hie block being
         * driven, and isOverflow the mode where top blocks move too.
         */
        private int moveY;
        private int mOffset;
        private boolean isOverflow;
        private int index;

        public UIHandler(int offset, int i) {
            mOffset = offset;
            // A negative i selects overflow mode, which drives the last displayed hie block.
            if (i < 0) {
                index = hieSBMoving.length - 1;
                isOverflow = true;
            } else {
                index = i;
                isOverflow = false;
            }
            // index is -1 when no hie block is displayed. The step is -10 when the block sits
            // below its target.
            if (index >= 0) {
                moveY = hieSBMoving[index].marginTop > mOffset ? -10 : 10;
            } else {
                moveY = 10;
            }
        }

        @Override
        public void handleMessage(Message msg) {
            // Advances one step without passing mOffset. Example: top 95, target 100, step 10
            // gives 105, which is clamped to 100.
            int test = hieSBMoving[index].marginTop + moveY;
            test = moveY > 0 ? (test > mOffset ? mOffset : test)
                    : (test < mOffset ? mOffset : test);

            if (isOverflow) {
                // Places the last hie block at test and stacks the others and the top blocks above
                // it. Example: hie heights 50, 60 and test 80 give hie tops 30 and 80; top heights
                // 20, 30 give tops -20 and 0.
                for (int i = 0; i < hieSBMoving.length; i++) {
                    hieSBMoving[i].move(test - getHieHeight(0, hieSBMoving.length - 2) + getHieHeight(0, i - 1));
                }
                moveLockedSB(hieSBMoving);
                for (int i = 0; i < topSBMoving.length; i++) {
                    topSBMoving[i].move(test - getHieHeight(0, hieSBMoving.length - 2) - getTopHeight(i, topSBMoving.length - 1));
                }
                marginBlockView();
            } else {
                // The driven block goes to test; later blocks keep their bottoms level with its
                // bottom, and earlier blocks are untouched.
                for (int i = index; i < hieSBMoving.length; i++) {
                    if (i > index) {
                        hieSBMoving[i].move(hieSBMoving[index].height + test - hieSBMoving[i].height);
                    } else {
                        hieSBMoving[i].move(test);
                    }
                }
                moveLockedSB(hieSBMoving);
                marginBlockView();
            }

            // Reschedules every 10 ms until test reaches mOffset; the clamp above guarantees it
            // gets there.
            if ((moveY > 0 ? test < mOffset : test > mOffset)) {
                sendEmptyMessageDelayed(0, 10);
            }
        }
    }

    /**
     * Inclusive sum of hie heights; an empty range such as (0,-1) gives 0, so getHieHeight(0,i-1)
     * is block i's fully expanded top.
     */
    public int getHieHeight(int start, int end) {
        int t = 0;
        for (int i = start; i <= end; i++) {
            t += hieSBMoving[i].height;
        }
        return t;
    }

    public int getTopHeight(int start, int end) {
        int t = 0;
        for (int i = start; i <= end; i++) {
            t += topSBMoving[i].height;
        }
        return t;
    }

    public int getlockedHeight(int start, int end) {
        int t = 0;
        for (int i = start; i <= end; i++) {
            t += lockedSBMoving[i].height;
        }
        return t;
    }

    /**
     * Matches by priority, not by identity.
     */
    public boolean isContain(ArrayList<SlideBlock> bk, SlideBlock sb) {
        boolean contain = false;
        for (SlideBlock slideBlock : bk) {
            if (slideBlock.priority == sb.priority) {
                contain = true;
                break;
            }
        }
        return contain;
    }

    /**
     * Current snap animation; the next gesture start cancels it.
     */
    UIHandler uiHandler;

    /**
     * 处理所有滑动块的移动逻辑
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int i;

        int deltaY;
        // DOWN and MOVE share one path, so a first MOVE without a DOWN still initialises the
        // gesture.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                if (orginY == 0) {
                    if (uiHandler != null) {
                        uiHandler.removeMessages(0);
                        uiHandler = null;
                    }

                    initMovingSB();

                    orginY = (int) event.getRawY();
                    for (SlideBlock shieSB : hieSBMoving) {
                        shieSB.recordOrginTop();
                    }
                    for (SlideBlock shieSB : lockedSBMoving) {
                        shieSB.recordOrginTop();
                    }
                    // Expanded top of the last hie block, and the total height the top blocks can
                    // reveal.
                    maxDisplayHieMargin = getHieHeight(0, hieSBMoving.length - 2);
                    maxDisplayTopMargin = getTopHeight(0, topSBMoving.length - 1);

                } else {
                    deltaY = (int) event.getRawY() - orginY;
                    int[] tainget = new int[hieSBMoving.length];
                    // Where the last hie block would sit after this drag; with no hie blocks, just
                    // the delta.
                    int test = hieSBMoving.length == 0 ? deltaY : hieSBMoving[hieSBMoving.length - 1].orginMarginTop + deltaY;

                    // Dragging beyond full expansion while the list is not at its first item
                    // rebases the origin, so the blocks stay put.
                    if (test > maxDisplayHieMargin && !firstItemVisible) {
                        orginY = (int) event.getRawY();
                        for (SlideBlock shieSB : hieSBMoving) {
                            shieSB.recordOrginTop();
                        }
                    } else if (test > maxDisplayHieMargin && firstItemVisible) {
                        lockSwitch = true;// lockSwitch是为了防止首页自动上滑触发firstItemVisible变量的重置
                        test = test > maxDisplayHieMargin + maxDisplayTopMargin ? (maxDisplayHieMargin + maxDisplayTopMargin) : test;

                        for (i = 0; i < hieSBMoving.length; i++) {
                            hieSBMoving[i].move(test - maxDisplayHieMargin + getHieHeight(0, i - 1));
                        }
                        moveLockedSB(hieSBMoving);

                        for (i = 0; i < topSBMoving.length; i++) {
                            topSBMoving[i].move(test - maxDisplayHieMargin - getTopHeight(i, topSBMoving.length - 1));
                        }

                        marginBlockView();

                    } else if (hieSBMoving.length != 0 && hieSBMoving[hieSBMoving.length - 1].marginTop > maxDisplayHieMargin) {

                        for (i = 0; i < hieSBMoving.length; i++) {
                            hieSBMoving[i].move(getHieHeight(0, i - 1));
                        }
                        moveLockedSB(hieSBMoving);

                        for (i = 0; i < topSBMoving.length; i++) {
                            topSBMoving[i].move(-getTopHeight(i, topSBMoving.length - 1));
                        }

                        marginBlockView();
                    } else {
                        lockSwitch = false;// lockSwitch是为了防止首页自动上滑触发firstItemVisible变量的重置
                        for (i = 0; i < hieSBMoving.length; i++) {
                            // A block whose bottom lies above the next block's bottom is left in
                            // place.
                            if (i < hieSBMoving.length - 1 && hieSBMoving[i].marginTop + hieSBMoving[i].height < hieSBMoving[i + 1].marginTop + hieSBMoving[i + 1].height) {
                                continue;
                            }

                            // Dragging down adds the delta to the block's starting top. Dragging
                            // up also adds the gap between the last block's bottom and this
                            // block's bottom, so blocks move as if aligned to the last block.
                            tainget[i] = deltaY > 0 ? hieSBMoving[i].orginMarginTop + deltaY : hieSBMoving[i].orginMarginTop
                                    + deltaY + (hieSBMoving[hieSBMoving.length - 1].orginMarginTop
                                    + hieSBMoving[hieSBMoving.length - 1].height - hieSBMoving[i].orginMarginTop - hieSBMoving[i].height);
                            // Clamped between -height (hidden) and the expanded slot. Example:
                            // starting top -50 and delta 80 give 30, which is kept when the slot
                            // is 50.
                            tainget[i] = tainget[i] > getHieHeight(0, i - 1) ? getHieHeight(0, i - 1) : tainget[i] <= -hieSBMoving[i].height ? -hieSBMoving[i].height : tainget[i];

                            hieSBMoving[i].move(tainget[i]);
                        }
                        moveLockedSB(hieSBMoving);
                        marginBlockView();
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                orginY = 0;
                if (hieSBMoving != null) {

                    // The last hie block sits below its slot, so i is how much of the top stack is
                    // revealed.
                    if (hieSBMoving.length != 0 && hieSBMoving[hieSBMoving.length - 1].marginTop > getHieHeight(0, hieSBMoving.length - 2)) {
                        i = hieSBMoving[hieSBMoving.length - 1].marginTop - getHieHeight(0, hieSBMoving.length - 2);
                        // 需要展开的顶部滑块个数
                        int goLine = 0;
                        int j = 0;
                        // Finds the uppermost top block j that is still partly shown; if more than
                        // half of it is hidden, the target shows only blocks after j. Example:
                        // heights 20, 30 and revealed 40: at j=0, 50-40=10 is not above 10, so
                        // both blocks show.
                        for (j = topSBMoving.length - 1; j >= 0; j--) {
                            if (i > getTopHeight(j, topSBMoving.length - 1)) {
                                continue;
                            }
                            goLine = j + 1;
                            i = getTopHeight(j, topSBMoving.length - 1) - i > topSBMoving[j].height / 2 ? getHieHeight(0, hieSBMoving.length - 2) + getTopHeight(j + 1, topSBMoving.length - 1)
                                    : getHieHeight(0, hieSBMoving.length - 2) + getTopHeight(j, topSBMoving.length - 1);
                            break;
                        }
                        j = goLine > topSBMoving.length ? topSBMoving.length : goLine;
                        // The negated count puts UIHandler into overflow mode.
                        uiHandler = new UIHandler(i, -j);
                        uiHandler.sendEmptyMessage(0);
                        break;
                    }
                    // Snaps only the first hie block that is off its slot, since UIHandler carries
                    // the later blocks with it. Example: heights 50, 60 and block 1 at top 10:
                    // 50-10=40 > 30, so the target is 50-60=-10, its bottom under block 0's
                    // bottom.
                    for (i = 0; i < hieSBMoving.length; i++) {
                        if (hieSBMoving[i].marginTop != getHieHeight(0, i - 1)) {

                            int target = getHieHeight(0, i - 1) - hieSBMoving[i].marginTop > hieSBMoving[i].height / 2 ? (i == 0 ? -hieSBMoving[i].height : getHieHeight(0, i - 2) + hieSBMoving[i - 1].height - hieSBMoving[i].height) : getHieHeight(0, i - 1);
                            uiHandler = new UIHandler(target, i);
                            uiHandler.sendEmptyMessage(0);
                            break;
                        }
                    }
                }
                break;
        }
        // Never consumes the event, so the touched view still gets its own handling.
        return false;
    }

    /**
     * 布局完成前没有可移动的滑块，触摸不移动任何滑块，直到ready()
     */
    public void noReady() {
        // Empty arrays make touches, closes and expands move no blocks.
        topSB = new SlideBlock[]{};
        hieSB = new SlideBlock[]{};
        lockedSB = new SlideBlock[]{};
    }

    public void ready() {
        //最后别忘初始化这个 主要是按照优先级排序
        topSB = sbT.toArray(new SlideBlock[]{});
        hieSB = sbH.toArray(new SlideBlock[]{});
        lockedSB = sbL.toArray(new SlideBlock[]{});
        // Sorting fixes the stacking order used by every loop over these arrays.
        Arrays.sort(topSB, new PriorityComparator());
        Arrays.sort(hieSB, new PriorityComparator());
        Arrays.sort(lockedSB, new PriorityComparator());
    }

    public void setScrollState(boolean firstItemVisible) {
        // Ignored while lockSwitch is set.
        if (!lockSwitch) {
            this.firstItemVisible = firstItemVisible;
        }
    }

    /**
     * Re-lays out hie and locked blocks only, leaving top blocks collapsed.
     */
    public void switchSB(SlideBlock sb, boolean display) {
        sb.display = display;
        closeAllViews();
        expandDisplayViews(false);
    }


    /**
     * Like switchSB, but also expands top blocks and forces firstItemVisible.
     */
    public void switchTopSB(SlideBlock sb, boolean display) {
        sb.display = display;
        closeAllViews();
        expandDisplayViews(true);
    }
}
