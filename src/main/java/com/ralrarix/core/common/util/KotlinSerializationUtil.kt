package com.ralrarix.core.common.util

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer

object KotlinSerializationUtil {

    val defaultJson = Json {
        ignoreUnknownKeys = true    // 응답에 모델에 없는 키가 있어도 무시한다
        encodeDefaults = true       // 기본값을 가진 프로퍼티도 인코딩한다
    }

    @JvmStatic  // Java 에서 static 처럼 Kotlin object 를 접근할 수 있게 하는 방법
    fun <T : Any> decodeFromJava(encodedString: String?, clazz: Class<T>): T {
        var shouldRun = false
        clazz.annotations.forEach { if (it.annotationClass == Serializable::class) shouldRun = true }
        if (shouldRun) {
            return defaultJson.decodeFromString(clazz.kotlin.serializer(), encodedString ?: "")
        } else {
            throw IllegalArgumentException("${clazz.kotlin} 객체는 @Serializable 어노테이션이 붙어있지 않아 decoding이 불가합니다.")
        }
    }
}
