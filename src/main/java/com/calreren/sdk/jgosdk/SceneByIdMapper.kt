/*
 * Builds a T from one scene row, reading the id, three Long columns and the apiModel string from
 * columns 0 to 4 in that order; any null column throws.
 */
package com.calreren.sdk.jgosdk

import com.squareup.sqldelight.db.SqlCursor

internal class SceneByIdMapper<out T : Any>(private val mapper: (
    id: String,
    lastModified: Long,
    lastFetched: Long,
    expiresAt: Long,
    apiModel: String
  ) -> T) : (SqlCursor) -> T {
    override fun invoke(cursor: SqlCursor): T {
        return mapper(
        cursor.getString(0)!!, 
        cursor.getLong(1)!!, 
        cursor.getLong(2)!!, 
        cursor.getLong(3)!!, 
        cursor.getString(4)!!
        )
    }
}
