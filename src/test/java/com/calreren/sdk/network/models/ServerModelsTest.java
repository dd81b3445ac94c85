package com.calreren.sdk.network.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.expression.JsonParser;

import com.calreren.sdk.box.params.JGOBoxType;
import com.calreren.sdk.infra.JGOErrors;
import com.calreren.sdk.monitor.JGOVariableSource;
import com.calreren.sdk.monitor.JGOVariableValueType;
import com.calreren.sdk.ui.StatusBarTheme;

import java.util.Arrays;

import kotlin.Pair;

import org.junit.Test;

public class ServerModelsTest {
    private final JsonParser parser = new JsonParser(new JGOErrors());

    @Test
    public void startupResponseDecodesIntoItsModel() {
        JGOStartupModel model = parser.parseStartup("{\"success\":true,\"data\":{\"app_id\":\"local\","
                + "\"startSceneId\":\"home\",\"startContentId\":\"c1\",\"statusBarTheme\":\"dark\",\"returnTimeout\":600,"
                + "\"longPollThreshold\":30,\"longPollDelay\":2.5,\"variables\":\"points:NUMBER,member_name\","
                + "\"audios\":\"{\\\"chime\\\":\\\"/media/chime.wav\\\"}\",\"globals\":\"{\\\"brand\\\":\\\"Local\\\"}\","
                + "\"locales\":[\"en\",\"fr\"],\"unknownKey\":1}}");

        assertTrue(model.success);
        JGOStartupModel.Data data = model.data;
        assertEquals("local", data.appId);
        assertEquals("home", data.startSceneId.id);
        assertEquals("c1", data.startContentId.text);
        assertNull(data.homeSceneId);
        assertEquals(StatusBarTheme.DARK, data.statusBarTheme);
        assertEquals(Integer.valueOf(600), data.returnTimeout);
        assertEquals(30f, data.longPollThreshold, 0f);
        assertEquals(2.5f, data.longPollDelay, 0f);
        assertEquals(Arrays.asList(new Pair<>("points", JGOVariableValueType.NUMBER),
                new Pair<>("member_name", JGOVariableValueType.OBJECT)), data.variables);
        assertEquals(1, data.audios.size());
        assertEquals("chime", data.audios.get(0).name);
        assertEquals("/media/chime.wav", data.audios.get(0).url);
        assertEquals("Local", data.globals.get("brand"));
        assertEquals(Arrays.asList("en", "fr"), data.locales);
    }

    @Test
    public void sceneResponseDecodesIntoSceneBoxesAndVariables() {
        JGOSceneResponseModel response = parser.parseSceneResponse("{\"success\":true,\"data\":{\"id\":\"home\",\"ttl\":300,"
                + "\"root_box\":{\"type\":\"box\",\"boxId\":\"root\",\"children\":["
                + "{\"type\":\"text\",\"boxId\":\"title\",\"text\":\"Welcome\",\"pressHandler\":[\"replace_root_scene\",\"details\"]},"
                + "{\"type\":\"swipe\",\"boxId\":\"swiper\",\"swipeLeftActionHandler\":[\"back\"]}]},"
                + "\"variables\":{\"count\":{\"scope\":\"scene\",\"source\":\"content\",\"type\":\"number\",\"interval\":5,"
                + "\"defaultValue\":3}}}}");

        assertTrue(response.success);
        JGOSceneModel scene = parser.parseScene(response.sceneJson);
        assertEquals("home", scene.getSceneId());
        assertEquals(300, scene.getTtl());
        JGOAbstractBoxModel root = scene.getRootBox();
        assertTrue(root instanceof JGOLayoutBoxModel);
        assertEquals("root", root.boxId);
        assertEquals(2, root.children.size());
        JGOTextBoxModel title = (JGOTextBoxModel) root.children.get(0);
        assertEquals(JGOBoxType.TEXT, title.boxType);
        assertEquals("Welcome", title.text.value);
        assertEquals(Arrays.asList("replace_root_scene", "details"), title.pressHandler.tokens);
        JGOSwipeBoxModel swiper = (JGOSwipeBoxModel) root.children.get(1);
        assertEquals(Arrays.asList("back"), swiper.getSwipeLeftActionHandler().tokens);
        assertNull(swiper.getSwipeRightActionHandler());
        JGOSceneVarModel count = scene.getVars().get("count");
        assertEquals(JGOVariableSource.CONTENT, count.getSource());
        assertEquals(JGOVariableValueType.NUMBER, count.getValueType());
        assertEquals(5, count.getInterval());
        assertEquals(3L, count.getDefaultValue().value);
    }
}
