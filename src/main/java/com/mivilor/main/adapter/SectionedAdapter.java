package com.mivilor.main.adapter;

/**
 * A list in sections whose subclasses count each section's rows with getItemCount; the rest is
 * BaseListAdapter's.
 */
public abstract class SectionedAdapter extends BaseListAdapter {

    public abstract int getItemCount(int section);

    @Override
    public int getCountForSection(int section) {
        return getItemCount(section);
    }

    @Override
    public Object getSectionItem(int section) {
        return null;
    }
}
