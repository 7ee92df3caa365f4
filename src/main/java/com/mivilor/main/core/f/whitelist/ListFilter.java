/*
 * Tests membership by exact, case-sensitive string equality against a list that subclasses fill,
 * and that list starts empty.
 */
package com.mivilor.main.core.f.whitelist;

import java.util.ArrayList;
import java.util.List;

public abstract class ListFilter {

    protected List<String> items = new ArrayList<String>();

    public final boolean contains(String item) {
        return items.contains(item);
    }

}
