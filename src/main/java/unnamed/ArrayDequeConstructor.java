package unnamed;

import com.google.common.annotations.GwtCompatible;
import com.google.gson.internal.ObjectConstructor;

import java.util.ArrayDeque;

import javax.annotation.CheckForNull;

@GwtCompatible
public final class ArrayDequeConstructor implements ObjectConstructor {
  // Smallest power-of-two table size that keeps the entries under the load factor, capped at 1 << 30.
  public static int closedTableSize(int expectedEntries, double loadFactor) {
    // Zero, one and negative counts are all treated as 2.
    expectedEntries = Math.max(expectedEntries, 2);
    int tableSize = Integer.highestOneBit(expectedEntries);
    // Example: 3 entries at 0.75 give highestOneBit 2 and capacity 1, so the table doubles to 4.
    if (expectedEntries > (int) (loadFactor * tableSize)) {
      tableSize <<= 1;
      // Doubling 1 << 30 overflows to a negative int, so the cap replaces it.
      return (tableSize > 0) ? tableSize : 1073741824;
    }
    return tableSize;
  }

  public static int smearedHashCode(@CheckForNull Object o) {
    return smearHash((o == null) ? 0 : o.hashCode());
  }

  // Spreads the hash bits using the MurmurHash3 mixing constants.
  public static int smearHash(int hashCode) {
    return (int) (Integer.rotateLeft((int) (hashCode * 0xcc9e2d51L), 15) * 0x1b873593L);
  }

  @Override
  public Object construct() {
    return new ArrayDeque();
  }
}
