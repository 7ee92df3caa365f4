package com.mivilor.main.mall;

public final class SelectionState {
	
	protected int previousIndex = 0;
	
	public int selectedIndex = -1;

	public int selectedItem = 0;

	public int selectedGroup = 0;
	
	protected int selectedChild = 0;
	
	public boolean changed = false;
	
	// remembers the current index as the previous one before switching
	public final void select(int position) {
		previousIndex = selectedIndex;
		selectedIndex = position;
	}
}
