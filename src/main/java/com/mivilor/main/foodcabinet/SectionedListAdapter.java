package com.mivilor.main.foodcabinet;

import android.view.View;

import com.mivilor.main.adapter.BaseListAdapter;

import java.util.HashMap;
import java.util.Map;

/**
 * Adapter with sections that are split into sub-sections, each sub-section
 * starting with a sub-section header row.
 */
public abstract class SectionedListAdapter extends BaseListAdapter implements SectionAware {
	/** View type of the sub-header views. */
    private static int subHeaderViewType = 1;

    /** Caches keyed by the joined section and sub-section values. */
    private Map<String, Integer> subHeaderCache = new HashMap<String, Integer>();
    /**
     * Caches are only added to and never cleared here, so a sub-section's row count stays fixed
     * after its first lookup.
     */
    private Map<String, Integer> rowCountCache = new HashMap<String, Integer>();
    private Map<String, Integer> sectionIndexCache = new HashMap<String, Integer>();

    /**
     * Join objects with '_' as separation.
     *
     * @param arr the values to join
     * @return the joined string, or null when nothing is passed
     */
    private static String joinKey(Object... arr) {
        if (arr == null || arr.length == 0) return null;
        StringBuilder joinedString = new StringBuilder();
        for (Object mId : arr) {
            // Example: joinKey(2, 3) returns "2_3".
            if ((joinedString.length() != 0)) {
                joinedString.append('_');
            }
            joinedString.append(String.valueOf(mId));
        }
        return joinedString.toString();
    }

    /**
     * Get view type for subHeader views.
     *
     * @return subHeaderViewType
     */
    public static int getSubHeaderViewType() {
        return subHeaderViewType;
    }

    /**
     * Number of sub-sections walked through in a section.
     */
    public abstract int getSectionCount();

    /**
     * Row count of a sub-section, used when nothing is cached yet.
     */
    public abstract int getDefaultSubSectionCount();

    /**
     * Get sub section row count, cached per section and sub-section.
     *
     * @param section
     * @param subSection
     * @return row count of the sub-section
     */
    private int getSubSectionCount(int section, int subSection) {
        Integer count = this.rowCountCache.get(joinKey(section, subSection));
        if (count != null) {
            return count;
        }

        // Every sub-section starts with the same default row count.
        count = getDefaultSubSectionCount();
        this.rowCountCache.put(joinKey(section, subSection), count);
        return count;
    }

    /**
     * Check if the position inside the section is a sub-section header.
     *
     * @return true if the position is the header row of a sub-section.
     */
    public final boolean isSubSectionHeader(int section, int subSection) {
        boolean result = false;
        int pos = 0;
        // Here subSection is a position inside the section. Example: 2 sub-sections of 3 rows each
        // put headers at positions 0 and 4. Position 2 stops at 4 and returns false.
        for (int i = 0; i < getSectionCount(); i++) {
            if (subSection == pos) {
                result = true;
                break;
            }
            if (subSection < pos) {
                // Positions are only checked for the first getSectionCount() sub-sections;
                // anything later returns false.
                break; // past the position already, not a header
            }
            pos += 1 + getSubSectionCount(section, i);
        }
        return result;
    }

    /**
     * Get the index of the sub-section that holds the position inside the
     * section; results are cached. Returns 0 if no sub-section holds it.
     *
     * @param section	    section position
     * @param subSection    position inside the section
     * @return subSection index
     */
    public final int getSubSectionIndex(int section, int subSection) {
        Integer index = this.sectionIndexCache.get(joinKey(section, subSection));
        if (index != null) {
            return index;
        }

        int reset = 0;
        int subSectionIndex = 0;
        for (int i = 0; i < this.getSectionCount(); i++) {
            int nextReset = reset + 1 + this.getSubSectionCount(section, i);
            // Each sub-section covers its header plus its rows. Example: rows of 3 give ranges
            // [0,4) and [4,8), so position 5 returns 1.
            if (subSection >= reset && subSection < nextReset) {
                this.sectionIndexCache.put(joinKey(section, subSection), subSectionIndex);
                return subSectionIndex;
            }
            reset = nextReset;
            subSectionIndex++;
        }
        // Positions outside every range are not cached and return 0, the same as the first
        // sub-section.
        return 0;
    }

    /**
     * The view pinned below the section header.
     */
    public abstract View getSubHeaderView();

    /**
     * Id passed along when a pinned header is clicked.
     */
    public abstract long getCurrentItemId();
}
