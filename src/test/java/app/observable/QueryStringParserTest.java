package app.observable;

import static org.junit.Assert.assertEquals;

import java.util.HashMap;

import org.junit.Test;

public class QueryStringParserTest {
    @Test
    public void strictKeepsOnlyCompletePairs() {
        HashMap<String, String> map = QueryStringParser.INSTANCE.parseQuery("a=1&b=&c&&d=2=3&a=4", true);
        HashMap<String, String> expected = new HashMap<>();
        expected.put("a", "4");
        assertEquals(expected, map);
    }

    @Test
    public void lenientKeepsKeysWithoutValues() {
        HashMap<String, String> map = QueryStringParser.INSTANCE.parseQuery("scene=home&flag&x=1=2", false);
        HashMap<String, String> expected = new HashMap<>();
        expected.put("scene", "home");
        expected.put("flag", "");
        expected.put("x", "");
        assertEquals(expected, map);
    }
}
