package app.observable;

import static org.junit.Assert.assertEquals;

import java.util.Date;
import java.util.Locale;

import org.junit.Test;

public class DateUtilsTest {
    // 2021-03-04 15:06:07.045 UTC
    private static final Date DATE = new Date(1614870367045L);

    @Test
    public void formatsWithTheOwnCodes() {
        assertEquals("2021-03-04 15:06:07, Thursday 4th March",
                DateUtils.INSTANCE.formatDate(DATE, "Y-m-d H:i:s, l jS F", "UTC", Locale.US));
    }

    @Test
    public void twelveHourCodesPrintTwelveAtNoonAndMidnight() {
        Date noon = new Date(1614859200000L);     // 2021-03-04 12:00 UTC
        Date midnight = new Date(1614816000000L); // 2021-03-04 00:00 UTC
        assertEquals("12 12 pm", DateUtils.INSTANCE.formatDate(noon, "h g a", "UTC", Locale.US));
        assertEquals("12 12 am", DateUtils.INSTANCE.formatDate(midnight, "h g a", "UTC", Locale.US));
        assertEquals("03", DateUtils.INSTANCE.formatDate(DATE, "h", "UTC", Locale.US));
    }

    @Test
    public void microsecondsAndFlagsArePrintedAsNumbers() {
        assertEquals("045000 0 0", DateUtils.INSTANCE.formatDate(DATE, "u I L", "UTC", Locale.US));
    }

    @Test
    public void parsesIsoTextOrGivesNull() {
        assertEquals(DATE, DateUtils.parseDate("2021-03-04T15:06:07.045Z"));
        assertEquals(null, DateUtils.parseDate("not a date"));
    }
}
