/*
 * Predicate that turns the applicability type's Java target into Kotlin target names through the
 * resolver. It returns true only when the enum entry's identifier is among those names, so the
 * check is a plain name comparison.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.load.java.AnnotationQualifierApplicabilityType
import kotlin.reflect.jvm.internal.impl.load.java.AnnotationTypeQualifierResolver
import kotlin.reflect.jvm.internal.impl.resolve.constants.EnumValue

class QualifierApplicabilityMatcher(val resolver: AnnotationTypeQualifierResolver) : (EnumValue, AnnotationQualifierApplicabilityType) -> Boolean {
    override fun invoke(
        enumValue: EnumValue,
        annotationQualifierApplicabilityType: AnnotationQualifierApplicabilityType
    ): Boolean = AnnotationTypeQualifierResolver.`_access$toKotlinTargetNames`(
        resolver,
        annotationQualifierApplicabilityType.javaTarget
    ).contains(enumValue.enumEntryName.identifier)
}
