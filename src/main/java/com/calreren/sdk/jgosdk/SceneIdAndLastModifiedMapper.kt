/*
 * Builds a T from a row's column 0 as the String id and column 1 as the Long lastModified.
 */
package com.calreren.sdk.jgosdk

import com.squareup.sqldelight.db.SqlCursor

internal class SceneIdAndLastModifiedMapper<out T : Any>(private val mapper: (id: String, lastModified: Long) -> T) : (SqlCursor) -> T {
    override fun invoke(cursor: SqlCursor): T {
        return mapper(
        cursor.getString(0)!!, 
        cursor.getLong(1)!!
        )
    }
}
