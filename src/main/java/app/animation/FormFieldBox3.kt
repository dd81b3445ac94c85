/*
 * Abstract base for a form field box that holds form id, field id, default, rollback and current
 * value attributes and joins a FormSubmitter shared per form id. On construction it enters that
 * submitter's values map under its field id, and dispose takes the entry out and unregisters the
 * submitter once the map is empty. A field's reported value is resolved as current value, then
 * rollback value, then default value. setAttribute and findAttribute route the five form-field
 * keys to these attributes and pass every other key on to JGOBox.
 */
package app.animation

import app.box.attributes.NodeAttributeFactory
import app.box.attributes.ValueProvider
import app.expression.AttributeStack
import com.calreren.sdk.box.JGOBox
import com.calreren.sdk.box.params.JGOBoxType
import com.calreren.sdk.box.params.JGONodeAttributeKey
import com.calreren.sdk.box.params.JGONodeAttributeKey.FORMFIELDBOX_CURRENTVALUE
import com.calreren.sdk.box.params.JGONodeAttributeKey.FORMFIELDBOX_DEFAULTVALUE
import com.calreren.sdk.box.params.JGONodeAttributeKey.FORMFIELDBOX_FORMFIELDID
import com.calreren.sdk.box.params.JGONodeAttributeKey.FORMFIELDBOX_FORMID
import com.calreren.sdk.box.params.JGONodeAttributeKey.FORMFIELDBOX_ROLLBACKVALUE
import com.calreren.sdk.network.models.JGOFormFieldBoxModel

/**
 * The init block and the currentValue factory call hand out this before subclass constructors have
 * run, which is what this suppression silences.
 */
@Suppress("LeakingThis")
abstract class FormFieldBox3(parameters: JGOBox.Parameters<JGOFormFieldBoxModel>) : JGOBox(parameters) {
    val formId = createAttribute(parameters.spec.formId, FORMFIELDBOX_FORMID)
    val formFieldId = createAttribute(parameters.spec.formFieldId, FORMFIELDBOX_FORMFIELDID)
    val defaultValue = createAttribute(parameters.spec.defaultValue, FORMFIELDBOX_DEFAULTVALUE)
    val rollbackValue = createAttribute(parameters.spec.rollbackValue, FORMFIELDBOX_ROLLBACKVALUE)
    /**
     * Unlike the other four attributes, the current value is not seeded from the model spec; it is
     * set through setAttribute or taken over from a replaced field during init.
     */
    val currentValue = NodeAttributeFactory.createAttribute(this, FORMFIELDBOX_CURRENTVALUE)

    /**
     * Marks a field already known to be invalid; such a field fails the form before its view is
     * checked.
     */
    var hasError = false

    init {
        // Registers this field with its form; a field replacing an earlier one with the same id takes over its value
        formId.getUnconvertedValue(AttributeStack.EMPTY)
            ?.toString()
            ?.takeUnless { it.isNullOrEmpty() }
            ?.also { formIdString ->
                formFieldId
                    .getUnconvertedValue(AttributeStack.EMPTY)
                    ?.toString()
                    ?.takeUnless { it.isNullOrEmpty() }
                    ?.also { fieldIdString ->
                        (parameters.sceneInstance.context.formRepository.getOrCreate(formIdString) { FormSubmitter(it) } as FormSubmitter).also { submitter ->
                            if(type != JGOBoxType.SUBMITBUTTON) {
                                // Submit buttons never enter the values map, and an empty field id
                                // skips registration.
                                getFormFieldIdString().takeIf { !it.isNullOrEmpty() }?.also { fieldId ->
                                    val old = submitter.values.put(fieldId, this)
                                    // The earlier field's value is copied only when this field has
                                    // no raw current value yet; for example, old "abc" and new
                                    // null or "" gives "abc", while a non-empty value here is
                                    // kept.
                                    if (old != null && getCurrentValueString().isNullOrEmpty()) {
                                        currentValue.updateValue(old.getCurrentValueString(), false)
                                    }
                                }
                            }
                        }
                    }
            }
    }

    fun getCurrentValueString(): String? {
        return currentValue.getUnconvertedValue(AttributeStack.EMPTY)?.toString()
    }
    fun getFormFieldIdString(): String? {
        return formFieldId.getUnconvertedValue(AttributeStack.EMPTY)?.toString()
    }

    fun getResolvedValue(): String? {
        return resolveCurrentValue(AttributeStack.EMPTY)
    }

    override fun dispose() {
        // Once disposed is set, the unregistration below is skipped.
        if(disposed) return
        formId.getUnconvertedValue(AttributeStack.EMPTY)
            ?.toString()
            ?.takeUnless { it.isNullOrEmpty() }
            ?.also { formIdString ->
                formFieldId
                    .getUnconvertedValue(AttributeStack.EMPTY)
                    ?.toString()
                    ?.takeUnless { it.isNullOrEmpty() }
                    ?.also { fieldIdString ->
                        (parameters.sceneInstance.context.formRepository.find(formIdString) as? FormSubmitter)?.also { submitter ->
                            getFormFieldIdString().takeIf { !it.isNullOrEmpty() }?.also { fieldId ->
                                if (submitter.values[fieldId] === this) {
                                    // The entry is removed only when it is this very instance, so
                                    // disposing a field that was replaced under the same id leaves
                                    // the newer registration in place.
                                    submitter.values.remove(fieldId)
                                    if (submitter.values.count() == 0) {
                                        // Once the last field is gone, the submitter leaves the
                                        // repository, and a later field with this form id gets a
                                        // new one from getOrCreate.
                                        parameters.sceneInstance.context.formRepository.unregister(submitter)
                                    }
                                }
                            }
                        }
                    }
            }
        super.dispose()
    }

    fun resolveValue(stack: AttributeStack): String? {
        // Only null falls through: rollback null and default "abc" yields "abc", but rollback ""
        // yields "".
        var value = rollbackValue.evaluate(stack)?.toString()
        if (value == null) {
            value = defaultValue.evaluate(stack)?.toString()
        }
        return value
    }

    fun resolveCurrentValue(stack: AttributeStack): String? {
        // A null evaluated current value falls back to resolveValue, while any non-null value,
        // including an empty one, is returned as is.
        return currentValue.evaluate(stack).let {
            it?.toString()
        } ?: resolveValue(stack)
    }

    override fun setAttribute(key: JGONodeAttributeKey, value: Any?) {
        when (key) {
            FORMFIELDBOX_CURRENTVALUE -> currentValue.setValue(value)
            FORMFIELDBOX_DEFAULTVALUE -> defaultValue.setValue(value)
            FORMFIELDBOX_ROLLBACKVALUE -> rollbackValue.setValue(value)
            FORMFIELDBOX_FORMFIELDID -> formFieldId.setValue(value)
            FORMFIELDBOX_FORMID -> formId.setValue(value)
            else -> super.setAttribute(key, value)
        }
    }

    override fun findAttribute(key: JGONodeAttributeKey): ValueProvider? {
        return when (key) {
            // For the current and rollback keys, a new object wrapping this box is built on every
            // lookup instead of the stored attribute being returned.
            FORMFIELDBOX_CURRENTVALUE -> FormFieldCurrentValue(this)
            FORMFIELDBOX_DEFAULTVALUE -> defaultValue
            FORMFIELDBOX_ROLLBACKVALUE -> FormFieldDefaultValue(this)
            FORMFIELDBOX_FORMFIELDID -> formFieldId
            FORMFIELDBOX_FORMID -> formId
            else -> super.findAttribute(key)
        }
    }
}
