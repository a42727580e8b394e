/*
 * Adapts a Kotlin function into an RxJava Function; apply passes each item to
 * mapToProfileViewObject and returns its result unchanged.
 */
package unnamed

import com.quiz.apps.exam.pdd.kz.featureprofile.presentation.model.ProfileViewObject

import io.reactivex.functions.Function

class ProfileMapper(
    val mapToProfileViewObject: (Any) -> ProfileViewObject
) : Function<Any, ProfileViewObject> {

    override fun apply(it: Any): ProfileViewObject {
        return mapToProfileViewObject(it)
    }
}
