/*
 * Creates Handlers for a Looper, asynchronous on request, reaching the platform's async factory or
 * constructor through reflection.
 */
package com.wellevex.mymattel

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

import java.lang.reflect.Constructor

object MainHandlers {
    @Volatile
    private var choreographer: Choreographer? = null

    init {
        // Builds the main-thread dispatcher; a failure yields null and the result is not kept
        val dispatcher: om0? = runCatching {
            nm0(createMainHandler(Looper.getMainLooper(), true), null, false)
        }.getOrNull()
    }

    fun createMainHandler(looper: Looper, async: Boolean): Handler {
        if (async) {
            // From API 28, the static Handler.createAsync(Looper) is invoked reflectively and its
            // result is cast straight to Handler.
            if (android.os.Build.VERSION.SDK_INT >= 28) {
                val invoke = Handler::class.java.getDeclaredMethod(
                    "createAsync",
                    Looper::class.java,
                ).invoke(null, looper)
                return invoke as Handler
            } else {
                val constructor: Constructor<*>
                try {
                    // Below API 28, the (Looper, Callback, boolean) constructor is looked up; when
                    // it does not exist, an ordinary synchronous Handler is returned instead.
                    constructor = Handler::class.java.getDeclaredConstructor(
                        Looper::class.java,
                        Handler.Callback::class.java,
                        Boolean::class.javaPrimitiveType,
                    )
                } catch (ignore: NoSuchMethodException) {
                    return Handler(looper)
                }

                // No callback is passed, and true is the async flag.
                return constructor.newInstance(looper, null, true) as Handler
            }
        }
        return Handler(looper)
    }
}
