/*
 * Reads a Serializable Intent extra through the type-checked getter on API 33 and later, and on
 * older versions through the untyped getter with an unchecked cast.
 */
package com.syledex.mkseo.passorder.common.util;

import android.content.Intent;
import android.os.Build;

import java.io.Serializable;

public class SerializableHelper {

    public static <T extends Serializable> T getSerializableExtraTarget33(Intent intent, String key, Class<T> clazz) {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
            return intent.getSerializableExtra(key, clazz);
        }

        return (T) intent.getSerializableExtra(key);
    }

}
