/*
 * Wraps a box transform object as a one-argument Kotlin function reference, so it can be passed
 * wherever a Function1<Any?, Any?> is expected. invoke casts the bound receiver to
 * JGOBox.NonNegativeDoubleTransform and returns its transform result.
 */
package com.calreren.sdk.box.params

import app.box.attributes.TransformedProvider
import com.calreren.sdk.box.JGOBox
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

class JGOTransformedAttributeValueProvider(receiver: TransformedProvider.TypedMarker<*>) :
    FunctionReference(1, receiver), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return (receiver as JGOBox.NonNegativeDoubleTransform).transform(p1)
    }

    /**
     * The name, owner and signature describe the referenced transform method to Kotlin reflection.
     */
    override val name: String
        get() = "transform"

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(TransformedProvider.TypedMarker::class.java)
    }

    override fun getSignature(): String {
        return "transform(Ljava/lang/Object;)Ljava/lang/Object;"
    }
}
