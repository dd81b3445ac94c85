package app.observable;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ColorParserTest {
    @Test
    public void coloursParseWithTrailingAlphaAndFallBack() {
        assertEquals(0x44112233, ColorParser.parseColor("#11223344", 7));
        assertEquals(0xFFFF0000, ColorParser.parseColor("#FF0000", 7));
        assertEquals(7, ColorParser.parseColor("bogus", 7));
        assertEquals(7, ColorParser.parseColor(null, 7));
        assertEquals(0x22112233, ColorParser.parseColorWithAlpha("#11223344", 7, 0.5));
    }
}
