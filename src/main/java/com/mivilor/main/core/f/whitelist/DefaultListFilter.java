/*
 * Fills the inherited list with a fixed set of code strings, so contains matches only these exact
 * texts.
 */
package com.mivilor.main.core.f.whitelist;

import java.util.Arrays;

public final class DefaultListFilter extends ListFilter {

    public DefaultListFilter() {
        String[] activeItems = new String[] {
                "350000",
                "360000",
                "380000",
                "200000",
                "231000",
                "232000",
                "233000",
                "1200002",
                "11000"
        };
        // The list is fixed size and backed by the array.
        items = Arrays.asList(activeItems);
    }

}
