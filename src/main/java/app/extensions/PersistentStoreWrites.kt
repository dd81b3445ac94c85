package app.extensions

import app.cache2.PersistentStoreInfo
import com.calreren.sdk.infra.JGOErrors
import java.io.Serializable

/**
 * Writes [data] under [name] in the store's serialized format; a failed write is reported to
 * [errors] instead of being thrown.
 */
fun PersistentStoreInfo.writeGsonObject(name: String, data: Map<String, Serializable>, errors: JGOErrors) {
    try {
        write(name, data)
    } catch (e: Exception) {
        errors.report(e)
    }
}
