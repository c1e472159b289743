package com.syledex.mkseo.passorder

import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.util.ReflectionHelpers

/**
 * Retrofit tells Android by the VM's name ("Dalvik"), which the JVM under Robolectric is not, so it would run
 * `Call.enqueue` callbacks on OkHttp's thread; on a phone they run on the main thread. After Retrofit's own platform
 * set-up, this gives it the executor it uses on Android (AndroidMainExecutor, posting to the main looper). Only the
 * callback executor changes: OkHttp and the other libraries still see the JVM's name. Registered for the start and the
 * tests in robolectric.properties.
 */
@Implements(className = "retrofit2.Platform", isInAndroidSdk = false)
class ShadowRetrofitPlatform {
    companion object {
        @JvmStatic
        @Implementation
        fun __staticInitializer__() {
            val platform = Class.forName("retrofit2.Platform", false, ShadowRetrofitPlatform::class.java.classLoader)
            Shadow.directInitialize(platform)
            val mainExecutor = Class.forName("retrofit2.AndroidMainExecutor", true, platform.classLoader)
                .getDeclaredConstructor().apply { isAccessible = true }.newInstance()
            ReflectionHelpers.setStaticField(platform, "callbackExecutor", mainExecutor)
        }
    }
}
