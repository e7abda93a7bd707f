/*
 * Adapter contract for reordering grid items, checking movability and reporting columns.
 */
package com.beldetor.library.view.dragsortgridview;

public interface DynamicGridAdapterInterface {

	public void reorderItems(int originalPosition, int newPosition);

	public boolean canReorder(int position);

	public int getColumnCount();
}
