/*
 * Wraps a handle to a native object created through wrapperJNI; process passes that handle on, and
 * delete or finalization releases it.
 */
package org.norletra.jni;

public class SoundStretch {
	  private long nativePtr;
	  protected boolean memoryOwned;

	  protected SoundStretch(final long cPtr, final boolean cMemoryOwn) {
	    memoryOwned = cMemoryOwn;
	    nativePtr = cPtr;
	  }

	  protected static long getCPtr(final SoundStretch obj) {
	    // A null wrapper maps to the zero handle.
	    return (obj == null) ? 0 : obj.nativePtr;
	  }

	  /**
	   * Clears ownership before the native free and zeroes the handle, so later calls free
	   * nothing; a non-owned handle is only zeroed.
	   */
	  private void doDelete() {
	    if (nativePtr != 0) {
	      if (memoryOwned) {
	        memoryOwned = false;
	        wrapperJNI.delete_SoundStretch(nativePtr);
	      }
	      nativePtr = 0;
	    }
	  }

	  public synchronized void delete() {
	    doDelete();
	  }

	  @Override
	  protected void finalize() {
	    delete();
	  }

	  public SoundStretch() {
	    this(wrapperJNI.new_SoundStretch(), true);
	  }

	  public void process(final String inputPath, final String outputPath, final float tempo, final float pitch,
	      final float rate) {
	    wrapperJNI.SoundStretch_process(nativePtr, this, inputPath, outputPath, tempo, pitch, rate);
	  }
}
