/*
 * A ViewGroup that places children left to right and starts a new row when the next child, margins
 * included, would pass the available width. setData inflates one removable chip for each non-null
 * CustomerTagItem, then a trailing add chip. The chips report taps through AddListener, which is
 * read at click time. onMeasure works out the wrapped size when the size is not exact. onLayout
 * regroups the children into rows, stored in mAllViews with row heights in mLineHeight, and then
 * positions them.
 */
package com.vallalix.module_customer.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.vallalix.module_customer.R;
import com.vallalix.module_customer.network.model.CustomerTagItem;
import com.vallalix.module_customer.utils.ScreenConfig;

import java.util.ArrayList;
import java.util.List;

public class WrapLayout extends ViewGroup {
    private static final String TAG = WrapLayout.class.getSimpleName();
    /**
     * Rebuilt on every onLayout: the children of each row, with that row's height at the same
     * index in mLineHeight.
     */
    private List<List<View>> mAllViews = new ArrayList<List<View>>();
    private List<Integer> mLineHeight = new ArrayList<Integer>();
    private String[] tags;
    private AddListener listener;
    /**
     * Created on the first tap of the add chip and reused after that.
     */
    private TagEnterDialog tagEnterDialog;

    public WrapLayout(Context context) {
        super(context);
    }

    public WrapLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WrapLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Appends to the current children without removing any; margins are given in dp and converted
     * to px for each chip.
     */
    public void setData(List<CustomerTagItem> tags, Activity context, int ml, int mt, int mr, int mb) {
        createChild(tags, context, ml, mt, mr, mb);
    }

    private void createChild(final List<CustomerTagItem> tags, final Activity context, int ml, int mt, int mr, int mb) {
        int size = tags.size();
        for (int i = 0; i < size; i++) {
            // Null entries get no chip, but the loop index still points into the full list, so
            // each delete callback gets its own item.
            if (tags.get(i) == null) continue;

            View convertView = LayoutInflater.from(context).inflate(R.layout.layout_item_text, null);

            TextView mTextView = (TextView) convertView.findViewById(R.id.tv_tab);
            ImageView mImageView = (ImageView) convertView.findViewById(R.id.iv_delete);
            mTextView.setText(tags.get(i).getTag());
            final int index = i;
            // The listener is read when the icon is tapped, so setListener may be called after
            // setData.
            mImageView.setOnClickListener(view -> listener.deleteTag(tags.get(index)));
            MarginLayoutParams mLayoutParams = new MarginLayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            mLayoutParams.setMargins(ScreenConfig.dp2px(context, ml), ScreenConfig.dp2px(context, mt), ScreenConfig.dp2px(context, mr), ScreenConfig.dp2px(context, mb));
            convertView.setLayoutParams(mLayoutParams);
            addView(convertView);
        }

        // The add chip is always added after the tag chips, so it ends the last row.
        View addView = LayoutInflater.from(context).inflate(R.layout.layout_item_add_tab, null);
        TextView mTextView = (TextView) addView.findViewById(R.id.tv_add_tab);
        mTextView.setOnClickListener(view -> {
            if (tagEnterDialog == null) {
                tagEnterDialog = new TagEnterDialog(context);
                // Entered text is only forwarded to listener.addTag; this layout adds no chip for
                // it itself.
                tagEnterDialog.setListener(tag -> listener.addTag(tag));
            }
           tagEnterDialog.show();
        });
        MarginLayoutParams mLayoutParams = new MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        mLayoutParams.setMargins(ScreenConfig.dp2px(context, ml), ScreenConfig.dp2px(context, mt), ScreenConfig.dp2px(context, mr), ScreenConfig.dp2px(context, mb));
        addView.setLayoutParams(mLayoutParams);
        addView(addView);
    }


    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Children inflated from XML get MarginLayoutParams, which onMeasure and onLayout cast
        // their params to.
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        //父控件传进来的宽度和高度以及对应的测量模式
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthModel = MeasureSpec.getMode(widthMeasureSpec);

        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightModel = MeasureSpec.getMode(heightMeasureSpec);

        int lineWidth = 0;
        int lineHeight = 0;
        /**
         * 如果是warp_content 设置为我们计算的值
         * 否则：直接设置为父控件传进来的值
         */
        int width = 0;
        int height = 0;

        int cCount = getChildCount();

