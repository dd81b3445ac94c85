/*
 * Binds url, width and height to statement parameters 1, 2 and 3, widening each Int size to Long
 * for bindLong.
 */
package com.calreren.sdk.jgosdk

import com.squareup.sqldelight.db.SqlPreparedStatement

internal class ImageSizeInsertBinder(internal val url_: String, internal val width_: Int, internal val height_: Int) : (SqlPreparedStatement) -> Unit {
    override fun invoke(statement: SqlPreparedStatement) {
        
        statement.bindString(1, url_)
        statement.bindLong(2, width_.toLong())
        statement.bindLong(3, height_.toLong())
    }
}
