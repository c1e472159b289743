/*
 * Retrofit asks this factory for one converter per service method and body direction. Both the
 * request and the response converter are chosen from the method's annotations, so a single method
 * never reads with one library and writes with the other.
 */
package com.syledex.mkseo.passorder.converter

import com.ralrarix.core.annotation.GsonData
import java.lang.reflect.Type
import javax.inject.Inject
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Picks the JSON library per service method: methods marked @GsonData read and write their bodies
 * with Gson, every other method with kotlinx.serialization.
 */
class JsonConverterFactory @Inject constructor(
    private val gsonConverterFactory: GsonConverterFactory,
    private val kotlinSerializationConverterFactory: Converter.Factory
) : Converter.Factory() {

    /**
     * Returns whatever the chosen factory returns. That includes null when the chosen factory
     * cannot handle the type, which lets Retrofit go on to any factory registered after this one.
     */
    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? =
        factoryFor(annotations).responseBodyConverter(type, annotations, retrofit)

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody>? =
        factoryFor(methodAnnotations).requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit)

    private fun factoryFor(methodAnnotations: Array<out Annotation>): Converter.Factory =
        if (methodAnnotations.any { it is GsonData }) gsonConverterFactory else kotlinSerializationConverterFactory
}