        for (int i = 0; i < cCount; i++) {
            View child = getChildAt(i);
            measureChild(child,widthMeasureSpec,heightMeasureSpec);

            MarginLayoutParams mlp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + mlp.leftMargin + mlp.rightMargin;
            int childHeight = child.getMeasuredHeight() + mlp.topMargin + mlp.bottomMargin;

            // Wrap example: widthSize 300, a line already 250 wide and a child 80 wide gives 330 >
            // 300. The finished line's 250 counts toward width and its height is added, and a new
            // line starts at 80. The max with childWidth also covers a single child wider than the
            // whole width.
            if (lineWidth + childWidth > widthSize) {
                width = Math.max(width, Math.max(lineWidth, childWidth));
                height += lineHeight;
                lineWidth = childWidth;
                lineHeight = childHeight;

            }else {
                lineWidth += childWidth;
                lineHeight = Math.max(childHeight, lineHeight);
            }

            // The last line is never closed by a wrap, so it is added here; with no children,
            // width and height stay 0.
            if (i == cCount - 1) {
                width = Math.max(width,lineWidth);
                height += lineHeight;
            }
        }

        // EXACTLY keeps the parent's size, while AT_MOST and UNSPECIFIED use the computed wrap
        // size.
        setMeasuredDimension(
                (widthModel == MeasureSpec.EXACTLY) ? widthSize : width,
                (heightModel == MeasureSpec.EXACTLY) ? heightSize : height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {

        mAllViews.clear();
        mLineHeight.clear();
        // 当前ViewGroup的宽度
        int width = getWidth();
        int lineWidth = 0;
        int lineHeight = 0;
        int cCount  = getChildCount();
        // 记录当前行的view
        List<View> lineViews = new ArrayList<View>();

        for (int i = 0; i < cCount; i++) {
            View child = getChildAt(i);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();

            // Uses the measured sizes and the same margin-inclusive wrap test as onMeasure, so the
            // rows match the measured height. GONE children still count toward rows here but are
            // skipped when placed.
            int childw = child.getMeasuredWidth();
            int childh = child.getMeasuredHeight();
            if (i == 3) {
                int a = 3;
            }

            // 需要换行
            if (childw + lp.leftMargin + lp.rightMargin + lineWidth > width) {
                // 记录LineHeight
                mLineHeight.add(lineHeight);
                // 记录当前行的Views
                mAllViews.add(lineViews);
                // 重置
                lineWidth = 0;
                lineViews = new ArrayList<View>();

            }
            // 无论是否换行，都应该记录当前的childView
            lineWidth += childw + lp.leftMargin + lp.rightMargin;
            lineHeight = Math.max(lineHeight, childh + lp.topMargin + lp.bottomMargin);
            lineViews.add(child);

        }
        // 最后一行 记录
        mLineHeight.add(lineHeight);
        // The final row is always recorded, so zero children still give one empty row.
        mAllViews.add(lineViews);

        // 得到总行数
        int lineNums = mAllViews.size();
        int left = 0;
        int top = 0;

        for (int i = 0; i < lineNums; i++) {
            // 当前行的views和高度
            lineViews = mAllViews.get(i);
            lineHeight = mLineHeight.get(i);
            left = 0;

            for (int j = 0; j < lineViews.size(); j++) {
                View child = lineViews.get(j);
                // 判断child的状态
                if (child.getVisibility() == View.GONE) {
                    continue;
                }

                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();

                // Each child is offset by its own margins, and left then moves past its full width
                // with margins. For example, with margins of 8 and a width of 100, the first child
                // spans 8 to 108 and the next starts from 116.
                int lc = left + lp.leftMargin;
                int tc = top + lp.topMargin;
                int rc = lc + child.getMeasuredWidth();
                int bc = tc + child.getMeasuredHeight();

                child.layout(lc, tc, rc, bc);

                left = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin + left;
            }
        // The next row's top is this row's height times the number of rows placed: rows of height
        // 50 start at 0, 50 and 100.
        top = lineHeight * (i + 1);

        }

    }

    public void setListener(AddListener listener) {
        this.listener = listener;
    }

    /**
     * addTag receives the text entered in the tag dialog, and deleteTag receives the item whose
     * delete icon was tapped.
     */
    public interface AddListener {

        void addTag(String tag);

        void deleteTag(CustomerTagItem tag);

    }

}
