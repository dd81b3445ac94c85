package com.calreren.sdk.actiondata;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class JGOActionTypeTest {
    @Test
    public void wireNamesResolveAndUnknownNamesFallBackToNone() {
        JGOActionType.Companion types = JGOActionType.Companion;
        assertEquals(JGOActionType.AT_REPLACE_ROOT_SCENE, types.fromName("replace_root_scene"));
        assertEquals(JGOActionType.AT_UPDATE_IMAGE_DIMENSION, types.fromName("update_image_natural_size"));
        assertEquals(JGOActionType.AT_PAUSE_SDK, types.fromName("pause_calreren"));
        assertEquals(JGOActionType.AT_NONE, types.fromName("AT_PAUSE_SDK"));
        assertEquals(JGOActionType.AT_NONE, types.fromName(""));
        assertEquals(JGOActionType.AT_NONE, types.fromName(null));
    }
}
