/*
 * Builds a T from one cursor row: column 0 as url, and columns 1 and 2 as Long sizes narrowed to
 * Int.
 */
package com.calreren.sdk.jgosdk

import com.squareup.sqldelight.db.SqlCursor

internal class ImageSizeByUrlMapper<out T : Any>(private val mapper: (url: String, width: Int, height: Int) -> T) : (SqlCursor) -> T {
    override fun invoke(cursor: SqlCursor): T {
        return mapper(
        cursor.getString(0)!!, 
        cursor.getLong(1)!!.toInt(), 
        cursor.getLong(2)!!.toInt()
        )
    }
}
