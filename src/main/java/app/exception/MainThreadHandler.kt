/*
 * Builds a Handler on a given Looper whose messages are asynchronous. On API 28 and later it
 * reflectively calls the static createAsync factory. Before that it calls the hidden
 * three-argument constructor, or a plain Handler if that constructor is absent. The object's init
 * runs this once for the main looper inside runCatching.
 */
package app.exception

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

object MainThreadHandler {
    @Volatile
    private var choreographer: Choreographer? = null

    init {
        // The main-thread dispatcher is built eagerly; a failure is swallowed.
        val mainThreadHandler: HandlerDispatcher? = kotlin.runCatching {
            val handler =
                getMainThreadHandler(
                    Looper.getMainLooper()
                )
            HandlerWrapper(handler, null, false)
        }.getOrNull()
    }

    @JvmStatic
    fun getMainThreadHandler(looper: Looper?): Handler {
        return if (Build.VERSION.SDK_INT >= 28) {
            Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                .invoke(null, looper) as Handler
        } else {
            val constructor = try {
                Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.javaPrimitiveType
                )
            } catch (e: NoSuchMethodException) {
                // Hidden constructor absent. Fall back to non-async constructor.
                return Handler(looper!!)
            }
            // The third argument true marks the handler's messages as asynchronous, so sync
            // barriers do not hold them back; the callback is null.
            constructor.newInstance(
                looper,
                null,
                true
            )
        }
    }
}
