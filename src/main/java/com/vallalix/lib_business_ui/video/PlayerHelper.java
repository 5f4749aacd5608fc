/*
 * Autoplays video players in a staggered-grid RecyclerView through one shared instance. Scroll
 * callbacks first store the range of completely visible adapter positions in two fields. They then
 * call autoPlayVideo when idle or dragging, and release every player when settling. autoPlayVideo
 * reads only those stored fields, so the range must be refreshed before it runs. It starts the
 * first nearly fully visible player whose state is 0 or 5.
 */
package com.vallalix.lib_business_ui.video;

import android.graphics.Rect;
import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class PlayerHelper {//单例
    private static PlayerHelper instance = new PlayerHelper();

    private PlayerHelper() {
    }

    public static PlayerHelper getInstance() {
        return instance;
    }

    /**
     * Shared between the scroll callbacks and autoPlayVideo; both stay 0 until a range is first
     * computed.
     */
    private int firstVisibleItem, lastVisibleItem;
    /**
     * 获取瀑布流中完全可见条目的首尾位置
     **/
    public int[] findRangeStaggeredGrid(StaggeredGridLayoutManager layoutManager) {
        int[] firstPositions = new int[layoutManager.getSpanCount()];
        int[] lastPositions = new int[layoutManager.getSpanCount()];
        layoutManager.findFirstCompletelyVisibleItemPositions(firstPositions);
        layoutManager.findLastCompletelyVisibleItemPositions(lastPositions);
        int[] range = findRange(firstPositions, lastPositions);
        return range;
    }

    /**
     * Takes the smallest first and the largest last across spans, e.g. firsts {3,2} and lasts
     * {7,8} give {2,8}. Index 0 seeds both searches, so the arrays must be non-empty.
     */
    public int[] findRange(int[] firstPositions, int[] lastPositions) {

        int min = firstPositions[0];
        int max = lastPositions[0];
        for (int value : firstPositions) {
            if (min > value) min = value;
        }
        for (int value : lastPositions) {
            if (max < value) max = value;
        }

        return new int[]{min, max};
    }

    /**
     * States 0, 1 and 2 match RecyclerView's idle, dragging and settling constants, as in
     * addListener; any other value only refreshes the range. The layout manager must be a
     * StaggeredGridLayoutManager for the cast.
     */
    public void addScrollLayoutListener(RecyclerView rvList, int mpVideoId, int scrollState) {
        StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) rvList.getLayoutManager();
        int[] visibleRange = findRangeStaggeredGrid(layoutManager);
        firstVisibleItem = visibleRange[0];
        lastVisibleItem = visibleRange[1];

        switch (scrollState) {
            case 0:
            case 1: {
                autoPlayVideo(rvList, mpVideoId);
                break;
            }
            case 2: {
                MyVideoPlayer.releaseAllVideos();
                break;
            }
        }
    }

    // 添加scrollview滑动监听
    public void addListener(RecyclerView rvList, int mpVideoId) {
        // onScrolled refreshes the stored range during movement, since onScrollStateChanged reads
        // it without recomputing it.
        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
        @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                Log.e("autoPlayVideo","滑动状态");
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                    case RecyclerView.SCROLL_STATE_DRAGGING: {
                        autoPlayVideo(recyclerView, mpVideoId);
                        break;
                    }
                    case RecyclerView.SCROLL_STATE_SETTLING: {
                        MyVideoPlayer.releaseAllVideos();
                        break;
                    }
                }

            }

            //瀑布流需要添加的
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) recyclerView.getLayoutManager();
                int[] visibleRange = findRangeStaggeredGrid(layoutManager);
                firstVisibleItem = visibleRange[0];
                lastVisibleItem = visibleRange[1];
                Log.e("scrollState滑动距离", String.valueOf(dy));
            }
        });
    }

    // 自动播放视频
    private void autoPlayVideo(RecyclerView rvList, int mpVideoId) {

        // Both at 0 means only position 0 is completely visible, or no range has been stored yet.
        // Execution then falls through, so the loop checks child 0 again.
        if (firstVisibleItem == 0 && lastVisibleItem == 0 && rvList.getChildAt(0) != null) {
            Log.e("autoPlayVideo", "我在播放视频了吗");
            // 第一item需要单独判断

            MyVideoPlayer mp = null;
            if (rvList.getChildAt(0) != null) {
                mp = rvList.getChildAt(0).findViewById(mpVideoId);
            }

            if (mp != null) {
                // 判断是否有视频
                if (!mp.getUrl().isEmpty()) {

                    // 判断播放器状态
                    if (mp.state == 0 || mp.state == 5) {
                        mp.startVideo();
                    }
                }

            }
        }

        // 循环所有ChildView，处理自动播放视频
        boolean anyChecked = false;
        // Walks child views by index up to lastVisibleItem and stops at the first missing child;
        // with lastVisibleItem 3 it checks children 0 to 3.
        for (int i = 0; i <= lastVisibleItem; i++) {
            if (rvList == null) {
                break;
            }
            if (rvList.getChildAt(i) == null) {
                break;
            }
            if (rvList.getChildAt(i) != null) {
                MyVideoPlayer player = rvList.getChildAt(i).findViewById(mpVideoId);

                Log.e("autoPlayVideo", String.valueOf(i));

                // 判断是否有视频
                if (player != null && !player.getUrl().isEmpty()) {
                    Rect rectVideo = new Rect();

                    player.getLocalVisibleRect(rectVideo);
                    int videoHeight = player.getHeight();
                    // At most 100 px of the player's top may be hidden and its bottom must show. A
                    // 400 px player with visible top 60 and bottom 400 qualifies; one with top 120
                    // does not.
                    if (rectVideo.top <= 100 && rectVideo.bottom >= videoHeight) {

                        if (player.state == 0 || player.state == 5) {

                            player.startVideo();
                        }
                        // Stops at the first qualifying player, whether or not it was started, so
                        // the release below is skipped.
                        return;
                    }
                }
                // Reached for any child without such a player; the next child is checked.
                anyChecked = true;
            }

        }
        // No checked child had such a player; releases all players.
        if (anyChecked) {
            // With no children, anyChecked stays false and nothing is released.
            MyVideoPlayer.releaseAllVideos();
        }

    }
}
