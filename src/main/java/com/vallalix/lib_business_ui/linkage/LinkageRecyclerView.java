/*
 * The groups and the right list are tied together through two parallel lists built in init,
 * groupNames and headerPositions, where index i is group i. A left tap goes from title to index to
 * header position and scrolls the right list there. Right-list scrolling goes the other way, from
 * first visible position to group through groupOf, and updates the pinned title and the left
 * selection. The scrollingToGroup flag stops the two directions from fighting during a smooth
 * scroll. Nothing syncs until init has run, because syncWithSecondary returns while primaryAdapter
 * is null.
 */
package com.vallalix.lib_business_ui.linkage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.vallalix.lib_business_ui.R;
import com.vallalix.lib_business_ui.linkage.adapter.LinkagePrimaryAdapter;
import com.vallalix.lib_business_ui.linkage.adapter.LinkageSecondaryAdapter;
import com.vallalix.lib_business_ui.linkage.bean.BaseGroupedItem;
import com.vallalix.lib_business_ui.linkage.contract.ILinkagePrimaryAdapterConfig;
import com.vallalix.lib_business_ui.linkage.contract.ILinkageSecondaryAdapterConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * Two linked lists side by side: the groups on the left, every group's header and items on the
 * right. Tapping a group scrolls the right list to that group's header; scrolling the right list
 * selects the group on screen on the left and shows its name in a header pinned at the top.
 */
public class LinkageRecyclerView<T extends BaseGroupedItem.ItemInfo> extends LinearLayout {
    private final RecyclerView primaryList;
    private final RecyclerView secondaryList;
    private final FrameLayout headerContainer;
    private LinkagePrimaryAdapter primaryAdapter;
    private LinkageSecondaryAdapter<T> secondaryAdapter;
    private ILinkageSecondaryAdapterConfig<T> secondaryConfig;
    /**
     * Group names in list order; the primary adapter is handed this same list object, so its rows
     * are exactly these entries.
     */
    private final List<String> groupNames = new ArrayList<>();
    /** Position in the right list of each group's header, in group order. */
    private final List<Integer> headerPositions = new ArrayList<>();
    /**
     * Null when there are no groups or the header layout lacks the config's text id, so every
     * write to it checks for null first.
     */
    private TextView pinnedTitle;
    private boolean gridMode;
    private boolean scrollSmoothly = true;
    /** Set while the right list scrolls to a tapped group, so the left selection stays put. */
    private boolean scrollingToGroup;

    public LinkageRecyclerView(Context context) {
        this(context, null);
    }

