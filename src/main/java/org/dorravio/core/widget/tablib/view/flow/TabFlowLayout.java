/*
 * A horizontal row of equal-width tabs built from a TabAdapter and kept in step with an optional
 * ViewPager. Callers set the public fields before setAdapter, which copies textId and both colours
 * into a new TabPageListener and registers it on the pager. A tab tap turns the pager and calls
 * select. A pager change comes back through onPageSelected to select, which recolours each tab's
 * text and sets its selected state.
 */
package org.dorravio.core.widget.tablib.view.flow;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import tabadapter.TabAdapter;

/**
 * A row of tabs tied to a ViewPager: a tap on a tab turns the pager to its page, and turning the
 * pager marks its tab with the selected text colour.
 */
public class TabFlowLayout extends LinearLayout {

    /** The pager the tabs follow. */
    public ViewPager viewPager;
    /** Follows the pager once the adapter is set. */
    public TabPageListener pageListener;
    /** The text view inside each tab. */
    public int textId;
    /**
     * Once setAdapter has run, select reads the copies in pageListener instead, so changes to
     * these fields have no effect afterward.
     */
    public int selectedTextColor;
    public int unselectedTextColor;
    /** The tab selected first. */
    public int currentIndex;

    private TabAdapter<?> adapter;

    public TabFlowLayout(Context context) {
        this(context, null);
    }

    public TabFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public <T> void setAdapter(TabAdapter<T> adapter) {
        this.adapter = adapter;
        // Drops earlier tabs so that a second call rebuilds the row.
        removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Passing this with false gives the inflated view parent-based layout params without
            // attaching it; it is added below with weighted params.
            View tab = inflater.inflate(adapter.getLayoutId(), this, false);
            adapter.bindView(tab, adapter.getItem(i), i, textId);
            // Zero width with weight 1 shares the row width equally among all tabs.
            LayoutParams params = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
            final int position = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (viewPager != null) {
                        // A page change also reaches select through pageListener. The direct call
                        // below covers the case with no pager, or a tap on the page already
                        // showing.
                        viewPager.setCurrentItem(position);
                    }
                    select(position);
                }
            });
            addView(tab, params);
        }
        pageListener = new TabPageListener();
        pageListener.viewPager = viewPager;
        pageListener.textId = textId;
        pageListener.selectedTextColor = selectedTextColor;
        pageListener.unselectedTextColor = unselectedTextColor;
        if (viewPager != null) {
            viewPager.addOnPageChangeListener(pageListener);
            // With a pager, the first selection follows the pager's current item; currentIndex is
            // used only when there is no pager.
            select(viewPager.getCurrentItem());
        } else {
            select(currentIndex);
        }
    }

    private void select(int position) {
        currentIndex = position;
        // Prefers the listener's copies, which setAdapter fills in before it first calls select.
        int selected = pageListener != null ? pageListener.selectedTextColor : selectedTextColor;
        int unselected = pageListener != null ? pageListener.unselectedTextColor : unselectedTextColor;
        int id = pageListener != null ? pageListener.textId : textId;
        for (int i = 0; i < getChildCount(); i++) {
            // Tabs without a TextView with this id still get their selected state.
            View text = getChildAt(i).findViewById(id);
            if (text instanceof TextView) {
                ((TextView) text).setTextColor(i == position ? selected : unselected);
            }
            // Lets state-list drawables or colours in the tab layout reflect the selection.
            getChildAt(i).setSelected(i == position);
        }
    }

    /** Marks the tab of the page the pager turned to. */
    public class TabPageListener extends ViewPager.SimpleOnPageChangeListener {
        public ViewPager viewPager;
        public int textId;
        public int selectedTextColor;
        public int unselectedTextColor;

        @Override
        public void onPageSelected(int position) {
            // Calls the enclosing layout's select, which this inner class can reach.
            select(position);
        }
    }
}
