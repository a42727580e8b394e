/*
 * Resolves a kotlinx.serialization serializer for a KType. It checks the cache first, then tries a
 * serializer built from the class, then the module's contextual registry. When the type is marked
 * nullable, the result is wrapped as nullable. The same singleton also works as a Gson
 * ObjectConstructor that makes an empty TreeMap, and as a data transport Transformer that encodes
 * a String to bytes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.google.android.datatransport.Transformer
import com.google.gson.internal.ObjectConstructor
import java.nio.charset.Charset
import java.util.TreeMap
import kotlin.reflect.KType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.findCachedSerializer
import kotlinx.serialization.findParametrizedCachedSerializer
import kotlinx.serialization.internal.kclass
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.parametrizedSerializerOrNull
import kotlinx.serialization.serializersForParameters

object SerializerFactory : ObjectConstructor<Any?>, Transformer<Any?, Any?> {

    @JvmStatic
    fun resolveSerializer(
        module: SerializersModule,
        type: KType,
        failOnMissingTypeArgSerializer: Boolean,
    ): KSerializer<Any>? {
        val rootClass = type.kclass()
        val isNullable = type.isMarkedNullable
        // Star projections are rejected outright, e.g. List<*> throws instead of returning null.
        val typeArguments = type.arguments.map {
            it.type ?: throw IllegalArgumentException(
                "Star projections in type arguments are not allowed, but had $type"
            )
        }

        val cachedSerializer = if (typeArguments.isEmpty()) {
            @Suppress("UNCHECKED_CAST")
            rootClass.findCachedSerializer(isNullable) as KSerializer<Any>?
        } else {
            rootClass.findParametrizedCachedSerializer(typeArguments, isNullable).let {
                // When the flag is true, a failed cached lookup becomes null and resolution
                // continues below. When it is false, any failure ends the lookup with null.
                if (failOnMissingTypeArgSerializer) {
                    @Suppress("UNCHECKED_CAST")
                    it.getOrNull() as KSerializer<Any>?
                } else {
                    if (it.exceptionOrNull() != null) return null
                    @Suppress("UNCHECKED_CAST")
                    it.getOrThrow() as KSerializer<Any>?
                }
            }
        }
        if (cachedSerializer != null) return cachedSerializer

        val serializer: KSerializer<Any>? = if (typeArguments.isEmpty()) {
            module.getContextual(rootClass)
        } else {
            val typeArgSerializers =
                module.serializersForParameters(typeArguments, failOnMissingTypeArgSerializer) ?: return null
            // A serializer built from the class itself is preferred, and the contextual registry
            // is asked only when none exists.
            @Suppress("UNCHECKED_CAST")
            (rootClass.parametrizedSerializerOrNull(typeArguments, typeArgSerializers) as KSerializer<Any>?)
                ?: module.getContextual(rootClass, typeArgSerializers)
        }
        if (serializer == null) return null

        @Suppress("UNCHECKED_CAST")
        return if (isNullable) serializer.nullable as KSerializer<Any> else serializer
    }

    override fun construct(): Any = TreeMap<Any?, Any?>()

    /**
     * The platform default charset is used, so the same string can encode to different bytes on
     * different devices.
     */
    override fun apply(input: Any?): Any? = (input as String).toByteArray(Charset.defaultCharset())
}
