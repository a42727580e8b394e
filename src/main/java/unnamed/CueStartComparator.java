/*
 * Shared Comparator that orders WebvttCueParser.a_2 items ascending by the int a.b;
 * Integer.compare avoids the overflow a subtraction could give.
 */
package unnamed;

import com.google.android.exoplayer2.text.webvtt.WebvttCueParser;

import java.util.Comparator;

public final class CueStartComparator implements Comparator {
    public static final CueStartComparator START_ORDER = new CueStartComparator();

    @Override
    public final int compare(final Object o, final Object o2) {
        return Integer.compare(((WebvttCueParser.a_2) o).a.b, ((WebvttCueParser.a_2) o2).a.b);
    }
}
