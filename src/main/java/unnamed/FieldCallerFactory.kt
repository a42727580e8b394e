/*
 * Picks the reflective getter or setter caller for a property's backing JVM field. A static field
 * goes to the JvmStaticInObject callers when companionInfo reports a JvmStatic property, and to
 * the Static callers otherwise. The exception is a @JvmField property in a companion object, which
 * gets Instance callers like every non-static field. Bound accessors choose the Bound variants,
 * and for instance fields those carry the accessor's bound receiver. Setters also receive
 * valueHolder's not-null flag.
 */
package unnamed

import java.lang.reflect.Field
import java.lang.reflect.Modifier
import kotlin.reflect.jvm.internal.KPropertyImpl
import kotlin.reflect.jvm.internal.boundReceiver
import kotlin.reflect.jvm.internal.isJvmFieldPropertyInCompanionObject
import kotlin.reflect.jvm.internal.calls.CallerImpl
import kotlin.reflect.jvm.internal.calls.CallerImpl.FieldGetter
import kotlin.reflect.jvm.internal.calls.CallerImpl.FieldSetter

class FieldCallerFactory(
    val accessor: KPropertyImpl.Accessor<*, *>,
    val isGetter: Boolean,
    val valueHolder: NotNullPropertyCheck,
    val companionInfo: JvmStaticPropertyCheck
) : Function1<Field, CallerImpl<Field>> {
    override fun invoke(field: Field): CallerImpl<Field> =
        if (!accessor.property.descriptor.isJvmFieldPropertyInCompanionObject() && Modifier.isStatic(field.modifiers)) {
            // For example, a static field read by a bound getter of a JvmStatic property yields
            // FieldGetter.BoundJvmStaticInObject.
            if (companionInfo.isJvmStaticProperty()) {
                if (isGetter) {
                    if (accessor.isBound) FieldGetter.BoundJvmStaticInObject(field)
                    else FieldGetter.JvmStaticInObject(field)
                } else {
                    if (accessor.isBound) FieldSetter.BoundJvmStaticInObject(field, valueHolder.isNotNullProperty())
                    else FieldSetter.JvmStaticInObject(field, valueHolder.isNotNullProperty())
                }
            } else {
                if (isGetter) FieldGetter.Static(field)
                else FieldSetter.Static(field, valueHolder.isNotNullProperty())
            }
        } else {
            if (isGetter) {
                if (accessor.isBound) FieldGetter.BoundInstance(field, accessor.boundReceiver)
                else FieldGetter.Instance(field)
            } else {
                if (accessor.isBound) FieldSetter.BoundInstance(field, valueHolder.isNotNullProperty(), accessor.boundReceiver)
                else FieldSetter.Instance(field, valueHolder.isNotNullProperty())
            }
        }
}
