/*
 * A predicate that checks whether an enum constant's entry name equals the Java annotation target
 * of the given applicability type.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.load.java.AnnotationQualifierApplicabilityType
import kotlin.reflect.jvm.internal.impl.resolve.constants.EnumValue

object QualifierMatcher : (EnumValue, AnnotationQualifierApplicabilityType) -> Boolean {
  override fun invoke(
    enumValue: EnumValue,
    type: AnnotationQualifierApplicabilityType
  ): Boolean {
    // Strings are compared by value, so the match is case-sensitive.
    return enumValue.enumEntryName.identifier == type.javaTarget
  }
}
