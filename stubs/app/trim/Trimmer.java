// Stand-in for Fresco's MemoryTrimmable under a renamed name.
package app.trim;

import com.facebook.common.memory.MemoryTrimmable;

/**
 * Trims memory on request; the same thing as Fresco's MemoryTrimmable.
 */
public interface Trimmer extends MemoryTrimmable {
}
