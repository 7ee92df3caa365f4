/*
 * Turns per-section row counts into start positions with a running sum, then answers lookups in
 * both directions; a section or position out of range gives -1.
 */
package com.mivilor.main.product.adapter;

import android.widget.SectionIndexer;

/**
 * The letter sections of a sorted list: section i holds counts[i] rows and starts after the rows
 * of the sections before it.
 */
public class ProductSectionIndexer implements SectionIndexer {
    private final String[] sections;
    private final int[] positions;
    private final int count;

    public ProductSectionIndexer(String[] sections, int[] counts) {
        this.sections = sections;
        this.positions = new int[counts.length];
        // For example, counts {2, 3} give positions {0, 2} and a count of 5.
        int position = 0;
        for (int i = 0; i < counts.length; i++) {
            positions[i] = position;
            position += counts[i];
        }
        this.count = position;
    }

    @Override
    public Object[] getSections() {
        return sections;
    }

    @Override
    public int getPositionForSection(int section) {
        if (section < 0 || section >= sections.length) {
            return -1;
        }
        return positions[section];
    }

    @Override
    public int getSectionForPosition(int position) {
        if (position < 0 || position >= count) {
            return -1;
        }
        int section = 0;
        // A linear scan to the last section that starts at or before the position; empty sections
        // share a start, so the later one wins, e.g. positions {0, 2, 2} put position 2 in section
        // 2.
        while (section + 1 < positions.length && positions[section + 1] <= position) {
            section++;
        }
        return section;
    }
}
