/*
 * Holds the text-specific attributes of a form field box. Each one is built from the field model
 * by NodeAttributeFactory under its own attribute key. The nested enums turn raw attribute values
 * into typed settings. getContentType and getKeyboardType read the current values through those
 * parsers, and setAttribute and getAttribute route by key to the matching attribute.
 */
package com.calreren.sdk.box.params;

import app.box.attributes.NodeAttributeFactory;
import app.box.attributes.ValueProvider;

import com.calreren.sdk.box.JGOBox;
import com.calreren.sdk.network.models.JGOFormFieldBoxModel;

public final class JGOFormTextParams {
    /**
     * Each field is created once in the constructor and is later updated in place through
     * setAttribute.
     */
    public final JGONodeAttribute capitalization;
    public final JGONodeAttribute contentType;
    public final JGONodeAttribute isPassword;
    public final JGONodeAttribute keyboard;
    public final JGONodeAttribute placeholder;
    public final JGONodeAttribute placeholderColor;

    public enum Capitalization {
        CAPITALIZATION_NONE,
        CAPITALIZATION_FIRST,
        CAPITALIZATION_ALL;

        public static final CapitalizationParser Companion = new CapitalizationParser();

        public static final class CapitalizationParser {
            private CapitalizationParser() {
            }

            /**
             * The hash comparison is only a quick pre-check; equals then demands an exact,
             * case-sensitive match. So "first" and "all" are recognised, while null, "First" or
             * anything else gives CAPITALIZATION_NONE.
             */
            public final Capitalization parse(String str) {
                if (str != null) {
                    int hashCode = str.hashCode();
                    if (hashCode != 96673) {
                        if (hashCode == 97440432 && str.equals("first")) {
                            return CAPITALIZATION_FIRST;
                        }
                    } else if (str.equals("all")) {
                        return CAPITALIZATION_ALL;
                    }
                }
                return CAPITALIZATION_NONE;
            }
        }
    }

    /**
     * Autofill-style hints for the field's content; NONE stands for no hint.
     */
    public enum ContentType {
        USERNAME,
        CURRENT_PASSWORD,
        PHONE,
        POSTAL_CODE,
        NAME,
        GIVEN_NAME,
        FAMILY_NAME,
        EMAIL,
        NONE;

        public static final ContentTypeParser Companion = new ContentTypeParser();

        public static final class ContentTypeParser {
            private ContentTypeParser() {
            }

            /**
             * Matching is exact and case-sensitive on camelCase names, so "currentPassword" gives
             * CURRENT_PASSWORD, while "CurrentPassword", "password" or null give NONE.
             */
            public final ContentType parse(String str) {
                ContentType contentType = NONE;
                if (str == null) {
                    return contentType;
                }
                switch (str) {
                    case "currentPassword":
                        return CURRENT_PASSWORD;
                    case "username":
                        return USERNAME;
                    case "name":
                        return NAME;
                    case "email":
                        return EMAIL;
                    case "phone":
                        return PHONE;
                    case "familyName":
                        return FAMILY_NAME;
                    case "givenName":
                        return GIVEN_NAME;
                    case "postalCode":
                        return POSTAL_CODE;
                    default:
                        return contentType;
                }
            }
        }
    }

    public enum KeyboardType {
        KEYBOARDTYPE_DEFAULT,
        KEYBOARDTYPE_PHONE,
        KEYBOARDTYPE_NUMBER,
        KEYBOARDTYPE_EMAIL;

        public static final KeyboardTypeParser Companion = new KeyboardTypeParser();

        public static final class KeyboardTypeParser {
            private KeyboardTypeParser() {
            }

            /**
             * Only the exact strings "phone", "email" and "number" select a specific keyboard;
             * null or any other value, such as "Phone", gives KEYBOARDTYPE_DEFAULT.
             */
            public final KeyboardType parse(String str) {
                KeyboardType keyboardType = KEYBOARDTYPE_DEFAULT;
                if (str != null) {
                    int hashCode = str.hashCode();
                    if (hashCode != -1034364087) {
                        if (hashCode != 96619420) {
                            if (hashCode == 106642798 && str.equals("phone")) {
                                return KEYBOARDTYPE_PHONE;
                            }
                        } else if (str.equals("email")) {
                            return KEYBOARDTYPE_EMAIL;
                        }
                    } else if (str.equals("number")) {
                        return KEYBOARDTYPE_NUMBER;
                    }
                }
                return keyboardType;
            }
        }
    }