    public LinkageRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_linkage_view, this, true);
        primaryList = findViewById(R.id.rv_primary);
        secondaryList = findViewById(R.id.rv_secondary);
        headerContainer = findViewById(R.id.header_container);
        primaryList.setLayoutManager(new LinearLayoutManager(context));
        // onScrolled syncs on every move; the idle callback also clears scrollingToGroup and syncs
        // once more, so after a tapped scroll ends the title and selection match where the list
        // actually stopped.
        secondaryList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    scrollingToGroup = false;
                    syncWithSecondary();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                syncWithSecondary();
            }
        });
    }

    public void init(List<BaseGroupedItem<T>> linkageItems, ILinkagePrimaryAdapterConfig primaryConfig,
                     ILinkageSecondaryAdapterConfig<T> secondaryConfig) {
        this.secondaryConfig = secondaryConfig;
        groupNames.clear();
        headerPositions.clear();
        // Example: items [header A, a1, a2, header B, b1] give groupNames [A, B] and
        // headerPositions [0, 3]. Items before the first header have no group of their own, and
        // groupOf counts them in group 0.
        for (int i = 0; i < linkageItems.size(); i++) {
            BaseGroupedItem<T> item = linkageItems.get(i);
            if (item.isHeader) {
                groupNames.add(item.header);
                headerPositions.add(i);
            }
        }
        // The tapped title is mapped back to an index with indexOf, so with duplicate group names
        // a tap on a later duplicate scrolls to the first group of that name.
        primaryAdapter = new LinkagePrimaryAdapter(groupNames, primaryConfig, (holder, view, title) -> {
            int group = groupNames.indexOf(title);
            if (group >= 0) scrollToGroup(group);
        });
        primaryList.setAdapter(primaryAdapter);
        secondaryAdapter = new LinkageSecondaryAdapter<>(linkageItems, secondaryConfig);
        // The mode is set before the adapter is attached so the first view types already match it;
        // applyLayoutManager then reads the adapter's effective mode.
        secondaryAdapter.setGridMode(gridMode);
        secondaryList.setAdapter(secondaryAdapter);
        applyLayoutManager();
        initPinnedHeader();
    }

    /** Shows the right list's items in a grid (the config's grid layout and span count) or as lines. */
    public void setGridMode(boolean isGridMode) {
        // Before init there is no adapter yet, so only the flag is stored and init applies it.
        gridMode = isGridMode;
        if (secondaryAdapter != null) {
            secondaryAdapter.setGridMode(isGridMode);
            applyLayoutManager();
        }
    }

    /** Whether tapping a group scrolls the right list smoothly or jumps to the group. */
    public void setScrollSmoothly(boolean scrollSmoothly) {
        this.scrollSmoothly = scrollSmoothly;
    }

    private void applyLayoutManager() {
        // The adapter reports grid mode only when the config has a grid layout, so a grid request
        // without one falls back to lines.
        if (secondaryAdapter.isGridMode()) {
            int spanCount = secondaryConfig.getSpanCountOfGridMode();
            GridLayoutManager manager = new GridLayoutManager(getContext(), spanCount);
            manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Example with spanCount 3: a header takes all 3 spans and each item takes 1,
                    // so every group's items start on a fresh row.
                    return secondaryAdapter.isFullRow(position) ? spanCount : 1;
                }
            });
            secondaryList.setLayoutManager(manager);
        } else {
            // GridLayoutManager extends LinearLayoutManager, so the casts in scrollToGroup and
            // syncWithSecondary hold in both modes.
            secondaryList.setLayoutManager(new LinearLayoutManager(getContext()));
        }
    }

    private void initPinnedHeader() {
        headerContainer.removeAllViews();
        pinnedTitle = null;
        if (groupNames.isEmpty()) return;
        // The pinned header uses the same layout and text id as the right list's headers, so it
        // looks like the header it covers.
        View header = LayoutInflater.from(getContext()).inflate(secondaryConfig.getHeaderLayoutId(), headerContainer, false);
        headerContainer.addView(header);
        pinnedTitle = header.findViewById(secondaryConfig.getHeaderTextViewId());
        if (pinnedTitle != null) pinnedTitle.setText(groupNames.get(0));
    }

    private void scrollToGroup(int group) {
        int position = headerPositions.get(group);
        // The title is set at once because syncing is held off for the whole smooth scroll.
        if (pinnedTitle != null) pinnedTitle.setText(groupNames.get(group));
        LinearLayoutManager manager = (LinearLayoutManager) secondaryList.getLayoutManager();
        if (scrollSmoothly) {
            // Without this flag, each header passing the top during the scroll would move the left
            // selection away from the tapped row.
            scrollingToGroup = true;
            LinearSmoothScroller scroller = new LinearSmoothScroller(getContext()) {
                @Override
                protected int getVerticalSnapPreference() {
                    // SNAP_TO_START puts the header at the top edge instead of stopping as soon as
                    // it comes into view at the bottom.
                    return SNAP_TO_START;
                }
            };
            scroller.setTargetPosition(position);
            manager.startSmoothScroll(scroller);
        } else {
            manager.scrollToPositionWithOffset(position, 0);
        }
    }

    /** Selects, on the left, the group whose items are at the top of the right list. */
    private void syncWithSecondary() {
        if (scrollingToGroup || primaryAdapter == null || headerPositions.isEmpty()) return;
        LinearLayoutManager manager = (LinearLayoutManager) secondaryList.getLayoutManager();
        int first = manager.findFirstVisibleItemPosition();
        if (first == RecyclerView.NO_POSITION) return;
        int group = groupOf(first);
        if (pinnedTitle != null) pinnedTitle.setText(groupNames.get(group));
        // The selection changes only when the group differs, so the left list is not redrawn and
        // scrolled on every frame.
        if (group != primaryAdapter.getSelectedPosition()) {
            primaryAdapter.setSelectedPosition(group);
            primaryList.scrollToPosition(group);
        }
    }

    /**
     * Returns the last group whose header is at or before position. With headerPositions [0, 3],
     * position 2 gives 0 and position 4 gives 1. A footer position past the items gives the last
     * group.
     */
    private int groupOf(int position) {
        int group = 0;
        for (int i = 0; i < headerPositions.size(); i++) {
            if (headerPositions.get(i) <= position) group = i;
        }
        return group;
    }
}
