package app.actions

import app.core.SdkHub
import okhttp3.Interceptor

/**
 * Optional debug hook handed in by the host application: it may add a network interceptor to the
 * shared HTTP client and is attached to the hub once every service exists.
 */
interface ActionInterceptorProvider {
    fun createInterceptor(): Interceptor?

    fun attach(hub: SdkHub)
}
