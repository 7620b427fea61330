/*
 * Shares logic among menu popups. measureMaxItemWidth sizes a popup from its widest item view,
 * with a limit. hasVisibleIcons checks whether any visible item has an icon. Item clicks in the
 * list are forwarded to the owning MenuBuilder. Action-view expansion is declined and menu
 * initialisation does nothing. Subclasses must supply anchoring, gravity, offsets, menu, title,
 * icon and dismiss-listener settings.
 */
package app.menu;

import android.content.Context;
import android.graphics.Rect;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

public abstract class BaseMenuPopup implements MenuPresenter, MenuPopupCallback, AdapterView.OnItemClickListener {

	public Rect epicenterBounds;

	public static int measureMaxItemWidth(MenuAdapter adapter, Context context, int maxAllowedWidth) {
		// Mode 0 is MeasureSpec.UNSPECIFIED, so each item reports its natural width with no parent
		// limit.
		int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
		int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
		int count = adapter.getCount();
		int maxWidth = 0;
		FrameLayout frameLayout = null;
		int position = 0;
		int itemType = 0;
		View itemView = null;
		while (true) {
			if (position >= count) {
				return maxWidth;
			}
			// Item views are only recycled between items of the same view type.
			int itemViewType = adapter.getItemViewType(position);
			if (itemViewType != itemType) {
				itemView = null;
				itemType = itemViewType;
			}
			// One parent layout is created lazily and reused for every item; an empty adapter
			// never creates one.
			if (frameLayout == null) {
				frameLayout = new FrameLayout(context);
			}
			itemView = adapter.getView(position, itemView, frameLayout);
			itemView.measure(widthMeasureSpec, heightMeasureSpec);
			int measuredWidth = itemView.getMeasuredWidth();
			// Stops as soon as one item reaches the limit. For example, with a limit of 300 and
			// widths 120 then 310, it returns 300 without measuring later items.
			if (measuredWidth >= maxAllowedWidth) {
				return maxAllowedWidth;
			}
			if (measuredWidth > maxWidth) {
				maxWidth = measuredWidth;
			}
			position++;
		}
	}

	/**
	 * Returns true at the first item that is both visible and has an icon, and false for an empty
	 * menu.
	 */
	public static boolean hasVisibleIcons(MenuBuilder menuBuilder) {
		int size = menuBuilder.size();
		for (int i = 0; i < size; i++) {
			MenuItem item = menuBuilder.getItem(i);
			if (item.isVisible() && item.getIcon() != null) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Returning false declines to handle action-view expansion and collapse for menu items.
	 */
	@Override
	public final boolean collapseItemActionView(MenuItemImpl menuItemImpl) {
		return false;
	}

	@Override
	public final boolean expandItemActionView(MenuItemImpl menuItemImpl) {
		return false;
	}

	@Override
	public final void initForMenu(Context context, MenuBuilder menuBuilder) {
	}

	@Override // android.widget.AdapterView.OnItemClickListener
	public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
		MenuAdapter menuAdapter;
		// A list with header views wraps the menu adapter in a HeaderViewListAdapter. The item is
		// still taken from the outer adapter, whose getItem accounts for header positions.
		ListAdapter listAdapter = (ListAdapter) adapterView.getAdapter();
		if (listAdapter instanceof HeaderViewListAdapter) {
			menuAdapter = (MenuAdapter) ((HeaderViewListAdapter) listAdapter).getWrappedAdapter();
		} else {
			menuAdapter = (MenuAdapter) listAdapter;
		}
		// Nested popups pass 4 as the flags argument, and every other popup passes 0.
		menuAdapter.menuBuilder.performItemAction((MenuItem) listAdapter.getItem(position), this, !(this instanceof NestedMenuPopup) ? 0 : 4);
	}

	public abstract void setAnchorView(View anchorView);

	public abstract void setForceShowIcon(boolean forceShowIcon);

	public abstract void setGravity(int gravity);

	public abstract void setHorizontalOffset(int horizontalOffset);

	public abstract void setMenu(MenuBuilder menu);


	public abstract void setOnDismissListener(PopupWindow.OnDismissListener listener);

	public abstract void setShowTitle(boolean showTitle);

	public abstract void setVerticalOffset(int verticalOffset);

}
