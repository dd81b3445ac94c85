/*
 * Holds one permission request's outcome: the request code plus the requested permissions and
 * their grant results as parallel arrays. Data class equality would compare the arrays by
 * identity, so equals and hashCode use their contents, and toString prints their elements under
 * the name ActivityPermissionResult.
 */
package app.animate

import java.util.Arrays

data class PermissionResult(
    val requestCode: Int,
    val permissions: Array<String>,
    val grantResults: IntArray) {
    override fun toString(): String {
        return "ActivityPermissionResult(requestCode=$requestCode, permissions=${Arrays.toString(permissions)}, grantResults=${Arrays.toString(grantResults)})"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PermissionResult

        if (requestCode != other.requestCode) return false
        if (!Arrays.equals(permissions, other.permissions)) return false
        if (!Arrays.equals(grantResults, other.grantResults)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = requestCode
        // Hashes array contents, so two results with equal contents get the same hash.
        result = 31 * result + Arrays.hashCode(permissions)
        result = 31 * result + Arrays.hashCode(grantResults)
        return result
    }
}
