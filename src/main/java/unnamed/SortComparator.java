/*
 * Comparator whose mode selects the ordering: mode 0 sorts Charset objects by name in ascending
 * order, mode 1 sorts kotlin Pairs by their numeric second value.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Comparator;

import kotlin.Pair;

import kotlin.comparisons.ComparisonsKt;

public final class SortComparator<T>
  implements Comparator<T>
{
  public final int mode;
  
  public SortComparator(int mode)
  {
    this.mode = mode;
  }
  
  @Override
  public final int compare(T first, T second)
  {
    switch (mode)
    {
    case 0: 
      // Orders charsets by their canonical name.
      return ComparisonsKt.compareValues((Comparable) ((Charset) first).name(),
          (Comparable) ((Charset) second).name());
    // Passing the second pair first reverses the order, so a pair holding 0.9 sorts before one
    // holding 0.4; values are compared as floats.
    case 1: 
      // Descending by the pair's second value
      return ComparisonsKt.compareValues(Float.valueOf(((Number) ((Pair) second).getSecond()).floatValue()),
          Float.valueOf(((Number) ((Pair) first).getSecond()).floatValue()));
    }
    // Any other mode throws NullPointerException.
    throw null;
  }
}