    /**
     * Every attribute is created from the model's value for that property, tied to this box, under
     * its matching key.
     */
    public JGOFormTextParams(JGOBox jGOBox, JGOFormFieldBoxModel jGOFormFieldBoxModel) {
        NodeAttributeFactory nodeAttributeFactory = NodeAttributeFactory.INSTANCE;
        // The factory's default (no transformer) is used for the last argument
        this.placeholder = nodeAttributeFactory.createFromModel(jGOBox, jGOFormFieldBoxModel.getPlaceholder(), JGONodeAttributeKey.FORMFIELDBOX_TEXT_PLACEHOLDER);
        this.placeholderColor = nodeAttributeFactory.createFromModel(jGOBox, jGOFormFieldBoxModel.getPlaceholderColor(), JGONodeAttributeKey.FORMFIELDBOX_TEXT_PLACEHOLDER_COLOR);
        this.keyboard = nodeAttributeFactory.createFromModel(jGOBox, jGOFormFieldBoxModel.getKeyboard(), JGONodeAttributeKey.FORMFIELDBOX_TEXT_KEYBOARD);
        this.isPassword = nodeAttributeFactory.createFromModel(jGOBox, jGOFormFieldBoxModel.isPassword(), JGONodeAttributeKey.FORMFIELDBOX_TEXT_ISPASSWORD);
        this.capitalization = nodeAttributeFactory.createFromModel(jGOBox, jGOFormFieldBoxModel.getCapitalization(), JGONodeAttributeKey.FORMFIELDBOX_TEXT_CAPITALIZATION);
        this.contentType = nodeAttributeFactory.createFromModel(jGOBox, jGOFormFieldBoxModel.getContentType(), JGONodeAttributeKey.FORMFIELDBOX_TEXT_CONTENT_TYPE);
    }

    /**
     * The current value is turned into a string before parsing, so any non-string value is matched
     * by its toString; a null value gives NONE.
     */
    public final ContentType getContentType() {
        Object value = contentType.getAvailableValue();
        return ContentType.Companion.parse(value != null ? value.toString() : null);
    }

    /**
     * Works the same way as getContentType; for example, a stored "email" gives
     * KEYBOARDTYPE_EMAIL.
     */
    public final KeyboardType getKeyboardType() {
        Object value = keyboard.getAvailableValue();
        return KeyboardType.Companion.parse(value != null ? value.toString() : null);
    }

    /**
     * Only five keys are routed; the content-type key and any other key are ignored without
     * effect. Switching on a null key throws NullPointerException.
     */
    public final void setAttribute(JGONodeAttributeKey jGONodeAttributeKey, Object obj) {
        switch (jGONodeAttributeKey) {
            case FORMFIELDBOX_TEXT_ISPASSWORD:
                this.isPassword.updateValue(obj, true);
                break;
            case FORMFIELDBOX_TEXT_KEYBOARD:
                this.keyboard.updateValue(obj, true);
                break;
            case FORMFIELDBOX_TEXT_CAPITALIZATION:
                this.capitalization.updateValue(obj, true);
                break;
            case FORMFIELDBOX_TEXT_PLACEHOLDER:
                this.placeholder.updateValue(obj, true);
                break;
            case FORMFIELDBOX_TEXT_PLACEHOLDER_COLOR:
                this.placeholderColor.updateValue(obj, true);
                break;
            default:
                break;
        }
    }

    /**
     * Returns the attribute itself, so callers can read its live value. Keys that setAttribute
     * does not route, including the content-type key, give null.
     */
    public final ValueProvider getAttribute(JGONodeAttributeKey jGONodeAttributeKey) {
        switch (jGONodeAttributeKey) {
            case FORMFIELDBOX_TEXT_ISPASSWORD:
                return this.isPassword;
            case FORMFIELDBOX_TEXT_KEYBOARD:
                return this.keyboard;
            case FORMFIELDBOX_TEXT_CAPITALIZATION:
                return this.capitalization;
            case FORMFIELDBOX_TEXT_PLACEHOLDER:
                return this.placeholder;
            case FORMFIELDBOX_TEXT_PLACEHOLDER_COLOR:
                return this.placeholderColor;
            default:
                return null;
        }
    }
}
