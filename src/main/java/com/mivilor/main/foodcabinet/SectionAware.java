package com.mivilor.main.foodcabinet;

/** Marker for adapters that provide pinned sub-section headers. */
public interface SectionAware {
}
